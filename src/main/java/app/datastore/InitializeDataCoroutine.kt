/*
 * Hands the stored source list and the given updater to FragmentViewModels.initializer.runAll when
 * initializeData is called.
 */
package app.datastore

import app.clicks.FragmentViewModels

class InitializeDataCoroutine(private val sources: List<Any?>) {
    suspend fun initializeData(updater: TransactionalDataUpdater) {
        FragmentViewModels.initializer.runAll(sources, updater)
    }
}
