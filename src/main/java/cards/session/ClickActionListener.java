/*
 * Click listener that runs a stored no-argument action. Mode 0 and every other mode both just
 * invoke the action and differ only in the name passed to the null check, so the two modes behave
 * the same on click.
 */
package cards.session;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final Function0 action;

    public ClickActionListener(Function0 flipAction, int mode) {
        this.mode = mode;
        this.action = flipAction;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Function0 action = this.action;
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
