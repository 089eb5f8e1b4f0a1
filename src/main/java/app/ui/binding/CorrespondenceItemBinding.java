package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the three text-and-image rows of a matching task; kind tells the layout:
 * 0 item_correspondence_answers, 1 item_correspondence_questions, 2 item_full_text. Each has a
 * title, a text and an image (a ua.com.mivodex.ui.views.ImageViewWithError, held here as its
 * FrameLayout superclass).
 */
public final class CorrespondenceItemBinding implements ViewBinding {
  public final int kind;

  public final LinearLayout rootView;

  public final FrameLayout image;

  public final AppCompatTextView text;

  public final AppCompatTextView title;

  public CorrespondenceItemBinding(LinearLayout rootView, FrameLayout image, AppCompatTextView text,
      AppCompatTextView title, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
