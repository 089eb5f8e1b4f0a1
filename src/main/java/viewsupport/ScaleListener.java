/*
 * Turns pinch gestures into scaling of a CustomZoomImageView's image matrix, writing the view's
 * scale fields directly.
 */
package viewsupport;

import android.view.ScaleGestureDetector;

import ua.com.mivodex.ui.views.CustomZoomImageView;

/** A pinch scales the image about its focus, kept between the view's minimum and maximum scale. */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final CustomZoomImageView view;

    public ScaleListener(CustomZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view.scaleMode = ScaleMode.ZOOM;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Clamps the target scale, then applies only the ratio. With min 1, max 4 and current 3, a
        // factor of 2 asks for 6, which is clamped to 4, and the matrix then scales by 4/3 about
        // the focus.
        float scale = Math.max(view.minScale, Math.min(view.maxScale, view.currentScale * detector.getScaleFactor()));
        float factor = scale / view.currentScale;
        view.currentScale = scale;
        view.imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        view.clampTranslation();
        return true;
    }
}
