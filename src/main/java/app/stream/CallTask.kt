package app.stream

import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import binding.CourseCardBinding
import com.google.android.play.core.tasks.RuntimeExecutionException
import compat.EmojiSupport
import dispatch.TaskDispatcher
import framing.StatsContext
import framing.StreamBase
import framing.WritableStream
import rpc.Compressor
import rpc.Metadata
import spans.SpanFactory
import tasks.SuccessListener
import tasks.SuccessListenerEntry
import tasks.TaskExecutors
import transport.ClientStream
import util.StreamUtil
import java.io.IOException
import java.io.InputStream

/**
 * A task holding a result or an exception; also used as a framer that sends the request
 * message as a GET payload, and to check emoji glyphs.
 */
class CallTask : WritableStream {

  /** Lock used for communicating state between threads; for requests, the headers. */
  private var lock: Any? = null

  /** Dispatcher to route listeners; otherwise the stats context or the metadata repository. */
  private val dispatcher: Any

  /** Whether the task has completed or the framer was closed. Should be accessed only while locked. */
  private var isComplete = false

  /** The result of the task, the request payload, or the glyph checker. */
  private var result: Any? = null

  /** The exception of a failed task, or the stream for requests. */
  private var exception: Any? = null

  /** Creates a task that is not yet complete. */
  constructor() {
    // This sets up task mode. The other constructors put unrelated objects in lock, so the task
    // methods apply only to this one.
    lock = Any()
    dispatcher = TaskDispatcher(3)
  }

  /** Holds what is needed to check emoji glyphs. */
  constructor(
    repository: CourseCardBinding,
    spanFactory: SpanFactory,
    glyphChecker: GlyphChecker
  ) {
    lock = spanFactory
    dispatcher = repository
    result = glyphChecker
    isComplete = false
    exception = null
  }

  /** Creates a framer that sends [headers] and the payload through [stream] when closed. */
  constructor(stream: StreamBase, headers: Metadata?, statsContext: StatsContext) {
    exception = stream
    // Null headers are rejected here, naming the parameter.
    if (headers == null) throw NullPointerException("headers")
    lock = headers
    dispatcher = statsContext
  }

  /** Whether the task completed without an exception. */
  val isSuccessful: Boolean
    get() {
      synchronized(lock!!) { return isComplete && (exception as Exception?) == null }
    }

  /**
   * Enqueues a listener to be called back on the main thread once the [CallTask] has successfully
   * completed.
   *
   * @param listener The completion listener.
   */
  fun enqueue(listener: SuccessListener) {
    val executor = TaskExecutors.mainThread
    (dispatcher as TaskDispatcher).add(SuccessListenerEntry(executor, listener))
    // A listener added after completion still runs, because completion is rechecked and the
    // dispatcher is flushed.
    notifyIfComplete()
  }

  /** Notifies if the task complete. */
  fun notifyIfComplete() {
    // The flush happens outside the lock, so listeners never run while it is held.
    synchronized(lock!!) {
      if (!isComplete) {
        return
      }
    }
    (dispatcher as TaskDispatcher).flush(this)
  }

	/** Sets the exception for the failed task and notifies any listeners */
  fun setException(e: Exception) {
    synchronized(lock!!) {
      // Completing twice throws. Both fields are set under the lock before listeners are flushed.
      check(!isComplete) { "Task is already complete" }
      isComplete = true
      exception = e
    }
    (dispatcher as TaskDispatcher).flush(this)
  }

  override fun request(numMessages: Int) {}
  override fun setCompressor(compressor: Compressor): WritableStream {return this}
  override fun writePayload(message: InputStream) {
    // A GET request carries exactly one message, so a second payload is refused.
    check(this.result == null) { "writePayload should not be called multiple times" }
    try {
      this.result = StreamUtil.toByteArray(message)
    } catch (e: IOException) {
      throw RuntimeException(e)
    }
    val statsContext = dispatcher as StatsContext
    // Tracers receive the byte count of the buffered payload.
    val messageSizeLong = (this.result as ByteArray).size.toLong()
    for (tracer in statsContext.tracers) {
      tracer.onPayloadSize(messageSizeLong)
    }
  }
  override fun flush() {}
  override fun isClosed(): Boolean {
    return isComplete
  }

