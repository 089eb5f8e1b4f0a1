package viewsupport;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Takes every gesture, so the zoom view's double taps reach its DoubleTapListener. */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
