/*
 * Hosts the app's single navigation graph and keeps the shared toolbar, options menu and bottom
 * tabs in step with whichever screen is showing. onCreate sets the theme, starts remote config,
 * ads and billing, wires navigation and guide buttons, and subscribes to the view model's streams.
 * Those streams drive updateToolbar, which first resets every toolbar and menu setting and then
 * applies the settings for one ToolbarType. Menu items read the current question from
 * viewModel.discountStore to pick a destination. Deep links are handled on creation and on each
 * new intent, and restartWithSettings relaunches the activity and reopens settings.
 */
package ua.com.mivodex.ui.main

import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.launch

import app.ads.InterstitialAdManager as AdManager

import app.survey.BaseViewModel.isSubscribed as isPremiumUser

import app.dialog.ToTeacherExplanationDialog as ToLockedExplanation
import app.dialog.ToTestInfoFragment as ToQuestionInfo
import app.dialog.ToTeacherExplanationContentFragment as ToTeacherExplanation

import mainscreen.CardErrorEvent
import mainscreen.MainDestinationChangedListener
import app.events.CollectorLauncher
import app.guide.GuideStep
import app.events.MainActivityObserver
import app.events.MainViewModel
import app.events.SendCardError
import mainscreen.SimpleUiState
import mainscreen.SpecificErrorState

import remoteconfig.RemoteConfigCompleteListener
import remoteconfig.getRemoteConfig

import app.util.getColorFromAttr
import app.util.getColorStateListFromAttr as resolveColorStateList
import app.util.showToast as showMessage

import grpc.internal.setVisible as visibleIf

import ua.com.mivodex.R
import ua.com.mivodex.databinding.MainActivityBinding
import ua.com.mivodex.messaging.inapp.LocalInAppMessage
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

