/*
 * Carries the two required navigation arguments of the theory list screen, a Subject and a
 * TheoryType, and rebuilds them from a Bundle. fromBundle throws instead of returning partial
 * arguments, so an instance it returns has both fields non-null.
 */
package app.theory.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import ua.com.mivodex.subject.api.Subject;
import ua.com.mivodex.theory.api.model.TheoryType;

public final class TheoryListArgs implements androidx.navigation.NavArgs {
    public final Subject subjectId;
    public final TheoryType theoryType;

    public TheoryListArgs(Subject subject, TheoryType theoryType) {
        this.subjectId = subject;
        this.theoryType = theoryType;
    }

    public static final TheoryListArgs fromBundle(Bundle bundle) {
        Subject subject;
        TheoryType theoryType;
        // subjectId is checked before theoryType, so a bundle missing both keys reports subjectId.
        // When this first check fails, the missing-argument error is thrown.
        if (d0_2.s(bundle, "bundle", TheoryListArgs.class, "subjectId")) {
            // Checks that Subject can be held in a Bundle at all, and fails with
            // UnsupportedOperationException before any value is read.
            if (!Parcelable.class.isAssignableFrom(Subject.class) && !Serializable.class.isAssignableFrom(Subject.class)) {
                throw new UnsupportedOperationException(Subject.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            subject = (Subject) bundle.get("subjectId");
            // A key that is present but holds null is rejected with its own message, separate from
            // the missing-key case.
            if (subject == null) {
                throw new IllegalArgumentException("Argument \"subjectId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
        }
        // theoryType uses a plain containsKey test, followed by the same storable-type check and
        // null rule as subjectId.
        if (bundle.containsKey("theoryType")) {
            if (!Parcelable.class.isAssignableFrom(TheoryType.class) && !Serializable.class.isAssignableFrom(TheoryType.class)) {
                throw new UnsupportedOperationException(TheoryType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            theoryType = (TheoryType) bundle.get("theoryType");
            if (theoryType == null) {
                throw new IllegalArgumentException("Argument \"theoryType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"theoryType\" is missing and does not have an android:defaultValue");
        }
        return new TheoryListArgs(subject, theoryType);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TheoryListArgs)) {
            return false;
        }
        TheoryListArgs theoryListArgs = (TheoryListArgs) obj;
        // Both fields are compared by reference, so two args are equal only when they hold the
        // same instances.
        return this.subjectId == theoryListArgs.subjectId && this.theoryType == theoryListArgs.theoryType;
    }

    public int hashCode() {
        // Combines the two hashes with a multiplier of 31: a subject hash of 2 and a type hash of
        // 5 give 5 + 2*31 = 67.
        return this.theoryType.hashCode() + (this.subjectId.hashCode() * 31);
    }

    public String toString() {
        return "TheoryListFragmentArgs(subjectId=" + this.subjectId + ", theoryType=" + this.theoryType + ")";
    }
}
