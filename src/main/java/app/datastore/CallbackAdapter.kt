package app.datastore

import androidx.lifecycle.viewModelScope
import app.profile.stats.ProfileViewModel
import app.profile.stats.SubjectCatalog
import app.profile.stats.emitStatisticListReset
import app.survey.PhotoPickerActivity
import dialog.PhotoSource
import grpc.internal.ViewUtils
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.models.request.GetUserStatisticResponse
import ua.com.mivodex.ui.screens.profile.models.SubjectStatisticModel
import ua.com.mivodex.ui.screens.settings.profile.SettingsProfileFragment

/**
 * Adapter implementing a handful of SAM-style callbacks as Kotlin lambdas.
 */
class CallbackAdapter(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 18 toggles the edit-profile progress overlay, doing nothing without a binding.
     */
    fun onToggle(z: Boolean) {
        val binding = (target as SettingsProfileFragment).binding
        if (binding != null) {
            binding.progressOverlay?.let { ViewUtils.setShown(it, z, true) }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            12 -> {
                val action = p1 as PhotoSource
                if (action == PhotoSource.MAKE) {
                    (target as PhotoPickerActivity<*>).cameraLauncher.launch("android.permission.CAMERA")
                } else {
                    (target as PhotoPickerActivity<*>).permissionLauncher.launch("image/*")
                }
                return Unit
            }

            18 -> {
                onToggle(p1 as Boolean)
                return Unit
            }

            17 -> {
                val getUserStatisticResponse = p1 as GetUserStatisticResponse
                val profileViewModel = target as ProfileViewModel
                val statistic = getUserStatisticResponse.statistic
                // Three passes total wrong, right and all answers over every subject; subjects
                // with 2/5/7 and 1/3/4 give a general row of 3, 8 and 11.
                var wrongAnswers = 0
                for (stat in statistic.values) {
                    wrongAnswers += stat.wrongAnswers
                }
                var rightAnswers = 0
                for (stat in statistic.values) {
                    rightAnswers += stat.rightAnswers
                }
                var allAnswers = 0
                for (stat in statistic.values) {
                    allAnswers += stat.allAnswers
                }
                val generalStatistic = SubjectStatisticModel(
                    R.string.general_statistic,
                    null,
                    wrongAnswers,
                    rightAnswers,
                    allAnswers,
                    true
                )
                val subjectStatistics = ArrayList<SubjectStatisticModel>(statistic.size)
                for (entry in statistic.entries) {
                    // first throws NoSuchElementException when a statistic key matches no known
                    // subject.
                    val subject = SubjectCatalog.subjects.first { it.value == entry.key }
                    subjectStatistics.add(
                        SubjectStatisticModel(
                            subject.subjectNameResId,
                            subject,
                            entry.value.wrongAnswers,
                            entry.value.rightAnswers,
                            entry.value.allAnswers
                        )
                    )
                }
                // The general row is appended last, then sorted first, the subjects after it in their order.
                val statsList = (subjectStatistics + listOf(generalStatistic))
                    .sortedBy { it.subjectId?.ordinal ?: -1 }
                profileViewModel.viewModelScope.launch { profileViewModel.emitStatisticListReset(statsList) }
                return Unit
            }

            else -> error("CallbackAdapter kind $kind")
        }
    }
}
