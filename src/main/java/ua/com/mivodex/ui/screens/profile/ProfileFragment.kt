/*
 * Shows the user's profile: name, nickname, bio and avatar read from SharedPrefs, a subscription
 * banner or active badge, and a horizontal list of per-subject statistics. onCreateView builds a
 * ProfileBinding from the inflated layout and throws if a required view is missing. onViewCreated
 * then binds the stored profile, creates the adapter before the list is set up, shows loading,
 * requests the user from UserRepository, logs an analytics event, and connects the observers and
 * collectors. Every step shares the nullable binding, which is cleared in releaseViews, so the
 * handlers reach views through binding?.
 */
package ua.com.mivodex.ui.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapter.MultiItemAdapter
import analytics.AnalyticsHelper
import app.survey.BaseFragment
import app.survey.BaseViewModel
import bindings.ProfileBannerBinding
import app.ui.binding.ProfileBinding
import com.google.android.play.core.assetpacks.p0_2
import kotlinx.coroutines.launch
import app.profile.stats.ProfileEventHandler
import app.profile.stats.ProfileRecyclerSpacing
import app.profile.stats.ProfileViewModel
import app.profile.stats.StatisticResultHandler
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs
import app.dialog.ToSubscriptionPaywallDialog
import app.profile.stats.launchProfileCollectors
import app.survey.DismissLambda
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.models.response.UserModel
import app.events.ToolbarEvent
import app.profile.stats.ProfileState
import app.profile.stats.StateCollector
import app.profile.stats.StatisticResultStatus
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import ua.com.mivodex.analytics.SellingPoint
import grpc.internal.setVisible as visible

class ProfileFragment : BaseFragment<ProfileBinding>() {
    override val toolbarType = ToolbarType.ProfileToolbar
    val profileViewModel by viewModels<ProfileViewModel>()
    var binding: ProfileBinding? = null
    /**
     * Exposed as a plain JVM field. It stays null until onViewCreated creates it, and
     * setupStatisticList reads it, so the adapter must exist first.
     */
    @JvmField
    var adapter: MultiItemAdapter? = null

    override fun releaseViews() {
        binding = null
    }

