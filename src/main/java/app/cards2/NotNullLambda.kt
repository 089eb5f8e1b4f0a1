/*
 * Holds three shared callbacks that cast their argument to an expected type and then discard it. A
 * null argument or one of the wrong type makes the cast throw.
 */
package app.cards2

import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.models.response.UserModel

/** Callbacks that accept a value of the expected type and ignore it. */
class NotNullLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 expects AvailableCardsMethod and kind 1 expects UserModel. Every other kind
        // expects Boolean.
        when (kind) {
            0 -> value as AvailableCardsMethod
            1 -> value as UserModel
            else -> value as Boolean
        }
    }

    companion object {
        @JvmField
        val CARDS_VALIDATOR = NotNullLambda(0)

        @JvmField
        val USER_VALIDATOR = NotNullLambda(1)

        @JvmField
        val FLAG_VALIDATOR = NotNullLambda(2)
    }
}
