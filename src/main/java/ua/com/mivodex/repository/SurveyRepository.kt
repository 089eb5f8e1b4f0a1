/*
 * Keeps the user's survey answers in SharedPrefs and sends surveys and answers to the server
 * through the base Repository's makeNetworkRequest. Before answers are saved or scored,
 * formSaveSurveyRequest turns the answer list into a request and drops empty answers. The subject
 * and survey ids come from the first answer. Four public builders create surveys by section,
 * subtype, theory or question type. Each fills one CreateSurveyRequest field and goes through the
 * private createSurvey.
 */
package ua.com.mivodex.repository

import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.survey.api.model.request.CreateSurveyRequest
import ua.com.mivodex.survey.api.model.request.SaveSurveyAnswersRequest
import ua.com.mivodex.survey.api.model.request.SurveyAnswerToSaveModel
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import ua.com.mivodex.survey.api.model.response.SurveyResultsResponseApiModel
import ua.com.mivodex.survey.api.model.response.SurveyType
import ua.com.mivodex.survey.api.model.response.question.QuestionSubtype
import ua.com.mivodex.survey.api.model.response.question.QuestionType

object SurveyRepository : Repository() {

    fun clearUserAnswers() {
        SharedPrefs.clearUserAnswers()
    }

    fun addAnswers(answers: List<UserAnswerShortModel>) {
        SharedPrefs.addAnswers(answers)
    }

    fun addAnswer(answer: UserAnswerShortModel) {
        SharedPrefs.addAnswer(answer)
    }

    /**
     * Blank answers are dropped, so answers [q1:"A", q2:""] give a request that holds only q1;
     * each kept answer becomes its question uid paired with its answer text.
     */
    private fun formSaveSurveyRequest(list: List<UserAnswerShortModel>): SaveSurveyAnswersRequest {
        val lst = list.filter { it.answer.isNotEmpty() }.map {
            SurveyAnswerToSaveModel(it.surveyQuestionUid, it.answer)
        }

        return SaveSurveyAnswersRequest(lst)
    }

    /**
     * The list must not be empty, because first() throws NoSuchElementException on an empty list;
     * every answer is assumed to share the first answer's subject and survey.
     */
    suspend fun saveAnswers(list: List<UserAnswerShortModel>) =
        makeNetworkRequest {
            saveAnswers(
                list.first().subjectId.value,
                list.first().surveyUid,
                formSaveSurveyRequest(list)
            )
        }

    /**
     * Sends the same request as saveAnswers but returns the server's scored results wrapped in a
     * Resource; the list must again be non-empty.
     */
    suspend fun calculateResults(list: List<UserAnswerShortModel>):
            Resource<SurveyResultsResponseApiModel> {
        return makeNetworkRequest {
            calculateResults(
                list.first().subjectId.value,
                list.first().surveyUid,
                formSaveSurveyRequest(list)
            )
        }
    }

    private suspend fun createSurvey(subject: Subject, request: CreateSurveyRequest) =
        makeNetworkRequest {
            createSurvey(subject.value, request)
        }

    /**
     * isMixed is sent as isNew here and in createSurveyByTheory, while the subtype and type
     * builders always send isNew = true.
     */
    suspend fun createSurveyBySection(subject: Subject, section: String, isMixed: Boolean) =
        createSurvey(
            subject, CreateSurveyRequest(
                type = SurveyType.SECTIONS,
                sectionUid = section,
                isNew = isMixed
            )
        )

    suspend fun createSurveyBySubtype(subject: Subject, subtype: QuestionSubtype) =
        createSurvey(
            subject, CreateSurveyRequest(
                type = SurveyType.BY_SUBTYPES,
                questionSubtype = subtype,
                isNew = true
            )
        )

    suspend fun createSurveyByTheory(subject: Subject, theoryId: String, isMixed: Boolean) =
        createSurvey(
            subject, CreateSurveyRequest(
                type = SurveyType.THEORY,
                theoryUid = theoryId,
                isNew = isMixed
            )
        )

    suspend fun createSurveyByType(subject: Subject, type: QuestionType) =
        createSurvey(
            subject, CreateSurveyRequest(
                type = SurveyType.BY_TYPES,
                questionType = type,
                isNew = true
            )
        )
}
