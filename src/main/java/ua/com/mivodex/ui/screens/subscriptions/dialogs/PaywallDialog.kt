/*
 * Presents subscription offers and the bonuses they bring in a dialog, and reacts to purchase
 * state. onCreateView checks every required view in the dialog_paywall layout and builds
 * PaywallBinding, throwing with the ID of the first one absent. onViewCreated then needs at least
 * two offers: with them it wires the two offer views, the purchase and close buttons and the bonus
 * list; with fewer it only launches PaywallRepeatOnResumedCoroutine. In both cases it launches
 * PaywallCollectStateCoroutine and observes mainViewModel.purchaseState, while selectedOffer holds
 * the offer whose description the duration text shows.
 */
package ua.com.mivodex.ui.screens.subscriptions.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.datastore.MultiLambda
import app.paywall.PaywallClickAction
import app.paywall.PaywallCollectStateCoroutine
import app.paywall.PaywallDialogArgs
import app.paywall.PaywallProgressReference
import app.paywall.PaywallRepeatOnResumedCoroutine
import app.paywall.PaywallSelectOfferAction
import app.paywall.ui.PaywallBonusAdapter
import app.ui.binding.ItemBinding
import app.ui.binding.PaywallBinding
import com.google.android.material.radiobutton.MaterialRadioButton
import dialog.BaseDialogFragment
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.ui.screens.subscriptions.models.PaywallBonusModel
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionOfferModel
import ua.com.mivodex.ui.screens.subscriptions.views.PaywallOffer

class PaywallDialog : BaseDialogFragment<PaywallBinding>() {

    companion object {
        const val NO_VALUE = 0
    }

    var binding: PaywallBinding? = null

    /**
     * Built on first access, the size check in onViewCreated; only SubscriptionOfferModel entries
     * of the MultiLambda list are kept, so anything else is dropped before the at-least-two check.
     */
    val offers: List<SubscriptionOfferModel> by lazy { MultiLambda(this, 14).invokeList().filterIsInstance<SubscriptionOfferModel>() }

    val argsDelegate: Lazy<PaywallDialogArgs> = navArgs()

    /**
     * Starts null and is set to offers[1] in onViewCreated only when at least two offers exist.
     */
    var selectedOffer: SubscriptionOfferModel? = null
    /**
     * Fixed list of four bonus entries, each an icon, a title string, a description string and a
     * flag, submitted unchanged to the bonus list adapter.
     */
    val bonuses: List<PaywallBonusModel> = listOf(
        PaywallBonusModel(
            R.drawable.bonus_ad_off_icon, R.string.bonus_ad_off_title, R.string.bonus_ad_off_description, false
        ),
        PaywallBonusModel(
            R.drawable.bonus_cards_icon, R.string.bonus_cards_title, R.string.bonus_cards_description, false
        ),
        PaywallBonusModel(
            R.drawable.bonus_explanation_icon, R.string.bonus_teacher_explanation_title, R.string.bonus_teacher_explanation_description, false
        ),
        PaywallBonusModel(
            R.drawable.bonus_theory_icon, R.string.bonus_theory_title, R.string.bonus_theory_description, true
        ),
    )

