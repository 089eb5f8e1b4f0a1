/*
 * Wraps a list of mode items as a Call value that compares by content. Two instances are equal
 * when their lists match under Intrinsics.areEqual, and the hash code and text form come from the
 * list.
 */
package app.survey.state;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ModeList extends Call {

    /**
     * Kept by reference as passed to the constructor, so later changes the caller makes to that
     * list show through getItems.
     */
    public final List modeList;

    public ModeList(List arrayList) {
        this.modeList = arrayList;
    }

    /** The list's items, as the screen reads them. */
    public final List getItems() {
        return modeList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeList)) {
            return false;
        }
        ModeList modeList = (ModeList) obj;
        return Intrinsics.areEqual(this.modeList, modeList.modeList);
    }

    public final int hashCode() {
        return this.modeList.hashCode();
    }

    public final String toString() {
        return "ModeList(modeList=" + this.modeList + ")";
    }
}
