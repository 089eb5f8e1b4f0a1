/*
 * Ends TestFinishDialog through BaseDialogFragment: index 0 calls dismissAndCancel, and any other
 * index, negatives included, calls dismissAndConfirm. TestFinishDialog builds one listener per
 * button, with index 0 or 1.
 */
package dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TestFinishClickListener implements View.OnClickListener {
    public final int index;
    public final TestFinishDialog dialog;

    public TestFinishClickListener(TestFinishDialog testFinishDialog, int i) {
        this.index = i;
        this.dialog = testFinishDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        TestFinishDialog testFinishDialog = this.dialog;
        // Only two outcomes exist, so any index other than 0 behaves like 1.
        switch (i) {
            case 0:
                int cancelIndex = TestFinishDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(testFinishDialog, "this$0");
                BaseDialogFragment.dismissAndCancel(testFinishDialog);
                return;
            default:
                int confirmIndex = TestFinishDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(testFinishDialog, "this$0");
                BaseDialogFragment.dismissAndConfirm(testFinishDialog);
                return;
        }
    }
}
