/*
 * Carries one level of the theory list together with the parentId it was built for.
 * TheoryListViewModel.loadTheories creates it, and emitState unwraps its list into theories.
 */
package app.theory.list;

import java.util.List;

public final class TheoryList extends TheoryListEvent {
    public final List list;
    public final String parentId;

    public TheoryList(List list, String parentId) {
        this.list = list;
        this.parentId = parentId;
    }

    public boolean equals(Object obj) {
        return false;
    }

    public int hashCode() {
        return kotlin.random.Random.Default.nextInt();
    }

    public String toString() {
        return "TheoryList(list=" + this.list + ", parentId=" + this.parentId + ")";
    }
}
