/*
 * Profile state that carries the loaded list. Equality and hash both delegate to the list, so two
 * ReadyState objects with equal lists are equal.
 */
package app.profile.stats;

import java.util.List;

import app.runtime.RuntimeChecks;

public final class ReadyState extends ProfileState {

    public final List list;

    public ReadyState(List list) {
        super();
        // A null list is rejected here, which lets toString, hashCode and equals use the list
        // without null checks.
        RuntimeChecks.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public String toString() {
        return "Ready(list=" + this.list + ")";
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadyState) {
                ReadyState state = (ReadyState)other;
                if (!RuntimeChecks.areEqual(this.list, state.list)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
