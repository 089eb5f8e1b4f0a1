package app.subjectlist;

import java.util.ArrayList;
import java.util.Collection;

import app.survey.BaseViewModel;
import app.survey.LoadUserSuspend;

import flow.ItemsFlow;
import flow.ItemsFlowFactory;

import collections.CollectionUtils;
import collections.ListUtils;

import subjectitems.CollapsedSubjectMapper;
import subjectitems.ExpandedSubjectMapper;
import subjectitems.SubjectItem;

import app.enums.EnumEntriesList;

import helpers.CoroutineUtils;

import app.cards2.NotNullLambda;

import ua.com.mivodex.subject.api.Subject;

public final class SubjectListViewModel extends BaseViewModel {
    public final ItemsFlow subjects = ItemsFlowFactory.create(createSubjectItems());

    /**
     * Builds a new list on every call, one SubjectItem per subject in enum order. Callers may
     * change it without touching the shared entries.
     */
    public static ArrayList createSubjectItems() {
        EnumEntriesList subjects = Subjects.subjects;
        // Sized up front to the number of subjects, so adding them never grows the list.
        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(subjects));

        for (Object item : subjects) {
            items.add(new SubjectItem((Subject) item));
        }
        return items;
    }

    public SubjectListViewModel() {
        // The user is loaded only when the session validates. Otherwise no coroutine starts.
        if (this.validateSession()) {
            NotNullLambda lambda = NotNullLambda.INSTANCE;
            CoroutineUtils.launch(getScope(), null, new LoadUserSuspend(this, lambda, null), 3);
        }
    }

    // Collapsed lists show only the first three subjects
    public static ArrayList getSubjectItems(boolean areAllSubjectsExpanded) {
        // Needs at least three subjects when collapsed, or subList throws
        // IndexOutOfBoundsException.
        ArrayList items = createSubjectItems();
        return ListUtils.mapItems((Collection) items.subList(0, areAllSubjectsExpanded ? items.size() : 3),
                areAllSubjectsExpanded ? ExpandedSubjectMapper.INSTANCE : CollapsedSubjectMapper.INSTANCE);
    }
}
