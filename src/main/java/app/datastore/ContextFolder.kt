/*
 * Bundles several two-argument callbacks into one class. Each companion constant carries an id
 * that picks a branch of invoke, and the instances hold no state besides that id. Ids 2 and 3 both
 * go through foldContext. Only id 2 merges an element into a context by hand; every other id uses
 * CoroutineContext.plus.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException

/**
 * Two-argument callbacks sharing one class; [id] selects which one an instance runs.
 */
class ContextFolder(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * For id 2, returns acc with element added and any ContinuationInterceptor moved to the end;
     * every other id falls back to acc.plus(element).
     */
    fun foldContext(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        when (id) {
            2 -> {
                var result: CoroutineContext = element
                // Removing element's key first lets element replace an entry with the same key;
                // when nothing else is left, the result is element alone.
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    // make sure interceptor is always last in the resulting context
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                return result
            }
            else -> return acc.plus(element)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                val message = p1 as DataStoreMessage<*>
                val error = p2 as Throwable?
                if (message is UpdateMessage) {
                    // The update was never delivered, fail whoever waits for it.
                    val finished = error ?: CancellationException(
                        "DataStore scope was cancelled before updateData could complete")
                    // The ack is completed with the given error, or with a new
                    // CancellationException when the error is null; other message types are left
                    // untouched.
                    message.ack.completeExceptionally(finished)
                }
                return Unit
            }
            1 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Joins elements with commas: an empty acc and element A give "A", then "A" and
                // element B give "A, B".
                return if (acc.isEmpty()) element.toString() else acc + ", " + element
            }
            2, 3 -> {
                val acc = p1 as CoroutineContext
                return foldContext(p2 as CoroutineContext.Element, acc)
            }
            4 -> return p1 as Boolean
            5 -> return (p1 as Int) + 1
            6 -> return p1
            7 -> {
                android.support.v4.media.session.d_2.w(p1)
                return null
            }
            else -> return p1
        }
    }

    companion object {
        @JvmField
        val ScopeCancelHandler = ContextFolder(0)

        @JvmField
        val ContextToString = ContextFolder(1)

        @JvmField
        val ContextPlus = ContextFolder(2)

        @JvmField
        val ElementPlus = ContextFolder(3)

        @JvmField
        val KeepFlag = ContextFolder(4)

        @JvmField
        val CountElements = ContextFolder(5)

        @JvmField
        val KeepFirst = ContextFolder(6)

        @JvmField
        val FindNothing = ContextFolder(7)

        @JvmField
        val KeepState = ContextFolder(8)
    }
}
