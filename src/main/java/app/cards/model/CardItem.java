/*
 * Base for card entries that expose a category and image, title and description resource ids, with
 * list-diff checks built on those getters.
 */
package app.cards.model;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.subject.api.AdditionalCategory;

public abstract class CardItem extends CardListItem {
    public final boolean isActive;

    public CardItem() {
        isActive = true;
    }

    /**
     * Full equality through the subclass equals; the cast throws ClassCastException if object is
     * not a CardListItem.
     */
    public boolean areContentsTheSame(Object object) {
        return Intrinsics.areEqual(this, (CardListItem) object);
    }

    public boolean areItemsTheSame(Object object) {
        // Items count as the same entry when their categories match.
        return (object instanceof CardItem) && getMode() == ((CardItem) object).getMode();
    }

    public abstract int getDescriptionResId();

    public abstract int getImageResId();

    public abstract AdditionalCategory getMode();

    public abstract int getTitleResId();
}
