package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a two-text row: item_correspondence_number (marker and placeholder, from the
 * three-argument constructor) or item_section (title and subtitle, kind 0). The names of the other
 * shape are null; root and rootView are the same layout.
 */
public final class CorrespondenceTableItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final LinearLayout rootView;

  public final AppCompatTextView marker;

  public final AppCompatTextView placeholder;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  /** Binding of item_correspondence_number. */
  public CorrespondenceTableItemBinding(LinearLayout root, AppCompatTextView marker,
      AppCompatTextView placeholder) {
    this.root = root;
    this.rootView = root;
    this.marker = marker;
    this.placeholder = placeholder;
    this.title = null;
    this.subtitle = null;
  }

  /** Binding of item_section (kind 0): the history line is the subtitle. */
  public CorrespondenceTableItemBinding(LinearLayout root, AppCompatTextView subtitle,
      AppCompatTextView title, int kind) {
    this.root = root;
    this.rootView = root;
    this.marker = null;
    this.placeholder = null;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
