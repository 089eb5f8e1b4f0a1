/*
 * Routes a click to the main activity according to the action code chosen at construction. Code 0
 * behaves like the back button, code 1 sends a primary toolbar click to the view model, and the
 * rest send a secondary toolbar click.
 */
package app.events;

import android.view.View;

import app.theory.cache.ToolbarPrimaryClick;
import app.theory.cache.ToolbarSecondaryClick;

import ua.com.mivodex.ui.main.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.getViewModel().onToolbarAction(ToolbarPrimaryClick.INSTANCE);
                return;
            // Every code other than 0 and 1, negative values included, lands here.
            default:
                activity.getViewModel().onToolbarAction(ToolbarSecondaryClick.INSTANCE);
                return;
        }
    }
}
