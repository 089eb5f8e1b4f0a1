package app.datastore

import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.q1_2
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.n0_2
import app.survey.BaseViewModel
import app.survey.explanation.TeacherExplanationDialogArgs
import directions.ExplanationDirections
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import l7.u1_2
import app.events.MainViewModel
import screen.ScreenEvent
import screen.ScreenViewModel
import screen.SendEventTask
import subscription.SubscriptionPeriod
import ua.com.mivodex.MivoDex
import ua.com.mivodex.R
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.ui.dialogs.explanation.TeacherExplanationDialog
import ua.com.mivodex.ui.screens.subscriptions.dialogs.PaywallDialog
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionDiscount
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionOfferModel
import ua.com.mivodex.ui.screens.survey.TestFragment
import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel

// Zero-argument function whose behaviour is selected by [kind] and works on [captured].
class MultiLambda(
    captured: Any?,
    kind: Int,
) : Lambda<Any?>(0), kotlin.jvm.functions.Function0 {

    @JvmField
    val kind: Int = kind

    @JvmField
    val captured: Any? = captured

    /**
     * Kind 7 returns the captured list unchanged, kind 8 reads certificates, and every other kind,
     * in practice 14, expects a PaywallDialog.
     */
    fun invokeList(): List<*> = when (kind) {
        7 -> captured as List<*>
        // Each certificate must be an X509Certificate, or the cast throws ClassCastException.
        8 -> ((captured as da.k_2).e!!.a() as Iterable<Certificate>).map { it as X509Certificate }
        else -> {
            val viewModel = (captured as PaywallDialog).viewModel
            viewModel.storeItems.map { model ->
                val productDetails = viewModel.productDetails
                val storeDetails = productDetails.firstOrNull { it.c == model.storeItemId }
                val saleDetails = productDetails.firstOrNull { it.c == model.discount?.saleItemId }
                val type = model.type
                // An unrecognised type falls back to a monthly period rather than failing.
                val period = SubscriptionPeriod.values().firstOrNull { o9.j_2.O(it.apiStringKey, type) }
                    ?: SubscriptionPeriod.MONTHLY
                // Missing store details still yield an offer, priced with the "0.0$" placeholder.
                val price = storeDetails?.a()?.a ?: "0.0$"
                // A discount is shown only when the model has one and its sale item was found
                // among the product details.
                val discount = model.discount
                SubscriptionOfferModel(
                    model.storeItemId,
                    period,
                    price,
                    model.description,
                    if (discount != null && saleDetails != null) {
                        SubscriptionDiscount(
                            discount.percentage,
                            discount.saleItemId,
                            saleDetails.a()?.a ?: "0.0$",
                        )
                    } else {
                        null
                    },
                )
            }
        }
    }

    /**
     * Kind 11 reads the night theme of MainViewModel; any other kind expects a BaseViewModel.
     */
    fun invokeStateFlow(): kotlinx.coroutines.CoroutineScope = when (kind) {
        11 -> u1_2.a(
            q9.m0_2.b.T((captured as MainViewModel).nightThemeFlow.value as q9.u_2),
        )
        else -> u1_2.a(
            q9.m0_2.b.T((captured as BaseViewModel).uiState.value as q9.u_2),
        )
    }

    /**
     * Dispatches on kind: 7, 8 and 14 build lists, 11 and 12 wrap a state value, 10 and 13 run
     * actions, and any kind above 14 falls through to the TestFragment callback in invokeAction.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (captured as DataStoreRegistry).run {
            fileProvider().also { file ->
                val path = file.absolutePath
                // Checking and adding under one lock keeps two callers from both claiming the same
                // path.
                synchronized(DataStoreRegistry.lock) {
                    // Two live instances on one file fail here with IllegalStateException.
                    check(path !in DataStoreRegistry.activePaths) {
                        "There are multiple DataStores active for the same file: $file. " +
                            "You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    // The path stays registered, so this file cannot be opened again until
                    // something removes it.
                    DataStoreRegistry.activePaths.add(path)
                }
            }
        }
        1 -> (captured as q1_2).run {
            androidx.appcompat.app.c_2(this, d1_2(0))
                .t(f1_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM")
        }
        2 -> (captured as b1.y_2).let { n0_2(it.a, it.u) }
        3 -> run {
            val hostFragment: NavHostFragment = captured as NavHostFragment
            // A detached fragment has no context, so creation fails instead of using a null
            // context.
            val context = hostFragment.context ?: throw IllegalStateException(
                "NavController cannot be created before the fragment is attached",
            )
            val nc = b1.m0_2(context)
            // The observer is moved from the previous host's lifecycle first, so it never watches
            // two fragments.
            if (hostFragment != nc.n) {
                val lc = nc.n?.lifecycle
                if (lc != null) {
                    lc.b(nc.r)
                }
                nc.n = hostFragment
                hostFragment.lifecycle.a(nc.r)
            }
            val vmStore = hostFragment.viewModelStore
            nc.x(vmStore)
            nc.u.a(
                d1.d_2(
                    hostFragment.requireContext(),
                    hostFragment.childFragmentManager,
                ),
            )
            // An id of 0 or -1 is treated as no id, and the default container id is used instead.
            nc.u.a(
                d1.k_2(
                    hostFragment.requireContext(),
                    hostFragment.childFragmentManager,
                    hostFragment.id.takeUnless { it == 0 || it == -1 }
                        ?: R.id.nav_host_fragment_container,
                ),
            )
            // The saved state is restored before the provider for the same key is registered, so
            // later saves come from this controller.
            hostFragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")?.let { state ->
                state.classLoader = context.classLoader
                nc.d = state.getBundle("android-support-nav:controller:navigatorState")
                nc.e = state.getParcelableArray("android-support-nav:controller:backStack")
                nc.m.clear()
                val destIds: IntArray? = state.getIntArray("android-support-nav:controller:backStackDestIds")
                val ids: ArrayList<String>? = state.getStringArrayList("android-support-nav:controller:backStackIds")
                // Ids are paired with destination ids by position, so the ids list must have at
                // least as many entries.
                if (destIds != null && ids != null) {
                    var index = 0
                    for (id in destIds) {
                        nc.l[id] = ids[index++]
                    }
                }
                val storedStates: ArrayList<String>? = state.getStringArrayList("android-support-nav:controller:backStackStates")
                if (storedStates != null) {
                    for (backstackEntryId in storedStates) {
                        state.getParcelableArray(
                            "android-support-nav:controller:backStackStates:$backstackEntryId",
                        )?.let { backstackStates ->
                            val backstack = u8.i_2(backstackStates.size)
                            // Entries are appended in stored order, which keeps each saved back
                            // stack in its original order.
                            for (bundle in backstackStates) {
                                backstack.addLast(bundle as NavBackStackEntryState)
                            }
                            nc.m[backstackEntryId] = backstack
                        }
                    }
                }
                nc.f = state.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            hostFragment.savedStateRegistry.c(
                "android-support-nav:fragment:navControllerState",
                androidx.activity.f_2(nc, 3),
            )
            hostFragment.savedStateRegistry.a("android-support-nav:fragment:graphId")?.let {
                hostFragment.c = it.getInt("android-support-nav:fragment:graphId")
            }
            hostFragment.savedStateRegistry.c(
                "android-support-nav:fragment:graphId",
                androidx.activity.f_2(hostFragment, 4),
            )
            // A graph id restored from saved state wins over the arguments, and start destination
            // args apply only to a graph taken from the arguments. A value of 0 means no graph.
            if (hostFragment.c != 0) {
                val graph = app.subject.ui.B.value.b(hostFragment.c)
                nc.w(graph, null)
            } else {
                val graphId = hostFragment.arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = hostFragment.arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphId != 0) {
                    nc.w(app.subject.ui.B.value.b(graphId), startDestinationArgs)
                }
            }
            nc
        }
        4 -> (captured as j.d_2).run {
            val sql = n()
            val database = a as l1.x_2
            database.a()
            database.b()
            database.f().N().r(sql)
        }
        5 -> (captured as q1.i_2).run {
            // The database file goes under noBackupFilesDir only when a name is set and d is true.
            // Otherwise b is passed through as is.
            val helper: SQLiteOpenHelper = if (this.b != null && d) {
                q1.h_2(
                    a,
                    File(a.noBackupFilesDir, this.b).absolutePath,
                    j.q_2(null as Any?, 14),
                    c,
                    e,
                )
            } else {
                q1.h_2(a, b, j.q_2(null as Any?, 14), c, e)
            }
            helper.setWriteAheadLoggingEnabled(u)
            helper
        }
        6 -> captured
        7 -> invokeList()
        8 -> invokeList()
        9 -> k3.l_2(captured as MivoDex)
        10 -> invokeAction()
        11 -> invokeStateFlow()
        12 -> invokeStateFlow()
        13 -> invokeAction()
        14 -> invokeList()
        else -> invokeAction()
    }

    fun invokeAction() {
        when (kind) {
            10 -> {
                val dialog = captured as TeacherExplanationDialog
                dialog.dismissDialog()
                val explanation: TeacherExplanationModel =
                    (dialog.args.value as TeacherExplanationDialogArgs).explanation
                // The explanation is marked available before navigating to it.
                SharedPrefs.markExplanationAsAvailable(explanation)
                kotlin.jvm.internal.x_2.L(
                    dialog,
                    ExplanationDirections((dialog.args.value as TeacherExplanationDialogArgs).explanation),
                )
            }
            13 -> {
                val viewModel = captured as ScreenViewModel
                l7.d0_2.v(
                    com.bumptech.glide.d_2.e(viewModel),
                    null,
                    SendEventTask(viewModel, ScreenEvent, null),
                    3,
                )
            }
            else -> (captured as TestFragment).handleCallback()
        }
    }
}