    /**
     * Returns null and touches nothing once the binding has been released.
     */
    private fun setupStatisticList() = binding?.run {
        profileSubjectsStatisticsList.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = this@ProfileFragment.adapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            addItemDecoration(ProfileRecyclerSpacing(this@ProfileFragment, this))
        }
    }

    /**
     * The profile is bound from the values stored in SharedPrefs, not from the user loaded in
     * onViewCreated, so it shows what was saved last.
     */
    fun bindProfile(binding: ProfileBinding) = with(binding) {
        // The view model is created before the profile is read
        profileViewModel
        profileName.run {
            // The name is hidden when it is null or empty, yet its text is still assigned.
            visible(!SharedPrefs.name.isNullOrEmpty(), true)
            text = SharedPrefs.name
        }
        profileNickname.text = "@" + SharedPrefs.nickname
        profileBio.run {
            text = SharedPrefs.bio
            visible(!SharedPrefs.bio.isNullOrEmpty(), true)
        }
        // A null or empty avatar falls back to the bundled student drawable. Otherwise Glide loads
        // it into the image view, tied to that view's lifecycle.
        if (SharedPrefs.avatar.isNullOrEmpty()) {
            profileImage.setImageResource(R.drawable.ic_student)
        } else {
            Glide.with(profileImage).load(SharedPrefs.avatar).into(profileImage)
        }
        layoutSubscriptionBannerRoot.checkDetailsCta.setOnClickListener {
            // Opens the subscription paywall tagged with the profile selling point.
            findNavController().navigate(ToSubscriptionPaywallDialog(SellingPoint.PROFILE))
        }
        // The banner and the active badge depend on the same isSubscribed check with opposite
        // values, so only one of them shows. The check runs only when the profile is bound.
        layoutSubscriptionBannerRoot.root.visible(!BaseViewModel.isSubscribed(), true)
        subscriptionActive.visible(BaseViewModel.isSubscribed(), true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        // The id looked up last is reported when a view is missing
        var id = R.id.layout_subscription_banner_root
        // The banner is a nested layout, so its call-to-action is looked up inside bannerRoot. If
        // that one view is missing, the code throws at once with its own name instead of going
        // through id.
        val bannerRoot = p0_2.d<View>(view, R.id.layout_subscription_banner_root)
        if (bannerRoot != null) {
            val checkDetailsCta = p0_2.d(bannerRoot, R.id.check_details_cta) as AppCompatTextView?
            if (checkDetailsCta == null) {
                val resourceName = bannerRoot.resources.getResourceName(R.id.check_details_cta)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val banner = ProfileBannerBinding(bannerRoot as LinearLayout, checkDetailsCta, 1)
            id = R.id.profile_bio
            val profileBio = p0_2.d(view, R.id.profile_bio) as TextView?
            if (profileBio != null) {
                id = R.id.profile_image
                val profileImage = p0_2.d(view, R.id.profile_image) as AppCompatImageView?
                if (profileImage != null) {
                    id = R.id.profile_name
                    val profileName = p0_2.d(view, R.id.profile_name) as TextView?
                    if (profileName != null) {
                        id = R.id.profile_nickname
                        val profileNickname = p0_2.d(view, R.id.profile_nickname) as TextView?
                        if (profileNickname != null) {
                            // The root is cast to NestedScrollView before the remaining lookups,
                            // which throws if the layout's root is of another type.
                            val root = view as NestedScrollView
                            id = R.id.profile_statistic_amount
                            // This view, the percent block and profile_statistic_root are only
                            // checked for presence; none of them is kept in the binding.
                            if ((p0_2.d(view, R.id.profile_statistic_amount) as LinearLayout?) != null) {
                                id = R.id.profile_statistic_amount_text
                                val amountText = p0_2.d(view, R.id.profile_statistic_amount_text) as AppCompatTextView?
                                if (amountText != null) {
                                    id = R.id.profile_statistic_percent
                                    if ((p0_2.d(view, R.id.profile_statistic_percent) as LinearLayout?) != null) {
                                        id = R.id.profile_statistic_percent_text
                                        val percentText = p0_2.d(view, R.id.profile_statistic_percent_text) as AppCompatTextView?
                                        if (percentText != null) {
                                            id = R.id.profile_statistic_root
                                            if ((p0_2.d(view, R.id.profile_statistic_root) as LinearLayout?) != null) {
                                                id = R.id.profile_subjects_statistics_list
                                                val statisticsList = p0_2.d(view, R.id.profile_subjects_statistics_list) as RecyclerView?
                                                if (statisticsList != null) {
                                                    id = R.id.statistic_progress
                                                    val statisticProgress = p0_2.d(view, R.id.statistic_progress) as ProgressBar?
                                                    if (statisticProgress != null) {
                                                        id = R.id.statistic_root
                                                        val statisticRoot = p0_2.d(view, R.id.statistic_root) as LinearLayout?
                                                        if (statisticRoot != null) {
                                                            id = R.id.subscription_active
                                                            val subscriptionActive = p0_2.d(view, R.id.subscription_active) as ImageView?
                                                            if (subscriptionActive != null) {
                                                                // Built only when every lookup above succeeded; any
                                                                // null falls through to the exception below.
                                                                binding = ProfileBinding(
                                                                        root,
                                                                        banner,
                                                                        profileBio,
                                                                        profileImage,
                                                                        profileName,
                                                                        profileNickname,
                                                                        amountText,
                                                                        percentText,
                                                                        statisticsList,
                                                                        statisticProgress,
                                                                        statisticRoot,
                                                                        subscriptionActive
                                                                )
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if profile_name is missing, id was last set to profile_name, so the message
        // names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            bindProfile(this)
            // The adapter is assigned before setupStatisticList, which attaches this.adapter to
            // the list.
            adapter = MultiItemAdapter(requireContext(), ProfileEventHandler(this@ProfileFragment, 0), 5)
            setupStatisticList()
        }
        val onProfile = ProfileEventHandler(this, 2)
        // Loading is hidden before the loaded user is handed on, so the spinner ends on success.
        val onUserLoaded: (UserModel) -> Unit = { profileViewModel.hideLoading(); onProfile(it) }
        // Loading is shown before the user is loaded again.
        profileViewModel.showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            // The error path also hides loading before showing the error dialog, so the spinner
            // ends on failure too. The request runs in the view lifecycle scope and is cancelled
            // when the view is destroyed.
            UserRepository.getUser(onUserLoaded) { profileViewModel.hideLoading(); profileViewModel.showErrorDialog(it, DismissLambda) }
        }
        // Logs open_profile with no parameters each time the profile view is created.
        AnalyticsHelper
                .getInstance()
                .firebaseAnalytics
                .logEvent("open_profile", Bundle())
        // One handler instance is shared by all statistic results delivered while the view lives.
        val statisticResultHandler = StatisticResultHandler(this)
        profileViewModel.statisticResult.observe(viewLifecycleOwner) { statisticResultHandler(it) }
        // A null state counts as not loading, and the update is skipped once the binding has been
        // released.
        profileViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            binding?.let { setStatisticLoading(it, isLoading == true) }
        }
        // The collectors share the view lifecycle, so they stop with the view.
        viewLifecycleOwner.lifecycleScope.launchProfileCollectors(this)
    }

    /**
     * Each call builds a fresh StateCollector and passes the state to its emit.
     */
    suspend fun handleStatisticListState(state: ProfileState) = StateCollector(this, 0).emit(state)

    suspend fun handleGlobalAction(action: ToolbarEvent) = StateCollector(this, 1).emit(action)

    /**
     * The pair must hold an Int first and a Float second, or the casts throw. For example,
     * Pair(12, 0.75f) becomes StatisticResultStatus(12, 0.75f).
     */
    fun showStatistic(statistic: Pair<*, *>) =
        StatisticResultHandler(this)(StatisticResultStatus(statistic.first as Int, statistic.second as Float))

    companion object {
        // Takes the binding explicitly because it lives in the companion. The progress bar and the
        // statistics block alternate: true shows the progress bar and hides the statistics, false
        // does the reverse.
        fun setStatisticLoading(binding: ProfileBinding, isLoading: Boolean) = with(binding) {
            statisticProgress.visible(isLoading, true)
            statisticRoot.visible(!isLoading, false)
        }
    }

}
