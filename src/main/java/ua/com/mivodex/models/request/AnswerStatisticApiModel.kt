/*
 * Holds counts of right, wrong and all answers. Gson names them for JSON through SerializedName
 * under the WireName alias, and the Parcel carries them as three ints.
 */
package ua.com.mivodex.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as WireName

data class AnswerStatisticApiModel(
    @WireName("right_answers")
    val rightAnswers: Int,
    @WireName("wrong_answers")
    val wrongAnswers: Int,
    @WireName("all_answers")
    val allAnswers: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AnswerStatisticApiModel> {
        override fun createFromParcel(parcel: Parcel): AnswerStatisticApiModel {
            // Reads the ints in the order writeToParcel writes them; swapping either side would
            // put, say, wrongAnswers into rightAnswers.
            return AnswerStatisticApiModel(
                rightAnswers = parcel.readInt(),
                wrongAnswers = parcel.readInt(),
                allAnswers = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AnswerStatisticApiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the only layout the parcel has.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rightAnswers)
        parcel.writeInt(wrongAnswers)
        parcel.writeInt(allAnswers)
    }
}
