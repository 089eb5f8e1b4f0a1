/*
 * Starts the app's launcher activity and replays the steps from the steps system property. Each
 * step finds a view in the top-most shown window, acts on it, and then lets the main looper run
 * with pauses so server answers can arrive. An activity started by the step replaces the tracked
 * one. After launch and after each step, it prints the shown text and draws every window root into
 * one PNG numbered by step. Views are located through the window roots that the framework's
 * WindowManagerGlobal lists, not through the activity alone, so dialogs and sheets are reached
 * too.
 */
package ua.com.mivodex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's driver (not part of the test suite): launches the manifest's launcher activity against the
 * replacement server, takes the steps given in -Dsteps (separated by ";"): `tap:<id name>`, `tap:<visible text>`,
 * `type:<id name>=<text>`, `back`, `wait`; after launch and each step it prints the visible text and writes
 * target/screens/<n>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class AppRun {
    /**
     * This is replaced whenever a step starts another activity, so later id lookups and the
     * printed class name follow the current screen.
     */
    private lateinit var activity: Activity

    @Test
    fun run() {
        TestServer.url
        val context = RuntimeEnvironment.getApplication()
        // The package manager's launch intent names the launcher activity from the manifest, which
        // start turns into a class by reflection.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        activity = start(launch)
        show(0, "launch")
        // An empty or missing property gives no steps, and blank entries from stray separators are
        // dropped.
        System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                act(step)
                show(i + 1, step)
            }
    }

    private fun start(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun act(step: String) {
        // The last shown root is treated as the top window, so a back press goes to a dialog
        // before the activity under it.
        val top = roots().last()
        when {
            step == "back" -> {
                // Back is sent as a down and then an up event, like a real key press.
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            // A second passes with frames drawn, as on a device (animations such as a card's swipe run on them).
            step == "wait" -> repeat(50) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                // Each root is drawn to a throwaway bitmap; the size is raised to at least 1
                // because a zero-sized bitmap can't be created.
                roots().forEach { it.draw(Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
            }
            step.startsWith("type:") -> {
                // The limit of 2 splits only at the first "=", so the typed text may itself
                // contain "=".
                val (name, text) = step.removePrefix("type:").split("=", limit = 2)
                val field = checkNotNull(find(name)) { "no field: $name" }
                (all(field).first { it is EditText } as EditText).setText(text)
            }
            step.startsWith("tap:") -> {
                val target = step.removePrefix("tap:")
                var view: View? = find(target)
                // A tap on text climbs to the nearest clickable ancestor, since the matched
                // TextView itself often isn't clickable.
                while (view != null && !view.isClickable) view = view.parent as? View
                checkNotNull(view) { "nothing to tap: $target" }.performClick()
            }
            else -> error("unknown step: $step")
        }
        settle()
        // An activity started by the step becomes the tracked one; intents without a component are
        // ignored.
        shadowOf(activity).nextStartedActivity?.let { if (it.component != null) activity = start(it) }
        settle()
    }

    /** Runs the main looper until the app has nothing left to do, giving network calls time to answer. */
    private fun settle() {
        // Twenty rounds of idling and 100 ms sleeps give about two seconds for server replies, and
        // the last idle handles what came back.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // The private list of window root views is read by reflection, and only shown ones are
        // kept.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }
    }

    /** The top-most view with this id name, else with this visible text. */
    private fun find(target: String): View? {
        // getIdentifier returns 0 when no id has this name, and then only the text search runs.
        val id = activity.resources.getIdentifier(target, "id", activity.packageName)
        // Roots are searched from the top window down, so a dialog's match wins over the screen
        // beneath it.
        for (root in roots().reversed()) {
            if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            val texts = all(root).filter { it is TextView && it.isShown && it.text.toString().trim() == target }
            (texts.firstOrNull { clickable(it) } ?: texts.firstOrNull())?.let { return it }
        }
        return null
    }

    private fun clickable(view: View?): Boolean = view != null && (view.isClickable || clickable(view.parent as? View))

    /**
     * The views are listed depth first, each parent before its children.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun show(n: Int, step: String) {
        println("=== $n: $step (${activity.javaClass.simpleName})")
        val roots = roots()
        roots.flatMap { all(it) }.filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .forEach { v -> println((if (v is EditText) "[${(v as TextView).text}]" else (v as TextView).text.toString()).replace('\n', ' ')) }
        // The first root, taken as the activity window, sets the image size.
        val screen = roots.first()
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            // Each root is drawn at its on-screen position onto a white background, so dialogs
            // appear over the screen.
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory, and its folder is created if missing.
        val file = File("target/screens/$n.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(screen: ${file.path})")
    }
}
