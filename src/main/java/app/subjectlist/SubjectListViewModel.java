/*
 * Keeps the subject list as state for the screen. The flow is seeded with one item per Subject
 * constant. When the session validates, the constructor launches a coroutine that loads the user
 * through the shared loader. getSubjectItems builds a fresh full or shortened list on each call
 * and appends a mapper marker as the last element.
 */
package app.subjectlist;

import java.util.ArrayList;
import java.util.Collection;

import app.survey.BaseViewModel;
import app.survey.LoadUserSuspendKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

import subjectitems.CollapsedSubjectMapper;
import subjectitems.ExpandedSubjectMapper;
import subjectitems.SubjectItem;

import app.enums.EnumEntriesList;

import helpers.CoroutineUtils;

import app.cards2.NotNullLambda;

import ua.com.mivodex.subject.api.Subject;

public final class SubjectListViewModel extends BaseViewModel {
    /**
     * The field initializer runs before the constructor body, so the flow already holds items
     * before any user load starts.
     */
    public final MutableStateFlow subjects = StateFlowKt.MutableStateFlow(createSubjectItems());

    public static ArrayList createSubjectItems() {
        EnumEntriesList subjects = Subjects.subjects;
        // collectionSizeOrDefault returns the collection's size, or 10 when the argument is not a
        // Collection; the value is only the initial capacity.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subjects, 10));

        for (Object item : subjects) {
            items.add(new SubjectItem((Subject) item));
        }
        return items;
    }

    public SubjectListViewModel() {
        if (this.validateSession()) {
            NotNullLambda lambda = NotNullLambda.USER_VALIDATOR;
            Function2<CoroutineScope, Continuation<? super Unit>, Object> loadUser = (scope, cont) -> LoadUserSuspendKt.loadUserSuspend(scope, this, lambda, cont);
            CoroutineUtils.launch(getScope(), null, loadUser, 3);
        }
    }

    // Collapsed lists show only the first three subjects
    public static ArrayList getSubjectItems(boolean areAllSubjectsExpanded) {
        ArrayList items = createSubjectItems();
        // plus appends the mapper instance as one extra element. Five subjects collapsed give
        // three subject items and the collapsed marker, four in all. Fewer than three subjects
        // makes subList throw IndexOutOfBoundsException.
        return (ArrayList) CollectionsKt.plus((Collection) items.subList(0, areAllSubjectsExpanded ? items.size() : 3),
                areAllSubjectsExpanded ? ExpandedSubjectMapper.INSTANCE : CollapsedSubjectMapper.INSTANCE);
    }
}
