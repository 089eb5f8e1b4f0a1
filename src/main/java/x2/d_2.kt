/*
 * Holds a decoded result in one of two forms, chosen by the constructor and recorded in a. Code 0
 * keeps a Bitmap in b together with c, and recycle hands the bitmap to c.a. Code 1 keeps Resources
 * in b and another h0_2 result in c, and forwards size, preparation and recycling to that result.
 * For code 1, get wraps the inner Bitmap in a BitmapDrawable.
 */
package x2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import q2.h0_2

class d_2 : h0_2<Any>, q2.e0_2 {
    @JvmField
    val a: Int

    @JvmField
    val b: Any

    @JvmField
    val c: Any

    /**
     * Both arguments are checked, b first, and the NullPointerException message names the one that
     * is null.
     */
    constructor(b: Bitmap?, c: r2.d_2?) {
        a = 0
        if (b == null) {
            throw NullPointerException("Bitmap must not be null")
        }
        this.b = b
        if (c == null) {
            throw NullPointerException("BitmapPool must not be null")
        }
        this.c = c
    }

    constructor(b: Resources, c: h0_2<*>) {
        a = 1
        app.internal.x_2.o(b)
        this.b = b
        app.internal.x_2.o(c)
        this.c = c
    }

    override fun a() {
        when (a) {
            0 -> (b as Bitmap).prepareToDraw()
            else -> {
                val inner = c as h0_2<*>
                // Forwarded only when the inner result also implements q2.e0_2; otherwise nothing
                // is done.
                if (inner is q2.e0_2) {
                    inner.a()
                }
            }
        }
    }

    override fun b(): Int {
        return when (a) {
            0 -> h3.n_2.c(b as Bitmap)
            else -> (c as h0_2<*>).b()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(): Class<Any> {
        return when (a) {
            0 -> Bitmap::class.java
            else -> BitmapDrawable::class.java
        } as Class<Any>
    }

    override fun get(): Any {
        // Code 1 builds a new BitmapDrawable over the inner result's Bitmap on every call.
        return when (a) {
            0 -> b
            else -> BitmapDrawable(b as Resources, (c as h0_2<*>).get() as Bitmap)
        }
    }

    override fun recycle() {
        when (a) {
            0 -> (c as r2.d_2).a(b as Bitmap)
            else -> (c as h0_2<*>).recycle()
        }
    }

    companion object {
        /**
         * Returns null for a null bitmap instead of throwing as the constructor would.
         */
        @JvmStatic
        fun d(bitmap: Bitmap?, pool: r2.d_2): d_2? {
            if (bitmap == null) {
                return null
            }
            return d_2(bitmap, pool)
        }
    }
}
