package app.guide

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.screens.survey.model.SimpleQuestionModel

/** The question the test screen shows; empty (uid "") while none is shown. */
class DiscountStore {
    val flow = MutableStateFlow(SimpleQuestionModel(Subject.values()[0], "", "", null, null, false))
}
