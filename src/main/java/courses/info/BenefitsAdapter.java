/*
 * Shows a list of strings in a RecyclerView, one inflated item_course_benefit row per entry.
 * onCreateViewHolder inflates the row and wraps it in a TextRowBinding and a BenefitViewHolder;
 * onBindViewHolder then writes the string at the given position into that row's text view.
 */
package courses.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.assetpacks.p0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import ua.com.mivodex.R;

import binding.TextRowBinding;

public final class BenefitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List items;

    public BenefitsAdapter(Context context, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BenefitViewHolder benefitViewHolder = (BenefitViewHolder) holder;
        // An out-of-range position or a null entry skips binding, so a recycled row keeps its
        // earlier text; an entry that is not a String fails the cast.
        String str = (String) CollectionsKt.getOrNull(this.items, position);
        if (str == null) {
            return;
        }
        benefitViewHolder.binding.text.setText(str);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_course_benefit, recyclerView, false);
        AppCompatTextView appCompatTextView = (AppCompatTextView) p0_2.d(inflate, R.id.benefit_text);
        // If the benefit_text view is absent, the method throws NullPointerException naming that
        // resource.
        if (appCompatTextView != null) {
            TextRowBinding binding = new TextRowBinding((LinearLayout) inflate, appCompatTextView, 0);
            return new BenefitViewHolder(binding);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.benefit_text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
