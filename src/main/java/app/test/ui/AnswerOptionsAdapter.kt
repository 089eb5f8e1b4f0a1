/*
 * Binds a test question's answer options into a RecyclerView in one of two fixed layouts: a survey
 * layout where each row holds a title and a nested set of option buttons, and a check box layout
 * where each row is one option. The secondary constructor that is called sets both the layout and
 * the runtime type of selectedAnswers, and every later cast of selectedAnswers depends on that
 * pairing. Check box rows are redrawn from selectedAnswers on each bind, and toggle edits that
 * list, reports the new answer through onAnswerChanged and rebinds the row. Survey rows hand picks
 * to a SubmitAnswerLambda, which writes into the same selectedAnswers map.
 */
package app.test.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.j4_2
import androidx.recyclerview.widget.RecyclerView
import app.quiz.ui.EventHandler
import app.quiz.ui.ClickDispatcher
import app.quiz.ui.NoAnswer
import app.quiz.ui.OkAnswer
import app.util.getColorFromAttr
import app.util.toS3Url
import app.quiz.ui.QueryDispatcher
import com.google.android.play.core.assetpacks.p0_2
import views.CourseCardBinding
import app.extensions.bindText
import grpc.internal.setVisible as visible
import quiz.answer.AnswerViewHolder
import ua.com.mivodex.R
import ua.com.mivodex.models.subject.test.ActualAnswerData
import ua.com.mivodex.models.subject.test.AnswerOptionModel
import ua.com.mivodex.models.subject.test.TestInfo
import ua.com.mivodex.subject.api.AdditionalCategory
import ua.com.mivodex.ui.views.ImageViewWithError

/**
 * The constructor is private, so layoutType and the runtime type of selectedAnswers can only be
 * set together, by the two secondary constructors.
 */
