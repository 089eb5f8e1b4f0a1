/*
 * Holds the subject statistics as a state flow that starts in progress, and the picked subject's
 * summary as live data. Construction launches a statistics fetch and passes its outcome to
 * CallbackAdapter or ProcessErrorRef.
 */
package app.profile.stats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.datastore.CallbackAdapter
import app.survey.BaseViewModel
import flows.emitCollected
import ua.com.mivodex.ui.screens.profile.models.SubjectStatisticModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.subject.api.Subject

class ProfileViewModel : BaseViewModel() {
    val listState = MutableStateFlow<ProfileState>(ProgressState.instance)
    val statisticResult = MutableLiveData<StatisticResultStatus>()

    init {
        scope.launch {
            val userStatistics = UserRepository.getUserStatistics()
            userStatistics.processResult(
                CallbackAdapter(this@ProfileViewModel, 17),
                ProcessErrorRef(this@ProfileViewModel)
            )
        }
    }

    // Marks the given subject as picked and publishes its count and right-answer percentage
    fun selectSubject(subject: Subject?) {
        val state = listState.value
        // While the list is still loading there is nothing to mark, so the call is ignored.
        if (state is ProgressState) return
        state as ReadyState
        val list = (state.list as List<SubjectStatisticModel>).map {
            // A null subject unpicks every item whose subjectId is non-null.
            it.copy(picked = it.subjectId == subject)
        }
        viewModelScope.launch {
            emitCollected(listState, ReadyState(list))
        }
        // If no item is picked, statisticResult keeps its previous value.
        val pickedItem = list.firstOrNull { it.picked }
        pickedItem?.run {
            setValue(
                statisticResult, StatisticResultStatus(
                    allCount,
                    if (allCount > 0)
                        rightCount.toFloat() / allCount * 100
                    else 0f
                )
            )
        }
    }
}
