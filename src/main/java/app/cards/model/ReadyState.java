/*
 * Loaded view state carrying the cards list. Equality and hash go to the list, so states whose
 * lists are equal element by element compare equal.
 */
package app.cards.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState extends ViewState {
    public final List<CardListItem> list;

    public ReadyState(ArrayList<CardListItem> list) {
        // Keeps the caller's list itself, so later changes to that ArrayList show through this
        // state.
        this.list = list;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReadyState)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, ((ReadyState) object).list);
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        return "Ready(list=" + this.list + ")";
    }
}
