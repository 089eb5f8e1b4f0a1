/*
 * Dispatches test screen UI events: full-text requests navigate to a text screen, and image zooms
 * open an image details activity with the URL as an extra. Answers are stored in the view model's
 * map keyed by survey question id. Open answers for one question accumulate in a single entry that
 * is then passed to the view model. Other answer types replace the entry and are also sent to the
 * survey repository in short form. Every answer ends by asking the view model to collect results.
 */
package app.survey.test

import android.content.Intent
import app.quiz.ui.OnTestAnswered
import app.quiz.ui.ShowFullText
import app.quiz.ui.ZoomImage
import ua.com.mivodex.MivoDex
import ua.com.mivodex.models.subject.test.ActualAnswerData
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.survey.api.model.response.question.QuestionType
import ua.com.mivodex.ui.screens.common.ImageDetailsActivity
import ua.com.mivodex.ui.screens.survey.TestFragment
import app.quiz.ui.TestEvent

class TestClickHandler(private val fragment: TestFragment) : (TestEvent) -> Unit {
    override fun invoke(event: TestEvent) {
        when (event) {
            is ShowFullText -> fragment.navigateSafely(ToFullText(event.textModel))
            is ZoomImage -> {
                val intent = Intent(MivoDex.instance, ImageDetailsActivity::class.java)
                intent.putExtra("IMAGE_URL_ARGUMENT_KEY", event.imageUrl)
                fragment.startActivity(intent)
            }
            is OnTestAnswered -> {
                val viewModel = fragment.viewModel
                val answer = event.actualAnswer
                val answers = viewModel.answersByUid
                if (answer.answerType == QuestionType.OPEN) {
                    val onOpenAnswer = { data: ActualAnswerData -> viewModel.openAnswerAdded(data) }
                    val questionId = answer.surveyQuestionId
                    val existing = answers[questionId]
                    // Open answers for the same question are accumulated in one entry
                    if (existing == null) {
                        answers[questionId] = answer
                    } else {
                        existing.addOpenAnswer(answer.openAnswer)
                    }
                    // Reads the entry back from the map so the accumulated answer, not only the
                    // newest one, reaches the view model.
                    answers[questionId]?.let(onOpenAnswer)
                } else {
                    answers[answer.surveyQuestionId] = answer
                    // The repository is called only when a short form can be built for the answer.
                    TestViewModel.toUserAnswerShort(answer)?.let { SurveyRepository.addAnswer(it) }
                }
                viewModel.collectResults()
            }
        }
    }
}
