/*
 * Sealed Parcelable base class for extra data that a dialog carries inside SimpleDialogModel.
 * FinishTestAdditionalInfo holds a completed-test count and a total count.
 */
package ua.com.mivodex.models

import android.os.Parcel
import android.os.Parcelable

sealed class DialogAdditionalInfo : Parcelable {
    data class FinishTestAdditionalInfo(
        val completedTests: Int,
        val allTestsCount: Int
    ) : DialogAdditionalInfo() {
        override fun describeContents() = 0

        /**
         * The completed count is written first, and Creator reads the two ints back in that same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeInt(completedTests)
            writeInt(allTestsCount)
        }

        class Creator : Parcelable.Creator<FinishTestAdditionalInfo> {
            override fun createFromParcel(parcel: Parcel) =
                FinishTestAdditionalInfo(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<FinishTestAdditionalInfo>(size)
        }

        companion object {
            /**
             * The CREATOR sits on the concrete subclass because readParcelable looks up the
             * creator of the class that was written.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<FinishTestAdditionalInfo> = Creator()
        }
    }
}
