package ua.com.mivodex.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ua.com.mivodex.R
import ua.com.mivodex.TestServer
import ua.com.mivodex.repository.prefs.SharedPrefs

/** Drives the app as the start command does: MainActivity against the replacement server, taps on shown views. */
class Start {
    val activity: MainActivity

    init {
        TestServer.url
        SharedPrefs.onboardingShown = true
        SharedPrefs.token = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    fun destination() = activity.navController.currentDestination?.id

    fun type(id: Int, text: String) {
        activity.findViewById<TextInputLayout>(id)!!.editText!!.setText(text)
    }

    /** Signs up (with a name) or in (without) on the auth screen. */
    fun submit(name: String?, email: String, password: String) {
        if (name != null) {
            activity.findViewById<TextView>(R.id.change_auth_type)!!.performClick()
            type(R.id.auth_name_edit_text, name)
        }
        type(R.id.auth_email_edit_text, email)
        type(R.id.auth_password_edit_text, password)
        activity.findViewById<TextView>(R.id.auth_button)!!.performClick()
        settle()
    }

    fun signUp(name: String = "Ann") = submit(name, "ann${System.nanoTime()}@example.com", "secret1")

    /** Signed in: takes the Ukrainian section test (question 3 left empty) to the server's result. */
    fun takeSectionTest() =
        listOf("Ukrainian language", "Exam simulation", "Phonetics and spelling", "33", "2", "щ", "4", "роз", "зі", "Finish test", "Finish")
            .forEach { tap(it) }

    /** The app's shown window roots (activity, dialogs), bottom first. */
    fun roots() = Class.forName("android.view.WindowManagerGlobal").let { global ->
        (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>().filter { it.isShown }
    }

    fun texts() = roots().flatMap { all(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Clicks the top-most shown text (or its clickable parent), as a user's tap would. */
    fun tap(text: String) {
        val views = roots().reversed().flatMap { all(it) }.filter { it is TextView && it.isShown && it.text.toString() == text }
        var view: View? = views.firstOrNull { v -> generateSequence(v) { it.parent as? View }.any { it.isClickable } }
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "nothing to tap: $text" }.performClick()
        settle()
    }

    fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
