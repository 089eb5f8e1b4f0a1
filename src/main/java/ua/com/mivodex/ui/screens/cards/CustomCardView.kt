/*
 * Renders one face of a card. It has optional top and bottom HTML text, an optional remote image
 * kept at its width:height ratio, and a flip icon that runs a given action. init inflates the
 * layout and keeps its children in a CardBinding. bind remembers the last model and skips the work
 * when the same model comes again. setTextOrHide shows or collapses each text view.
 */
package ua.com.mivodex.ui.screens.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.assetpacks.p0_2
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import app.callbacks.CardBinding
import app.util.toS3Url
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardContentModel

class CustomCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * This holds the last model bound, and bind compares against it.
     */
    private var content: CardContentModel? = null
    private val binding: CardBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_card, this, false)
            .also(::addView)
        val cardImage = p0_2.d(view, R.id.card_image) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card_image))
        val cardTextBottom = p0_2.d(view, R.id.card_text_bottom) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card_text_bottom))
        val cardTextTop = p0_2.d(view, R.id.card_text_top) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card_text_top))
        val flipTheCard = p0_2.d(view, R.id.flip_the_card) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flip_the_card))
        binding = CardBinding(view as MaterialCardView, cardImage, cardTextBottom, cardTextTop, flipTheCard)
    }

    fun bind(model: CardContentModel, isSharedElement: Boolean, action: () -> Unit) {
        val content = content
        // An equal model returns at once, so the action and flip-icon visibility from the earlier
        // bind stay in place.
        if (content != null && content == model) {
            return
        }
        this.content = model

        val binding = binding

        setTextOrHide(binding.cardTextTop, model.topText)
        setTextOrHide(binding.cardTextBottom, model.bottomText)

        with(binding.cardImage) {
            val imageUrl = model.imageUrl
            val width = model.width
            val height = model.height

            // A null or empty URL clears the drawable and collapses the image view.
            if (imageUrl.isNullOrEmpty()) {
                this.setImageDrawable(null)
                this.isGone = true
            } else {
                // The ratio is set only when both sizes are known. For example, width 300 and
                // height 200 give "300:200". The image's layout params must be
                // ConstraintLayout.LayoutParams.
                if (width != null && height != null) {
                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    this.layoutParams = layoutParams.also { it.dimensionRatio = "$width:$height" }
                }

                // Glide loads the URL after toS3Url converts it. Loading is tied to this view.
                Glide.with(this).load(imageUrl.toS3Url()).into(this)
                isVisible = true
            }
        }

        // Each bind replaces the click listener with the new action.
        binding.flipTheCard.isVisible = isSharedElement
        binding.flipTheCard.setOnClickListener { action() }
    }

    companion object {

        fun setTextOrHide(view: TextView, text: String?) {
            // Empty or null text clears the view and collapses it.
            if (text.isNullOrEmpty()) {
                view.text = ""
                view.isGone = true
            } else {
                // The text is parsed as legacy-mode HTML and set as a spannable buffer.
                view.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
                view.isVisible = true
            }
        }
    }
}
