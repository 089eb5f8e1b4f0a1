/*
 * Pushes the given list as a ready state, then clears any picked subject through selectSubject.
 */
package app.profile.stats

import flows.emitCollected
import ua.com.mivodex.ui.screens.profile.models.SubjectStatisticModel

suspend fun ProfileViewModel.emitStatisticListReset(list: List<SubjectStatisticModel>) {
    emitCollected(listState, ReadyState(list))
    selectSubject(null)
}
