/*
 * Feeds theory items into a RecyclerView. Each row is inflated from item_theory_list, and its four
 * child views are found and wrapped in a CardBinding. A TheoryViewHolder then receives that
 * binding along with the shared click callback. Binding a row casts the list entry to
 * TheoryListItem and passes it to the holder.
 */
package app.theory2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CardBinding;

import app.survey.BaseListAdapter;

import com.google.android.play.core.assetpacks.ViewLookup;

import kotlin.jvm.functions.Function1;

import app.util.Checks;

import ua.com.mivodex.R;
import ua.com.mivodex.ui.screens.theory.model.TheoryListItem;

public final class TheoryListAdapter extends BaseListAdapter {
    /**
     * Receives each TheoryAction raised by rows and, through TheoryViewHolder.bind, by their
     * nested child lists.
     */
    public final Function1 clickListener;

    public TheoryListAdapter(Context context, Function1<TheoryAction, kotlin.Unit> clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TheoryViewHolder theoryViewHolder = (TheoryViewHolder) viewHolder;
        Object item = getItem(i);
        Checks.checkValueNotNull(item, "getItem(...)");
        theoryViewHolder.bind((TheoryListItem) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Checks.checkParameterNotNull(recyclerView, "parent");
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View inflate = inflater.inflate(R.layout.item_theory_list, recyclerView, false);
        // missingId always names the view currently being looked up, so the exception reports the
        // first one that is absent. For example, if the expand icon exists but the premium icon
        // does not, the message names theory_list_item_premium_icon.
        int missingId = R.id.theory_list_item_expand;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.theory_list_item_expand);
        if (imageView != null) {
            missingId = R.id.theory_list_item_premium_icon;
            ImageView premiumImageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.theory_list_item_premium_icon);
            if (premiumImageView != null) {
                missingId = R.id.theory_list_item_recycler;
                RecyclerView childRecyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, R.id.theory_list_item_recycler);
                if (childRecyclerView != null) {
                    missingId = R.id.theory_list_item_title;
                    TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.theory_list_item_title);
                    if (textView != null) {
                        // The layout root must be a LinearLayout, or this cast throws.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        CardBinding cardBinding = new CardBinding(linearLayout, imageView, premiumImageView, childRecyclerView, textView, 9);
                        Function1 clickCallback = this.clickListener;
                        return new TheoryViewHolder(cardBinding, clickCallback);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
