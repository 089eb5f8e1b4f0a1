/*
 * Holds a root view, given as a LinearLayout, for subclasses.
 */
package app.survey;

import android.view.View;
import android.widget.LinearLayout;

public abstract class ViewBindingHolder
{
    public final View root;

    public ViewBindingHolder(LinearLayout rootView) {
        root = rootView;
    }
}