    override fun clearBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_paywall, container, false)
        // missingId follows the lookups in the root view and missingOfferId, below, the two
        // lookups inside the offers container, so each throw names the ID that failed there.
        var missingId = R.id.close
        val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
        // Leaving this block without returning reports the view that is still missing in the root layout
        run lookup@{
            if (close != null) {
                missingId = R.id.content_description
                // content_description, content_title and paywall_icon are checked only for
                // presence and are not kept in the binding.
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.content_description) != null) {
                    missingId = R.id.content_title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.content_title) != null) {
                        missingId = R.id.layout_paywall_offers_container
                        val offersView = ViewBindings.findChildViewById<View>(view, R.id.layout_paywall_offers_container)
                        if (offersView != null) {
                            // Offer views are searched inside offersView, not the root, and a
                            // missing one is reported through offersView's resources.
                            var missingOfferId = R.id.paywall_offer_first
                            val firstOffer = ViewBindings.findChildViewById<PaywallOffer>(offersView, R.id.paywall_offer_first)
                            if (firstOffer != null) {
                                missingOfferId = R.id.paywall_offer_second
                                val secondOffer = ViewBindings.findChildViewById<PaywallOffer>(offersView, R.id.paywall_offer_second)
                                if (secondOffer != null) {
                                    val offersBinding = ItemBinding(offersView as LinearLayout, firstOffer, secondOffer, 4)
                                    missingId = R.id.paywall_bonuses
                                    val bonusesRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.paywall_bonuses)
                                    if (bonusesRecycler != null) {
                                        // Example: if paywall_duration is absent, missingId was
                                        // just set to it, the check fails, control reaches
                                        // return@lookup, and the message names paywall_duration.
                                        missingId = R.id.paywall_duration
                                        val duration = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.paywall_duration)
                                        if (duration != null) {
                                            missingId = R.id.paywall_icon
                                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.paywall_icon) != null) {
                                                missingId = R.id.paywall_progress
                                                val progress = ViewBindings.findChildViewById<FrameLayout>(view, R.id.paywall_progress)
                                                if (progress != null) {
                                                    missingId = R.id.paywall_purchase
                                                    val purchase = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.paywall_purchase)
                                                    if (purchase != null) {
                                                        val root = view as FrameLayout
                                                        binding = PaywallBinding(
                                                            root, close, offersBinding, bonusesRecycler,
                                                            duration, progress, purchase
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when both offers exist but a later root view is
                                    // missing; leaves run for the outer throw with missingId,
                                    // skipping the offer-specific throw below.
                                    return@lookup
                                }
                            }
                            val resourceName = offersView.resources.getResourceName(missingOfferId)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // mainViewModel is released before the base class tears down the view.
        mainViewModel.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // Both offers[0] and offers[1] are read below, one per offer view, so fewer than two
            // models take the else path.
            if (offers.size >= 2) {
                purchase.setOnClickListener(PaywallClickAction(this@PaywallDialog, 0))
                val offersBinding = offersContainer
                val firstOffer = offersBinding.firstOffer as PaywallOffer
                firstOffer.setPickListener(
                    PaywallSelectOfferAction(
                        this@PaywallDialog,
                        offersBinding, 0
                    )
                )
                // The first view shows offers[1] and the second offers[0].
                firstOffer.setup(offers[1])

                val secondOffer = offersBinding.secondOffer as PaywallOffer
                secondOffer.setPickListener(
                    PaywallSelectOfferAction(
                        this@PaywallDialog,
                        offersBinding, 1
                    )
                )
                secondOffer.setup(offers[0])

                close.setOnClickListener(PaywallClickAction(this@PaywallDialog, 1))
                val firstInternalBinding = offersBinding.firstOffer as PaywallOffer
                (firstInternalBinding.binding.g as MaterialRadioButton).isChecked = true
                (secondOffer.binding.g as MaterialRadioButton).isChecked = false
                // The first offer view, which holds offers[1], was just checked and the second
                // cleared, so selectedOffer is set to that same model to match.
                selectedOffer = offers[1]

                selectedOffer?.run {
                    binding?.duration?.text = description
                }
            } else {
                lifecycleScope.launch { PaywallRepeatOnResumedCoroutine(this@PaywallDialog)() }
                // Leaves only the apply block: the bonus list gets no adapter and its visibility
                // is left as is, but the collector and observer after the block still start.
                return@apply
            }

            val adapter = PaywallBonusAdapter(requireContext())
            // The bonus list is made visible only on the path with at least two offers.
            bonusesRecycler.visibility = View.VISIBLE
            val manager = LinearLayoutManager(requireContext())
            manager.orientation = RecyclerView.VERTICAL
            bonusesRecycler.layoutManager = manager
            bonusesRecycler.adapter = adapter

            adapter.submitList(bonuses)
        }

        // Runs on both paths and also when binding is null, in the dialog's own lifecycleScope
        // rather than the view's.
        lifecycleScope.launch { PaywallCollectStateCoroutine(this@PaywallDialog)() }

        val progress = PaywallProgressReference(this@PaywallDialog)
        // The dialog itself is the lifecycle owner here, so the observer stays registered until
        // the dialog's lifecycle ends, not when its view is destroyed; every value goes to the
        // same PaywallProgressReference instance.
        mainViewModel.purchaseState.observe(this@PaywallDialog) { progress(it) }
    }
}
