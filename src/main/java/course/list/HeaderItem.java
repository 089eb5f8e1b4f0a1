/*
 * A list header identified only by a resource ID, whose view type is the HEADER ordinal so it is
 * told apart from activity rows. Equality, hashing and both diff checks compare resId alone, so
 * two headers built from the same resource are interchangeable. Both diff checks cast their
 * argument to ListItem, so passing any other type throws ClassCastException.
 */
package course.list;

import kotlin.jvm.internal.Intrinsics;

/**
 * A header item in the list, holding the resource ID of its text.
 */
public final class HeaderItem extends ListItem {
    public final int resId;
    public final int viewType;

    public HeaderItem(int resId) {
        this.resId = resId;
        this.viewType = ItemType.HEADER.ordinal();
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final boolean areContentsTheSame(Object other) {
        return Intrinsics.areEqual(this, (ListItem) other);
    }

    @Override
    public final boolean areItemsTheSame(Object other) {
        return Intrinsics.areEqual(this, (ListItem) other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderItem)) {
            return false;
        }
        HeaderItem item = (HeaderItem) other;
        return resId == item.resId;
    }

    @Override
    public final int hashCode() {
        return resId;
    }

    @Override
    public final String toString() {
        return "Header(resId=" + resId + ")";
    }
}
