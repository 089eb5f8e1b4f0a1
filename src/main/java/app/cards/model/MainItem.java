/*
 * A card entry of the MAIN view type: a category, three resource ids and an isNew flag. The
 * four-argument constructor delegates with isNew false. Because isNew takes part in equals and
 * hashCode but not in CardItem's category-only identity check, toggling it keeps the same list
 * item but marks its contents as changed.
 */
package app.cards.model;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.subject.api.AdditionalCategory;

public final class MainItem extends CardItem {
    public final AdditionalCategory mode;
    public final int imageResId;
    public final int titleResId;
    public final int descriptionResId;
    public final boolean isNew;

    public MainItem(AdditionalCategory additionalCategory, int imageResId, int titleResId, int descriptionResId) {
        // Delegates to the full constructor below, so the null check on mode still runs.
        this(additionalCategory, imageResId, titleResId, descriptionResId, false);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MainItem)) {
            return false;
        }
        MainItem mainItem = (MainItem) object;
        // isNew is compared too, so two items that differ only in this flag are unequal.
        return this.mode == mainItem.mode && this.imageResId == mainItem.imageResId && this.titleResId == mainItem.titleResId && this.descriptionResId == mainItem.descriptionResId && this.isNew == mainItem.isNew;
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
        // The four fields mix as in the other cards, then the total is multiplied by 31 once more
        // to make room for the flag.
        int result = ((((((this.mode.hashCode() * 31) + this.imageResId) * 31) + this.titleResId) * 31) + this.descriptionResId) * 31;
        boolean flag = this.isNew;
        // true adds 1 and false adds 0, so two items that differ only in isNew have hashes exactly
        // 1 apart.
        int flagHash = flag ? 1 : 0;
        if (flag) {
            flagHash = 1;
        }
        return result + flagHash;
    }

    @Override
    public int getItemType() {
        return ItemType.MAIN.ordinal();
    }

    @Override
    public String toString() {
        return "Main(mode=" + this.mode + ", imageResId=" + this.imageResId + ", titleResId=" + this.titleResId + ", descriptionResId=" + this.descriptionResId + ", isNew=" + this.isNew + ")";
    }

    public MainItem(AdditionalCategory additionalCategory, int imageResId, int titleResId, int descriptionResId, boolean isNew) {
        super();
        // Throws on a null mode before any field is set.
        Intrinsics.checkNotNullParameter(additionalCategory, "mode");
        this.mode = additionalCategory;
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.isNew = isNew;
    }
}
