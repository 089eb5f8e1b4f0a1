/*
 * Turns the shared entries in TheoryCache into the list shown for one subject and theory type.
 * loadTheories filters by type and parent, attaches each row's children and read state, sorts the
 * rows, and hands a TheoryList to emitState. emitState updates uiState, posts theories and signals
 * refreshEvents. search fills searchResults through TheoryCache.filterList, and does so only once
 * subject is non-null.
 */
package app.theory.list;

import androidx.lifecycle.MutableLiveData;

import app.survey.BaseViewModel;
import app.theory.cache.TheoryCache;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

import ua.com.mivodex.repository.TheoryRepository;
import ua.com.mivodex.repository.prefs.SharedPrefs;
import ua.com.mivodex.subject.api.Subject;
import ua.com.mivodex.theory.api.model.TheoryListApiItem;
import ua.com.mivodex.theory.api.model.TheoryType;
import ua.com.mivodex.ui.screens.theory.model.TheoryListItem;

public final class TheoryListViewModel extends BaseViewModel {

    public final MutableLiveData events = new MutableLiveData();
    public final ArrayList items = new ArrayList<>();

    /**
     * Holds the latest TheoryListEvent; it starts at InitialUiState, and within this class only
     * emitState replaces it.
     */
    public final MutableStateFlow uiState;
    /** The level shown, the search results, the expanded rows (applied at the next mapping). */
    public final MutableLiveData<List<TheoryListItem>> theories = new MutableLiveData<>();
    public final MutableLiveData<List<TheoryListItem>> searchResults = new MutableLiveData<>();
    public final java.util.Set<String> expandedIds = new java.util.LinkedHashSet<>();
    /**
     * No replay and a one-slot buffer that drops the oldest value, so tryEmit in emitState never
     * has to wait and collectors see at most one pending refresh.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Unit> refreshEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public Subject subject;
    public TheoryType theoryType;
    /**
     * The uiState value that was showing before the latest loadTheories call with a non-null
     * parent; a top-level load sets it to null.
     */
    public TheoryListEvent currentState;
    public boolean loading;

    public TheoryListViewModel() {
        this.uiState = StateFlowKt.MutableStateFlow(InitialUiState.INSTANCE);
    }

    // Builds the items under parentId, each with its children attached and its read state computed.
    public final void loadTheories(String parentId, Subject subject, TheoryType theoryType) {
        Intrinsics.checkNotNullParameter(subject, "subjectId");
        String subjectName = subject.getValue();
        ArrayList<TheoryListItem> list = new ArrayList<>();
        // Every cached entry is mapped with its read state before filtering, so each load queries
        // TheoryRepository for the whole cache.
        ArrayList<TheoryListItem> allTheories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(TheoryCache.allItems, 10));
        for (TheoryListApiItem apiItem : TheoryCache.allItems) {
            allTheories.add(new TheoryListItem(apiItem, TheoryRepository.INSTANCE.isTheoryRead(apiItem.getUid(), subjectName),
                    SharedPrefs.INSTANCE.getSubscriptionStatus()));
        }
        ArrayList<TheoryListItem> ofType = new ArrayList<>();
        for (TheoryListItem theory : allTheories) {
            if (theory.getType() == theoryType) {
                ofType.add(theory);
            }
        }
        // Entries of this type directly under parentId become the rows of this level; with a null
        // parentId these are the entries that have no parent.
        ArrayList<TheoryListItem> topLevel = new ArrayList<>();
        for (TheoryListItem theory : ofType) {
            if (Intrinsics.areEqual(theory.getParentId(), parentId)) {
                topLevel.add(theory);
            }
        }
        list.addAll(topLevel);

        for (TheoryListItem item : list) {
            // Collects the row's direct children, limited to the same type.
            ArrayList<TheoryListItem> list1 = new ArrayList<>();
            for (TheoryListItem theory : ofType) {
                if (Intrinsics.areEqual(theory.getParentId(), item.getUid())) {
                    list1.add(theory);
                }
            }
            for (TheoryListItem theory : list1) {
                if (theory.getParentId() == null) continue;
                // Each child gets the count of its own children and a group read flag.
                // TheoryCache.children applies no type filter, so this count can include entries
                // of other types.
                List<TheoryListItem> list2 = TheoryCache.children(subjectName, theory.getUid());
                theory.setDeepInternalItemCount(list2.size());
                theory.setTheoryRead(TheoryCache.isAllRead(subjectName, list2, theory));
            }
            // isAllRead asks TheoryRepository by uid, so the flags just set on the children do not
            // count here. A child marked read only because its own children are read still leaves
            // this row unread unless the child's uid is read too.
            item.setTheoryRead(TheoryCache.isAllRead(subjectName, list1, item));
            // The sorted children become the row's sublist; the row list itself is sorted the same
            // way below.
            item.addItemsToSublist(CollectionsKt.sortedWith(list1, new androidx.coordinatorlayout.widget.h_2(15)));
        }

        List list3 = CollectionsKt.sortedWith(list, new androidx.coordinatorlayout.widget.h_2(15));
        TheoryListEvent event = new TheoryList(list3, parentId);
        // Must run before emitState replaces uiState; otherwise it would capture the new level
        // instead of the one being left.
        this.currentState = parentId != null ? (TheoryListEvent) this.uiState.getValue() : null;
        this.emitState(event);
    }

    public final void emitState(TheoryListEvent theoryListEvent) {
        // uiState is set synchronously for every event. Only TheoryList events also update
        // theories and signal refreshEvents.
        uiState.setValue(theoryListEvent);
        if (theoryListEvent instanceof TheoryList) {
            // postValue hands the list to observers later on the main thread, so it can be called
            // from any thread; several quick calls may deliver only the last list.
            theories.postValue(((TheoryList) theoryListEvent).list);
            refreshEvents.tryEmit(kotlin.Unit.INSTANCE);
        }
    }

    public final boolean isPremium() {
        return isSubscribed();
    }

    /** Shows the level under a row that has no document of its own. */
    public final void loadChildren(String parentId, Subject subject, TheoryType theoryType) {
        // Behaves exactly like loadTheories, including saving the level being left into
        // currentState.
        loadTheories(parentId, subject, theoryType);
    }

    /** Fills the search results: the documents of this type whose title holds the query. */
    public final void search(String query) {
        // Does nothing while subject is null, and theoryType is passed on as it stands. setValue,
        // unlike the postValue in emitState, must be called on the main thread.
        if (subject != null) searchResults.setValue(TheoryCache.filterList(query, subject, theoryType));
    }
}
