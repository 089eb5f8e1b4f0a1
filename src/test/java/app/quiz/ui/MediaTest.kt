package app.quiz.ui

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.w_2
import app.util.toS3Url
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.com.mivodex.TestServer

/** Question media: files come from the replacement server; the audio seek bar shows what is buffered. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    @Test
    fun questionImagesAreServedByTheServer() {
        TestServer.url
        val connection = URL("/media/triangle.png".toS3Url()).openConnection()
        assertEquals("image/png", connection.contentType)
    }

    @Test
    fun bufferingShowsTheBufferedShareOfTheTrack() {
        val bar = AppCompatSeekBar(RuntimeEnvironment.getApplication()).apply { max = 40 }
        BufferingListener(w_2(bar, null, bar, null, null, null, 9)).onBufferingUpdate(null, 50)
        assertEquals(20, bar.secondaryProgress)
    }
}
