package ua.com.mivodex.ui.screens.survey

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows a fragment with its navigation arguments in a plain activity (the app's theme), and returns it. */
fun <F : Fragment> openScreen(fragment: F, args: Bundle, before: (AppCompatActivity) -> Unit = {}): F {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    before(activity)
    fragment.arguments = args
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return fragment
}

fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id)!!.text.toString()
fun Fragment.shown(id: Int) = requireView().findViewById<View>(id)!!.visibility == View.VISIBLE
