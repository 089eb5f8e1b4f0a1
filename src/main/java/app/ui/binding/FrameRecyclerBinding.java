/*
 * Holds a FrameLayout root together with a progress bar and a recycler view; the constructor
 * assigns all three as given, without null checks.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding {
  public final FrameLayout rootFrame;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public FrameRecyclerBinding(FrameLayout rootFrame,
      ProgressBar progressBar, RecyclerView recyclerView) {
    this.rootFrame = rootFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
