/*
 * Carries the arguments of a navigation destination: a required subjectName and optional testId,
 * theoryId and cardUid. fromBundle rebuilds them from a Bundle. It rejects a missing or null
 * subjectName with IllegalArgumentException and maps absent optional keys to null. equals,
 * hashCode and toString cover all four fields, so two instances holding the same values compare
 * equal.
 */
package app.cards;

import android.os.Bundle;
import android.support.v4.media.session.d_2;

import androidx.navigation.NavArgs;

import com.android.billingclient.api.d0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorFoundDialogArgs implements NavArgs {
    public final String subjectName;
    public final String testId;
    public final String theoryId;
    public final String cardUid;

    public ErrorFoundDialogArgs(String subjectName, String testId, String theoryId, String cardUid) {
        this.subjectName = subjectName;
        this.testId = testId;
        this.theoryId = theoryId;
        this.cardUid = cardUid;
    }

    public static final ErrorFoundDialogArgs fromBundle(final Bundle bundle) {
        // testId stays null unless the d0_2.s check passes; only then is it read from the bundle.
        String testId = null;
        if (d0_2.s(bundle, "bundle", ErrorFoundDialogArgs.class, "testId")) {
            testId = bundle.getString("testId");
        }
        String subjectName;
        // subjectName is the only required argument: a missing key and a key mapped to null both
        // throw, so every instance built here has a non-null subjectName.
        if (bundle.containsKey("subjectName")) {
            subjectName = bundle.getString("subjectName");
            if (subjectName == null) {
                throw new IllegalArgumentException(
                        "Argument \"subjectName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"subjectName\" is missing and does not have an android:defaultValue");
        }
        final String theoryId;
        // theoryId and cardUid are optional: an absent key gives null, and a present key holding
        // null also comes through as null.
        if (bundle.containsKey("theoryId")) {
            theoryId = bundle.getString("theoryId");
        } else {
            theoryId = null;
        }
        final String cardUid;
        if (bundle.containsKey("cardUid")) {
            cardUid = bundle.getString("cardUid");
        } else {
            cardUid = null;
        }
        return new ErrorFoundDialogArgs(subjectName, testId, theoryId, cardUid);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorFoundDialogArgs)) return false;
        ErrorFoundDialogArgs that = (ErrorFoundDialogArgs) o;
        if (!Intrinsics.areEqual(subjectName, that.subjectName))
            return false;
        if (!Intrinsics.areEqual(testId, that.testId))
            return false;
        if (!Intrinsics.areEqual(theoryId, that.theoryId))
            return false;
        if (!Intrinsics.areEqual(cardUid, that.cardUid))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on subjectName being non-null, as fromBundle ensures, while each null optional
        // field contributes 0. With all three optional fields null the result is
        // subjectName.hashCode() * 29791 (31 cubed), wrapping on int overflow.
        int result = subjectName.hashCode();
        result = result * 31 + (testId == null ? 0 : testId.hashCode());
        result = result * 31 + (theoryId == null ? 0 : theoryId.hashCode());
        result = result * 31 + (cardUid == null ? 0 : cardUid.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return d_2.o(new StringBuilder("ErrorFoundDialogArgs(subjectName=").append(this.subjectName)
                .append(", testId=").append(this.testId).append(", theoryId=").append(this.theoryId)
                .append(", cardUid="), this.cardUid, ")");
    }
}
