package app.sequences

import java.util.NoSuchElementException

class g_2<T : Any>(val c: m_2<T>) : Iterator<T> {
    // b: -2 before the first item, -1 after next() returned a, 0 when done, 1 while a is ready
    var b = -2
    var a: T? = null

    fun a() {
        // First call uses c.b; later calls pass the previous item to c.c. A null result sets b to
        // 0, ending iteration.
        a = if (b == -2) c.b.invoke() else c.c.invoke(a!!)
        b = if (a == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (b < 0) {
            a()
        }

        return b == 1
    }

    override fun next(): T {
        if (b < 0) {
            a()
        }

        if (b == 0) {
            throw NoSuchElementException()
        }
        val result = a as T
        // a is kept: the following item is computed from it
        b = -1
        return result
    }
}
