/*
 * Packs many small one-argument operations into one function type, picked by caseId, with shared
 * instances in the companion. Each case casts p1 to its expected type and throws on a mismatch,
 * except where as? yields null. Some cases ignore p1 and return a fixed value.
 */
package app.navigation2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavController
import app.callbacks.c1_2
import app.callbacks.d_2
import app.callbacks.h0_2
import app.callbacks.k0_2
import app.callbacks.q0_2
import java.lang.ref.WeakReference
import q9.y0_2
import q9.z_2
import ua.com.mivodex.R

class NavLambda(private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> emptyList<Any>()
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                "  " + (entry.key as Preferences.Key<*>).name + " = " + entry.value
            }
            2, 3 -> {
                // Cases 2 and 3 behave the same: they unwrap one ContextWrapper level and return
                // null for a plain Context.
                val ctx = p1 as Context
                when (ctx) {
                    is ContextWrapper -> ctx.baseContext
                    else -> null
                }
            }
            // Case 4 sets c and case 13 sets b; both return Unit.
            4, 13 -> (p1 as q0_2).run { if (caseId == 4) { c = true } else { b = true } }
            5, 6, 9, 10 -> {
                val destination = p1 as h0_2
                return when (caseId) {
                    // Yields b only when its z equals the destination's v, otherwise null.
                    5, 6 -> destination.b?.takeIf { it.z == destination.v }
                    // Case 10 calls m(z, true) when the destination is a k0_2, otherwise it
                    // returns null.
                    9 -> destination.b
                    else -> (destination as? k0_2)?.let { it.m(it.z, true) }
                }
            }
            // Resets both a and b to zero.
            7 -> (p1 as d_2).run { a = 0; b = 0 }
            8 -> (p1 as c1_2).run { a = true }
            // Null when the parent is not a View, as at the root of a hierarchy.
            11 -> (p1 as View).parent as? View
            12 -> {
                val view = p1 as View
                // The tag may hold the controller directly or through a WeakReference; a cleared
                // reference or any other tag gives null.
                when (val tag = view.getTag(R.id.nav_controller_view_tag)) {
                    is WeakReference<*> -> tag.get() as NavController?
                    else -> tag as? NavController
                }
            }
            // The argument is ignored here.
            14 -> d1.f_2()
            15 -> (p1 as Pair<*, *>).first as String
            16 -> (p1 as p1.a_2).i()
            17 -> (p1 as p1.a_2).f0()
            18 -> (p1 as p1.a_2).b0()
            19 -> null
            20 -> (p1 as p1.h_2).r0()
            21 -> (p1 as p1.h_2).q()
            // True only for a null argument.
            22 -> p1 == null
            23 -> p1 as String
            24 -> p1 as? z_2
            25 -> p1 as? y0_2
            26 -> null
            27 -> Unit
            28 -> Unit
            29 -> Unit
            else -> Unit
        }
    }

    /**
     * Each instance is stateless, so one shared object per case is enough; cases 16 to 21 and 26
     * have no named instance.
     */
    companion object {
        val unwrapContext = NavLambda(0)
        val formatEntry = NavLambda(1)
        val resolveContext = NavLambda(2)
        val resolveContextAlt = NavLambda(3)
        val navOptionsC = NavLambda(4)
        val navOptionsB = NavLambda(13)
        val resolveDestinationA = NavLambda(5)
        val resolveDestinationB = NavLambda(6)
        val resolveDestinationC = NavLambda(9)
        val resolveDestinationD = NavLambda(10)
        val animNone = NavLambda(7)
        val popUpToInclusive = NavLambda(8)
        val parentView = NavLambda(11)
        val navControllerView = NavLambda(12)
        val viewModelInitializer = NavLambda(14)
        val keyName = NavLambda(15)
        val nullCheck = NavLambda(22)
        val lineText = NavLambda(23)
        val dispatcherElement = NavLambda(24)
        val executorDispatcherElement = NavLambda(25)
        val photoSourceAction = NavLambda(27)
        val actionEvent = NavLambda(28)
        val cardsAmount = NavLambda(29)
    }
}
