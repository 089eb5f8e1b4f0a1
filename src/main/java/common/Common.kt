package common

import app.survey.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Sends a value into a view model's flow. */
suspend fun <T> emitValue(flow: MutableSharedFlow<T>, value: T) = flow.emit(value)

fun hasPremiumAccess() = BaseViewModel.isSubscribed()

fun shouldAskForReview() = BaseViewModel.shouldAskForReview()
