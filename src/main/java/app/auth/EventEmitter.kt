package app.auth

import app.survey.BaseViewModel

class EventEmitter(private val viewModel: AuthViewModel, private val event: AuthEvent) {
  suspend operator fun invoke() {
    // Events go to the view model's events flow, which the fragment collectors read.
    BaseViewModel.emitEvent(viewModel.events, event)
  }
}
