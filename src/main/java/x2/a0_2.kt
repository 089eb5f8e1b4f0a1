/*
 * Wraps one value with a type code in a, set by the constructor used: 0 for a Bitmap, 1 for a byte
 * array, 2 for an AnimatedImageDrawable and 3 for a File. It reports the value's class and an
 * estimated size for it. get returns the value unchanged, and recycle does work only for the
 * animated drawable.
 */
package x2

import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import java.io.File
import q2.h0_2

class a0_2 : h0_2<Any> {
    @JvmField
    val a: Int

    @JvmField
    val b: Any

    constructor(data: Any, type: Int) {
        a = type
        b = data
    }

    constructor(b: ByteArray) {
        a = 1
        app.internal.x_2.o(b)
        this.b = b
    }

    constructor(b: File) {
        a = 3
        app.internal.x_2.o(b)
        this.b = b
    }

    override fun b(): Int {
        return when (a) {
            0 -> h3.n_2.c(b as Bitmap)
            1 -> (b as ByteArray).size
            2 -> {
                val drawable = b as AnimatedImageDrawable
                val pixelCount = drawable.intrinsicWidth * drawable.intrinsicHeight
                val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
                val bytesPerPixel = when (config ?: Bitmap.Config.ARGB_8888) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                // config is always ARGB_8888, so this is 4 bytes per pixel, doubled. For example,
                // a 100 by 50 drawable gives 100 * 50 * 4 * 2 = 40000. Files and any other code
                // report 1.
                bytesPerPixel * pixelCount * 2
            }
            else -> 1
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(): Class<Any> {
        // For code 3 and any other code, the runtime class of the value is reported.
        return when (a) {
            0 -> Bitmap::class.java
            1 -> ByteArray::class.java
            2 -> Drawable::class.java
            else -> b.javaClass
        } as Class<Any>
    }

    override fun get(): Any {
        return b
    }

    override fun recycle() {
        when (a) {
            // Stops the animation and drops its callbacks; nothing is done for other codes.
            2 -> {
                val drawable = b as AnimatedImageDrawable
                drawable.stop()
                drawable.clearAnimationCallbacks()
            }
            else -> return
        }
    }
}
