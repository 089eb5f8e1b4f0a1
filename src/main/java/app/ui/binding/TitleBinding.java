package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ua.com.mivodex.R;

/**
 * Binding of a one-text row (item_course_header, item_chip), whose root text view is root and
 * rootView, or of dialog_new_feature_available, whose only view is button; the names of the other
 * shape are null.
 */
public final class TitleBinding implements ViewBinding {
  private final View layoutRoot;

  public final AppCompatTextView root;

  public final AppCompatTextView rootView;

  public final AppCompatTextView button;

  /** Binding of dialog_new_feature_available. */
  public TitleBinding(ConstraintLayout layoutRoot, AppCompatTextView button) {
    this.layoutRoot = layoutRoot;
    this.root = null;
    this.rootView = null;
    this.button = button;
  }

  /** Binding of a one-text row; kind 0 is the course list header. */
  public TitleBinding(AppCompatTextView root, int kind) {
    this.layoutRoot = root;
    this.root = root;
    this.rootView = root;
    this.button = null;
  }

  @Override
  public View getRoot() {
    return layoutRoot;
  }

  /** Inflates item_chip, the row of a course module or of one subject in the profile statistics. */
  public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    return new TitleBinding((AppCompatTextView) root, 1);
  }
}
