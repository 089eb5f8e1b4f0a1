/*
 * Builds one of four zero-argument actions chosen by kind, casting owner and argument to the types
 * that kind expects. Kind 0 returns a preferences file path, kind 1 returns view-model creation
 * extras, kind 2 starts password recovery, and every other kind closes the test screen. A kind
 * paired with owner or argument of the wrong type throws ClassCastException.
 */
package app.navigation2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.t_2
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth.AuthViewModel
import app.auth.PasswordRecoverCoroutine
import com.google.android.play.core.assetpacks.p0_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation2.c_2
import ua.com.mivodex.ui.screens.survey.TestFragment

class DispatchLambda(
    private val kind: Int,
    private val owner: Any?,
    private val argument: Any?
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val context = owner as Context
                val name = (argument as c_2).a
                val fileName = "$name.preferences_pb"
                // For a name of "settings" this gives filesDir/datastore/settings.preferences_pb
                // under the application context.
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            // Falls back to the activity's default extras when the producer is null or returns
            // null.
            1 -> (owner as (() -> Any?)?)?.invoke() as CreationExtras?
                ?: (argument as ComponentActivity).defaultViewModelCreationExtras
            2 -> {
                val scope = owner as CoroutineScope
                val vm = argument as AuthViewModel
                // Launched on the main dispatcher; the returned Job is discarded and Unit is
                // returned.
                scope.launch(Dispatchers.Main, block = PasswordRecoverCoroutine(vm))
                Unit
            }
            else -> {
                val fragment = owner as TestFragment
                val cb = argument as t_2
                // Runs on the callback before navigating up.
                cb.b(false)
                p0_2.e(fragment).navigateUp()
                Unit
            }
        }
    }
}
