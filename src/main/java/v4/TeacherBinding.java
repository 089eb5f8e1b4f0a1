package v4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ua.com.mivodex.R;

/**
 * Binding of item_header, a section header whose root is its only text view (root and title).
 * kind 26 is the header of the test modes list.
 */
public final class TeacherBinding implements ViewBinding {
  public final int kind;

  public final AppCompatTextView root;

  public final AppCompatTextView title;

  public TeacherBinding(AppCompatTextView root, AppCompatTextView title, int kind) {
    this.kind = kind;
    this.root = root;
    this.title = title;
  }

  @Override
  public AppCompatTextView getRoot() {
    return root;
  }

  public static TeacherBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeacherBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TeacherBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView, 26);
  }
}
