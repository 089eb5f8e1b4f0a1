/*
 * Wraps any object as a Glide cache key: equality and hash follow the wrapped value, while the
 * disk cache digest uses its toString text.
 */
package app.glide.key

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class ObjectKey(private val value: Any) : Key {

    override fun updateDiskCacheKey(md: MessageDigest) {
        md.update(value.toString().toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ObjectKey) {
            value == other.value
        } else false
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "ObjectKey{object=$value}"
}
