/*
 * Lists each study subject with its server code, display string, theme colour attribute, two
 * drawables and the category modes it offers. Gson maps a JSON string to a constant through
 * @SerializedName, which matches value for every constant, so "physics" in JSON becomes PHYSIC.
 * Parcelling bypasses value: writeToParcel writes only the constant's name, and the static CREATOR
 * is what Android uses to read it back. Renaming a constant therefore changes what is parcelled,
 * while changing value affects only the server and JSON side.
 */
package ua.com.mivodex.subject.api

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ModelCreator
import com.google.gson.annotations.SerializedName
import ua.com.mivodex.R
import ua.com.mivodex.subject.api.AdditionalCategory.*

/**
 * The study subjects. value is the subject's code on the server: path segment, statistic key and JSON name.
 * mainColorAttrId is a theme attribute. Parcelled by name() only.
 */
enum class Subject(
    val value: String,
    val subjectNameResId: Int,
    val mainColorAttrId: Int,
    val subjectImageResId: Int,
    val lessonsBgResId: Int,
    val additionalCategories: List<AdditionalCategory>,
) : Parcelable {
    // Gson uses the annotation string, not value, so each constant carries two copies of its code
    // that are kept identical.
    @SerializedName("ukrainian")
    UKRAINIAN(
        "ukrainian", R.string.subject_ukrainian, R.attr.subjectUkrainianColor,
        R.drawable.subject_ukrainian, R.drawable.lessons_bg_ukrainian,
        listOf(CARDS, THEORY, THEORY_GRAMMAR, THEORY_VOCABULARY, THEORY_CONSPECTUS, ZNO, MULTI_TEST,
            RANDOM_20, ONE_OF_THREE, CORRESPONDENCE, THREE_OF_SEVEN, OPEN_ANSWER),
    ),
    @SerializedName("math")
    MATH(
        "math", R.string.subject_math, R.attr.subjectMathColor,
        R.drawable.subject_math, R.drawable.lessons_bg_math,
        listOf(CARDS, THEORY, THEORY_CONSPECTUS, ZNO, MULTI_TEST, RANDOM_20, CORRESPONDENCE, OPEN_ANSWER),
    ),
    @SerializedName("history")
    HISTORY(
        "history", R.string.subject_history, R.attr.subjectHistoryColor,
        R.drawable.subject_history, R.drawable.lessons_bg_history,
        listOf(CARDS, THEORY, THEORY_CONSPECTUS, ZNO, MULTI_TEST, RANDOM_20, ONE_OF_THREE, CORRESPONDENCE,
            THREE_OF_SEVEN, OPEN_ANSWER),
    ),
    @SerializedName("ukrainian_literature")
    UKRAINIAN_LITERATURE(
        "ukrainian_literature", R.string.subject_ukrainian_literature, R.attr.subjectUkrainianLiteratureColor,
        R.drawable.subject_ukrainian_literature, R.drawable.lessons_bg_ukrainian_literature,
        listOf(THEORY, THEORY_CONSPECTUS, ZNO, MULTI_TEST, RANDOM_20, CORRESPONDENCE),
    ),
    @SerializedName("english")
    ENGLISH(
        "english", R.string.subject_english, R.attr.subjectEnglishColor,
        R.drawable.subject_english, R.drawable.lessons_bg_english,
        listOf(CARDS, THEORY, THEORY_GRAMMAR, THEORY_VOCABULARY, ZNO, MULTI_TEST, RANDOM_20, READING, GRAMMAR,
            LISTENING, CORRESPONDENCE),
    ),
    @SerializedName("biology")
    BIOLOGY(
        "biology", R.string.subject_biology, R.attr.subjectBiologyColor,
        R.drawable.subject_biology, R.drawable.lessons_bg_biology,
        listOf(THEORY, ZNO, MULTI_TEST, RANDOM_20, CORRESPONDENCE, THREE_OF_SEVEN),
    ),
    @SerializedName("geography")
    GEOGRAPHY(
        "geography", R.string.subject_geography, R.attr.subjectGeographyColor,
        R.drawable.subject_geography, R.drawable.lessons_bg_geography,
        listOf(THEORY, ZNO, MULTI_TEST, RANDOM_20, CORRESPONDENCE),
    ),
    @SerializedName("chemistry")
    CHEMISTRY(
        "chemistry", R.string.subject_chemistry, R.attr.subjectChemistryColor,
        R.drawable.subject_chemistry, R.drawable.lessons_bg_chemistry,
        listOf(THEORY, ZNO, MULTI_TEST, RANDOM_20, CORRESPONDENCE, OPEN_ANSWER),
    ),
    @SerializedName("physics")
    PHYSIC(
        "physics", R.string.subject_physics, R.attr.subjectPhysicsColor,
        R.drawable.subject_physics, R.drawable.lessons_bg_physics,
        listOf(THEORY, ZNO, MULTI_TEST, RANDOM_20, OPEN_ANSWER),
    );

    override fun describeContents(): Int = 0

    // Writes name, for example "PHYSIC" rather than "physics". Nothing else is written and no file
    // descriptors are involved, so describeContents returns 0.
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object {
        // @JvmField exposes CREATOR as a static field on Subject, which is where Android looks up
        // the creator for a Parcelable class.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ModelCreator(18) as Parcelable.Creator<Subject>
    }
}
