/*
 * Shows an image that can be zoomed and panned by driving the ImageView's own Matrix. The
 * constructor wires a scale detector and a gesture detector with a double-tap listener, plus a
 * touch listener, and the listeners that take a view are given this one. Public fields such as
 * currentScale, the matrix and translateBoundX/Y hold the zoom state. onMeasure records the view
 * size and, while currentScale is 1, fitToView centres the image to fit. clampTranslation pulls
 * the matrix translation back within limits derived from those fields.
 */
package ua.com.mivodex.ui.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.k2_2;

import viewsupport.DoubleTapListener;
import viewsupport.GestureListener;
import viewsupport.ScaleListener;
import viewsupport.ScaleMode;

public final class CustomZoomImageView extends AppCompatImageView {
    public static final int DEFAULT_VALUE = 0;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public final Matrix imageMatrix;
    /**
     * Scratch buffer for Matrix.getValues, where indexes 2 and 5 hold the x and y translation.
     */
    public final float[] matrixValues;
    public int viewHeight;
    public int viewWidth;
    public ScaleMode scaleMode = ScaleMode.NORMAL;
    public float currentScale = 1.0f;
    public final float minScale = 1.0F;
    public final float maxScale = 4.0f;
    public final PointF startTouchPoint = new PointF();
    public final PointF lastTouchPoint = new PointF();
    /**
     * Width of the fitted image at scale 1, set by fitToView; clampTranslation multiplies it by
     * currentScale to get the displayed width. translateBoundY is the same for height.
     */
    public float translateBoundX;
    public float translateBoundY;

    public CustomZoomImageView(final Context context, final AttributeSet set) {
        super(context, set, 0);
        final GestureListener gestureListener = new GestureListener();
        final DoubleTapListener doubleTapListener = new DoubleTapListener(this);
        final k2_2 touchListener = new k2_2(this, 2);
        this.setClickable(true);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        this.matrixValues = new float[9];
        // The view keeps its own Matrix instance and sets ScaleType.MATRIX, because the image
        // matrix only takes effect in that scale type.
        this.setImageMatrix(this.imageMatrix = new Matrix());
        this.setScaleType(ScaleType.MATRIX);
        final GestureDetector gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setOnDoubleTapListener(doubleTapListener);
        this.gestureDetector = gestureDetector;
        this.setOnTouchListener(touchListener);
    }

    public final void clampTranslation() {
        final Matrix imageMatrix = this.imageMatrix;
        final float[] matrixValues = this.matrixValues;
        imageMatrix.getValues(matrixValues);
        final float transX = matrixValues[2];
        final float transY = matrixValues[5];
        // An image smaller than the view may move inside it, a larger one must keep covering it
        final float scaledWidth = this.translateBoundX * this.currentScale;
        // Take viewWidth 1000 and translateBoundX 800. At scale 1 the width 800 is at most 1000,
        // so x may range from 0 to 200. At scale 2 the width 1600 exceeds 1000, so x may range
        // from -600 to 0, and a transX of 100 gives dx -100.
        float minX = this.viewWidth - scaledWidth;
        float maxX;
        if (scaledWidth <= this.viewWidth) {
            maxX = minX;
            minX = 0.0f;
        }
        else {
            maxX = 0.0f;
        }
        float dx;
        // dx is the shortest move that brings transX back into the range minX to maxX, and it is
        // zero when transX is already inside.
        if (transX < minX) {
            dx = -transX + minX;
        }
        else if (transX > maxX) {
            dx = -transX + maxX;
        }
        else {
            dx = 0.0f;
        }
        final float scaledHeight = this.translateBoundY * this.currentScale;
        float minY = this.viewHeight - scaledHeight;
        float maxY;
        if (scaledHeight <= this.viewHeight) {
            maxY = minY;
            minY = 0.0f;
        }
        else {
            maxY = 0.0f;
        }
        float dy;
        if (transY < minY) {
            dy = -transY + minY;
        }
        else if (transY > maxY) {
            dy = -transY + maxY;
        }
        else {
            dy = 0.0f;
        }
        // The correction is added to the shared matrix with postTranslate, which leaves the scale
        // untouched. No setImageMatrix call happens here.
        if (dx != 0.0f || dy != 0.0f) {
            imageMatrix.postTranslate(dx, dy);
        }
    }

    /**
     * Resets currentScale to 1. When a drawable with nonzero intrinsic size is set, it scales the
     * image uniformly by the smaller of the two view-to-image ratios and centres it. For a
     * 1000x2000 view and a 500x500 image the scale is min(2, 4) = 2, the offsets are x 0 and y
     * 500, and the bounds become 1000 by 1000, the fitted size. Without a drawable, only
     * currentScale changes.
     */
    public final void fitToView() {
        this.currentScale = 1.0f;
        final Drawable drawable = this.getDrawable();
        if (drawable != null && (drawable.getIntrinsicWidth() != 0 && drawable.getIntrinsicHeight() != 0)) {
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            final float min = Math.min(this.viewWidth / (float) intrinsicWidth, this.viewHeight / (float) intrinsicHeight);
            final Matrix imageMatrix = this.imageMatrix;
            imageMatrix.setScale(min, min);
            final float offsetY = (this.viewHeight - min * intrinsicHeight) / 2.0f;
            final float offsetX = (this.viewWidth - min * intrinsicWidth) / 2.0f;
            imageMatrix.postTranslate(offsetX, offsetY);
            this.translateBoundX = this.viewWidth - offsetX * 2;
            this.translateBoundY = this.viewHeight - offsetY * 2;
            this.setImageMatrix(imageMatrix);
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // The image is refitted only at a scale of exactly 1, so a remeasure while zoomed keeps
        // the zoom and pan. The sizes come from the measure specs, not from getMeasuredWidth.
        if (this.currentScale == 1.0F) {
            this.fitToView();
        }
    }
}
