/*
 * Handles the two buttons of RateDialog. Index 0 posts RateAction to the main view model, and any
 * other index records the current time in SharedPrefs as the last review request. Both branches
 * then hide the keyboard, and neither dismisses the dialog here.
 */
package dialog;

import android.view.View;

import app.events.RateAction;
import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.repository.prefs.SharedPrefs;
import ua.com.mivodex.ui.dialogs.RateDialog;

public final class RateClickListener implements View.OnClickListener {
    public final int index;
    public final RateDialog dialog;

    public RateClickListener(RateDialog rateDialog, int i) {
        this.index = i;
        this.dialog = rateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RateDialog rateDialog = this.dialog;
        switch (i) {
            // Index 0 is the only value that posts RateAction; every other value, negatives
            // included, takes the second path.
            case 0:
                int rateIndex = RateDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(rateDialog, "this$0");
                rateDialog.getMainViewModel().postCardEvent(RateAction.INSTANCE);
                rateDialog.hideKeyboard();
                return;
            default:
                int laterIndex = RateDialog.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(rateDialog, "this$0");
                rateDialog.getMainViewModel();
                SharedPrefs.INSTANCE.setLastTimeAskedForReview(System.currentTimeMillis());
                rateDialog.hideKeyboard();
                return;
        }
    }
}
