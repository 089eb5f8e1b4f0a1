package viewsupport;

import android.view.GestureDetector;
import android.view.MotionEvent;

import ua.com.mivodex.ui.views.CustomZoomImageView;

/** A double tap zooms the fitted image in to the largest scale at the tap, or back to fitted; a single tap clicks. */
public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    private final CustomZoomImageView view;

    public DoubleTapListener(CustomZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return view.performClick();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (view.currentScale == view.minScale) {
            float factor = view.maxScale / view.currentScale;
            view.currentScale = view.maxScale;
            view.imageMatrix.postScale(factor, factor, e.getX(), e.getY());
            view.clampTranslation();
            view.setImageMatrix(view.imageMatrix);
        } else {
            view.fitToView();
        }
        view.invalidate();
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
