/*
 * Reacts to a dialog result from the main activity by checking the view model's toolbar state
 * flow. When its current value is a primary or secondary toolbar click, ToolbarIdle is handed to
 * the state holder; any other value is left as it is.
 */
package app.events;

import u2.i0_2;

import app.theory.cache.ToolbarIdle;
import app.theory.cache.ToolbarPrimaryClick;
import app.theory.cache.ToolbarSecondaryClick;

import ua.com.mivodex.ui.main.MainActivity;

public final class PremiumOfferCallback {
    public final MainActivity activity;

    public PremiumOfferCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onDialogResult(b1.y_2 navigator, b1.h0_2 result) {
        // The flow value is read separately for each instanceof test, so both tests see the flow's
        // value at their own moment.
        i0_2 state = activity.getViewModel().toolbarState;
        // A pending toolbar click is dropped once the callback fires
        if (((kotlinx.coroutines.flow.MutableStateFlow) (t9.s_2) state.b).getValue() instanceof ToolbarSecondaryClick
                || ((kotlinx.coroutines.flow.MutableStateFlow) (t9.s_2) state.b).getValue() instanceof ToolbarPrimaryClick) {
            state.n(ToolbarIdle.INSTANCE);
        }
    }
}
