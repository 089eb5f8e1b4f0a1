/*
 * Holds the views of the image-with-error layout, found once by id, so callers reach the image,
 * the error overlay and its retry image through fields. inflate always inflates without attaching,
 * adds the root itself when asked, and passes the root to bind, which checks each child in turn.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.mivodex.R;

/**
 * View binding of layout_image_view_with_error: the image and the retry overlay shown when loading
 * fails.
 */
public final class ImageViewWithErrorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imageViewActual;

  public final LinearLayout imageViewErrorLoading;

  public final ImageView imageViewRetry;

  public ImageViewWithErrorBinding(FrameLayout rootView, ImageView imageViewActual,
      LinearLayout imageViewErrorLoading, ImageView imageViewRetry) {
    this.rootView = rootView;
    this.imageViewActual = imageViewActual;
    this.imageViewErrorLoading = imageViewErrorLoading;
    this.imageViewRetry = imageViewRetry;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImageViewWithErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageViewWithErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding afterwards means the returned root is always the inflated
    // layout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_image_view_with_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every view the code relies on; the first one missing is named in the exception. */
  public static ImageViewWithErrorBinding bind(View rootView) {
    int id;
    // The labelled block is left at the first missing view, so id then holds that view's id for
    // the error message. Reaching the return means all three views were found.
    missingId: {
      id = R.id.image_view_actual;
      ImageView imageViewActual = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActual == null) {
        break missingId;
      }

      id = R.id.image_view_error_loading;
      LinearLayout imageViewErrorLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageViewErrorLoading == null) {
        break missingId;
      }

      id = R.id.image_view_retry;
      ImageView imageViewRetry = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRetry == null) {
        break missingId;
      }
      // The root is cast to FrameLayout, so binding a root of another type fails with
      // ClassCastException.
      return new ImageViewWithErrorBinding((FrameLayout) rootView, imageViewActual,
          imageViewErrorLoading, imageViewRetry);
    }
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
