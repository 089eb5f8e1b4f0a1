/*
 * Binds a suspend action to one value; invoke runs it with that value and ignores the scope.
 */
package app.datastore

import kotlinx.coroutines.CoroutineScope

class InvokeWithDataCoroutine(
    private val action: suspend (Any?) -> Any?,
    private val value: Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return action(value)
    }
}
