package cards.session;

import android.view.View;

import lambdas.ThunkFunction;

import kotlin.jvm.internal.Intrinsics;

import ua.com.mivodex.ui.screens.cards.CustomCardView;
import ua.com.mivodex.ui.screens.subscriptions.views.PaywallOffer;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final ThunkFunction action;

    public ClickActionListener(ThunkFunction flipAction, int mode) {
        this.mode = mode;
        this.action = flipAction;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ThunkFunction action = this.action;
        // Both branches just invoke the action. Mode 0 is the flip action, other modes a listener,
        // and the two differ only in the name given to the null check.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$flipAction");
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(action, "$listener");
                action.invoke();
                return;
        }
    }
}
