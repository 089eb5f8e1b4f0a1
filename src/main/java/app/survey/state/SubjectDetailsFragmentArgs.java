/*
 * Navigation arguments that carry a single Subject. fromBundle reads "subject" from a Bundle and
 * throws if the key is missing, if the stored value is null, or if Subject is neither Parcelable
 * nor Serializable. Equality compares the subject by identity.
 */
package app.survey.state;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import ua.com.mivodex.subject.api.Subject;

public final class SubjectDetailsFragmentArgs implements androidx.navigation.NavArgs {

    public final Subject subject;

    public SubjectDetailsFragmentArgs(Subject subject) {
        this.subject = subject;
    }

    /**
     * The d0_2.s check must pass first, or an IllegalArgumentException reports the argument as
     * missing. The isAssignableFrom test depends only on the Subject type, so for a given build it
     * always takes the same branch.
     */
    public static final SubjectDetailsFragmentArgs fromBundle(Bundle bundle) {
        Subject subject;
        if (!d0_2.s(bundle, "bundle", SubjectDetailsFragmentArgs.class, "subject")) {
            throw new IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(Subject.class) || Serializable.class.isAssignableFrom(Subject.class)) {
            // Reads the value untyped and casts it, so a value of another type under this key
            // fails with ClassCastException.
            subject = (Subject) bundle.get("subject");
            if (subject == null) {
                throw new IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Subject.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new SubjectDetailsFragmentArgs(subject);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectDetailsFragmentArgs)) {
            return false;
        }
        // Uses == rather than equals, which is enough for the enum-style Subject constants. It
        // also stays consistent with hashCode, which is taken from the same subject.
        return this.subject == ((SubjectDetailsFragmentArgs) obj).subject;
    }

    public final int hashCode() {
        return this.subject.hashCode();
    }

    public final String toString() {
        return "SubjectDetailsFragmentArgs(subject=" + this.subject + ")";
    }
}
