package app.cards.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.android.billingclient.api.d0_2;

import java.io.Serializable;

import ua.com.mivodex.subject.api.Subject;

public final class CardsInfoFragmentArgs implements NavArgs {
    public final Subject subject;

    public CardsInfoFragmentArgs(Subject subject) {
        this.subject = subject;
    }

    public static final CardsInfoFragmentArgs fromBundle(Bundle bundle) {
        Subject subject;
        if (d0_2.s(bundle, "bundle", CardsInfoFragmentArgs.class, "subjectId")) {
            // This tests the class and not the value, so it passes or fails the same way for every
            // bundle.
            if (!Parcelable.class.isAssignableFrom(Subject.class) && !Serializable.class.isAssignableFrom(Subject.class)) {
                throw new UnsupportedOperationException(Subject.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            subject = (Subject) bundle.get("subjectId");
            if (subject == null) {
                throw new IllegalArgumentException("Argument \"subjectId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
        }
        return new CardsInfoFragmentArgs(subject);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsInfoFragmentArgs)) {
            return false;
        }
        // Subjects are compared by reference, so two args holding separate but equal Subject
        // objects are not equal here.
        return this.subject == ((CardsInfoFragmentArgs) obj).subject;
    }

    public int hashCode() {
        return this.subject.hashCode();
    }

    public String toString() {
        return "CardsInfoFragmentArgs(subjectId=" + this.subject + ")";
    }
}
