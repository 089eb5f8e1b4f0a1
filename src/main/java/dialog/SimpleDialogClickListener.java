/*
 * Turns clicks on SimpleDialog's controls into a result, chosen by the index given at
 * construction. Index 0 dismisses the dialog and then, if resultCallback is set, passes it
 * XButtonClick. Index 1 ends through BaseDialogFragment.dismissAndCancel, and every other index
 * through dismissAndConfirm.
 */
package dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleDialogClickListener implements View.OnClickListener {
    public final int index;
    public final SimpleDialog dialog;

    public SimpleDialogClickListener(SimpleDialog simpleDialog, int i) {
        this.index = i;
        this.dialog = simpleDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        SimpleDialog simpleDialog = this.dialog;
        switch (i) {
            case 0:
                int closeIndex = SimpleDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(simpleDialog, "this$0");
                // dismiss comes first, so the callback runs after the close has been requested; a
                // null resultCallback simply skips the report.
                simpleDialog.dismiss();
                Function1 clickCallback = simpleDialog.resultCallback;
                if (clickCallback != null) {
                    clickCallback.invoke(XButtonClick.INSTANCE);
                    return;
                }
                return;
            case 1:
                int cancelIndex = SimpleDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(simpleDialog, "this$0");
                BaseDialogFragment.dismissAndCancel(simpleDialog);
                return;
            default:
                int confirmIndex = SimpleDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(simpleDialog, "this$0");
                BaseDialogFragment.dismissAndConfirm(simpleDialog);
                return;
        }
    }
}
