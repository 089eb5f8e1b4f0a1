package app.profile

import app.survey.BaseViewModel

suspend fun profileUpdateCoroutine(controller: EditProfileViewModel, collector: ProfileStateCollector): Unit {
    // Each event from controller.events is handed to collector.
    BaseViewModel.collectFlow(controller.events, collector)
}
