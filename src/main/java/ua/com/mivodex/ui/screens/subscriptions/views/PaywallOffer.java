/*
 * Renders one selectable paywall offer from a SubscriptionOfferModel: a radio button, the period
 * name, the current price and, when relevant, a badge and a struck-through old price. The
 * constructor inflates item_paywall_offer, checks that each required child exists and keeps them
 * in the w_2 binding. setup then fills those views from a model, and setPickListener forwards
 * radio button clicks to a caller's callback.
 */
package ua.com.mivodex.ui.screens.subscriptions.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.w_2;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.play.core.assetpacks.p0_2;

import kotlin.jvm.functions.Function0;


import kotlin.NoWhenBranchMatchedException;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionOfferModel;
import ua.com.mivodex.ui.views.LabelView;

import subscription.SubscriptionPeriod;

public final class PaywallOffer extends FrameLayout
{
    public static final int DEFAULT_VALUE = 0;
    public final w_2 binding;

    public PaywallOffer(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes this frame's only child.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_paywall_offer, this, false);
        this.addView(inflate);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names the first missing child. The checks run in order and stop at the first
        // failure.
        int id = R.id.offer_badge;
        final LabelView offerBadge = (LabelView)p0_2.d(inflate, R.id.offer_badge);
        if (offerBadge != null) {
            id = R.id.offer_name;
            final AppCompatTextView offerName = (AppCompatTextView)p0_2.d(inflate, R.id.offer_name);
            if (offerName != null) {
                id = R.id.offer_old_price;
                final AppCompatTextView offerOldPrice = (AppCompatTextView)p0_2.d(inflate, R.id.offer_old_price);
                if (offerOldPrice != null) {
                    id = R.id.offer_price;
                    final AppCompatTextView offerPrice = (AppCompatTextView)p0_2.d(inflate, R.id.offer_price);
                    if (offerPrice != null) {
                        id = R.id.offer_radio_button;
                        final MaterialRadioButton offerRadioButton = (MaterialRadioButton)p0_2.d(inflate, R.id.offer_radio_button);
                        if (offerRadioButton != null) {
                            this.binding = new w_2((FrameLayout) inflate, offerBadge, offerName, offerOldPrice, offerPrice, offerRadioButton, 5);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    
    /**
     * A later call replaces the earlier listener, because a view keeps a single click listener.
     * The callback's return value is ignored.
     */
    public final void setPickListener(final Function0<?> listener) {
        ((MaterialRadioButton)this.binding.g).setOnClickListener(v -> listener.invoke());
    }
    
    /**
     * Fills the views from one model. It only ever makes the badge and the old price visible and
     * never hides them.
     */
    public final void setup(final SubscriptionOfferModel subscriptionOfferModel) {
        final w_2 binding = this.binding;
        final TextView offerName = (AppCompatTextView)binding.d;
        final SubscriptionPeriod type = subscriptionOfferModel.getType();
        int nameRes;
        // A null type throws NullPointerException at this switch, and any period other than
        // MONTHLY or YEARLY throws NoWhenBranchMatchedException. A new SubscriptionPeriod value
        // therefore needs a case and a string here.
        switch (type) {
            case MONTHLY:
                nameRes = R.string.monthly;
                break;
            case YEARLY:
                nameRes = R.string.yearly;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        final String s = this.getResources().getString(nameRes);
        offerName.setText(s);
        // Yearly label
        if (subscriptionOfferModel.getType() == SubscriptionPeriod.YEARLY &&
                (subscriptionOfferModel.getDiscount() == null)) {
            final LabelView labelViewOfferBadge = (LabelView)binding.c;
            labelViewOfferBadge.setVisibility(View.VISIBLE);
            final String labelPopular = labelViewOfferBadge.getResources().getString(R.string.label_popular);
            labelViewOfferBadge.setLabelText(labelPopular);
        }
        // Discount badge
        if (subscriptionOfferModel.getDiscount() != null) {
            final int salePercent = subscriptionOfferModel.getDiscount().getSalePercent();
            // The old price is the base formattedPrice, while the main price line set at the end
            // uses getPrice, so it shows the discount's price when there is one.
            final String formattedPrice = subscriptionOfferModel.getFormattedPrice();
            final LabelView labelViewOfferBadge = (LabelView)binding.c;
            labelViewOfferBadge.setVisibility(View.VISIBLE);
            labelViewOfferBadge.setLabelText("-" + salePercent + "%");
            final AppCompatTextView oldPrice = (AppCompatTextView)binding.e;
            // The strike-through is ORed in so existing paint flags are kept.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.setText(formattedPrice);
        }
        ((AppCompatTextView)binding.f).setText(subscriptionOfferModel.getPrice());
    }
}
