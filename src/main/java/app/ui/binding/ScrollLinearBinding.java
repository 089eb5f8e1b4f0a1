/*
 * Holds the LinearLayout content container from a NestedScrollView root, assigned as passed.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public final class ScrollLinearBinding {
  public final LinearLayout content;

  public ScrollLinearBinding(NestedScrollView rootView, LinearLayout content) {
    this.content = content;
  }
}
