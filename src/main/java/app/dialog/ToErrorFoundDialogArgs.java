/*
 * Packs the arguments for the navigation action R.id.to_errorFoundDialog: a required subject name
 * and optional test, theory and card ids. The navigation framework reads getActionId for the
 * destination and getArguments for a Bundle that is built fresh on each call. equals, hashCode and
 * toString give value semantics over the four strings and leave actionId out, since it never
 * varies.
 */
package app.dialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.R;

public final class ToErrorFoundDialogArgs implements NavDirections {
    public final String cardUid;
    public final int actionId;
    public final String subjectName;
    public final String testId;
    public final String theoryId;

    public ToErrorFoundDialogArgs(String subjectName, String testId, String theoryId, String cardUid) {
        // subjectName is the only argument checked for null. hashCode dereferences it directly,
        // while the three ids may be null.
        Intrinsics.checkNotNullParameter(subjectName, "subjectName");
        this.subjectName = subjectName;
        this.testId = testId;
        this.theoryId = theoryId;
        this.cardUid = cardUid;
        // The action id is always the same fixed destination, so it is not a constructor argument
        // and plays no part in equals or hashCode.
        this.actionId = R.id.to_errorFoundDialog;
    }

    @Override
    public final Bundle getArguments() {
        // Every call builds a new Bundle under the keys testId, subjectName, theoryId and cardUid.
        // Null ids are stored as null values rather than left out.
        Bundle bundle = new Bundle();
        bundle.putString("testId", this.testId);
        bundle.putString("subjectName", this.subjectName);
        bundle.putString("theoryId", this.theoryId);
        bundle.putString("cardUid", this.cardUid);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Compares all four strings with null-safe equality in the order subjectName, testId,
     * theoryId, cardUid, and stops at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToErrorFoundDialogArgs)) {
            return false;
        }
        ToErrorFoundDialogArgs toErrorFoundDialogArgs = (ToErrorFoundDialogArgs) obj;
        if (!Intrinsics.areEqual(this.subjectName, toErrorFoundDialogArgs.subjectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testId, toErrorFoundDialogArgs.testId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theoryId, toErrorFoundDialogArgs.theoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardUid, toErrorFoundDialogArgs.cardUid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in as running*31 + fieldHash, and a null id adds 0. For example,
        // with only subjectName set and its hash h, the result is ((h*31)*31)*31 = h*29791.
        int subjectHash = this.subjectName.hashCode() * 31;
        String testId = this.testId;
        int i = 0;
        int testIdHash = (subjectHash + (testId == null ? 0 : testId.hashCode())) * 31;
        String theoryId = this.theoryId;
        int theoryIdHash = (testIdHash + (theoryId == null ? 0 : theoryId.hashCode())) * 31;
        String cardUid = this.cardUid;
        if (cardUid != null) {
            i = cardUid.hashCode();
        }
        return theoryIdHash + i;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ToErrorFoundDialog(subjectName=");
        builder.append(this.subjectName);
        builder.append(", testId=");
        builder.append(this.testId);
        builder.append(", theoryId=");
        builder.append(this.theoryId);
        builder.append(", cardUid=");
        return android.support.v4.media.session.d_2.o(builder, this.cardUid, ")");
    }


}
