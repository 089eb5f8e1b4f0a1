/*
 * Checks three media paths against the replacement server and Robolectric views: a media path
 * turned into a URL that the server answers with a PNG content type, the buffering listener that
 * turns a buffered percentage into the seek bar's secondary progress, and a zoom view that double
 * taps switch between its largest and smallest scale. The tests share nothing except the lazily
 * started server.
 */
package app.quiz.ui

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.w_2
import app.util.toS3Url
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.net.URL
import org.robolectric.Robolectric
import ua.com.mivodex.ui.screens.common.ImageDetailsActivity
import ua.com.mivodex.ui.views.CustomZoomImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.com.mivodex.TestServer

/** Question media: files come from the replacement server; the audio seek bar shows what is buffered; images zoom. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    @Test
    fun questionImagesAreServedByTheServer() {
        // Reading the URL starts the server and sets the mivodex.api.url property, so it has to
        // happen before any URL is built.
        TestServer.url
        val connection = URL("/media/triangle.png".toS3Url()).openConnection()
        assertEquals("image/png", connection.contentType)
    }

    @Test
    fun bufferingShowsTheBufferedShareOfTheTrack() {
        val bar = AppCompatSeekBar(RuntimeEnvironment.getApplication()).apply { max = 40 }
        // A 40-step bar at 50 percent buffered gives 40 × 50 / 100 = 20, the value checked on the
        // next line.
        BufferingListener(w_2(bar, null, bar, null, null, null, 9)).onBufferingUpdate(null, 50)
        assertEquals(20, bar.secondaryProgress)
    }

    @Test
    fun aDoubleTapZoomsTheImageInAndBackToFitted() {
        val activity = Robolectric.buildActivity(ImageDetailsActivity::class.java).setup().get()
        val view = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as CustomZoomImageView
        view.setImageBitmap(android.graphics.Bitmap.createBitmap(100, 50, android.graphics.Bitmap.Config.ARGB_8888))
        // The view is only measured (400 by 400 exactly) and never laid out, so the zoom works
        // from these measured sizes and the 100 by 50 bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        fun doubleTap() {
            val t = SystemClock.uptimeMillis()
            // Four events 50 ms apart at the centre (200, 200) make two quick taps, a down and up
            // each, all sharing the down time t.
            for ((dt, action) in listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 100L to MotionEvent.ACTION_DOWN, 150L to MotionEvent.ACTION_UP))
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, 200f, 200f, 0))
        }
        doubleTap()
        assertEquals(view.maxScale, view.currentScale)
        doubleTap()
        assertEquals(view.minScale, view.currentScale)
        // Once the image is back at its fitted scale, the test expects this bound to be 400, the
        // measured width.
        assertEquals(400f, view.translateBoundX)
    }
}
