/*
 * Holds a recycler view and a progress bar from a ConstraintLayout root; both are assigned
 * directly in the constructor without null checks.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerProgressBinding {
  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public RecyclerProgressBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, ProgressBar progressBar) {
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}
