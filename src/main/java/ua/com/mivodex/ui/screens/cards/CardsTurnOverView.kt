/*
 * A card with two faces that flips between them. init inflates a layout holding a back and a front
 * CustomCardView and keeps them in an ItemBinding. setCard resets the card to its front face and
 * binds both faces. The flip action those faces receive runs flip, which starts two inflated
 * animator sets and toggles isShowingFront. isFlipping blocks overlapping flips, and nothing in
 * this class sets it back to false; that is left to flipListener, which is attached to the
 * front-animator set.
 */
package ua.com.mivodex.ui.screens.cards

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cards.session.TurnOverAnimatorListener
import com.google.android.play.core.assetpacks.p0_2
import app.ui.binding.ItemBinding
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.item.CardUiModel

class CardsTurnOverView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: ItemBinding
    val flipListener: TurnOverAnimatorListener

    /**
     * The initializer gives false, but init sets it to true.
     */
    var isShowingFront = false
    var isFlipping = false

    // A fresh animator set is inflated on every access
    private val backAnimation: AnimatorSet
        get() = AnimatorInflater.loadAnimator(context, R.animator.back_animator) as AnimatorSet
    val frontAnimationSet get() = frontAnimation
    private val frontAnimation: AnimatorSet
        get() = AnimatorInflater.loadAnimator(context, R.animator.front_animator) as AnimatorSet

    init {
        // The layout is inflated without attaching and then added through addView, so its root is
        // the returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_cards_turnover, this, false)
            .also(::addView)
        val backSide = p0_2.d(view, R.id.back_side) as CustomCardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.back_side))
        val frontSide = p0_2.d(view, R.id.front_side) as CustomCardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.front_side))
        binding = ItemBinding(view as ConstraintLayout, backSide, frontSide)
        flipListener = TurnOverAnimatorListener(this)
        isShowingFront = true
    }

    fun setCard(currentCard: CardUiModel?) {
        val binding = binding
        // A null card only hides the root. The flip state and face contents are left as they were.
        binding.root.isVisible = currentCard != null
        if (currentCard != null) {
            isShowingFront = true

            // This resets the card to show the front: the front is opaque and unrotated, and the
            // back is transparent.
            binding.frontSide.alpha = 1F
            binding.frontSide.rotationY = 0F
            binding.backSide.alpha = 0F

            // The front shows the flip icon only when a back face exists.
            binding.frontSide.bind(currentCard.front, currentCard.back != null) { flip(this, binding) }
            val back = currentCard.back
            if (back != null) {
                binding.backSide.bind(back, isSharedElement = true) { flip(this, binding) }
            }
        }
    }

    companion object {

        /**
         * The view is passed explicitly because this lives in the companion.
         */
        fun flip(cardView: CardsTurnOverView, binding: ItemBinding) {
            with(cardView) {
                // Taps made while a flip is running are ignored.
                if (!isFlipping) {
                    isFlipping = true

                    val isFront = isShowingFront
                    val listener = flipListener
                    // The roles swap with the shown side. back_animator always runs on the hidden
                    // face, and front_animator, which carries the listener, runs on the visible
                    // face.
                    if (isFront) {
                        backAnimation.apply {
                            setTarget(binding.backSide)
                            start()
                        }
                        frontAnimation.apply {
                            setTarget(binding.frontSide)
                            addListener(listener)
                            start()
                        }
                    } else {
                        backAnimation.apply {
                            setTarget(binding.frontSide)
                            start()
                        }
                        frontAnimation.apply {
                            setTarget(binding.backSide)
                            addListener(listener)
                            start()
                        }
                    }
                    // The flag flips as soon as the animations start, not when they end.
                    isShowingFront = !isShowingFront
                }
            }
        }
    }
}
