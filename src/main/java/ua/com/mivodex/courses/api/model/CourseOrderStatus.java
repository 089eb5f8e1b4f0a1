package ua.com.mivodex.courses.api.model;

import app.enums.a_2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ModelCreator;

import l7.d0_2;
import l7.u1_2;

import s6.b_2;

/**
 * Declaration order fixes each constant's ordinal and the order of values(); CREATED comes first.
 */
public enum CourseOrderStatus implements Parcelable {
    @b_2("created") CREATED,
    @b_2("finished") FINISHED;

    private static final a_2 $ENTRIES = d0_2.q(values());
    public static final Parcelable.Creator<CourseOrderStatus> CREATOR = new ModelCreator(22);

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        u1_2.m(out, "out");
        // Only name() goes into the parcel, so renaming a constant changes what is written.
        out.writeString(name());
    }
}
