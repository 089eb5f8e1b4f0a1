package ralsavia

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.com.mivodex.subject.api.Subject

/** The card settings' arguments: the subject, and the theory whose cards are dealt (null: the subject's). */
data class RalsaViaFragmentArgs(val subjectId: Subject, val theoryUid: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalsaViaFragmentArgs {
            bundle.classLoader = RalsaViaFragmentArgs::class.java.classLoader
            val subject = requireNotNull(bundle.getParcelable<Subject>("subjectId")) { "Required argument \"subjectId\" is missing" }
            return RalsaViaFragmentArgs(subject, bundle.getString("theoryUid"))
        }
    }
}
