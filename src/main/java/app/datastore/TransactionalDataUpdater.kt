/*
 * Runs a suspend transform on the shared data while holding the mutex, so updates never overlap,
 * and fails with IllegalStateException once the shared initialized flag is set.
 */
package app.datastore

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class TransactionalDataUpdater(
    private val mutex: Mutex,
    private val initialized: Ref.BooleanRef,
    private val data: Ref.ObjectRef<Any?>,
    private val storage: DataStorage,
) {
    suspend fun updateData(
        transform: suspend (Any?) -> Any?,
    ): Any? =
        mutex.withLock {
            check(!initialized.element) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val currentData = data.element
            val newData = transform(currentData)
            if (newData != data.element) {
                // Storage is written before the reference, so if the write throws, the held value
                // stays unchanged.
                storage.write(newData)
                data.element = newData
            }
            data.element
        }
}
