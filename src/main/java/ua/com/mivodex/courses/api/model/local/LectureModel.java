/*
 * Parcelable pair of stream and video strings for a lecture. The constructor performs no null
 * checks, and Parcel.writeString accepts null. Either field can therefore be null, and it is
 * written to the parcel as a null string.
 */
package ua.com.mivodex.courses.api.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.ModelCreator;

public final class LectureModel implements Parcelable {
    private final String stream;
    private final String video;

    public final String getStream() {
        return this.stream;
    }

    public final String getVideo() {
        return this.video;
    }

    public LectureModel(String stream, String video) {
        this.stream = stream;
        this.video = video;
    }

    public static final Parcelable.Creator<LectureModel> CREATOR = new ModelCreator(11);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.stream);
        out.writeString(this.video);
    }
}
