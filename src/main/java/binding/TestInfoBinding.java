/*
 * Holds the question info screen's description, subject title and error report link over a
 * LinearLayout root. bind needs four children and keeps three; info_title must be present but has
 * no field. A missing child stops bind at once with a NullPointerException naming it.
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
 * View binding of fragment_test_info: what a question belongs to, and the error report link.
 */
public final class TestInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView infoDescription;

  public final AppCompatTextView infoSubjectTitle;

  public final AppCompatTextView reportError;

  public TestInfoBinding(LinearLayout rootView, AppCompatTextView infoDescription,
      AppCompatTextView infoSubjectTitle, AppCompatTextView reportError) {
    this.rootView = rootView;
    this.infoDescription = infoDescription;
    this.infoSubjectTitle = infoSubjectTitle;
    this.reportError = reportError;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached.
   */
  public static TestInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TestInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; addView below does the attaching and needs a
    // non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.fragment_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static TestInfoBinding bind(View rootView) {
    // id is updated before each lookup, so a break leaves the failed ID in it; with info_title and
    // report_error both missing, info_title is named, being tried earlier.
    int id;
    missingId: {
      id = R.id.info_description;
      AppCompatTextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.info_subject_title;
      AppCompatTextView infoSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubjectTitle == null) {
        break missingId;
      }

      // Checked for presence, then dropped.
      id = R.id.info_title;
      AppCompatTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.report_error;
      AppCompatTextView reportError = ViewBindings.findChildViewById(rootView, id);
      if (reportError == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root.
      return new TestInfoBinding((LinearLayout) rootView, infoDescription, infoSubjectTitle,
          reportError);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
