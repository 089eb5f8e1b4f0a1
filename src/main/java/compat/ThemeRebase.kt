package compat

import java.lang.reflect.Method

/** The lock and cached reflective Theme.rebase() lookup of ResourcesCompat.ThemeCompat before API 29. */
object ThemeRebase {
    @JvmField
    val lock = Any()

    @JvmField
    var rebaseMethodFetched = false

    @JvmField
    var rebaseMethod: Method? = null
}
