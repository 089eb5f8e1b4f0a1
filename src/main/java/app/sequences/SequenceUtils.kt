/*
 * Extension helpers over iterators, seeds and sets; R copies a set into a new LinkedHashSet,
 * keeping its order, and appends the element, which a duplicate leaves unchanged.
 */
package app.sequences

import app.internal.x_2

inline fun <T> Iterator<T>.P(): Sequence<T> {
    val sequence = Sequence { this }
    // wrap only once
    return if (sequence !is a_2<*>) a_2(sequence) else sequence
}

fun <T : Any> Q(seed: T?, nextFunction: (T) -> T?): Sequence<T> =
    if (seed == null)
        d_2
    else
        m_2({ seed }, nextFunction)

public fun <T> Set<T>.R(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(x_2.J(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}
