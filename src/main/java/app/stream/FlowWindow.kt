package app.stream

import buffer.Buffer
import framing.StreamState
import network.WriteCount
import transport.Connection
import transport.OutboundStream
import java.io.IOException
import java.util.Arrays
import kotlin.math.min

/**
 * Emoji matching state machine over an emoji tree; also used as the outbound
 * flow-control window of a single stream.
 */
class FlowWindow {
  /** Number of code points matched in the current sequence. */
  private var depth = 0

  /** The connection, or the code points excepted from the default emoji style. */
  private val writer: Any?

  /** The root of the emoji tree, or the buffer of pending data. */
  private val root: Any

  private var maintainFlow = false

  /** Matching state, or the stream id. */
  private var state = 0

  /** The window size, or the last processed code point. */
  private var window = 0

  /** The last matched emoji node, or the stream. */
  private var flushNode: Any? = null

  /** The current node in the emoji tree, or a task to run once no data is pending. */
  private var currentNode: Any? = null

  /**
   * In stream mode, writer is the connection, root is the pending-data buffer, state is the stream
   * id, flushNode is the stream, and currentNode is the drain task.
   */
  constructor(writer: Connection, streamId: Int, window: Int, who: OutboundStream) {
    this.writer = writer
    root = Buffer()
    maintainFlow = false
    state = streamId
    this.window = window
    flushNode = who
  }

  /**
   * Creates an emoji state machine.
   *
   * @param candidateEmoji the root of the emoji tree.
   * @param maintainFlow   whether emoji are shown in emoji style by default.
   * @param streams        code points excepted from the default emoji style, or null.
   */
  constructor(candidateEmoji: EmojiNode, maintainFlow: Boolean, streams: IntArray?) {
    // In emoji mode, writer holds the exception list, which may be null.
    state = MAYBE_EMOJI
    root = candidateEmoji
    currentNode = candidateEmoji
    this.maintainFlow = maintainFlow
    writer = streams
  }

  fun processCodePoint(codePoint: Int): Int {
    val children = (currentNode as EmojiNode).children
    val nextNode = if (children == null) null else children.get(codePoint) as EmojiNode?
    var result = EMOJI_NO
    // From the start state, a code point with no child in the tree resets and reports EMOJI_NO.
    if (state != EMOJI_PREFIX) {
      if (nextNode == null) {
        reset()
      } else {
        state = EMOJI_PREFIX
        currentNode = nextNode
        depth = 1
        result = EMOJI_PASS
      }
    } else if (nextNode != null) {
      currentNode = nextNode
      depth++
      result = EMOJI_PASS
    } else if (codePoint == 0xFE0E) {
      // text style selector ends the sequence
      reset()
    } else if (codePoint != 0xFE0F) {
      val node = currentNode as EmojiNode
      if (node.metadata != null) {
        // A single matched code point counts only if hasValidSequence accepts its style. Longer
        // sequences count regardless of style.
        if (depth == 1) {
          // a single code point is an emoji only if it is shown in emoji style
          if (!hasValidSequence()) {
            reset()
          } else {
            flushNode = currentNode
            reset()
            result = EMOJI_YES
          }
        } else {
          flushNode = node
          reset()
          result = EMOJI_YES
        }
      } else {
        reset()
      }
    } else {
      // An 0xFE0F with no child keeps the prefix alive, so the match continues past the variation
      // selector.
      result = EMOJI_PASS
    }

    // This is stored after the decision, so hasValidSequence sees the previous code point. For "X,
    // 0xFE0F, Y", window is 0xFE0F while Y is handled.
    window = codePoint
    return result
  }

  /**
   * Update the window size for a particular stream.
   *
   * @param delta the delta size
   * @return the updated window size
   */
  fun increaseWindow(delta: Int): Int {
    // Only positive deltas are checked. With window = MAX_VALUE - 10, a delta of 11 is rejected
    // and a delta of 10 is allowed.
    require(delta <= 0 || Integer.MAX_VALUE - delta >= window) { "Window size overflow for stream: $state" }
    window += delta
    return window
  }

  /** Reset back to start state. */
  fun reset() {
    state = MAYBE_EMOJI
    currentNode = root
    depth = 0
  }

