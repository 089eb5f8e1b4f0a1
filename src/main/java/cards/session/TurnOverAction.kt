/*
 * Wraps a card view and its holder as a no-argument function that flips the card through
 * CardsTurnOverView.flip.
 */
package cards.session

import app.ui.binding.ItemBinding
import ua.com.mivodex.ui.screens.cards.CardsTurnOverView

class TurnOverAction(
    private val view: CardsTurnOverView,
    private val cardHolder: ItemBinding,
) : () -> Unit {

    override fun invoke() {
        CardsTurnOverView.flip(view, cardHolder)
    }

}
