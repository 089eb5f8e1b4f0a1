package ua.com.mivodex.cards.api.model.local;

import app.enums.a_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.sharing.ParcelableFactory;

import l7.d0_2;
import l7.u1_2;

import s6.b_2;

import ua.com.mivodex.R;

public enum AvailableCardsMethod implements Parcelable {
    @b_2("study")
    LEARNING(R.string.card_mode_learning),
    @b_2("repetition")
    REPETITION(R.string.card_mode_repetition),
    @b_2("mix")
    MIX(R.string.card_mode_mix);
    private static final a_2 $ENTRIES;
    private final int stringResId;
    public static final Parcelable.Creator<AvailableCardsMethod> CREATOR = new ParcelableFactory(25);

    static {
        Object[] instances = values();
        $ENTRIES = d0_2.q(instances);
    }

    AvailableCardsMethod(int stringResId) {
        this.stringResId = stringResId;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getStringResId() {
        return this.stringResId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        u1_2.m(out, "out");
        // Writes the constant name, not the @b_2 value or the resource id.
        out.writeString(name());
    }
}
