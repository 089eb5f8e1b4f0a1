/*
 * Works out the usable width and height of a view for image sizing by subtracting padding and
 * trying, in order, the layout params, the measured size and then the screen. getWidth and
 * getHeight feed the view's values into resolveDimension, and the screen size is cached in the
 * companion for every instance.
 */
package ui.sizing

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import java.util.ArrayList

class SizeResolver(
  view: View,
) {
  var callback: android.view.ViewTreeObserver.OnPreDrawListener? = null

  val view = view

  val callbacks = ArrayList<Any>()

  /**
   * Returns the first positive value of param minus padding and view size minus padding. For
   * example, param 300 with padding 20 gives 280, while MATCH_PARENT (-1) goes negative and falls
   * through to a view width of 500, giving 480.
   */
  fun resolveDimension(
    viewSize: Int,
    paramSize: Int,
    padding: Int,
  ): Int {
    val adjustedParamSize = paramSize - padding
    if (adjustedParamSize > 0) {
      return adjustedParamSize
    }

    val adjustedViewSize = viewSize - padding
    if (adjustedViewSize > 0) {
      return adjustedViewSize
    }

    // With no pending layout and WRAP_CONTENT, the larger screen side is used. Any other case
    // returns 0, meaning there is no usable size yet.
    if (!view.isLayoutRequested && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
      if (Log.isLoggable(TAG, Log.INFO)) {
        Log.i(TAG, "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. " +
          "If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). " +
          "Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.")
      }

      val context = view.context
      // The largest screen side is computed once and shared by all instances.
      screenDimension = screenDimension ?: run {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        Math.max(point.x, point.y)
      }

      return screenDimension!!
    }

    return 0
  }

  fun getHeight(): Int {
    val view = view
    val padding = view.paddingTop + view.paddingBottom
    val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
    // Missing layout params count as 0, so the measured height decides.
    val layoutParamSize = layoutParams?.height ?: 0
    return resolveDimension(
      viewSize = view.height,
      paramSize = layoutParamSize,
      padding = padding,
    )
  }

  fun getWidth(): Int {
    val view = view
    val horizontalPadding = view.getPaddingLeft() + view.getPaddingRight()
    val layoutParams: ViewGroup.LayoutParams? = view.getLayoutParams()
    val layoutParamSize = layoutParams?.width ?: 0
    return resolveDimension(
      viewSize = view.width,
      paramSize = layoutParamSize,
      padding = horizontalPadding,
    )
  }

  companion object {
    private const val TAG = "ViewTarget"

    var screenDimension: Int? = null
  }
}
