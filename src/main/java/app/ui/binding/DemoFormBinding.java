/*
 * Gives typed access to the free-lesson sign-up form: a back icon, a call-to-action text, three
 * text input fields and a top background. inflate builds the layout and calls bind. bind checks
 * seven ids in order and throws naming the first one absent. Each input field is reachable under
 * two names that refer to the same TextInputLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.mivodex.R;

/**
 * View binding of fragment_demo_form: the sign-up form for a free lesson.
 */
public final class DemoFormBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView demoBack;

  public final AppCompatTextView demoCta;

  public final TextInputLayout demoInsta;

  public final TextInputLayout demoName;

  public final TextInputLayout demoPhone;

  public final View demoTopBg;

  /** Same view as demoInsta, under the name ScreenClickListener reads. */
  public final TextInputLayout instagramEditText;

  /** Same view as demoName, under the name ScreenClickListener reads. */
  public final TextInputLayout nameEditText;

  /** Same view as demoPhone, under the name ScreenClickListener reads. */
  public final TextInputLayout phoneEditText;

  /**
   * The three alias fields are filled from the demoInsta, demoName and demoPhone arguments, so the
   * constructor takes six views rather than nine. No argument is checked.
   */
  public DemoFormBinding(ConstraintLayout rootView, AppCompatImageView demoBack,
      AppCompatTextView demoCta, TextInputLayout demoInsta, TextInputLayout demoName,
      TextInputLayout demoPhone, View demoTopBg) {
    this.rootView = rootView;
    this.demoBack = demoBack;
    this.demoCta = demoCta;
    this.demoInsta = demoInsta;
    this.demoName = demoName;
    this.demoPhone = demoPhone;
    this.demoTopBg = demoTopBg;
    this.instagramEditText = demoInsta;
    this.nameEditText = demoName;
    this.phoneEditText = demoPhone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DemoFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams; with attachToRoot false, inflate returns the form's
    // own root for bind.
    View root = inflater.inflate(R.layout.fragment_demo_form, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static DemoFormBinding bind(View rootView) {
    // Each lookup assigns id first, so a failed check leaves id naming the missing view.
    int id;
    missingId: {
      id = R.id.demo_back;
      AppCompatImageView demoBack = ViewBindings.findChildViewById(rootView, id);
      if (demoBack == null) {
        break missingId;
      }

      id = R.id.demo_cta;
      AppCompatTextView demoCta = ViewBindings.findChildViewById(rootView, id);
      if (demoCta == null) {
        break missingId;
      }

      id = R.id.demo_insta;
      TextInputLayout demoInsta = ViewBindings.findChildViewById(rootView, id);
      if (demoInsta == null) {
        break missingId;
      }

      id = R.id.demo_name;
      TextInputLayout demoName = ViewBindings.findChildViewById(rootView, id);
      if (demoName == null) {
        break missingId;
      }

      id = R.id.demo_phone;
      TextInputLayout demoPhone = ViewBindings.findChildViewById(rootView, id);
      if (demoPhone == null) {
        break missingId;
      }

      // demo_title is only checked for presence and is not kept in a field. Removing it from the
      // layout still makes bind throw.
      id = R.id.demo_title;
      AppCompatTextView demoTitle = ViewBindings.findChildViewById(rootView, id);
      if (demoTitle == null) {
        break missingId;
      }

      id = R.id.demo_top_bg;
      View demoTopBg = ViewBindings.findChildViewById(rootView, id);
      if (demoTopBg == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new DemoFormBinding((ConstraintLayout) rootView, demoBack, demoCta, demoInsta,
          demoName, demoPhone, demoTopBg);
    }
    // A missing demo_phone, for instance, produces a message ending in :id/demo_phone.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
