package compat

import android.content.res.Resources

/** Theme.rebase() from API 29 on. */
object ThemeRebaseApi29 {
    fun rebase(theme: Resources.Theme) = theme.rebase()
}
