/*
 * Suspendable callable that throws a NullPointerException every time it is invoked.
 */
package app.datastore

class FailingCoroutine {
    suspend operator fun invoke() {
        throw NullPointerException()
    }
}
