/*
 * Holds the six integer scores of a calculated survey result as read from JSON, and lets the
 * result travel between Android components as a Parcelable. Gson fills the fields by their
 * annotated snake_case names, and writeToParcel emits them as six ints in a fixed order.
 */
package ua.com.mivodex.survey.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.ModelCreator;

import com.google.gson.annotations.SerializedName;

public final class CommonCalculatedResultApiModel implements Parcelable {
    public static final Creator<CommonCalculatedResultApiModel> CREATOR = new ModelCreator(25);
    @SerializedName("max_points")
    private final int maxPoints;
    @SerializedName("right_points")
    private final int rightPoints;
    @SerializedName("wrong_points")
    private final int wrongPoints;
    @SerializedName("not_answered_points")
    private final int notAnsweredPoints;
    @SerializedName("one_hundred_system")
    private final int oneHundredSystem;
    @SerializedName("two_hundred_system")
    private final int twoHundredSystem;

    /**
     * Gson finds no no-argument constructor here, so it builds instances without calling this one;
     * any score missing from the JSON is then left at 0.
     */
    public CommonCalculatedResultApiModel(int maxPoints, int rightPoints, int wrongPoints,
            int notAnsweredPoints, int oneHundredSystem, int twoHundredSystem) {
        this.maxPoints = maxPoints;
        this.rightPoints = rightPoints;
        this.wrongPoints = wrongPoints;
        this.notAnsweredPoints = notAnsweredPoints;
        this.oneHundredSystem = oneHundredSystem;
        this.twoHundredSystem = twoHundredSystem;
    }

    public final int getMaxPoints() {
        return maxPoints;
    }

    public final int getNotAnsweredPoints() {
        return notAnsweredPoints;
    }

    public final int getOneHundredSystem() {
        return oneHundredSystem;
    }

    public final int getRightPoints() {
        return rightPoints;
    }

    public final int getTwoHundredSystem() {
        return twoHundredSystem;
    }

    public final int getWrongPoints() {
        return wrongPoints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order maxPoints, rightPoints, wrongPoints, notAnsweredPoints, oneHundredSystem,
        // twoHundredSystem is the parcel layout, and reading back must follow it exactly, since
        // swapping two writes silently exchanges those two scores.
        out.writeInt(maxPoints);
        out.writeInt(rightPoints);
        out.writeInt(wrongPoints);
        out.writeInt(notAnsweredPoints);
        out.writeInt(oneHundredSystem);
        out.writeInt(twoHundredSystem);
    }
}
