/*
 * A section header entry in the cards list, identified only by its title resource id. Equality,
 * hash, identity and contents checks all reduce to that one id.
 */
package app.cards.model;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends CardListItem {
    public final int titleResId;

    public HeaderItem(int titleResId) {
        this.titleResId = titleResId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HeaderItem)) {
            return false;
        }
        return this.titleResId == ((HeaderItem) object).titleResId;
    }

    public int hashCode() {
        return this.titleResId;
    }

    public String toString() {
        return "Header(titleResId=" + this.titleResId + ")";
    }

    @Override
    public boolean areContentsTheSame(Object object) {
        // The cast throws ClassCastException for objects outside the CardListItem hierarchy.
        return Intrinsics.areEqual(this, (CardListItem) object);
    }

    @Override
    public boolean areItemsTheSame(Object object) {
        // Identity and contents test the same id, so a matched header never reports changed
        // contents; a new title reads as a different item.
        return (object instanceof HeaderItem) && this.titleResId == ((HeaderItem) object).titleResId;
    }

    @Override
    public int getItemType() {
        // View type 3, taken from the enum order.
        return ItemType.HEADER.ordinal();
    }
}
