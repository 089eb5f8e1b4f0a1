/*
 * Holds one list row for several question and answer layouts; the constructor chosen records a
 * numeric type, the owning adapter or state, and the binding. For types 5 and 6, a tap on the row
 * root goes to the owner's choose, and the owner's selectedPosition drives how the row is drawn.
 * updateSelectedIndex maps the user's stored answer marker to an option index, and correctIndex
 * does the same for the right answer. colorFor combines both with hasAnswer to pick a theme colour
 * attribute, and bind applies that colour, text, marker and optional image to a w_2 row.
 */
package app.quiz.ui

import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.w_2

import app.test.ui.SurveyAnswersAdapter
import correspondence.CorrespondenceAnswersAdapter
import correspondence.CorrespondenceTextAdapter
import app.extensions.setOnlyVisibility
import app.multichoice.MultiChoiceState
import app.survey.TestItemsAdapter
import app.survey.ViewBindingHolder
import app.ui.binding.CorrespondenceItemBinding
import app.ui.binding.CorrespondenceTableItemBinding
import app.ui.binding.ItemBinding
import app.util.getColorFromAttr
import app.util.toS3Url


import ua.com.mivodex.R
import ua.com.mivodex.ui.views.ImageViewWithError

class AnswerViewHolder : ViewBindingHolder {
    // Selects which holder variant this instance is; 5 and 6 bind answer options.
    val type: Int
    /**
     * The methods below cast this owner back to a concrete class according to type, so it must
     * match the class that the constructor for that type takes.
     */
    val state: TestItemsAdapter
    /**
     * Typed as Any because each constructor stores a different binding class.
     */
    val binding: Any

    constructor(adapter: CorrespondenceTextAdapter, binding: CorrespondenceItemBinding) : super(binding.root) {
        this.type = 4
        this.state = adapter
        this.binding = binding
    }

    constructor(adapter: CorrespondenceTextAdapter, binding: CorrespondenceTableItemBinding) : super(binding.root) {
        this.type = 3
        this.state = adapter
        this.binding = binding
    }

    constructor(adapter: QuestionsAdapter, binding: ItemBinding) : super(binding.root as LinearLayout) {
        this.type = 0
        this.state = adapter
        this.binding = binding
    }

    constructor(adapter: SurveyAnswersAdapter, binding: w_2) : super(binding.g() as LinearLayout) {
        this.type = 5
        this.state = adapter
        this.binding = binding
        // Only the clicked view is passed to choose, not the row index.
        binding.g().setOnClickListener { adapter.choose(it) }
    }

    constructor(adapter: MultiChoiceState, binding: w_2) : super(binding.g() as LinearLayout) {
        this.type = 6
        this.state = adapter
        this.binding = binding
        binding.g().setOnClickListener { adapter.choose(it) }
    }

    /**
     * The extra Int only separates this overload from the type-1 one below; its value is not
     * stored.
     */
    constructor(listener: CorrespondenceAnswersAdapter, binding: CorrespondenceItemBinding, ignored: Int) : super(binding.root) {
        this.type = 2
        this.state = listener
        this.binding = binding
    }

    constructor(listener: CorrespondenceAnswersAdapter, binding: CorrespondenceItemBinding) : super(binding.root) {
        this.type = 1
        this.state = listener
        this.binding = binding
    }

    /**
     * Sets the owner's selectedPosition to the first option whose marker matches the user's
     * answer, ignoring case, or to -1 when none matches; for example, options A, B, C with user
     * answer "b" give 1. Any type other than 5 is read as MultiChoiceState.
     */
    fun updateSelectedIndex() {
        when (type) {
            5 -> {
                val s = state as SurveyAnswersAdapter
                var idx = -1
                for ((i, item) in s.options.withIndex()) {
                    if (item.marker.equals(s.userAnswer, true)) { idx = i; break }
                }
                s.selectedPosition = idx
            }
            else -> {
                val s = state as MultiChoiceState
                var idx = -1
                // Only the first of userAnswerMarkers is compared, and with no actualAnswer the
                // index stays -1.
                s.actualAnswer?.let { actual ->
                    for ((i, item) in s.options.withIndex()) {
                        if (item.marker.equals(actual.userAnswerMarkers.firstOrNull(), true)) { idx = i; break }
                    }
                }
                s.selectedPosition = idx
            }
        }
    }

