/*
 * Holds the views of the teacher-explanation layout: a PDF viewer and a progress bar under a
 * FrameLayout root. The inflate overloads build the view tree and hand it to bind, which finds
 * both children by id. bind either returns a binding holding them or throws, naming the first id
 * it could not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of fragment_teacher_explanation_content. The viewer is a
 * com.github.barteksc.pdfviewer.PDFView.
 */
public final class TeacherExplanationContentBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's root must be a FrameLayout or bind throws
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final PDFView fragmentTeacherExplanationContentPdfViewer;

  public final ProgressBar fragmentTeacherExplanationContentProgress;

  public TeacherExplanationContentBinding(FrameLayout rootView,
      PDFView fragmentTeacherExplanationContentPdfViewer,
      ProgressBar fragmentTeacherExplanationContentProgress) {
    this.rootView = rootView;
    this.fragmentTeacherExplanationContentPdfViewer = fragmentTeacherExplanationContentPdfViewer;
    this.fragmentTeacherExplanationContentProgress = fragmentTeacherExplanationContentProgress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TeacherExplanationContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeacherExplanationContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated view itself, which bind needs,
    // while a given parent still supplies layout params. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_teacher_explanation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static TeacherExplanationContentBinding bind(View rootView) {
    int id;
    // A break out of this labelled block lands at the throw with id still holding the lookup that
    // failed. The PDF viewer is checked first, so if both views are missing it is the one named.
    missingId: {
      id = R.id.fragment_teacher_explanation_content_pdf_viewer;
      PDFView fragmentTeacherExplanationContentPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeacherExplanationContentPdfViewer == null) {
        break missingId;
      }

      id = R.id.fragment_teacher_explanation_content_progress;
      ProgressBar fragmentTeacherExplanationContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeacherExplanationContentProgress == null) {
        break missingId;
      }
      return new TeacherExplanationContentBinding((FrameLayout) rootView,
          fragmentTeacherExplanationContentPdfViewer, fragmentTeacherExplanationContentProgress);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
