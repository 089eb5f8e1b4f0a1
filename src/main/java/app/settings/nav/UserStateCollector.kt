package app.settings.nav

class UserStateCollector(
    private val viewModel: SettingsEvents,
    private val request: SubscriptionRequest,
) {
    suspend fun run() {
        // The view model's own events flow is passed with the request.
        viewModel.emitCollected(viewModel.events, request)
    }
}
