/*
 * Collects the shared view model's survey channel only while the lesson fragment is resumed,
 * handing each value to StateCollector(this, 9).
 */
package app.screens.survey

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.cards.StateCollector
import ua.com.mivodex.ui.screens.courses.lesson.LessonFragment

internal suspend fun LessonFragment.LessonStateCollector() {
    sharedViewModel.value.surveyChannel
        .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
        .collect(StateCollector(this, 9))
}
