/*
 * Chooses one of three decode paths by the code in a. Code 0 delegates to another decoder held in
 * b and wraps its result, with the Resources in c, in a d_2. Code 1 takes a Uri, gets a Drawable
 * for it from b and passes it with c to app.internal.k_2.a. Any other code reads an InputStream
 * through the downsampler in b. It wraps the stream when needed and borrows a pooled
 * exceptionStream for the call.
 */
package x2

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.IOException
import java.io.InputStream
import q2.h0_2

class a_2 : o2.o_2<Any, Any> {
    @JvmField
    val a: Int

    @JvmField
    val b: Any

    @JvmField
    val c: Any

    constructor(type: Int, decoder: Any, helper: Any) {
        a = type
        b = decoder
        c = helper
    }

    constructor(c: Resources, b: o2.o_2<Any, Any>) {
        a = 0
        this.c = c
        this.b = b
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun a(source: Any, width: Int, height: Int, options: o2.m_2): h0_2<Any>? {
        when (a) {
            0 -> {
                val resource = (b as o2.o_2<Any, Any>).a(source, width, height, options)
                // A null result from the wrapped decoder is passed on as null.
                return if (resource != null) d_2(c as Resources, resource) else null
            }
            1 -> {
                val uri = source as Uri
                var result: d_2? = null
                val resource = (b as y2.d_2).c(uri, options)
                if (resource != null) {
                    val drawable = (resource as y2.b_2).get() as Drawable
                    result = app.internal.k_2.a(c as r2.d_2, drawable, width, height)
                }
                // This is null when b returns nothing for the Uri.
                return result
            }
            else -> {
                val stream = source as InputStream
                val bufferedStream: x_2
                val ownsStream: Boolean
                // A stream that is already an x_2 is used as it is and not released here. Any
                // other stream is wrapped here and released in the finally block.
                if (stream is x_2) {
                    bufferedStream = stream
                    ownsStream = false
                } else {
                    bufferedStream = x_2(stream, c as r2.h_2)
                    ownsStream = true
                }
                // The pool is locked while polling, so only one caller takes a given pooled
                // instance; a new one is made when the pool is empty.
                val pool = h3.e_2.c
                var pooled: h3.e_2?
                synchronized(pool) {
                    pooled = pool.poll() as h3.e_2?
                }
                val exceptionStream = pooled ?: h3.e_2()
                exceptionStream.a = bufferedStream
                val markStream = h3.k_2(exceptionStream)
                val callbacks = androidx.appcompat.widget.z_2(23, bufferedStream, exceptionStream)
                try {
                    val downsampler = b as q_2
                    val parsers = downsampler.d
                    val arrayPool = downsampler.c
                    return downsampler.a(
                        androidx.appcompat.app.c_2(arrayPool, markStream, parsers),
                        width,
                        height,
                        options,
                        callbacks
                    )
                } finally {
                    // Runs whether decoding returns or throws, so the borrowed exceptionStream is
                    // always released, and so is a stream this call wrapped.
                    exceptionStream.release()
                    if (ownsStream) {
                        bufferedStream.release()
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun b(source: Any, options: o2.m_2): Boolean {
        return when (a) {
            0 -> (b as o2.o_2<Any, Any>).b(source, options)
            // Code 1 accepts only Uris whose scheme is exactly android.resource; codes other than
            // 0 and 1 accept any source.
            1 -> "android.resource" == (source as Uri).scheme
            else -> true
        }
    }
}
