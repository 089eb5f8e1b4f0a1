/*
 * Private suspending extension that hands the URI and input event to the service's resolver.
 */
package deeplink

import android.net.Uri
import android.view.InputEvent

private suspend fun DeeplinkService.handleInputEventContinuation(uri: Uri, event: InputEvent) {
    resolver.handleInputEvent(uri, event)
}
