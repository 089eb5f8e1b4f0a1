/*
 * Collects app-wide helpers: theme colour lookups, toasts, keyboard hiding, URL opening and URL
 * building for Android screens, plus a bridge that suspends on a Play Services Task until it
 * finishes. The model mappers turn survey, answer-option and card API responses into screen
 * models, and toSurveyModel builds its nested lists through toTestComponentModels and
 * toAnswerOptionModels. The remaining helpers handle small collection building, closing a resource
 * in a finally block, draining a channel into a flow, and routing coroutine exceptions. The
 * file-level Suppress lets the code call library members such as mapCapacity and kotlinx's
 * top-level handleCoroutineException from public inline functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:JvmName("BaseStream")

package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AttrRes
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import io.grpc.Compressor
import io.grpc.internal.Framer
import io.grpc.internal.GrpcUtil
import io.grpc.internal.Stream
import java.io.Closeable
import java.io.InputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.collections.builders.SetBuilder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import ua.com.mivodex.MivoDex
import ua.com.mivodex.R
import ua.com.mivodex.cards.api.model.local.CardContentModel
import ua.com.mivodex.cards.api.model.local.CardContentType
import ua.com.mivodex.cards.api.model.reponse.CardSideApiModel
import ua.com.mivodex.models.subject.test.AnswerOptionModel
import ua.com.mivodex.models.subject.test.AudioModel
import ua.com.mivodex.models.subject.test.TestQuestionComponentModel
import ua.com.mivodex.models.subject.test.TextModel
import ua.com.mivodex.survey.api.model.response.SurveyResponseApiModel
import ua.com.mivodex.survey.api.model.response.question.AnswerOptionApiModel
import ua.com.mivodex.survey.api.model.response.question.QuestionComponentApiModel
import ua.com.mivodex.ui.screens.subject.model.SectionModel
import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel
import ua.com.mivodex.ui.screens.survey.model.survey.AdditionalSurveyDataModel
import ua.com.mivodex.ui.screens.survey.model.survey.SurveyModel
import ua.com.mivodex.ui.screens.survey.model.survey.question.QuestionModel
import ua.com.mivodex.ui.screens.survey.model.survey.question.SurveyQuestionModel
import ua.com.mivodex.ui.screens.survey.model.survey.result.CalculatedResultModel
import ua.com.mivodex.ui.screens.theory.model.TheoryModel


        /**
         * Never returns null: when the layout has no EditText or its text is null the result is
         * "", otherwise the text with surrounding whitespace removed.
         */
        inline fun TextInputLayout.getTrimmedText(): String = editText?.text?.toString()?.trim() ?: ""

        /**
         * Resolves the attribute against the context's current theme; the default 0 passed to
         * getColor is returned when the attribute is absent or is not a colour.
         */
        fun getColorFromAttr(context: Context, @AttrRes attrColor: Int): Int {
            val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attrColor))
            val color = typedArray.getColor(0, 0)
            // Recycling must come after the value is read, because a recycled TypedArray must not
            // be accessed again.
            typedArray.recycle()
            return color
        }

        /**
         * Same theme lookup as getColorFromAttr but keeps the per-state colours; the result is
         * null when the attribute is not defined.
         */
        fun Context.getColorStateListFromAttr(@AttrRes attrColor: Int): ColorStateList? {
            val typedArray = theme.obtainStyledAttributes(intArrayOf(attrColor))
            val color = typedArray.getColorStateList(0)
            typedArray.recycle()
            return color
        }

        /**
         * The receiver is appended as it is, so it needs its own leading slash. Files are served by
         * the API server (config.apiBaseUrl).
         */
        fun String.toS3Url() = "${config.apiBaseUrl.trimEnd('/')}$this"

        /**
         * Resolves the receiver as a string resource id through MivoDex.instance, so callers need
         * no Context of their own.
         */
        fun Int.getStringById(): String = MivoDex.instance.getString(this)

        /**
         * Uses LENGTH_SHORT and shows immediately, so it must run on a thread with a Looper,
         * normally the main thread.
         */
        fun Context.showToast(text: String?) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        }

        /**
         * Hides the soft keyboard for each given view's window token; the service is fetched per
         * view and skipped if the cast fails, and passing no views does nothing.
         */
        fun hideKeyboard(context: Context, vararg views: View) {
            for (view in views) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                )
            }
        }

        fun Activity.openUrl(url: String) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            val chooserIntent = Intent.createChooser(
                webIntent,
                getString(R.string.chooser_title)
            )
            // The chooser is started only when some activity can handle the VIEW intent; otherwise
            // the call returns without any feedback.
            if (webIntent.resolveActivity(packageManager) != null) {
                startActivity(chooserIntent)
            }
        }

        fun String.youtubeThumbnailUrl(): String {
            var shortUrl = this
            if (shortUrl.contains("https://youtu.be/")) {
                shortUrl = shortUrl.removePrefix("https://youtu.be/")
            } else if (shortUrl.contains("https://www.youtube.com/watch?v=")) {
                shortUrl = shortUrl.removePrefix("https://www.youtube.com/watch?v=")
            }
            return "https://img.youtube.com/vi/${shortUrl}/hqdefault.jpg"
        }

        suspend inline fun Task<Any?>.awaitTask(): Any? {
            // fast path
            if (isComplete) {
                // On the fast path an exception is checked before cancellation, so a failed task
                // always rethrows its own exception instead of a CancellationException.
                val e = exception
                return if (e != null) {
                    throw e
                } else if (isCanceled) {
                    throw CancellationException("Task $this was cancelled normally.")
                } else {
                    // Reached only for a task that completed successfully; the result may be null.
                    this.result
                }
            }
            // Suspends until the listener fires; cancelling the coroutine only stops the wait and
            // registers nothing that would cancel the Task itself.
            return suspendCancellableCoroutine { cont ->
                // The listener runs on the thread that completes the task
                addOnCompleteListener(Executor { it.run() }) {
                    val e = it.exception
                    if (e != null) {
                        cont.resumeWithException(e)
                    } else {
                        // A cancelled task cancels the continuation, so the caller sees a
                        // CancellationException rather than a null result.
                        if (it.isCanceled) cont.cancel()
                        else cont.resume(it.result)
                    }
                }
            }
        }

        // Model mappers
        fun List<AnswerOptionApiModel>.toAnswerOptionModels(): ArrayList<AnswerOptionModel> {
            // Recurses into values, so nested options are mapped to any depth; a null values list
            // stays null, and the ArrayList is presized to the input size.
            return this.mapTo(ArrayList(size)) {
                it.run {
                    AnswerOptionModel(
                        imageUrl = imageUrl,
                        text = text,
                        marker = marker,
                        title = title,
                        values = values?.toAnswerOptionModels()
                    )
                }
            }
        }

        /**
         * Copies only imageUrl and text from each component into a presized list.
         */
        fun List<QuestionComponentApiModel>.toTestComponentModels(): ArrayList<TestQuestionComponentModel> {
            return this.mapTo(ArrayList(size)) {
                it.run {
                    TestQuestionComponentModel(
                        imageUrl = imageUrl,
                        text = text
                    )
                }
            }
        }

        /**
         * The first side is required, and first() throws NoSuchElementException on an empty list;
         * the second side is optional. With [TEXT, image] the text goes to topText and the image
         * to imageUrl and size; with [image, text] the image comes from the first side and the
         * text becomes bottomText.
         */
        fun List<CardSideApiModel>.toCardContentModel(): CardContentModel {
            val firstSide = this.first()
            val secondSide = this.getOrNull(1)?.data

            return if (firstSide.type == CardContentType.TEXT)
                CardContentModel(
                    topText = firstSide.data.value,
                    imageUrl = secondSide?.value,
                    width = secondSide?.width,
                    height = secondSide?.height
                )
            else
                CardContentModel(
                    bottomText = secondSide?.value,
                    imageUrl = firstSide.data.value,
                    width = firstSide.data.width,
                    height = firstSide.data.height
                )
        }

        /**
         * isGoogleAuthorized is used only when each question's isRight is computed; every other
         * field is copied or mapped.
         */
        fun SurveyResponseApiModel.toSurveyModel(
            isGoogleAuthorized: Boolean
        ): SurveyModel {
            return SurveyModel(
                uid = uid,
                subject = subject,
                status = status,
                surveyType = type,
                additionalData = AdditionalSurveyDataModel(
                    sectionUid = additionalData.sectionUid,
                    theoryUid = additionalData.theoryUid
                ),
                result = this.commonCalculatedResult?.run {
                    // A null commonCalculatedResult leaves result null instead of creating an
                    // empty score model.
                    CalculatedResultModel(
                        maxPoints = this.maxPoints,
                        rightPoints = this.rightPoints,
                        wrongPoints = this.wrongPoints,
                        notAnsweredPoints = this.notAnsweredPoints,
                        oneHundredSystem = oneHundredSystem,
                        twoHundredSystem = twoHundredSystem
                    )
                },
                surveyQuestions = this.surveyQuestions?.mapTo(ArrayList(this.surveyQuestions.size)) {
                    // A null surveyQuestions list becomes emptyList() through the elvis at the
                    // end, while the nested lists below stay null when the API omits them.
                    it.run {
                        SurveyQuestionModel(
                            surveyQuestionUid = uid,
                            userAnswer = answer,
                            isRight = isRight(isGoogleAuthorized),
                            number = number,
                            questionModel = question.run {
                                // Inside question.run, uid and the other bare names refer to the
                                // question API model, not the survey question used one level up.
                                QuestionModel(
                                    questionUid = uid,
                                    questionType = questionType,
                                    question = condition.toTestComponentModels(),
                                    options = options?.toAnswerOptionModels(),
                                    correctAnswer = correctAnswer,
                                    subtype = subtype,
                                    task = infoApiModel?.task,
                                    texts = this.texts?.mapTo(ArrayList(this.texts.size)) { textApiModel ->
                                        textApiModel.run {
                                            // Each text's detail is mapped with the same component
                                            // mapper used for the question condition.
                                            TextModel(
                                                uid = uid,
                                                title = title,
                                                detail = detail.toTestComponentModels()
                                            )
                                        }
                                    },
                                    audios = this.audios?.mapTo(ArrayList(this.audios.size)) { audioApiModel ->
                                        audioApiModel.run {
                                            // Copies each audio's uid, title and fileUrl into an
                                            // AudioModel.
                                            AudioModel(
                                                audioUid = uid,
                                                title = title,
                                                fileUrl = fileUrl
                                            )
                                        }
                                    },
                                    explanation = this.teacherExplanation?.run {
                                        // A missing teacher explanation stays null.
                                        TeacherExplanationModel(uid = uid, fileUrl = fileUrl)
                                    },
                                    theoryList = this.theoryList?.mapTo(ArrayList(this.theoryList.size)) { apiModel ->
                                        apiModel.run {
                                            // Keeps only the uid and title of each linked theory.
                                            TheoryModel(theoryId = uid, theoryTitle = title)
                                        }
                                    },
                                    sections = this.sections?.mapTo(ArrayList(this.sections.size)) { section ->
                                        SectionModel(section)
                                    }
                                )
                            }
                        )
                    }
                } ?: emptyList()
            )
        }

        /// Extensions

        inline fun setOfItems(vararg elements: Any): Set<Any> = if (elements.isNotEmpty()) elements.toSet() else emptySet()

        /**
         * Returns the set that the given builder produces.
         */
        inline fun <E> build(builder: SetBuilder<E>): Set<E> = builder.build()

        inline fun hashSetOf(vararg elements: Any?): HashSet<Any?> {
            // mapCapacity sizes the table so all elements fit without a rehash; duplicates
            // collapse into one entry and null is allowed.
            val set = HashSet<Any?>(mapCapacity(elements.size))
            set.addAll(elements)
            return set
        }

        @Suppress("UNCHECKED_CAST")
        inline fun appendItem(target: Any?, item: Any): Any =
            when (target) {
                null -> item
                else -> when (target) {
                    is ArrayList<*> -> (target as ArrayList<Any>).apply { add(item) }
                    else -> {
                        // Starts a two-element list with room for two more appends before it
                        // grows.
                        ArrayList<Any>(4).apply {
                            add(target)
                            add(item)
                        }
                    }
                }
            }

        /**
         * Meant to be called from a finally block: a null receiver does nothing, and with no cause
         * any close failure propagates.
         */
        inline fun Closeable?.closeFinally(cause: Throwable?) = when {
            this == null -> {
            }
            cause == null -> close()
            else ->
                try {
                    close()
                } catch (closeException: Throwable) {
                    // With a pending cause, a close failure is attached to it as suppressed
                    // instead of being thrown, so the original exception stays the one that
                    // propagates.
                    cause.addSuppressed(closeException)
                }
        }

        /**
         * Emits every element of [channel]; with [consume] set the channel is cancelled afterwards.
         */
        suspend inline fun <T : Any?> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>, consume: Boolean) {
            // Records the failure so the finally block can pass it to the channel as the
            // cancellation reason.
            var cause: Throwable? = null
            try {
                for (element in channel) {
                    emit(element)
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                if (consume) {
                    // Cancels with null on normal completion; on failure, a CancellationException
                    // is passed as it is, and any other exception is wrapped with itself as the
                    // cause.
                    channel.cancel(cause?.let {
                        it as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                    })
                }
            }
        }

        /**
         * Prefers the context's own CoroutineExceptionHandler and returns once it succeeds; if the
         * handler throws something different, that error is wrapped with the original added as
         * suppressed and passed on below.
         */
        inline fun CoroutineContext.handleCoroutineException(exception: Throwable) {
            var e = exception
            try {
                this[CoroutineExceptionHandler]?.let {
                    it.handleException(this, e)
                    return
                }
            } catch (t: Throwable) {
                // If the handler rethrows the same exception, it is passed on unchanged rather
                // than wrapped.
                if (e !== t)
                    e = RuntimeException("Exception while trying to handle coroutine exception", t).apply { addSuppressed(exception) }
            }

            // Reached when the context has no handler or its handler threw; the qualified name
            // calls the kotlinx function rather than this extension.
            kotlinx.coroutines.handleCoroutineException(this, e)
        }

        /**
         * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; any other throwable
         * returns normally so the caller can handle it.
         */
        internal inline fun Throwable.rethrowIfFatal() {
            when (this) {
                is VirtualMachineError, is ThreadDeath, is LinkageError -> throw this
            }
        }
