/*
 * Emits a cards event on this view model's events through BaseViewModel.
 */
package app.navigation3

import app.survey.BaseViewModel

suspend fun UserRepositoryViewModel.sendEvent(event: CardsEvent) {
  BaseViewModel.emitEvent(events, event)
}
