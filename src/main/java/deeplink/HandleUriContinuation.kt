/*
 * Private suspending extension that passes a URI straight to the service's resolver.
 */
package deeplink

import android.net.Uri

private suspend fun DeeplinkService.handleUriContinuation(uri: Uri) {
    resolver.handleUri(uri)
}
