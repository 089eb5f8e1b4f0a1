/*
 * Holds one answer option of a test question (optional image URL, text, marker, title and nested
 * options) and passes it between Android components as a Parcelable. The getters turn the text and
 * title into Spanned HTML for display, and build a "marker) text" label for correspondence-style
 * questions. writeToParcel and Creator.createFromParcel must keep the same order: four strings,
 * then a presence flag, the list size and each nested option written recursively the same way.
 */
package ua.com.mivodex.models.subject.test

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import markers.toUkrainianMarker
import java.util.Locale

data class AnswerOptionModel(
    val imageUrl: String?,
    val text: String?,
    val marker: String?,
    val title: String?,
    val values: List<AnswerOptionModel>?
) : Parcelable {

    /**
     * Example: marker "a" with text "Kyiv" uppercases to "A", passes it through toUkrainianMarker
     * with shouldCapitalize false, and appends ") Kyiv"; a null text leaves only ")", and a null
     * marker is treated as an empty string.
     */
    val answerTextForCorrespondence: String
        get() {
            val preparedMarker =
                (marker ?: "").uppercase(Locale.getDefault()).toUkrainianMarker(shouldCapitalize = false)
            return if (text != null) "$preparedMarker) $text" else "$preparedMarker)"
        }

    /**
     * A null text or title gives an empty Spanned instead of failing.
     */
    val answerTextHtmlFormat: Spanned
        get() = Html.fromHtml(text ?: "")

    val titleHtmlFormat: Spanned
        get() = Html.fromHtml(title ?: "")

    fun getUkrainianMarker(shouldCapitalize: Boolean = true): String? =
        marker?.toUkrainianMarker(shouldCapitalize)

    /**
     * Only the first nested option is checked, so the result is true for a null list, an empty
     * list, or a first item with neither text nor image, whatever later items hold.
     */
    fun isValuesEmptyInside(): Boolean {
        val innerAnswerTextIsEmpty = values?.getOrNull(0)?.text == null
        val innerAnswerImageIsEmpty = values?.getOrNull(0)?.imageUrl == null
        return innerAnswerTextIsEmpty && innerAnswerImageIsEmpty
    }

    class Creator : Parcelable.Creator<AnswerOptionModel> {
        override fun createFromParcel(parcel: Parcel): AnswerOptionModel {
            return AnswerOptionModel(
                imageUrl = parcel.readString(),
                text = parcel.readString(),
                marker = parcel.readString(),
                title = parcel.readString(),
                values = if (parcel.readInt() == 0) null else mutableListOf<AnswerOptionModel>().apply {
                    // Reads the count written by writeToParcel; each recursive call consumes
                    // exactly one nested option's fields, which keeps the parcel position aligned.
                    repeat(parcel.readInt()) {
                        add(createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AnswerOptionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerOptionModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(text)
        parcel.writeString(marker)
        parcel.writeString(title)
        // The 0/1 flag keeps a null list distinct from an empty one when it is read back.
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            values.forEach { innerModel ->
                innerModel.writeToParcel(parcel, flags)
            }
        }
    }
}
