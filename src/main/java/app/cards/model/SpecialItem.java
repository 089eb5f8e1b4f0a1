/*
 * A card entry of the SPECIAL view type, where only the category varies: the image, title and
 * description ids are always the same cards resources. So two SpecialItems with the same mode are
 * equal and hash alike. Identity in list diffs comes from CardItem and matches on the category.
 */
package app.cards.model;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;
import ua.com.mivodex.subject.api.AdditionalCategory;

public final class SpecialItem extends CardItem {
    public final AdditionalCategory mode;
    public final int imageResId;
    public final int titleResId;
    public final int descriptionResId;

    public SpecialItem(AdditionalCategory additionalCategory) {
        super();
        // Throws on a null mode; hashCode relies on mode being set.
        Intrinsics.checkNotNullParameter(additionalCategory, "mode");
        this.mode = additionalCategory;
        // Fixed ids make these three fields equal in every instance, so equals depends on mode
        // alone.
        this.imageResId = R.drawable.ic_cards;
        this.titleResId = R.string.cards_title;
        this.descriptionResId = R.string.cards_description;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SpecialItem)) {
            return false;
        }
        SpecialItem specialItem = (SpecialItem) object;
        return this.mode == specialItem.mode && this.imageResId == specialItem.imageResId && this.titleResId == specialItem.titleResId && this.descriptionResId == specialItem.descriptionResId;
    }

    @Override
    public int getDescriptionResId() {
        return this.descriptionResId;
    }

    @Override
    public int getImageResId() {
        return this.imageResId;
    }

    @Override
    public AdditionalCategory getMode() {
        return this.mode;
    }

    @Override
    public int getTitleResId() {
        return this.titleResId;
    }

    public int hashCode() {
        // Same 31-multiplier mix as the other cards; only the mode hash changes from one instance
        // to another.
        return (((((this.mode.hashCode() * 31) + this.imageResId) * 31) + this.titleResId) * 31) + this.descriptionResId;
    }

    @Override
    public int getItemType() {
        // View type 1, taken from the enum order.
        return ItemType.SPECIAL.ordinal();
    }

    @Override
    public String toString() {
        return "Special(mode=" + this.mode + ", imageResId=" + this.imageResId + ", titleResId=" + this.titleResId + ", descriptionResId=" + this.descriptionResId + ")";
    }
}
