// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing

import config.ConfigSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

/**
 * Hand-written coroutine body that takes a ConfigSource and returns what its suspending load
 * yields; arity 2 counts the source plus the continuation.
 */
internal class CollectSuspendLambda(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<ConfigSource, Continuation<Unit>, Any?> {

    var label = 0

    /**
     * Holds the ConfigSource given to create; the first run casts it back.
     */
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A fresh instance per call keeps each run's label and collector separate.
        val lambda = CollectSuspendLambda(completion as Continuation<Any?>)
        lambda.collector = value
        return lambda
    }

    override fun invoke(p1: ConfigSource, p2: Continuation<Unit>): Any? {
        // The Unit success result is only checked for failure in branch 0.
        return create(p1, p2)
            .let { it as CollectSuspendLambda }
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // label 0: first run; label 1: resumed after load suspended
        when (label) {
            0 -> {
                result.throwOnFailure()
                val source = collector as ConfigSource
                // Advancing label before load makes a later resume enter branch 1 instead of
                // calling load again.
                label = 1
                val value = source.load(this)
                if (value === suspended) {
                    return suspended
                }
                return value
            }
            1 -> {
                result.throwOnFailure()
                // On resume, result carries load's value, or throwOnFailure above rethrows load's
                // exception.
                return result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
