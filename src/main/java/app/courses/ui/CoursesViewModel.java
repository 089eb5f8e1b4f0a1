/*
 * Keeps a mutable list of course models and a state flow that starts at the shared Loading
 * instance.
 */
package app.courses.ui;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.survey.BaseViewModel;
import ua.com.mivodex.courses.api.model.local.CourseModel;

public final class CoursesViewModel extends BaseViewModel {
    public final ArrayList<CourseModel> items = new ArrayList<>();
    public final MutableStateFlow<CoursesState> state = StateFlowKt.MutableStateFlow(Loading.instance);
}
