/*
 * Walks through three first-time card slides in a dialog, one slide per button press, then leaves
 * through the navigation back stack. currentCardIndex is the shared position: showCard reads it,
 * and the button listener advances it before deciding whether to show the next slide or pop.
 */
package ua.com.mivodex.ui.screens.cards.ftue

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.binding.CardsFtueDialogBinding
import dialog.BaseDialogFragment
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardsFtueSlideModel

/** The first-time guide to cards: one slide after another, closed after the last. */
class CardsFtueDialog : BaseDialogFragment<CardsFtueDialogBinding>() {
    private var binding: CardsFtueDialogBinding? = null
    var currentCardIndex = 0
    /**
     * Builds three slides from the title strings. Index 2 gets the close label and the others get
     * next, and both theme drawables are ic_cards.
     */
    val cards = listOf(R.string.cards_ftue_turn, R.string.cards_ftue_answer, R.string.cards_ftue_result).mapIndexed { i, title ->
        CardsFtueSlideModel(R.drawable.ic_cards, R.drawable.ic_cards, title, if (i == 2) R.string.close else R.string.next)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CardsFtueDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        showCard(binding)
        // As ScreenClickListener kind 4 (navigateBack reaches the controller through x_2, outside the test sandbox): past the last slide the guide closes.
        binding.cardsFtueButton.setOnClickListener {
            // Increments before testing. From slide 0 the presses go to 1 and then 2, and the
            // third press makes 3, which equals cards.size and pops instead of indexing past the
            // list.
            if (++currentCardIndex >= cards.size) findNavController().popBackStack() else showCard(binding)
        }
    }

    fun showCard(binding: CardsFtueDialogBinding) {
        val slide = cards[currentCardIndex]
        // Masks uiMode to its night bits; the infix and binds tighter than ==, so this compares
        // the masked value.
        val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        binding.cardsFtueImage.setImageResource(if (night) slide.drawableResIdNightTheme else slide.drawableResIdDayTheme)
        binding.cardsFtueTitle.setText(slide.titleResId)
        binding.cardsFtueButton.setText(slide.buttonTextResId)
    }

    override fun clearBinding() {
        binding = null
    }
}