  /**
   * Returns true if the matched emoji is shown in emoji style: it has that flag set, it was
   * followed by 0xFE0F, or it is not listed among the exceptions.
   */
  fun hasValidSequence(): Boolean {
    val item = (currentNode as EmojiNode).metadata!!.metadataItem()
    val offset = item.offset(6)
    if (offset != 0 && item.buffer.get(offset + item.position).toInt() != 0) {
      return true
    }

    if (window == 0xFE0F) {
      return true
    }

    if (maintainFlow) {
      // Without the exception list every emoji counts.
      val tmpArray = writer as IntArray? ?: return true
      // binarySearch requires the exception list to be sorted ascending.
      if (Arrays.binarySearch(tmpArray, (currentNode as EmojiNode).metadata!!.codepointAt(0)) < 0) {
        return true
      }
    }
    return false
  }

  /**
   * The stream can send no more than either its own window or the connection window allows.
   */
  fun windowAvailable(): Int {
    return min(
      window, (writer as Connection).flowWindow.window
    )
  }

  fun writeData(writeCount: Int, buffer: Buffer, eof: Boolean) {
    var remainingCount = writeCount
    // The do-while body runs at least once, so writeCount 0 still sends one zero-length frame,
    // which can carry end of stream.
    do {
      val connection = writer as Connection
      // Each chunk is capped by the frame limit and is taken from both windows before it is sent.
      val toWrite = min(remainingCount, connection.writer.maxDataLength())
      connection.flowWindow.increaseWindow(-toWrite)

      increaseWindow(-toWrite)
      remainingCount -= toWrite
      try {
        // Only the chunk whose size equals the remaining buffer carries eof. For 100 bytes with a
        // 40-byte limit, the chunks are 40, 40 and 20, and only the 20 carries it.
        val eof = buffer.size == toWrite.toLong() && eof
        connection.writer.data(state, toWrite, buffer, eof)
      } catch (e: IOException) {
        throw RuntimeException(e)
      }
      val stream = flushNode as StreamState
      var writeWindow = false
      synchronized(stream.lock) {
        check(stream.allocated) { "onStreamAllocated was not called, but it seems the stream is active" }
        val previousQueued = stream.queuedBytes
        stream.queuedBytes = previousQueued - toWrite
        // This fires only when queued bytes cross below 32768. Going from 40000 to 30000 fires;
        // going from 30000 to 20000 does not.
        writeWindow = previousQueued >= WINDOW_UPDATE_THRESHOLD &&
          stream.queuedBytes < WINDOW_UPDATE_THRESHOLD
      }
      if (writeWindow) {
        stream.onWindowUpdate()
      }
    } while (remainingCount > 0)
  }

  fun writeBuffered(writeCount: Int, writeCounter: WriteCount) {
    var bytesToWrite = min(writeCount, windowAvailable())
    var totalBytesWritten = 0
    val buffer = root as Buffer

    // Loop until we expend all data in the buffer or the allowed window.
    while (buffer.size > 0L && bytesToWrite > 0) {
      val size = buffer.size
      if (bytesToWrite >= size) {
        // The whole buffer fits, so it may carry the end of stream.
        totalBytesWritten += size.toInt()
        // In stream mode, maintainFlow is the end-of-stream flag. It is passed only when the whole
        // remaining buffer goes out.
        writeData(size.toInt(), buffer, maintainFlow)
      } else {
        totalBytesWritten += bytesToWrite
        writeData(bytesToWrite, buffer, false)
      }
      // This counts writeData calls, not frames.
      writeCounter.value++

      bytesToWrite = min(writeCount - totalBytesWritten, windowAvailable())
    }
    if (buffer.size <= 0L) {
      // The drain task runs once, then it is cleared.
      val onDrained = currentNode as Runnable?
      if (onDrained != null) {
        onDrained.run()
        currentNode = null
      }
    }
  }

  private companion object {
    private const val MAYBE_EMOJI = 1
    private const val EMOJI_PREFIX = 2
    private const val EMOJI_NO = 1
    private const val EMOJI_PASS = 2
    private const val EMOJI_YES = 3
    private const val WINDOW_UPDATE_THRESHOLD = 32768
  }
}
