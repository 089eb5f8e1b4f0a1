/*
 * Binds one theory card: title, read state, expand arrow, premium badge and, for expandable items,
 * a nested list of child items. Clicks on the card or the arrow go through
 * TheoryItemClickListener. Toggling reports an ExpandItem or CollapseItem through the click
 * callback, flips the item's isExpanded flag and redraws the arrow and nested list. The same
 * callback is passed to the child adapter, so actions from nested rows reach the same handler.
 */
package app.theory2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CardBinding;

import app.survey.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import app.util.Checks;

import grpc.internal.ViewUtilsKt;

import app.childtheory.ChildTheoryListAdapter;

import ua.com.mivodex.ui.screens.theory.model.TheoryListItem;

public final class TheoryViewHolder extends BaseViewHolder {
    public final CardBinding binding;
    public final Function1 click;

    public TheoryViewHolder(CardBinding cardBinding, Function1 clickCallback) {
        super(cardBinding.getRoot());
        Checks.checkParameterNotNull(clickCallback, "click");
        View root = cardBinding.getRoot();
        Checks.checkValueNotNull(root, "getRoot(...)");
        this.binding = cardBinding;
        this.click = clickCallback;
    }

    /**
     * Shows the nested list only when the item is expanded. The arrow sits at 0 degrees when
     * expanded and at -90 when collapsed.
     */
    public static void updateExpandState(CardBinding cardBinding, TheoryListItem theoryListItem) {
        RecyclerView recyclerView = (RecyclerView) cardBinding.recycler;
        Checks.checkValueNotNull(recyclerView, "theoryListItemRecycler");
        ViewUtilsKt.setVisible(recyclerView, theoryListItem.isExpanded(), true);
        ((ImageView) cardBinding.expand).setRotation(theoryListItem.isExpanded() ? 0.0f : -90.0f);
    }

    @Override
    public final void bind(Object item) {
        // Generic entry from the base holder; the item must be a TheoryListItem, or the cast
        // throws.
        bind((TheoryListItem) item);
    }

    public final void toggleExpanded(CardBinding cardBinding, TheoryListItem theoryListItem) {
        TheoryAction expandItem;
        // The action is chosen from the state before the flip. A collapsed item sends ExpandItem,
        // then becomes expanded, so its list shows and the arrow turns to 0 degrees.
        if (theoryListItem.isExpanded()) {
            expandItem = new CollapseItem(theoryListItem.getUid());
        } else {
            expandItem = new ExpandItem(theoryListItem.getUid());
        }
        this.click.invoke(expandItem);
        theoryListItem.setExpanded(!theoryListItem.isExpanded());
        updateExpandState(cardBinding, theoryListItem);
    }

    public final void bind(TheoryListItem theoryListItem) {
        CardBinding cardBinding = this.binding;
        TextView textView = (TextView) cardBinding.title;
        textView.setText(theoryListItem.getTitle());
        // The selected state mirrors whether the theory has been read.
        textView.setSelected(theoryListItem.isTheoryRead());
        ImageView imageView = (ImageView) cardBinding.expand;
        Checks.checkValueNotNull(imageView, "theoryListItemExpand");
        ViewUtilsKt.setVisible(imageView, theoryListItem.isExpandable(), false);
        ImageView premiumImageView = (ImageView) cardBinding.premiumIcon;
        Checks.checkValueNotNull(premiumImageView, "theoryListItemPremiumIcon");
        // The badge shows only for premium items when the user has no subscription.
        ViewUtilsKt.setVisible(premiumImageView, theoryListItem.isPremium() && !theoryListItem.getHasSubscription(), true);
        // The card root uses action 0 (open or toggle) and the arrow uses action 1 (toggle only).
        // Both listeners are replaced on each bind, so they refer to the item now bound.
        cardBinding.getRoot().setOnClickListener(new TheoryItemClickListener(this, cardBinding, theoryListItem, 0));
        ((ImageView) cardBinding.expand).setOnClickListener(new TheoryItemClickListener(this, cardBinding, theoryListItem, 1));
        // Applied on every bind, because a recycled holder may still show the previous item's
        // expand state.
        updateExpandState(cardBinding, theoryListItem);
        if (theoryListItem.isExpandable()) {
            RecyclerView recyclerView = (RecyclerView) cardBinding.recycler;
            recyclerView.getContext();
            // A new layout manager and child adapter are created each time an expandable item is
            // bound.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            Context context = recyclerView.getContext();
            Checks.checkValueNotNull(context, "getContext(...)");
            Function1 clickCallback = this.click;
            ChildTheoryListAdapter childTheoryListAdapter = new ChildTheoryListAdapter(context, clickCallback);
            // The child rows come from the item's internal list.
            childTheoryListAdapter.submitList(theoryListItem.getInternalItemList());
            recyclerView.setAdapter(childTheoryListAdapter);
        }
    }
}
