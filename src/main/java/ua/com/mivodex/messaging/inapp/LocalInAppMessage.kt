/*
 * Wraps the text and URLs of a Firebase in-app card message in a Parcelable with nullable fields,
 * so it can be passed through intents and bundles. The secondary constructor builds it from a
 * CardMessage, and writeToParcel and CREATOR move the five strings through a Parcel.
 */
package ua.com.mivodex.messaging.inapp

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.inappmessaging.model.CardMessage

data class LocalInAppMessage(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val primaryActionUrl: String?,
    val secondaryActionUrl: String?
) : Parcelable {

    /**
     * The title and primary action are read without safe calls, while a missing body, portrait
     * image or secondary action becomes null.
     */
    constructor(inAppMessage: CardMessage) : this(
        inAppMessage.title.text,
        inAppMessage.body?.text,
        inAppMessage.portraitImageData?.imageUrl,
        inAppMessage.primaryAction.actionUrl,
        inAppMessage.secondaryAction?.actionUrl
    )

    override fun describeContents() = 0

    /**
     * The write order here must match the five reads in createFromParcel, or the values land in
     * the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(title)
        writeString(description)
        writeString(imageUrl)
        writeString(primaryActionUrl)
        writeString(secondaryActionUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalInAppMessage> = object : Parcelable.Creator<LocalInAppMessage> {
            override fun createFromParcel(parcel: Parcel) = LocalInAppMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<LocalInAppMessage>(size)
        }
    }
}
