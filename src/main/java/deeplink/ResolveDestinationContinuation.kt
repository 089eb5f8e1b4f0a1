/*
 * Private suspending extension that returns what the service's resolver gives from
 * resolveDestination.
 */
package deeplink

private suspend fun DeeplinkService.resolveDestinationContinuation() =
    resolver.resolveDestination()
