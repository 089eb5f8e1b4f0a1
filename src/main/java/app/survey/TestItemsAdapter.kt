/*
 * Builds the children of a LinearLayout by hand. renderItems empties the container, then asks the
 * subclass for the item count and for one AnswerViewHolder per position. It fills each holder's
 * binding from its state object according to the holder's type. Types 0 to 4 cast the binding and
 * state to a fixed pair and read the list entry at the same position; any other type lets the
 * holder bind itself. Each holder's root is added to the container and the holder is kept in items
 * in the same order, so items[i] matches the i-th child view.
 */
package app.survey

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.w_2
import app.extensions.bindText
import app.extensions.parseHTMLTags
import grpc.internal.setAllVisible as setViewsVisible
import grpc.internal.setVisible
import app.quiz.ui.AnswerViewHolder
import app.quiz.ui.ClickDispatcher
import app.quiz.ui.QuestionsAdapter
import app.ui.binding.CorrespondenceItemBinding
import app.ui.binding.CorrespondenceTableItemBinding
import app.ui.binding.ItemBinding
import app.util.toS3Url
import com.bumptech.glide.Glide
import correspondence.CorrespondenceAnswersAdapter
import correspondence.CorrespondenceTextAdapter
import correspondence.UrlClickListener
import ua.com.mivodex.models.subject.test.AnswerOptionModel
import ua.com.mivodex.models.subject.test.TestQuestionComponentModel
import ua.com.mivodex.ui.views.ImageViewWithError

/**
 * Subclasses supply the count and the holders, while this class owns the order of the views in
 * container.
 */
abstract class TestItemsAdapter(val container: LinearLayout) {

    /**
     * Inflater built from the container's context and passed to every createItemHolder call.
     */
    val inflater = LayoutInflater.from(container.context)
    /**
     * Holders from the last renderItems, indexed by position; the list is rebuilt from scratch on
     * each render.
     */
    val items = ArrayList<AnswerViewHolder>()

    init {
        val activity = container.context
        activity?.resources
        container.context?.let { Glide.with(it) }
    }

    abstract fun getItemCount(): Int

    /**
     * Called once per position during renderItems. The holder's type decides how it is bound, and
     * its binding and state must match the casts for that type or a ClassCastException is thrown.
     */
    abstract fun createItemHolder(
        inflater: LayoutInflater, container: LinearLayout
    ): AnswerViewHolder

