/*
 * Binds one benefit row: inflate creates item_course_benefit and bind finds its single text child,
 * throwing NullPointerException with the ID's name when it is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * Binding of item_course_benefit, one line of the course benefits (kind 0).
 */
public final class TextRowBinding implements ViewBinding {
  /**
   * Set by whoever calls the constructor; bind always passes 0.
   */
  public final int kind;

  public final LinearLayout root;

  public final AppCompatTextView text;

  public TextRowBinding(LinearLayout root, AppCompatTextView text, int kind) {
    this.kind = kind;
    this.root = root;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent for layout params; attachment only happens through addView below.
    View root = inflater.inflate(R.layout.item_course_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labelled block; the ID is named directly in the error.
   */
  public static TextRowBinding bind(View rootView) {
    AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.benefit_text);
    if (text == null) {
      String missing = rootView.getResources().getResourceName(R.id.benefit_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
    // The root must be a LinearLayout, or this cast throws.
    return new TextRowBinding((LinearLayout) rootView, text, 0);
  }
}
