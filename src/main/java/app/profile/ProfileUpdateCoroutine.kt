/*
 * Passes controller events to the collector, suspending until that collection finishes.
 */
package app.profile

import app.datastore.UiStateCollector as ProfileStateCollector

suspend fun profileUpdateCoroutine(controller: EditProfileViewModel, collector: ProfileStateCollector): Unit {
    controller.events.collect(collector)
}
