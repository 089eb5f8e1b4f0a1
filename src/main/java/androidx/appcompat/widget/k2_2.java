/*
 * Pans a zoomable image view from raw touches. Every event first goes to the view's scale and
 * gesture detectors. A one-finger drag then moves the view's image matrix, and the matrix is
 * reapplied and the view redrawn after each event.
 */
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import ua.com.mivodex.ui.views.CustomZoomImageView;
import viewsupport.ScaleMode;

/** Touch listener of a CustomZoomImageView (kind 2, the only one built): pinch and double tap to the detectors, one finger pans. */
public final class k2_2 implements View.OnTouchListener {
    private final CustomZoomImageView view;

    public k2_2(CustomZoomImageView view, int kind) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view.scaleDetector.onTouchEvent(event);
        view.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.startTouchPoint.set(event.getX(), event.getY());
                view.lastTouchPoint.set(event.getX(), event.getY());
                view.scaleMode = ScaleMode.DRAG;
                break;
            case MotionEvent.ACTION_MOVE:
                if (view.scaleMode == ScaleMode.DRAG) {
                    // Moves by the step since the previous event, not since the start, so
                    // lastTouchPoint must be updated after each move or steps would add up twice.
                    view.imageMatrix.postTranslate(event.getX() - view.lastTouchPoint.x, event.getY() - view.lastTouchPoint.y);
                    view.clampTranslation();
                    view.lastTouchPoint.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the drag, so after a pinch the remaining finger does not
                // pan until a new ACTION_DOWN.
                view.scaleMode = ScaleMode.NORMAL;
                break;
        }
        view.setImageMatrix(view.imageMatrix);
        view.invalidate();
        return true;
    }
}
