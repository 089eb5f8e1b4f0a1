package app.courses.ui;

import java.util.ArrayList;

import app.flow.ItemsFlow;
import app.flow.StateFlows;

import app.survey.BaseViewModel;

public final class CoursesViewModel extends BaseViewModel {
    public final ArrayList items = new ArrayList();
    /**
     * State starts as the shared Loading instance before any list is loaded.
     */
    public final ItemsFlow state = StateFlows.create(Loading.instance);
}