  /**
   * Returns the result of the task, if it is available.
   *
   * @return The result, or null if no result is available.
   * @throws IllegalStateException if the task is not yet complete.
   * @throws RuntimeExecutionException wrapping a [Throwable] if an error has occurred.
   */
  fun getResult(): Any? {
    synchronized(lock!!) {
      if (!isComplete) {
        throw IllegalStateException("Task is not yet complete")
      }
      val e = exception as Exception?
      if (e != null) {
        throw RuntimeExecutionException(e)
      }
      return result
    }
  }

  /**
   * Gets the exception associated with this Task, if any. Returns null if this Task completed
   * successfully.
   */
  fun getException(): Exception? {
    synchronized(lock!!) { return exception as Exception? }
  }

  override fun close() {
    // This is set before the check, so isClosed reports true even when close throws.
    isComplete = true
    check(result != null) {
      "Lack of request message. GET request is only supported for unary requests"
    }
    (exception as ClientStream).sink.writeHeaders(
      lock as Metadata,
      result as ByteArray
    )
    result = null
    lock = null
  }

  /**
   * Returns whether the text between [startIndex] and [endIndex] can be drawn; the answer is
   * cached in [mState] (0 = unchecked, 1 = no glyph, 2 = has glyph).
   */
  fun checkEmojiSupport(
    charArr: CharSequence,
    startIndex: Int,
    endIndex: Int,
    mState: EmojiState
  ): Boolean {
    // The glyph lookup runs once per state. Later calls read the cached 1 or 2.
    if (mState.glyphState == 0) {
      val checker = result as GlyphChecker
      val item = mState.metadataItem()
      val offset = item.offset(8)
      if (offset != 0) {
        item.buffer.getShort(offset + item.position)
      }
      val cache = GlyphChecker.stringBuilder
      // The builder is created on first use and then reused, so it is cleared before each fill.
      if (cache.get() == null) {
        cache.set(StringBuilder())
      }
      val sb = cache.get()
      sb.setLength(0)
      var i = startIndex
      // The characters copied are those from startIndex up to, but not including, endIndex.
      while (i < endIndex) {
        sb.append(charArr[i])
        i++
      }
      val hasGlyph = EmojiSupport.hasGlyph(
        checker.paint, sb.toString()
      )
      mState.glyphState = if (hasGlyph) 2 else 1
    }
    return mState.glyphState == 2
  }

  companion object {

    /**
     * Deletes the whole emoji span at the cursor when there is no selection and no modifier
     * key is pressed. Returns whether a span was deleted.
     */
    @JvmStatic
    fun handleBackspaceOnSpan(
      content: Editable,
      event: KeyEvent,
      invert: Boolean
    ): Boolean {
      // A key pressed with any modifier keeps its default handling.
      if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
        return false
      }
      val selectionStart = Selection.getSelectionStart(content)
      val selectionEnd = Selection.getSelectionEnd(content)

      // -1 means there is no selection, and a range selection is left to the default handling.
      if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
        // only handle single cursor
        return false
      }

      val spans = content.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)

      if (spans == null || spans.isEmpty()) {
        return false
      }

      for (span in spans) {
        val start = content.getSpanStart(span)
        val end = content.getSpanEnd(span)

        // the span starts or ends at the cursor, depending on direction, or contains it
        if ((invert && start == selectionStart
            || !invert && end == selectionStart
            || selectionStart > start && selectionStart < end)
        ) {
          // Only the first matching span is removed.
          content.delete(start, end)
          return true
        }
      }

      return false
    }
  }
}
