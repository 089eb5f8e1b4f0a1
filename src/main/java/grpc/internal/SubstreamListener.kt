/*
 * Listens to one substream of a retriable call and decides what reaches the call's own listener.
 * Messages and readiness pass through the serializing executor to the delegate. Messages and
 * headers go only from the substream that is committed, and headers also refill the shared
 * throttle. On close, the substream is removed from the shared retryState under the stream's lock.
 * Its status, progress and the retry or hedging policy then choose one of these paths: a
 * transparent replay, a scheduled retry, a hedge, a drain, or committing and closing the call.
 * Throttle tokens are shared counters changed only through compare-and-set loops.
 */
package grpc.internal

import androidx.appcompat.app.RetryPlan
import rpc.Metadata
import rpc.Status
import scheduling.RetryFuture
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class SubstreamListener(
    val retriableStream: RetriableStream,
    val substream: Substream
) : ClientStreamListener {

    override fun messagesAvailable(producer: MessageProducer) {
        val retryState = retriableStream.retryState
        // checkNotNull throws IllegalStateException with this message if no substream has been
        // committed when messages arrive.
        checkNotNull(retryState.committed) { "Headers should be received prior to messages." }
        // Messages from a substream that is not the committed one are dropped.
        if (retryState.committed !== substream) {
            return
        }
        retriableStream.serializingExecutor.execute { retriableStream.delegate().messagesAvailable(producer) }
    }

    override fun headersRead(headers: Metadata) {
        // Headers first go through updateStreamState. Only if this substream is then the committed
        // one are tokens refunded and the headers forwarded.
        retriableStream.updateStreamState(substream)
        if (retriableStream.retryState.committed === substream) {
            val throttle = retriableStream.throttle
            // Example: with maxTokens 10000, tokenRatio 100 and 9950 tokens, the compare-and-set
            // stores min(10050, 10000) = 10000. At 10000 the loop ends without writing. A lost
            // compare-and-set reads the count again and retries.
            if (throttle != null) {
                // A success returns tokens to the throttle, capped at its maximum.
                do {
                    val tokenCount = throttle.tokenCount
                    val current = tokenCount.get()
                    val maxTokens = throttle.maxTokens
                } while (current != maxTokens
                    && !tokenCount.compareAndSet(current, min(throttle.tokenRatio + current, maxTokens))
                )
            }
            retriableStream.serializingExecutor.execute { retriableStream.delegate().headersRead(headers) }
        }
    }

    override fun onReady() {
        // Readiness is forwarded only while the outer stream reports ready.
        if (!retriableStream.isReady()) {
            return
        }
        retriableStream.serializingExecutor.execute { retriableStream.delegate().onReady() }
    }

    override fun closed(status: Status, rpcProgress: RpcProgress, trailers: Metadata) {
        synchronized(retriableStream.lock) {
            // The substream is removed under the lock so concurrent closes each see a consistent
            // retryState; its status code is kept with the other closed substreams' codes.
            retriableStream.retryState = retriableStream.retryState.removeSubstream(substream)
            retriableStream.closedSubstreamsInsight.append(status.code)
        }
        // The call closes with the stored pendingStatus and empty trailers only when this
        // decrement lands exactly on Int.MIN_VALUE, that is, when the counter stood at
        // Int.MIN_VALUE + 1. Any other value goes on to the decisions for this substream.
        if (retriableStream.inFlightSubstreams.decrementAndGet() == Int.MIN_VALUE) {
            retriableStream.commitAndClose(retriableStream.pendingStatus, RpcProgress.PROCESSED, Metadata())
            return
        }

        // A pass-through substream is never retried. It can only commit and close the call with
        // its own status.
        if (substream.passThrough) {
            retriableStream.updateStreamState(substream)
            if (retriableStream.retryState.committed === substream) {
                retriableStream.commitAndClose(status, rpcProgress, trailers)
            }
            return
        }

        // Only MISCARRIED closes increment the shared counter. The 1001st such close on the call
        // stops retrying and, if this substream commits, closes the call with UNKNOWN and the
        // original cause.
        if (rpcProgress === RpcProgress.MISCARRIED
            && retriableStream.transparentRetries.incrementAndGet() > 1000
        ) {
            retriableStream.updateStreamState(substream)
            if (retriableStream.retryState.committed === substream) {
                retriableStream.commitAndClose(
                    Status.UNKNOWN
                        .withDescription("Too many transparent retries. Might be a bug in gRPC")
                        .withCause(status.cause), rpcProgress, trailers
                )
            }
            return
        }

        // Retry and hedge decisions apply only while nothing is committed. Otherwise control falls
        // through to the final commit check.
        if (retriableStream.retryState.committed == null) {
            // MISCARRIED always qualifies. REFUSED qualifies only if retryAttempted was still
            // false, and this compareAndSet sets it, so only the first REFUSED close replays. A
            // normal failure also sets the flag, so a REFUSED close after it is not replayed.
            val isTransparentRetry = (rpcProgress === RpcProgress.MISCARRIED
                    || (rpcProgress === RpcProgress.REFUSED
                    && retriableStream.retryAttempted.compareAndSet(false, true)))
            if (isTransparentRetry) {
                // A transparent retry replays on a new substream with the same attempt index.
                val newSubstream = retriableStream.newSubstream(substream.retryIndex, isTransparentRetry = true)
                    ?: return
                if (retriableStream.isHedging) {
                    var commit = false
                    synchronized(retriableStream.lock) {
                        // The new substream takes the closed one's place in retryState. If the
                        // call is unfinished and the new substream is the only active one, it goes
                        // to updateStreamState outside the lock.
                        retriableStream.retryState = retriableStream.retryState.addSubstream(substream, newSubstream)
                        commit = (!retriableStream.isFinished(retriableStream.retryState)
                                && retriableStream.retryState.activeSubstreams.size == 1)
                    }
                    if (commit) {
                        retriableStream.updateStreamState(newSubstream)
                    }
                } else {
                    val retryPolicy = retriableStream.retryPolicy
                    // With no policy, or with maxAttempts of 1, the check on maxAttempts below
                    // could never allow another attempt, so the replay goes straight to
                    // updateStreamState.
                    if (retryPolicy == null || retryPolicy.maxAttempts == 1) {
                        retriableStream.updateStreamState(newSubstream)
                    }
                }
                // The replay starts on callbackExecutor and passes 1 to RetryTask, where a
                // scheduled retry passes 0.
                retriableStream.callbackExecutor.execute(RetryTask(this, newSubstream, 1))
                return
            } else if (rpcProgress === RpcProgress.DROPPED) {
                // Under hedging a DROPPED close drains the stream. It then still falls through to
                // the final commit check.
                if (retriableStream.isHedging) {
                    retriableStream.drain()
                }
            } else {
                // Any other failed close sets retryAttempted, so a later REFUSED close is no
                // longer replayed transparently.
                retriableStream.retryAttempted.set(true)
                var pushback: Int? = null
                if (retriableStream.isHedging) {
                    // A pushback trailer that is not an integer is read as -1.
                    val pushbackStr = trailers.get(RetriableStream.RETRY_PUSHBACK)
                    if (pushbackStr != null) {
                        pushback = try {
                            pushbackStr.toInt()
                        } catch (e: NumberFormatException) {
                            -1
                        }
                    }
                    val isFatal = !retriableStream.hedgingPolicy.nonFatalStatusCodes.contains(status.code)
                    val throttle = retriableStream.throttle
                    // Tokens are taken only for a non-fatal code or a negative pushback. A fatal
                    // code with no negative pushback leaves the throttle untouched and counts as
                    // not throttled.
                    val throttled = if (throttle != null && (!isFatal || pushback != null && pushback < 0)) {
                        isThrottled(throttle)
                    } else {
                        false
                    }
                    // Example: with a non-fatal code, 3000 tokens and threshold 1500, isThrottled
                    // stores 2000 and returns false, so the pushback is handed to pushbackRetry.
                    val shouldHedge = !isFatal && !throttled
                    if (shouldHedge) {
                        retriableStream.pushbackRetry(pushback)
                    }
                    // The substream is marked closed under the lock. When hedging goes on, this
                    // close returns if the call is finished or other substreams are still active.
                    // Otherwise it falls through to commit.
                    synchronized(retriableStream.lock) {
                        retriableStream.retryState = retriableStream.retryState.markClosed(substream)
                        if (shouldHedge) {
                            if (retriableStream.isFinished(retriableStream.retryState)
                                || retriableStream.retryState.activeSubstreams.isNotEmpty()
                            ) {
                                return
                            }
                        }
                    }
                } else {
                    // If this policy is configured to retry, below will look for a pushback from the
                    // server. The pushback may be an integer number of millis to wait before
                    // retrying, null indicating use your default backoff algorithm, or something
                    // unparseable, meaning don't retry.
                    // It searches metadata for a pushback, and parses the result into a boolean
                    // shouldRetry, and a long delayNanos. If no retryPolicy is set,
                    // shouldRetry defaults to false, and the other value is not used.
                    val retryPolicy = retriableStream.retryPolicy
                    var delayNanos = 0L
                    val retryDecision: RetryPlan
                    // With no retry policy the plan is zero delay and no retry.
                    if (retryPolicy == null) {
                        retryDecision = RetryPlan(0L, false)
                    } else {
                        val isRetryableStatusCode = retryPolicy.retryableStatusCodes.contains(status.code)
                        val pushbackStr = trailers.get(RetriableStream.RETRY_PUSHBACK)
                        if (pushbackStr != null) {
                            pushback = try {
                                pushbackStr.toInt()
                            } catch (e: NumberFormatException) {
                                -1
                            }
                        }
                        val throttle = retriableStream.throttle
                        val throttled =
                            if (throttle != null && (isRetryableStatusCode || pushback != null && pushback < 0)) {
                                isThrottled(throttle)
                            } else {
                                false
                            }
                        val shouldRetry: Boolean
                        // maxAttempts includes the first attempt. With maxAttempts 3, retryIndex 1
                        // may retry and retryIndex 2 may not. A throttled failure never retries.
                        if (retryPolicy.maxAttempts > substream.retryIndex + 1 && !throttled) {
                            if (pushback == null) {
                                if (!isRetryableStatusCode) {
                                    shouldRetry = false
                                } else {
                                    // Random jitter within the current backoff, then grow the backoff.
                                    delayNanos = (RetriableStream.random.nextDouble()
                                            * retriableStream.nextBackoffNanos).toLong()
                                    retriableStream.nextBackoffNanos = min(
                                        (retriableStream.nextBackoffNanos * retryPolicy.backoffMultiplier).toLong(),
                                        retryPolicy.maxBackoffNanos
                                    )
                                    shouldRetry = true
                                }
                            } else if (pushback < 0) {
                                // A negative pushback, which includes an unparseable one, forbids
                                // the retry.
                                shouldRetry = false
                            } else {
                                // A non-negative pushback sets the delay exactly, so 250 becomes
                                // 250,000,000 ns, and it resets the backoff to its initial value.
                                delayNanos = TimeUnit.MILLISECONDS.toNanos(pushback.toLong())
                                retriableStream.nextBackoffNanos = retryPolicy.initialBackoffNanos
                                shouldRetry = true
                            }
                        } else {
                            shouldRetry = false
                        }
                        retryDecision = RetryPlan(delayNanos, shouldRetry)
                    }
                    if (retryDecision.shouldRetry) {
                        val newSubstream = retriableStream.newSubstream(
                            substream.retryIndex + 1,
                            isTransparentRetry = false
                        ) ?: return
                        // The RetryFuture is created and stored on the stream under the lock. The
                        // scheduled task is attached to it only afterwards.
                        val retry = synchronized(retriableStream.lock) {
                            RetryFuture(retriableStream.lock).also { retriableStream.retryFuture = it }
                        }
                        // RetryTask runs on the scheduler after delayNanos, with 0 as its mode.
                        retry.setFuture(
                            retriableStream.scheduler.schedule(
                                RetryTask(this, newSubstream, 0),
                                retryDecision.delayNanos,
                                TimeUnit.NANOSECONDS
                            )
                        )
                        return
                    }
                }
            }
        }
        // This point is reached when no retry, replay or hedge took over. The substream is offered
        // for commit and, if committed, closes the call with its own status.
        retriableStream.updateStreamState(substream)
        if (retriableStream.retryState.committed === substream) {
            retriableStream.commitAndClose(status, rpcProgress, trailers)
        }
    }

    /**
     * Takes tokens from [throttle] for a failure and reports whether the remaining count
     * is at or below the threshold.
     */
    private fun isThrottled(throttle: Throttle): Boolean {
        var current: Int
        var decremented: Int
        do {
            val tokenCount = throttle.tokenCount
            current = tokenCount.get()
            // An empty bucket counts as throttled, and nothing is written.
            if (current == 0) {
                return true
            }
            // Each failure costs 1000 tokens, and the stored value is floored at 0. The return
            // compares the unfloored value, so 500 tokens stores 0 and compares -500 with the
            // threshold.
            decremented = current - 1000
        } while (!tokenCount.compareAndSet(current, max(decremented, 0)))
        // Example: with 3000 tokens and threshold 2000, the bucket stores 2000 and this returns
        // true, because 2000 <= 2000.
        return decremented <= throttle.threshold
    }
}
