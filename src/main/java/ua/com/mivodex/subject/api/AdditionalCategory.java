/*
 * Enum of test and study modes, each tied to a string resource id for its display title. It is
 * parcelable so it can be passed between Android components. writeToParcel stores only name().
 * Reordering or adding constants does not change what an existing parcel holds, but renaming a
 * constant changes the stored string.
 */
package ua.com.mivodex.subject.api;

import kotlin.enums.EnumEntries;

import android.os.Parcel;
import android.os.Parcelable;

import l7.d0_2;
import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;

import app.parcel2.ModelCreator;

public enum AdditionalCategory implements Parcelable {
    ZNO(R.string.zno_mode_title),
    RANDOM_20(R.string.random_20_title),
    SURVIVAL_TESTS(R.string.surival_tets_title),
    OPEN_ANSWER(R.string.open_answer_title),
    CORRESPONDENCE(R.string.correspondence_tests_title),
    ONE_OF_THREE(R.string.one_of_three_tests_title),
    WRITING(R.string.writing_title),
    READING(R.string.reading_title),
    THREE_OF_SEVEN(R.string.three_of_seven_tests_title),
    THEMED_TESTS(R.string.themed_tests_title),
    GRAMMAR(R.string.grammar_title),
    LISTENING(R.string.listening_title),
    COMBINED_TEST(R.string.combined_test_title),
    THEORY(R.string.theory_title),
    THEORY_CONSPECTUS(R.string.theory_conspectus_title),
    THEORY_GRAMMAR(R.string.theory_grammar_title),
    THEORY_VOCABULARY(R.string.theory_vocabulary_title),
    MULTI_TEST(R.string.multi_test_title),
    CARDS(R.string.cards_title);

    /**
     * The entries list is built once from values() and is returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = d0_2.q(values());
    public static final Creator<AdditionalCategory> CREATOR = new ModelCreator(17);
    private final int nameResId;

    AdditionalCategory(int nameResId) {
        this.nameResId = nameResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns a resource id, not text. Resolve it through Android Resources or a Context to
     * display the mode title.
     */
    public final int getNameResId() {
        return nameResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
