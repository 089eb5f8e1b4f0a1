/*
 * A Robolectric test of the full-length text screen: a TextModel of two parts, passed as the
 * "textModel" argument, must become two rows in the screen's root layout.
 */
package ua.com.mivodex.ui.screens.survey

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.models.subject.test.TestQuestionComponentModel
import ua.com.mivodex.models.subject.test.TextModel
import ua.com.mivodex.ui.screens.survey.fulllength.FullLengthTextFragment

/** A question's full text: the first part is its heading, the rest its paragraphs. */
@RunWith(RobolectricTestRunner::class)
class FullLengthTextFragmentTest {
    @Test
    fun theTextIsShownPartByPart() {
        val text = TextModel("t", "A letter", listOf(TestQuestionComponentModel(null, "A letter"), TestQuestionComponentModel(null, "Dear Tom")))
        val screen = openScreen(FullLengthTextFragment(), bundleOf("textModel" to text))
        val rows = screen.requireView().findViewById<LinearLayout>(R.id.full_text_root)!!
        // Two parts give two rows; the second row's text view holds the second part, "Dear Tom".
        assertEquals(2, rows.childCount)
        assertEquals("Dear Tom", rows.getChildAt(1).findViewById<TextView>(R.id.full_length_text)!!.text.toString())
    }
}
