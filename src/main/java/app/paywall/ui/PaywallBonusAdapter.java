/*
 * Shows paywall bonus entries in a RecyclerView list, one row per PaywallBonusModel.
 * onCreateViewHolder inflates the item layout, finds its four child views and wraps them in a
 * CardBinding held by a PaywallBonusViewHolder. onBindViewHolder then fills the icon, title and
 * description from resource ids and hides the divider on the last entry.
 */
package app.paywall.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CardBinding;

import app.paywall.holder.PaywallBonusViewHolder;

import com.google.android.play.core.assetpacks.p0_2;

import app.survey.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import grpc.internal.ViewUtilsKt;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.screens.subscriptions.models.PaywallBonusModel;

public final class PaywallBonusAdapter extends BaseListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Items must be PaywallBonusModel and holders PaywallBonusViewHolder; otherwise the casts
        // throw ClassCastException.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        PaywallBonusModel paywallBonusModel = (PaywallBonusModel) item;
        PaywallBonusViewHolder paywallBonusViewHolder = (PaywallBonusViewHolder) holder;
        // The CardBinding slots follow construction order: firstView is the description,
        // secondView the divider, thirdView the icon and fourthView the title.
        CardBinding cardBinding = paywallBonusViewHolder.binding;
        ((ImageView) cardBinding.thirdView).setImageResource(paywallBonusModel.getIconResId());
        ((AppCompatTextView) cardBinding.fourthView).setText(paywallBonusViewHolder.binding.getRoot().getContext().getResources().getString(paywallBonusModel.getTitleResIs()));
        ((AppCompatTextView) cardBinding.firstView).setText(paywallBonusViewHolder.binding.getRoot().getContext().getResources().getString(paywallBonusModel.getDescriptionResId()));
        View view = (View) cardBinding.secondView;
        Intrinsics.checkNotNullExpressionValue(view, "bonusDivider");
        // The divider shows for every entry except the last, so no line trails the final bonus.
        ViewUtilsKt.setVisible(view, !paywallBonusModel.isLast(), true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflater = this.inflater;
        // Inflated with attachToRoot false so that the RecyclerView adds the row itself.
        View inflate = layoutInflater.inflate(R.layout.item_paywall_bonus, recyclerView, false);
        // i2 tracks the id currently being looked up, so a missing view names its exact id in the
        // error below.
        int i2 = R.id.bonus_description;
        AppCompatTextView appCompatTextView = (AppCompatTextView) p0_2.d(inflate, R.id.bonus_description);
        if (appCompatTextView != null) {
            i2 = R.id.bonus_divider;
            View d = p0_2.d(inflate, R.id.bonus_divider);
            if (d != null) {
                i2 = R.id.bonus_icon;
                ImageView imageView = (ImageView) p0_2.d(inflate, R.id.bonus_icon);
                if (imageView != null) {
                    i2 = R.id.bonus_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) p0_2.d(inflate, R.id.bonus_title);
                    if (appCompatTextView2 != null) {
                        return new PaywallBonusViewHolder(new CardBinding((LinearLayout) inflate, appCompatTextView, d, imageView, appCompatTextView2, 7));
                    }
                }
            }
        }
        // Reached only when one of the four views is missing from the inflated layout; the message
        // includes that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public PaywallBonusAdapter(android.content.Context context) {
        super(context);
    }
}