class AnswerOptionsAdapter private constructor(
    val layoutType: Int,
    val context: Context,
    val testInfo: TestInfo,
    val populateOptionsForTest: List<AnswerOptionModel>,
    val userAnswers: ActualAnswerData?,
    val testMode: AdditionalCategory,
    val onAnswerChanged: EventHandler,
    val onSubmit: QueryDispatcher,
    // Position-to-marker map for the one-of-three layout, list of checked option numbers for the check box layout
    val selectedAnswers: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Chosen when userAnswers comes before testMode: this gives the check box layout with an empty
     * ArrayList of 1-based checked option numbers.
     */
    constructor(
        context: Context,
        testInfo: TestInfo,
        options: List<AnswerOptionModel>,
        userAnswers: ActualAnswerData?,
        testMode: AdditionalCategory,
        onAnswerChanged: EventHandler,
        onSubmit: QueryDispatcher
    ) : this(
        ITEM_CHECK_BOX,
        context,
        testInfo,
        options,
        userAnswers,
        testMode,
        onAnswerChanged,
        onSubmit,
        ArrayList<Int>()
    )

    /**
     * Takes the same parameter types as the constructor above in a different order, so the order
     * of the arguments picks the layout: testMode before userAnswers gives the survey layout with
     * an empty LinkedHashMap from row position to marker.
     */
    constructor(
        context: Context,
        testInfo: TestInfo,
        options: List<AnswerOptionModel>,
        testMode: AdditionalCategory,
        userAnswers: ActualAnswerData?,
        onAnswerChanged: EventHandler,
        onSubmit: QueryDispatcher
    ) : this(
        ITEM_SURVEY,
        context,
        testInfo,
        options,
        userAnswers,
        testMode,
        onAnswerChanged,
        onSubmit,
        LinkedHashMap<Int, String>()
    )

    // Set once the saved answer markers have been read into selectedAnswers
    private var savedAnswersRestored = false

    /**
     * There is one row per option model in both layouts; in the survey layout each model is a
     * whole sub-question with its own values.
     */
    override fun getItemCount(): Int = populateOptionsForTest.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored; every row uses the layout fixed at construction.
        when (layoutType) {
            ITEM_SURVEY -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_one_of_three, parent, false)
                // missingId is set just before each lookup, so the exception below names the first
                // required view that was not found.
                var missingId = R.id.one_of_three_answer_options
                val answerOptions = p0_2.d(view, R.id.one_of_three_answer_options) as LinearLayout?
                if (answerOptions != null) {
                    val root = view as LinearLayout
                    missingId = R.id.one_of_three_title
                    val title = p0_2.d(view, R.id.one_of_three_title) as AppCompatTextView?
                    if (title != null) {
                        // Reached only when both lookups return non-null; otherwise control falls
                        // through to the throw.
                        return SurveyViewHolder(this, CourseCardBinding(root, answerOptions, root, title, 22))
                    }
                }
                // Thrown when a required child view is missing from the inflated layout, and names
                // its resource ID.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_check_box_answer, parent, false)
                // Follows the same pattern as the survey branch over five views; the holder is
                // built only when all five lookups return non-null.
                var missingId = R.id.check_box
                val checkBox = p0_2.d(view, R.id.check_box) as CheckBox?
                if (checkBox != null) {
                    missingId = R.id.check_box_answer_option
                    val answerOption = p0_2.d(view, R.id.check_box_answer_option) as AppCompatTextView?
                    if (answerOption != null) {
                        missingId = R.id.check_box_image
                        val image = p0_2.d(view, R.id.check_box_image) as ImageViewWithError?
                        if (image != null) {
                            val root = view as LinearLayout
                            missingId = R.id.check_box_text
                            val text = p0_2.d(view, R.id.check_box_text) as AppCompatTextView?
                            if (text != null) {
                                missingId = R.id.check_box_wrong_image
                                val wrongImage = p0_2.d(view, R.id.check_box_wrong_image) as AppCompatImageView?
                                if (wrongImage != null) {
                                    return AnswerViewHolder(
                                        this,
                                        j4_2(root, checkBox, answerOption, image, root, text, wrongImage, 5)
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (layoutType) {
            ITEM_SURVEY -> {
                (holder as SurveyViewHolder).apply {
                    val question = owner
                    val model = question.populateOptionsForTest[position]
                    (binding.third as AppCompatTextView).bindText(model.title.orEmpty())
                    (binding.first as LinearLayout).removeAllViews()
                    // The correct answer holds one part per row, separated by ";". For example,
                    // "A;B;C" gives "B" for position 1, while position 3 falls back to the whole
                    // string.
                    val values = question.testInfo.correctAnswer.split(";")

                    // Falls back to the whole correct answer when it has no part for this position
                    val correctAnswer =
                        if (position < values.size) values[position] else question.testInfo.correctAnswer

                    // The user's saved answer marker for this position, if any
                    val userAnswerMarker = question.userAnswers?.run {
                        // Returns null when there are fewer saved markers than rows, so that row
                        // shows no saved choice.
                        if (position < userAnswerMarkers.size) userAnswerMarkers[position] else null
                    }

                    // This is null when there are no saved answers.
                    val isAnswerRight = question.userAnswers?.isRight

                    // The row's LinearLayout was cleared above and is refilled on every bind. The
                    // SubmitAnswerLambda built for this position is what records a pick for this
                    // row into selectedAnswers.
                    val optionButtons = SurveyAnswersAdapter(
                        binding.first as LinearLayout,
                        model.values ?: emptyList<AnswerOptionModel>(),
                        question.testMode,
                        correctAnswer,
                        userAnswerMarker,
                        isAnswerRight,
                        SubmitAnswerLambda(question, holder, position),
                        question.onSubmit
                    )
                    optionButtons.renderItems()
                }
            }

            else -> {
                val answerHolder = holder as AnswerViewHolder
                val question = answerHolder.question
                // The check box constructor stored an ArrayList here, so this cast matches the
                // layout.
                @Suppress("UNCHECKED_CAST")
                val selectedAnswers = question.selectedAnswers as MutableList<Int>
                val options = question.populateOptionsForTest
                // Restore the checked option numbers from the saved answer markers
                if (!question.savedAnswersRestored) {
                    // The flag is set before the restore, so later binds skip it even when
                    // userAnswers is null.
                    question.savedAnswersRestored = true
                    // This runs only on the first bind, so a rebind never replaces checks made
                    // since. Markers are matched case-sensitively and numbered from 1, so a
                    // saved marker with no matching option is skipped.
                    question.userAnswers?.let { user ->
                        selectedAnswers.clear()
                        user.userAnswerMarkers?.forEach { ua ->
                            val matchIndex = options.indexOfFirst { it.marker.equals(ua, ignoreCase = false) }
                            if (matchIndex >= 0) {
                                selectedAnswers.add(matchIndex + 1)
                            }
                        }
                    }
                }
                answerHolder.apply {
                    (binding.b as LinearLayout).isEnabled = !isAnswerRight()
                    // Option numbers are 1-based to match selectedAnswers and toggle; row 0 is
                    // option 1.
                    val optionIndex = position + 1
                    val model = options[optionIndex - 1]
                    // The first matching case wins. When isAnswerRight() is true, a checked wrong
                    // option gets wrongColor and any correct option gets rightColor, checked or
                    // not. Otherwise checked rows get the accent colour and the rest get the
                    // inactive colour. Example: with isAnswerRight() true, a checked option 2 that
                    // is not correct gets wrongColor, and an unchecked correct option 3 gets
                    // rightColor.
                    val colorRes = if (isAnswerRight() && selectedAnswers.contains(optionIndex) && !isOptionCorrect(
                            optionIndex
                        )
                    ) {
                        R.attr.wrongColor
                    } else if (isAnswerRight() && isOptionCorrect(optionIndex)) {
                        R.attr.rightColor
                    } else if (selectedAnswers.contains(optionIndex)) {
                        R.attr.customColorAccent
                    } else {
                        R.attr.customUnactiveTextColor
                    }
                    val color = getColorFromAttr(question.context, colorRes)
                    val checkBox = binding.c as CheckBox
                    // The check box only displays state; what it shows comes from selectedAnswers,
                    // which toggle edits.
                    checkBox.isClickable = false
                    checkBox.isFocusable = false
                    // This is the same condition as the wrongColor case; such a row swaps its
                    // check box for the wrong-answer image.
                    val isWrongAnswer = selectedAnswers.contains(optionIndex) &&
                            !isOptionCorrect(optionIndex) && isAnswerRight()
                    (binding.h as AppCompatImageView).visible(isWrongAnswer, true)
                    checkBox.visible(!isWrongAnswer, false)
                    checkBox.apply {
                        buttonTintList = ColorStateList.valueOf(color)
                        // Set from selectedAnswers, so a rebind overwrites any check state a
                        // recycled view still had.
                        isChecked = selectedAnswers.contains(optionIndex)
                    }
                    (binding.g as AppCompatTextView).apply {
                        setText(model.answerTextHtmlFormat, TextView.BufferType.SPANNABLE)
                        setTextColor(color)
                    }
                    (binding.d as AppCompatTextView).apply {
                        text = model.getUkrainianMarker()
                        setTextColor(color)
                    }

                    // The image is loaded and made clickable only for a non-null imageUrl, after
                    // toS3Url. It is then hidden for null or blank URLs, so a blank non-null URL
                    // still goes through the load.
                    model.imageUrl?.run {
                        toS3Url().also { imageUrl ->
                            val image = binding.e as ImageViewWithError
                            ImageViewWithError.loadImageDefault(image, imageUrl)
                            image.setOnClickListener(ClickDispatcher(image, question, imageUrl, 4))
                        }
                    }
                    (binding.e as ImageViewWithError).visible(model.imageUrl.isNullOrBlank().not(), true)
                }
            }
        }
    }

    /**
     * Checks or unchecks a three-of-seven row; positions are kept 1-based. A fourth pick posts
     * NoAnswer and changes nothing.
     */
    fun toggle(holder: AnswerViewHolder) {
        // Valid only for the check box layout, whose selectedAnswers is an ArrayList.
        @Suppress("UNCHECKED_CAST")
        val selectedPositions = selectedAnswers as MutableList<Int>
        // Converts to a 1-based option number; for example, adapter position 2 is option 3.
        val position = holder.bindingAdapterPosition + 1
        // remove succeeds when the option was already checked, which unchecks it; otherwise this
        // is a new pick.
        if (!selectedPositions.remove(position)) {
            // At most three options can be checked. With [1, 4, 6] checked, picking another option
            // posts NoAnswer and leaves both the list and the row unchanged.
            if (selectedPositions.size == 3) {
                onAnswerChanged(NoAnswer.INSTANCE)
                return
            }
            selectedPositions.add(position)
        }
        val checkBox = holder.binding.c as CheckBox
        // Flips the view at once; the rebind from notifyItemChanged below sets it again from
        // selectedAnswers.
        checkBox.isChecked = !checkBox.isChecked
        // Markers follow pick order, not option order: picking 4 and then 1 gives the markers of
        // options 4 and 1 in that order. A null marker becomes an empty string.
        val answer = selectedPositions.map { populateOptionsForTest[it - 1].marker.orEmpty() }
        onAnswerChanged(OkAnswer(ActualAnswerData(testInfo, answer)))
        // Rebinding the row refreshes its colours and check state from the updated list.
        notifyItemChanged(position - 1)
    }

    companion object {
        private const val ITEM_SURVEY = 0
        private const val ITEM_CHECK_BOX = 1
    }
}
