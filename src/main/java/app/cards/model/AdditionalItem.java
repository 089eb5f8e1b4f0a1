package app.cards.model;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.subject.api.AdditionalCategory;

public final class AdditionalItem extends CardItem {
    public final AdditionalCategory mode;
    public final int imageResId;
    public final int titleResId;
    public final int descriptionResId;

    public AdditionalItem(AdditionalCategory additionalCategory, int imageResId, int titleResId, int descriptionResId) {
        super();
        // Rejects a null mode before anything is assigned. hashCode relies on mode being non-null.
        Intrinsics.checkNotNullParameter(additionalCategory, "mode");
        this.mode = additionalCategory;
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdditionalItem)) {
            return false;
        }
        AdditionalItem additionalItem = (AdditionalItem) object;
        // Compares all four fields. Items with the same mode but different resources count as the
        // same row (see CardItem) with changed content.
        return this.mode == additionalItem.mode && this.imageResId == additionalItem.imageResId && this.titleResId == additionalItem.titleResId && this.descriptionResId == additionalItem.descriptionResId;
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
        // Uses the 31-multiplier hash over the same four fields equals compares. Int overflow
        // simply wraps around.
        return (((((this.mode.hashCode() * 31) + this.imageResId) * 31) + this.titleResId) * 31) + this.descriptionResId;
    }

    @Override
    public int getItemType() {
        // Returns 2, the ADDITIONAL ordinal.
        return ItemType.ADDITIONAL.ordinal();
    }

    @Override
    public String toString() {
        return "Additional(mode=" + this.mode + ", imageResId=" + this.imageResId + ", titleResId=" + this.titleResId + ", descriptionResId=" + this.descriptionResId + ")";
    }
}
