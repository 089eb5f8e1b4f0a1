/*
 * Holds the navigation arguments of the theory content screen and rebuilds them from a Bundle.
 * fromBundle checks the required keys in the order url, theoryId, subjectId, theoryTitle, throwing
 * IllegalArgumentException on the first that is absent or holds null, then reads theoryType and
 * fromCourses with defaults. equals, hashCode and toString cover all six fields.
 */
package app.theory;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.subject.api.Subject;
import ua.com.mivodex.theory.api.model.TheoryType;

public final class TheoryContentFragmentArgs implements androidx.navigation.NavArgs {
    public final String url;
    public final String theoryId;
    public final Subject subjectId;
    public final String theoryTitle;
    /**
     * Optional; null when the bundle has no theoryType key or stores null under it.
     */
    public final TheoryType theoryType;
    /**
     * Defaults to false when the bundle lacks the key.
     */
    public final boolean fromCourses;

    public TheoryContentFragmentArgs(String url, String theoryId, Subject subjectId, String theoryTitle, TheoryType theoryType, boolean fromCourses) {
        this.url = url;
        this.theoryId = theoryId;
        this.subjectId = subjectId;
        this.theoryTitle = theoryTitle;
        this.theoryType = theoryType;
        this.fromCourses = fromCourses;
    }

    public static final TheoryContentFragmentArgs fromBundle(Bundle bundle) {
        String theoryId;
        String url;
        Subject subject;
        String theoryTitle;
        TheoryType theoryType;
        boolean fromCourses;

        // Setting the class loader lets the bundle unmarshal the Subject and TheoryType values
        // stored as Parcelable or Serializable objects.
        bundle.setClassLoader(TheoryContentFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null give different messages: the missing case throws
        // here, the null case reaches the throw at the end of the method.
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        url = bundle.getString("url");
        if (url != null) {
            if (!bundle.containsKey("theoryId")) {
                throw new IllegalArgumentException("Required argument \"theoryId\" is missing and does not have an android:defaultValue");
            }
            theoryId = bundle.getString("theoryId");
            if (theoryId != null) {
                if (!bundle.containsKey("subjectId")) {
                    throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
                }
                // The check is on the Subject class itself, not on the stored value, so it passes
                // or fails the same way for every bundle.
                if (!(Parcelable.class.isAssignableFrom(Subject.class) || Serializable.class.isAssignableFrom(Subject.class))) {
                    throw new UnsupportedOperationException((Subject.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
                }
                // The cast throws ClassCastException if the key holds a value of another type.
                subject = (Subject) bundle.get("subjectId");
                if (subject != null) {
                    if (!bundle.containsKey("theoryTitle")) {
                        throw new IllegalArgumentException("Required argument \"theoryTitle\" is missing and does not have an android:defaultValue");
                    }
                    theoryTitle = bundle.getString("theoryTitle");
                    if (theoryTitle != null) {
                        if (!bundle.containsKey("theoryType")) {
                            // Unlike the four required keys, an absent theoryType is not an error
                            // and yields null.
                            theoryType = null;
                        } else if (Parcelable.class.isAssignableFrom(TheoryType.class) || Serializable.class.isAssignableFrom(TheoryType.class)) {
                            theoryType = (TheoryType) bundle.get("theoryType");
                        } else {
                            throw new UnsupportedOperationException((TheoryType.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        // Example: a bundle without fromCourses gives false; one holding
                        // fromCourses=true gives true.
                        if (!bundle.containsKey("fromCourses")) {
                            fromCourses = false;
                        } else {
                            fromCourses = bundle.getBoolean("fromCourses");
                        }
                        // Reaching this point means url, theoryId, subjectId and theoryTitle are
                        // all non-null, which hashCode relies on.
                        return new TheoryContentFragmentArgs(url, theoryId, subject, theoryTitle, theoryType, fromCourses);
                    }
                    // Each null required value falls through to the throw at its own nesting
                    // level, so the nesting fixes which argument is reported when several are
                    // null.
                    throw new IllegalArgumentException("Argument \"theoryTitle\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"subjectId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"theoryId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object that) {
        if (this != that) {
            // subjectId and theoryType are compared with != by reference, the string fields with
            // areEqual, which also treats two nulls as equal.
            return !(that instanceof TheoryContentFragmentArgs) || !Intrinsics.areEqual(url, ((TheoryContentFragmentArgs)that).url) || !Intrinsics.areEqual(theoryId, ((TheoryContentFragmentArgs)that).theoryId) || subjectId != ((TheoryContentFragmentArgs)that).subjectId || !Intrinsics.areEqual(theoryTitle, ((TheoryContentFragmentArgs)that).theoryTitle) || theoryType != ((TheoryContentFragmentArgs)that).theoryType || fromCourses != ((TheoryContentFragmentArgs)that).fromCourses ? false : true;
        }
        return true;
    }

    @Override
    public int hashCode() {

        int result = url.hashCode();
        // Each step multiplies by 31 and adds the next field's hash, with a null theoryType
        // counting as 0; int overflow simply wraps. This method needs non-null url, theoryId,
        // subjectId and theoryTitle.
        int i = ((((((((result * 31) + theoryId.hashCode()) * 31) + subjectId.hashCode()) * 31) + theoryTitle.hashCode()) * 31) + (this.theoryType == null ? 0 : this.theoryType.hashCode())) * 31;
        boolean z = this.fromCourses;
        // result is reused for the boolean term: 1 when fromCourses is true, 0 otherwise; with
        // every field hash 0 and fromCourses true, hashCode returns 1.
        if (!z) {
            result = 0;
        } else {
            result = 1;
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "TheoryContentFragmentArgs(url=" + url + ", theoryId=" + theoryId + ", subjectId=" + subjectId + ", theoryTitle=" + theoryTitle + ", theoryType=" + theoryType + ", fromCourses=" + fromCourses + ')';
    }
}
