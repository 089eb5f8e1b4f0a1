/*
 * Holds a recycler view plus title and description text views from a NestedScrollView root; the
 * constructor stores the three children as passed, with no null checks.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRecyclerBinding {
  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public ScrollRecyclerBinding(NestedScrollView rootView,
      RecyclerView recyclerView, AppCompatTextView titleText,
      AppCompatTextView descriptionText) {
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
