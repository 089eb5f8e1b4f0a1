/*
 * Reads the shared list allItems of theory entries and turns them into display items. Each item
 * gets its read state from TheoryRepository and the subscription status from SharedPrefs. The
 * static helpers find one entry by uid, list the direct children of a parent, decide whether a
 * group counts as read, and build filtered, sorted search results. The lookup helpers scan
 * allItems in full on every call, so each result reflects the list's contents at that moment.
 */
package app.theory.cache;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import ua.com.mivodex.repository.TheoryRepository;
import ua.com.mivodex.repository.prefs.SharedPrefs;
import ua.com.mivodex.subject.api.Subject;
import ua.com.mivodex.theory.api.model.TheoryListApiItem;
import ua.com.mivodex.theory.api.model.TheoryType;
import ua.com.mivodex.ui.screens.theory.model.TheoryListItem;

public abstract class TheoryCache {
    /**
     * The methods here and TheoryListViewModel only read this list; each call sees whatever it
     * holds at that time.
     */
    public static final ArrayList<TheoryListApiItem> allItems = new ArrayList<>();

    // True when the children are all read, or when there are none and the item itself is read.
    public static final boolean isAllRead(String subjectName, List<TheoryListItem> list, TheoryListItem theoryListItem) {
        boolean all;
        if (!list.isEmpty()) {
            boolean allRead = true;
            for (TheoryListItem child : list) {
                if (!TheoryRepository.INSTANCE.isTheoryRead(child.getUid(), subjectName)) {
                    allRead = false;
                    break;
                }
            }
            all = allRead;
        } else {
            all = false;
        }
        // Example: with children A read and B unread the result is false, even when the item
        // itself is read; with no children and the item read, it is true. When children exist, the
        // item's own read flag is never consulted.
        return (list.isEmpty() && TheoryRepository.INSTANCE.isTheoryRead(theoryListItem.getUid(), subjectName)) || all;
    }

    public static final List<TheoryListItem> filterList(String query, Subject subject, TheoryType theoryType) {
        // Every entry is mapped, with its read state for subject.getValue(), before the type and
        // title filters run, so TheoryRepository is asked about the whole list and not only about
        // matches.
        ArrayList<TheoryListItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allItems, 10));
        for (TheoryListApiItem apiItem : allItems) {
            list.add(new TheoryListItem(apiItem, TheoryRepository.INSTANCE.isTheoryRead(apiItem.getUid(), subject.getValue()),
                    SharedPrefs.INSTANCE.getSubscriptionStatus()));
        }
        ArrayList<TheoryListItem> ofType = new ArrayList<>();
        for (TheoryListItem theoryListItem : list) {
            if (theoryListItem.getType() == theoryType) {
                ofType.add(theoryListItem);
            }
        }
        ArrayList<TheoryListItem> matching = new ArrayList<>();
        for (TheoryListItem theoryListItem : ofType) {
            // Entries whose file is null are left out. The title match ignores case, so "alg"
            // finds "Algebra", and an empty query keeps every entry that has a file.
            if (theoryListItem.getFile() != null && StringsKt.contains(theoryListItem.getTitle(), query, true)) {
                matching.add(theoryListItem);
            }
        }
        // Uses the same comparator construction as the view model's levels, so search results and
        // list levels share one order.
        return CollectionsKt.sortedWith(matching, new androidx.coordinatorlayout.widget.h_2(15));
    }

    public static final TheoryListItem findByUid(String theoryUid) {
        Intrinsics.checkNotNullParameter(theoryUid, "theoryUid");
        // Keeps the first entry whose uid equals theoryUid; the result is null when none matches.
        TheoryListApiItem found = null;
        for (TheoryListApiItem apiItem : allItems) {
            if (Intrinsics.areEqual(apiItem.getUid(), theoryUid)) {
                found = apiItem;
                break;
            }
        }
        // The item is built with read state false whatever TheoryRepository holds, so a caller
        // that needs the real flag has to look it up separately.
        return found != null ? new TheoryListItem(found, false, SharedPrefs.INSTANCE.getSubscriptionStatus()) : null;
    }

    public static final ArrayList<TheoryListItem> children(String subjectName, String parentId) {
        ArrayList<TheoryListApiItem> matching = new ArrayList<>();
        for (TheoryListApiItem apiItem : allItems) {
            // Intrinsics.areEqual accepts null, so a null parentId collects the entries that have
            // no parent. No type filter is applied here, unlike the view model's own child lists.
            if (Intrinsics.areEqual(apiItem.getParentId(), parentId)) {
                matching.add(apiItem);
            }
        }
        ArrayList<TheoryListItem> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
        for (TheoryListApiItem theoryListApiItem : matching) {
            // Each child's read state is looked up against subjectName, which is the same key
            // isAllRead uses.
            result.add(new TheoryListItem(theoryListApiItem, TheoryRepository.INSTANCE.isTheoryRead(theoryListApiItem.getUid(), subjectName), SharedPrefs.INSTANCE.getSubscriptionStatus()));
        }
        return result;
    }

}