    /**
     * Returns a theme attribute id, which callers resolve with getColorFromAttr. The check order
     * matters: a selected wrong option is tested before the correct one. For example, once
     * answered with correct index 2 and selection 0, index 0 gets wrongColor, index 2 gets
     * rightColor and the rest get customUnactiveTextColor; before any answer, only the selected
     * index gets customColorAccent.
     */
    fun colorFor(index: Int): Int = when (type) {
        5 -> {
            val s = state as SurveyAnswersAdapter
            when {
                hasAnswer() && index == s.selectedPosition && index != correctIndex() -> R.attr.wrongColor
                hasAnswer() && correctIndex() == index -> R.attr.rightColor
                index == s.selectedPosition -> R.attr.customColorAccent
                else -> R.attr.customUnactiveTextColor
            }
        }
        else -> {
            val s = state as MultiChoiceState
            when {
                hasAnswer() && index == s.selectedPosition && index != correctIndex() -> R.attr.wrongColor
                hasAnswer() && correctIndex() == index -> R.attr.rightColor
                index == s.selectedPosition -> R.attr.customColorAccent
                else -> R.attr.customUnactiveTextColor
            }
        }
    }

    /**
     * Index of the first option whose marker matches testAnswer (type 5) or
     * question.correctAnswer, ignoring case. If nothing matches it returns -1, so colorFor never
     * yields rightColor and any selected option shows as wrong.
     */
    fun correctIndex(): Int = when (type) {
        5 -> {
            val s = state as SurveyAnswersAdapter
            var idx = -1
            for ((i, item) in s.options.withIndex()) {
                if (item.marker.equals(s.testAnswer, true)) { idx = i; break }
            }
            idx
        }
        else -> {
            val s = state as MultiChoiceState
            var idx = -1
            for ((i, item) in s.options.withIndex()) {
                if (item.marker.equals(s.question.correctAnswer, true)) { idx = i; break }
            }
            idx
        }
    }

    /**
     * Compares only against selectedPosition, so updateSelectedIndex or the owner must have set it
     * first.
     */
    fun isSelected(index: Int): Boolean = when (type) {
        5 -> {
            val s = state as SurveyAnswersAdapter
            index == s.selectedPosition
        }
        else -> {
            val s = state as MultiChoiceState
            index == s.selectedPosition
        }
    }

    /**
     * Draws the option at position into the given row, using colorFor for the icon tint and both
     * text colours. position must be a valid index into options. The row is disabled once
     * hasAnswer is true.
     */
    fun bind(answerItem: w_2, position: Int) {
        when (type) {
            5 -> {
                val s = state as SurveyAnswersAdapter
                val item = s.options[position]
                (answerItem.f as LinearLayout).isEnabled = !hasAnswer()
                (answerItem.c as AppCompatImageView).run {
                    setColorFilter(getColorFromAttr(context, colorFor(position)))
                    isSelected = this@AnswerViewHolder.isSelected(position)
                }
                (answerItem.g as AppCompatTextView).apply {
                    setText(item.answerTextHtmlFormat, TextView.BufferType.SPANNABLE)
                    setTextColor(getColorFromAttr(context, colorFor(position)))
                }
                (answerItem.d as AppCompatTextView).apply {
                    text = item.getUkrainianMarker()
                    setTextColor(getColorFromAttr(context, colorFor(position)))
                }
                // The image is loaded and given a ClickDispatcher listener only when imageUrl is
                // non-null; the last argument is 2 here and 3 in the type-6 branch.
                item.imageUrl?.let {
                    val url = it.toS3Url()
                    (answerItem.e as ImageViewWithError).run {
                        ImageViewWithError.loadImageFitCenter(this, url)
                        setOnClickListener(ClickDispatcher(this, s, url, 2))
                    }
                }
                (answerItem.e as ImageViewWithError).setOnlyVisibility(!(item.imageUrl.isNullOrBlank()), fill = true)
            }
            else -> {
                val s = state as MultiChoiceState
                val item = s.options[position]
                (answerItem.f as LinearLayout).isEnabled = !hasAnswer()
                (answerItem.c as AppCompatImageView).run {
                    setColorFilter(getColorFromAttr(context, colorFor(position)))
                    isSelected = this@AnswerViewHolder.isSelected(position)
                }
                (answerItem.g as AppCompatTextView).apply {
                    setText(item.answerTextHtmlFormat, TextView.BufferType.SPANNABLE)
                    setTextColor(getColorFromAttr(context, colorFor(position)))
                }
                (answerItem.d as AppCompatTextView).apply {
                    text = item.getUkrainianMarker()
                    setTextColor(getColorFromAttr(context, colorFor(position)))
                }
                item.imageUrl?.let {
                    val url = it.toS3Url()
                    (answerItem.e as ImageViewWithError).run {
                        ImageViewWithError.loadImageFitCenter(this, url)
                        setOnClickListener(ClickDispatcher(this, s, url, 3))
                    }
                }
                (answerItem.e as ImageViewWithError).setOnlyVisibility(!(item.imageUrl.isNullOrBlank()), fill = true)
            }
        }
    }

    /**
     * An answer counts as given once isCorrect (type 5) or actualAnswer.isRight is non-null; a
     * missing actualAnswer counts as unanswered.
     */
    fun hasAnswer(): Boolean = when (type) {
        5 -> (state as SurveyAnswersAdapter).isCorrect != null
        else -> (state as MultiChoiceState).actualAnswer?.isRight != null
    }
}