    fun renderItems() {
        // Clearing both first means rendering twice gives one set of views and holders, not two.
        container.removeAllViews()
        items.clear()
       // With a count of zero, both the container and items stay empty.
       repeat(getItemCount()) { position ->
           val holder = createItemHolder(inflater, container)
           val type = holder.type
           val adapter = holder.state
           val viewBinding = holder.binding
            // Example: a type 3 holder at position 2 reads items2[2] from its
            // CorrespondenceTextAdapter and binds only the marker; the placeholder stays hidden
            // because the position is not 0.
            when(type) {
                0 -> {
                    with(viewBinding as ItemBinding) {
                        with(adapter as QuestionsAdapter) {
                            val component = questions[position] as TestQuestionComponentModel
                            // Text wins over the image: when both text and imageUrl are set, only
                            // the text is shown, and when both are null neither view's visibility
                            // is changed.
                            if (component.text != null) {
                                testQuestionText.setVisible(true, true)
                                testQuestionImage.setVisible(false, true)
                                testQuestionText.setText(component.text.orEmpty().parseHTMLTags(), TextView.BufferType.SPANNABLE)
                            } else if (component.imageUrl != null) {
                                testQuestionText.setVisible(false, true)
                                testQuestionImage.setVisible(true, true)

                                val url = component.imageUrl.toS3Url()
                                ImageViewWithError.loadImageFitCenter(testQuestionImage as ImageViewWithError, url)
                                testQuestionImage.setOnClickListener(ClickDispatcher(testQuestionImage as ImageViewWithError, this, url, 0))
                            }
                        }
                    }
                }

                1 -> {
                    with(viewBinding as CorrespondenceItemBinding) {
                        with(adapter as CorrespondenceAnswersAdapter) {
                            // The header is shown only above the first row and only when it is not
                            // blank, though its text is set on every row.
                            title.setVisible(position == 0 && header.isNotBlank(), true)
                            title.setText(header, TextView.BufferType.SPANNABLE)

                            // Text and image visibility are decided separately, so a variant can
                            // show both, either or neither.
                            val variant = variants[position] as AnswerOptionModel
                            (viewBinding as CorrespondenceItemBinding).text.setText(variant.answerTextForCorrespondence.parseHTMLTags(), TextView.BufferType.SPANNABLE)
                            (viewBinding as CorrespondenceItemBinding).text.setVisible(variant.answerTextForCorrespondence.isNotBlank(), true)

                            val imageUrl = variant.imageUrl
                            // A load and a click listener are set for any non-null url, while
                            // visibility below uses isNullOrBlank, so a blank url is loaded but
                            // stays hidden.
                            if (imageUrl != null) {
                                val url = imageUrl.toS3Url()
                                ImageViewWithError.loadImageFitCenter(image as ImageViewWithError, url)
                                image.setOnClickListener(
                                    UrlClickListener(image as ImageViewWithError, this, url, 0)
                                )
                            }
                            image.setVisible(!variant.imageUrl.isNullOrBlank(), true)
                        }
                    }
                }

                // Same binding as type 1; the only difference is that the last argument to
                // UrlClickListener is 1 instead of 0.
                2 -> {
                    with(viewBinding as CorrespondenceItemBinding) {
                        with(adapter as CorrespondenceAnswersAdapter) {
                            title.setVisible(position == 0 && header.isNotBlank(), true)
                            title.setText(header, TextView.BufferType.SPANNABLE)

                            val variant = variants[position] as AnswerOptionModel
                            (viewBinding as CorrespondenceItemBinding).text.setText(variant.answerTextForCorrespondence.parseHTMLTags(), TextView.BufferType.SPANNABLE)
                            (viewBinding as CorrespondenceItemBinding).text.setVisible(variant.answerTextForCorrespondence.isNotBlank(), true)

                            val imageUrl = variant.imageUrl
                            if (imageUrl != null) {
                                val url = imageUrl.toS3Url()
                                ImageViewWithError.loadImageFitCenter(image as ImageViewWithError, url)
                                image.setOnClickListener(
                                    UrlClickListener(image as ImageViewWithError, this, url, 1)
                                )
                            }
                            image.setVisible(!variant.imageUrl.isNullOrBlank(), true)
                        }
                    }


                }

                3 -> {
                    val variant = (adapter as CorrespondenceTextAdapter).items2[position] as AnswerOptionModel
                    with(viewBinding as CorrespondenceTableItemBinding) {
                        marker.text = variant.marker
                        // Only the first row shows the placeholder.
                        placeholder.setVisible(position == 0, true)
                    }
                }

                4 -> {
                    with(viewBinding as CorrespondenceItemBinding) {
                        with(adapter as CorrespondenceTextAdapter) {
                            val component = items2[position] as TestQuestionComponentModel
                            // Row 0 is treated as the header: only the title is shown, bound to
                            // the component text or an empty string, and any image on that
                            // component is ignored.
                            if (position == 0) { // HeaderType
                                title.setVisible(true, true)
                                setViewsVisible(false, true, text, image)

                                title.bindText(component.text.orEmpty())
                            } else {
                                // Later rows follow the same text-over-image rule as type 0, but
                                // bind text through bindText instead of parseHTMLTags, and no
                                // click listener is set on the image.
                                if (component.text != null) {
                                    text.setVisible(true, true)
                                    image.setVisible(false, true)

                                    text.bindText(component.text)
                                } else if (component.imageUrl != null) {
                                    text.setVisible(false, true)
                                    image.setVisible(true, true)

                                    val url = component.imageUrl.toS3Url()
                                    ImageViewWithError.loadImageFitCenter(image as ImageViewWithError, url)
                                }
                            }
                        }

                    }
                }

                else -> {
                    // For any unlisted type the holder binds itself, with updateSelectedIndex run
                    // first, and its binding must be a w_2.
                    holder.updateSelectedIndex()
                    holder.bind(viewBinding as w_2, position)
                }
            }
           container.addView(holder.root)
           // Inserting at position works like appending, because items was cleared and positions
           // count up from 0, which keeps items in the same order as the container's children.
           items.add(position,  holder)
        }
    }
}
