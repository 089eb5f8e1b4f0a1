/*
 * Holds one user's answer to a test question together with its TestInfo, stored in one of three
 * shapes chosen by question type: a marker list, a correspondence map keyed by item digit, or open
 * answers keyed by position. The companion factories split a SurveyQuestionModel's
 * semicolon-separated userAnswer into the matching shape, and transformIntoString joins it back
 * into a lowercase semicolon string. The correct answer from TestInfo is split on ";" the same way
 * for per-position lookups. isRight stays null until graded, and it decides how open answers are
 * displayed.
 */
package ua.com.mivodex.models.subject.test

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import java.util.TreeMap
import kotlinx.parcelize.Parcelize
import ua.com.mivodex.MivoDex
import ua.com.mivodex.R
import ua.com.mivodex.survey.api.model.response.question.QuestionType
import ua.com.mivodex.ui.screens.survey.model.survey.question.SurveyQuestionModel

@Parcelize
data class ActualAnswerData(
    val testInfo: TestInfo,
    val userAnswerMarkers: List<String> = emptyList(),    // 3 of 7, 1 of 3,
    val correspondenceAnswers: MutableMap<Int,String> = mutableMapOf(),  // correspondence Map Answer
    var openAnswer: MutableMap<Int,String> = mutableMapOf(),       // user open answers
    var isRight: Boolean? = null
) : Parcelable{
    val testAnswer: String get() = testInfo.correctAnswer
    val answerCount: Int get() = testInfo.answerCount
    val answerType: QuestionType? get() = testInfo.questionType
    val surveyQuestionId: String get() = testInfo.surveyQuestionId

    /**
     * Keeps only two-character segments, a digit key then a one-letter value, so "1a;2b;xyz" gives
     * {1:"a", 2:"b"}; a non-digit first character throws NumberFormatException.
     */
    val actualAnswerCorrespondenceMap: Map<Int, String> get() =
        testAnswer.split(";")
        .filter{it.length == 2}
        .associate { Pair(it[0].toString().toInt(), it[1].toString()) }

    private val actualAnswerOpenAnswers: List<String> get() = testAnswer.split(";").toList()

    /**
     * When openAnswer is empty the passed map itself is stored, so later changes through either
     * reference affect both; otherwise incoming keys overwrite existing ones.
     */
    fun addOpenAnswer(newOpenAnswerData: MutableMap<Int,String>) {
        if(openAnswer.isEmpty()) {
            openAnswer = newOpenAnswerData
            return
        }
        for (key in newOpenAnswerData.keys)
            newOpenAnswerData[key]?.let { openAnswer[key] = it }
    }

    fun getOpenAnswerString(qNumber: Int): String {
        // null shows the user's text, true shows the correct text, and false fills the format
        // string with the user's text followed by the correct one.
        return when(isRight){
            null -> getOpenAnswer(qNumber)
            true -> getOpenTestAnswerByPosition(qNumber)
            else -> {
                val template = MivoDex.instance.getString(R.string.open_answer_wrong_text_format)
                String.format(template, getOpenAnswer(qNumber), getOpenTestAnswerByPosition(qNumber))
            }
        }
    }

    /**
     * Returns the whole string when qNumber is past the last segment, so "a;b" with qNumber 2
     * gives "a;b".
     */
    fun getCurrentTestAnswer(testAnswer: String, qNumber: Int): String {
        return testAnswer.split(";").let { list ->
            if(qNumber >= list.size) testAnswer else list[qNumber]
        }
    }

    fun hasAnswer(): Boolean =
        userAnswerMarkers.isNotEmpty() || correspondenceAnswers.isNotEmpty() || openAnswer.isNotEmpty()

    /**
     * A position beyond the correct answer's segments yields "".
     */
    fun getOpenTestAnswerByPosition(position: Int): String =
        actualAnswerOpenAnswers.let { it.getOrNull(position) ?: "" }.trim()

    fun getOpenAnswer(position: Int): String {
        return openAnswer[position]?.trim() ?: ""
    }

    // Companion object
    companion object {
        // Private
        private fun parseCorrespondence(correspondenceAnswer: String): MutableMap<Int, String> =
            correspondenceAnswer.split(";").associate {
                // A segment "3" maps to 3 with "", an empty segment such as one after a trailing
                // ";" throws, and a repeated digit keeps the later value.
                val id = it.first().toString().toInt()
                val answer = it.getOrNull(1)?.toString() ?: ""
                Pair(id, answer)
            }.toMutableMap()

        private fun parseOpenAnswer(openAnswerString: String): MutableMap<Int, String> =
            openAnswerString
                .split(";")
                .mapIndexed { index, s -> Pair(index,s) }.toMap().toMutableMap()

        // public
        fun parseFromSurveyQModel(surveyQuestionModel: SurveyQuestionModel, info: TestInfo): ActualAnswerData {
            // A null userAnswer yields an empty answer that still carries isRight.
            val userAnswer = surveyQuestionModel.userAnswer ?: return ActualAnswerData(info, isRight = surveyQuestionModel.isRight)
            return when(surveyQuestionModel.questionType){
                QuestionType.THREE_OF_SEVEN, QuestionType.ONE_OF_THREE -> {
                    ActualAnswerData(info, userAnswerMarkers = userAnswer.split(";"), isRight = surveyQuestionModel.isRight)
                }
                QuestionType.OPEN -> {
                    ActualAnswerData(info, openAnswer = parseOpenAnswer(userAnswer), isRight = surveyQuestionModel.isRight)
                }
                QuestionType.CORRESPONDENCE -> {
                    ActualAnswerData(info, correspondenceAnswers = parseCorrespondence(userAnswer), isRight = surveyQuestionModel.isRight)
                }
                else -> {
                    // Other types keep the whole answer string as one marker.
                    ActualAnswerData(info, userAnswerMarkers = listOf(userAnswer), isRight = surveyQuestionModel.isRight)
                }
            }
        }

        /**
         * Returns null rather than an empty answer when nothing was given.
         */
        fun parseFromSurveyQModelWithNull(surveyQuestionModel: SurveyQuestionModel, info: TestInfo): ActualAnswerData? {
            return if(surveyQuestionModel.userAnswer != null) parseFromSurveyQModel(surveyQuestionModel, info) else null
        }

        fun ActualAnswerData.transformIntoString(): String {
            return when(answerType){
                QuestionType.THREE_OF_SEVEN, QuestionType.ONE_OF_THREE ->{
                    userAnswerMarkers.joinToString(";") { it.lowercase(Locale.getDefault()) }
                }
                QuestionType.OPEN-> {
                    // Keys are not written, so only the values' iteration order carries position.
                    openAnswer.entries.map { it.value.lowercase(Locale.getDefault()) }.joinToString(";")
                }
                QuestionType.CORRESPONDENCE-> {
                    // Fills each missing item 1..n, where n is the correct answer's segment count,
                    // with "" in correspondenceAnswers itself; the TreeMap then orders by key, so
                    // {2:"B"} against "1a;2b" gives "1;2b".
                    for(i in 1..testAnswer.split(";").size)
                        if(!correspondenceAnswers.containsKey(i))
                            correspondenceAnswers[i] = ""
                    val sortedMap = TreeMap<Int, String>(correspondenceAnswers)
                    sortedMap.map { "${it.key}${it.value.lowercase(Locale.getDefault())}" }.joinToString(";")
                }
                else -> {
                    // Throws if userAnswerMarkers is empty.
                    userAnswerMarkers.first().lowercase(Locale.getDefault())
                }
            }
        }
    }
}
