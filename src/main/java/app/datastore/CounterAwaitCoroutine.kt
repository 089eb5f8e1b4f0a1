/*
 * Receives and consumes one queued message per pass, decrementing the actor's remaining count and
 * returning when it reaches zero; the count must start positive, and cancelling the actor's scope
 * stops the loop.
 */
package app.datastore

import app.actor.MessageActor
import kotlinx.coroutines.ensureActive

/**
 * Consumes queued messages of [actor] until no message remains.
 */
class CounterAwaitCoroutine<T>(
    val actor: MessageActor<T>,
) {
    suspend operator fun invoke() {
        check(actor.remainingMessages.get() > 0)
        while (true) {
            actor.scope.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
            if (actor.remainingMessages.decrementAndGet() == 0) return
        }
    }
}