/**
 * Only activity of the app; every screen is a destination of the nav host, and screens change the
 * toolbar through the view model instead of touching it directly.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Shared with the destination listener, observers and collector launcher, which receive this
     * activity and so reach the same instance.
     */
    val viewModel: MainViewModel by viewModels()
    lateinit var viewBinding: MainActivityBinding
    lateinit var navController: NavHostController
    /**
     * Null until onCreateOptionsMenu runs, so every menu change in this class uses safe calls and
     * does nothing before then.
     */
    private var optionsMenu: Menu? = null
    /**
     * Cancelled by both guide skip buttons and in onDestroy, each after an isInitialized check,
     * because reading an unassigned lateinit throws.
     */
    private lateinit var swipeMotionAnimator: ObjectAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and before the layout is inflated, or the
        // views would be built with the manifest theme instead of the night or standard one.
        setTheme(if (SharedPrefs.isNightThemeActive()) R.style.StandardNightTheme else R.style.StandardTheme)
        super.onCreate(savedInstanceState)
        // Fetch and activate run in the background; the listener is registered with this activity,
        // so it is tied to the activity's lifecycle and not kept after it.
        getRemoteConfig()
            .fetchAndActivate()
            .addOnCompleteListener(this, RemoteConfigCompleteListener())

        viewBinding = MainActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        //initialize admob sdk
        MobileAds.initialize(this)
        viewModel.initBillingHelper(false, this)

        // Interstitials are loaded only for users who are not subscribed; subscribers never get an
        // ad manager created.
        if (!isPremiumUser()) {
            val adManager = AdManager(this)
            adManager.load(false)
            viewModel.billingHelper = adManager
        }
        with(viewBinding) {
            setSupportActionBar(toolbar)

            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            // The cast fails if the nav_host_fragment container does not hold a NavHostFragment,
            // so the layout and this line must change together.
            navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController as NavHostController
            navController.addOnDestinationChangedListener(MainDestinationChangedListener(this@MainActivity))
            // In-app campaigns (card layout) open in the app's own dialog.
            Firebase.inAppMessaging.setMessageDisplayComponent { message, _ ->
                if (message is CardMessage) navController.navigate(R.id.customInAppDialog, bundleOf("message" to LocalInAppMessage(message)))
            }
            // Notification channels exist only from API 26; calling this on every creation with
            // the same id updates the existing channel instead of adding a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = getSystemService(NotificationManager::class.java)
                if (manager != null) {
                    manager.createNotificationChannel(
                        android.app.NotificationChannel(
                            getString(R.string.default_notification_channel_id),
                            getString(R.string.default_notification_channel_name),
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                    )
                }
            }

            // Toggles the explanation panel: when it is visible the first tap hides it, when
            // hidden it shows it, and either way the guide is reported as started.
            layoutTestGuide.guideTestSwipeSkip.setOnClickListener {
                if (this@MainActivity::swipeMotionAnimator.isInitialized) {
                    swipeMotionAnimator.cancel()
                }
                val visibility = if (layoutTestGuide.guideTestExplanationRoot.visibility == View.VISIBLE) {
                    View.GONE
                }  else {
                    View.VISIBLE
                }
                layoutTestGuide.guideTestExplanationRoot.visibility = visibility
                viewModel.onGuideAction(GuideStep.Started)
            }

            // Hides the whole guide overlay, not just the explanation panel, and moves the guide
            // to InProgress.
            layoutTestGuide.guideTestExplanationSkip.setOnClickListener {
                if (this@MainActivity::swipeMotionAnimator.isInitialized) {
                    swipeMotionAnimator.cancel()
                }
                layoutTestGuide.root.visibility = View.GONE
                viewModel.onGuideAction(GuideStep.InProgress)
            }

            // Each tap pops back to the graph's start destination while saving the state of the
            // tab being left, restores the target tab's saved stack, and launchSingleTop stops a
            // second copy of an already shown tab from being added.
            bottomNavigation.setOnItemSelectedListener { item ->
                val navOptions = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setRestoreState(true)
                    .setPopUpTo(navController.graph.startDestinationId, false, true)
                    .build()

                when (item.itemId) {
                    R.id.bottom_subject_list -> {
                        navController.navigate(R.id.subjectListFragment, null, navOptions)
                        return@setOnItemSelectedListener true
                    }
                    R.id.bottom_courses -> {
                        // Tapping the courses tab clears its badge for this session; whether it
                        // comes back on the next launch depends only on SharedPrefs.coursesSeen.
                        bottomNavigation.removeBadge(R.id.bottom_courses)
                        navController.navigate(R.id.nav_courses, null, navOptions)
                        return@setOnItemSelectedListener true
                    }
                    R.id.bottom_community -> {
                        navController.navigate(R.id.nav_community, null, navOptions)
                        return@setOnItemSelectedListener true
                    }
                    R.id.bottom_profile -> {
                        navController.navigate(R.id.nav_profile, null, navOptions)
                        return@setOnItemSelectedListener true
                    }
                }

                // Unknown item ids return false, so the bottom bar does not mark that item as
                // selected.
                false
            }

            // Badge on the courses tab until the user has seen them
            if (!SharedPrefs.coursesSeen) {
                bottomNavigation.getOrCreateBadge(R.id.bottom_courses)
            } else {
                bottomNavigation.removeBadge(R.id.bottom_courses)
            }

            viewModel.simpleUiState.observe(this@MainActivity) { handleSimpleUiState(it) }
            viewModel.specificErrorState.observe(this@MainActivity) { handleSpecificErrorState(it) }
            // Collected in lifecycleScope, so toolbar updates keep arriving until the activity is
            // destroyed, including while it is stopped.
            lifecycleScope.launch {
                viewModel.toolbarState.collect {
                    updateToolbar(it)
                }
            }
            CollectorLauncher(lifecycleScope, this@MainActivity).launchCollectors()
            // A new observer is built for each emission; the two calls differ only in the integer
            // passed with the activity.
            viewModel.loadingState.observe(this@MainActivity) { MainActivityObserver(this@MainActivity, 0)(it) }
            viewModel.dialogState.observe(this@MainActivity) { MainActivityObserver(this@MainActivity, 1)(it) }
        }
        // Covers links that start the activity; links arriving while it is already running come
        // through onNewIntent.
        handleDeepLink(intent)

        // The onboarding pages open over the subject list once, on the first launch.
        if (savedInstanceState == null && !SharedPrefs.onboardingShown) {
            // Guarded by savedInstanceState so a configuration change does not push the onboarding
            // screen a second time.
            navController.navigate(R.id.onboardingFragment)
        }

        // Set only by restartWithSettings; after the relaunch the profile tab is selected first
        // and settings is then pushed on top of it.
        if (intent.getBooleanExtra("SHOULD_RETURN_TO_SETTINGS", false)) {
            viewBinding.bottomNavigation.selectedItemId = R.id.bottom_profile
            navController.navigate(ActionOnlyNavDirections(R.id.to_settingsFragment))
        }
    }

    override fun onDestroy() {
        if (this::swipeMotionAnimator.isInitialized) {
            swipeMotionAnimator.cancel()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        optionsMenu = menu
        // The menu may be created after toolbarState has already emitted, when optionsMenu was
        // still null and every item update was skipped, so the current value is applied again
        // here.
        updateToolbar(viewModel.toolbarState.value)
        return true
    }

    /**
     * Returns true for every item, including ids not matched below, so the system treats any menu
     * click as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbar_settings -> {
                navController.navigate(ActionOnlyNavDirections(R.id.to_settingsFragment))
                return true
            }
            R.id.toolbar_card_error -> {
                viewModel.postCardEvent(SendCardError.INSTANCE)
                return true
            }
            R.id.toolbar_close_settings -> {
                // Pops down to the profile screen and keeps it, which removes settings and
                // anything opened from it.
                navController.popBackStack(R.id.profileFragment, false)
                return true
            }
            R.id.test_toolbar_menu_explanation_active -> {
                // Nothing happens when the store holds an empty question or the question has no
                // explanation.
                viewModel.discountStore.flow.value.takeUnless { it.checkIfEmpty() }?.let {
                    it.explanation?.let { explanation ->
                        val fromCourses = it.fromCourses
                        // The full explanation opens for subscribers, for explanations that
                        // SharedPrefs reports as available, or when the question came from
                        // courses; in all other cases the locked explanation dialog is shown.
                        if (isPremiumUser() || SharedPrefs.isExplanationAvailable(explanation) != null || fromCourses) {
                            navController.navigate(ToTeacherExplanation(explanation))
                        } else {
                            navController.navigate(ToLockedExplanation(explanation))
                        }
                    }
                }
            }
            R.id.test_toolbar_menu_explanation_inactive -> {
                val explanationMessage = resources.getString(R.string.explanation_inactive_text)
                showMessage(explanationMessage)
            }
            R.id.test_toolbar_menu_info -> {
                viewModel.discountStore.flow.value.takeUnless { it.checkIfEmpty() }?.let {
                    navController.navigate(ToQuestionInfo(it))
                }
            }
        }
        return true
    }

    /* ******************************** STATE ******************************** */

    private fun handleSpecificErrorState(errorState: SpecificErrorState) {
        // Card error events show nothing here; every other error becomes a short snackbar over the
        // root view.
        when (errorState) {
            CardErrorEvent -> {
                //no op
            }
            else -> {
                Snackbar.make(viewBinding.root, errorState.getMessage(this), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The toolbar is updated before the error is shown and the restart comes last, because
     * restartWithSettings finishes this activity.
     */
    private fun handleSimpleUiState(state: SimpleUiState) {
        state.type.let {
            updateToolbar(it)
        }
        state.error?.let {
            handleSpecificErrorState(it)
        }
        if (state.isRestart) {
            restartWithSettings(true)
        }
    }

    /* ******************************** UTILS ******************************** */

    fun updateToolbar(type: ToolbarType?) {
        // Each call starts from one default state, with an untitled toolbar, standard colours, no
        // up arrow, hidden bottom bar and every menu item hidden, so a type only sets what it
        // adds. A null type keeps the toolbar visible with those defaults, since null differs from
        // NoToolbar and matches only the else branch.
        with(viewBinding) {
            toolbar.visibleIf(type != ToolbarType.NoToolbar, true)
            // Hidden by default; only the Profile, Courses, Community and Main types show it
            // again.
            bottomNavigation.visibleIf(false, true)
            toolbar.title = ""
            toolbar.isTitleCentered = false
            toolbar.backgroundTintList = toolbar.context.resolveColorStateList(R.attr.controlPanelBackgroundColor)
            val colorId = getColorFromAttr(toolbar.context, R.attr.mainTextColor)
            toolbar.setTitleTextColor(colorId)
            toolbar.navigationIcon?.setTint(colorId)
            // The share item is hidden here and no type below shows it again.
            optionsMenu?.findItem(R.id.result_toolbar_menu_share)?.isVisible = false
            optionsMenu?.findItem(R.id.test_toolbar_menu_explanation_active)?.isVisible = false
            optionsMenu?.findItem(R.id.test_toolbar_menu_explanation_inactive)?.isVisible = false
            optionsMenu?.findItem(R.id.test_toolbar_menu_info)?.isVisible = false
            optionsMenu?.findItem(R.id.toolbar_close_settings)?.isVisible = false
            optionsMenu?.findItem(R.id.toolbar_settings)?.isVisible = false
            optionsMenu?.findItem(R.id.toolbar_card_error)?.isVisible = false
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(false)
                setHomeAsUpIndicator(null)
            }
            if (type != ToolbarType.NoToolbar) {
                when (type) {
                    ToolbarType.ProfileToolbar -> {
                        optionsMenu?.findItem(R.id.toolbar_settings)?.isVisible = true
                        toolbar.isTitleCentered = true
                        toolbar.title = toolbar.resources.getString(R.string.profile)
                        bottomNavigation.visibleIf(true, true)
                    }
                    ToolbarType.SubjectByYearToolbar -> {
                        setupHomeAsUpForDetails()
                        toolbar.title = resources.getString(R.string.toolbar_subject_by_year)
                    }
                    ToolbarType.Courses -> {
                        toolbar.isTitleCentered = true
                        toolbar.title = toolbar.resources.getString(R.string.courses)
                        bottomNavigation.visibleIf(true, true)
                    }
                    ToolbarType.TeacherExplanationContent -> {
                        setupHomeAsUpForDetails()
                        toolbar.title = resources.getString(R.string.explanation)
                    }
                    ToolbarType.Community -> {
                        toolbar.isTitleCentered = true
                        toolbar.title = toolbar.resources.getString(R.string.community)
                        bottomNavigation.visibleIf(true, true)
                    }
                    ToolbarType.Cards -> {
                        setupHomeAsUpForDetails()
                        optionsMenu?.findItem(R.id.toolbar_card_error)?.isVisible = true
                    }
                    ToolbarType.CardsInfo -> {
                        setupHomeAsUpForDetails()
                    }
                    ToolbarType.Results -> {
                        toolbar.title = resources.getString(R.string.results)
                        // The close icon replaces the default up arrow, and
                        // setupHomeAsUpForDetails then turns on the up button that shows it.
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
                        setupHomeAsUpForDetails()
                    }
                    ToolbarType.Settings -> {
                        setupHomeAsUpForDetails()
                        optionsMenu?.findItem(R.id.toolbar_close_settings)?.isVisible = true
                        toolbar.title = resources.getString(R.string.settings)
                    }
                    ToolbarType.Main -> {
                        toolbar.isTitleCentered = true
                        toolbar.title = toolbar.resources.getString(R.string.toolbar_subject_list)
                        bottomNavigation.visibleIf(true, true)
                    }
                    is ToolbarType.CourseDetails -> {
                        setupHomeAsUpForDetails()
                        toolbar.isTitleCentered = true
                        val subject = type.subject
                        toolbar.title = getString(subject.subjectNameResId)
                        // Course details draw the title and up icon in the accent colour over the
                        // subject's own background tint, overriding the default colours set above.
                        toolbar.setTitleTextColor(getColor(R.color.colorAccent))
                        toolbar.navigationIcon?.setTint(getColor(R.color.colorAccent))
                        toolbar.backgroundTintList = toolbar.context.resolveColorStateList(subject.mainColorAttrId)
                    }
                    is ToolbarType.CourseLesson -> {
                        setupHomeAsUpForDetails()
                        toolbar.isTitleCentered = true
                        toolbar.title = getString(type.subject.subjectNameResId)
                    }
                    // This type sets a title but does not enable the up button, so no back arrow
                    // is shown.
                    ToolbarType.ExplanationDetails -> {
                        toolbar.title = resources.getString(R.string.details)
                    }
                    ToolbarType.FullLengthText -> {
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
                        setupHomeAsUpForDetails()
                        toolbar.isTitleCentered = true
                        optionsMenu?.findItem(R.id.test_toolbar_menu_info)?.isVisible = true
                    }
                    ToolbarType.TeachersDetails -> {
                        toolbar.title = this@MainActivity.getString(R.string.about_teacher)
                        setupHomeAsUpForDetails()
                    }
                    ToolbarType.TestInfoToolbar -> {
                        toolbar.isTitleCentered = true
                        setupHomeAsUpForDetails()
                    }
                    is ToolbarType.Test -> {
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
                        setupHomeAsUpForDetails()
                        toolbar.isTitleCentered = true
                        optionsMenu?.findItem(R.id.test_toolbar_menu_info)?.isVisible = true
                        // An empty store hides the active explanation item and shows the inactive
                        // one, the same as a question without an explanation.
                        viewModel.discountStore.flow.value.takeUnless { it.checkIfEmpty() }?.let {
                            setExplanationVisible(it.isExplanationAvailable())
                        } ?: setExplanationVisible(false)
                        val time = type.currentTimeMillis
                        // A negative time, for example -1, skips the title and leaves the empty
                        // default; a value of 0 or more sets it from the time.
                        if (time >= 0) {
                            toolbar.isTitleCentered = true
                            toolbar.title = com.android.billingclient.api.e0_2.y(time)
                        }
                    }
                    is ToolbarType.SubjectDetail -> {
                        setupHomeAsUpForDetails()
                        toolbar.title = resources.getString(type.subjectNameResId)
                    }
                    is ToolbarType.TheoryContent -> {
                        toolbar.title = type.theoryTitle
                        setupHomeAsUpForDetails()
                    }
                    is ToolbarType.TheoryList -> {
                        setupHomeAsUpForDetails()
                        toolbar.title = type.theoryTitle
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Both calls are needed: one makes the home button act as up and the other shows it on the
     * bar.
     */
    private fun setupHomeAsUpForDetails() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The two explanation items are always set to opposite visibility, so only one of them shows
     * at a time.
     */
    fun setExplanationVisible(isVisible: Boolean) {
        optionsMenu?.findItem(R.id.test_toolbar_menu_explanation_inactive)?.isVisible = !isVisible
        optionsMenu?.findItem(R.id.test_toolbar_menu_explanation_active)?.isVisible = isVisible
    }

    /**
     * The current instance finishes before the new one starts; with CLEAR_TOP and NEW_TASK the new
     * instance receives the extra that onCreate reads to reopen settings.
     */
    fun restartWithSettings(shouldReturn: Boolean) {
        finish()
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("SHOULD_RETURN_TO_SETTINGS", shouldReturn)
        }
        startActivity(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        // When the view model reports the session as not valid, the link is ignored entirely.
        if (!viewModel.validateSession()) {
            return
        }
        val data: Uri? = intent?.data
        // Setting selectedItemId runs the bottom bar's selection listener, so "/courses" also
        // navigates to the tab and clears its badge; a null intent, null data or any other path
        // does nothing.
        when (data?.path) {
            "/courses" -> viewBinding.bottomNavigation.selectedItemId = R.id.bottom_courses
            "/paywall" -> {
                // Recognised, but needs no action here
            }
        }
    }

}
