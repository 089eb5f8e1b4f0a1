package base

import app.survey.BaseViewModel

/** When the result screen offers the rate-us dialog: BaseViewModel's review rule. */
object RateUsPolicy {
    fun shouldShow() = BaseViewModel.shouldAskForReview()
}
