/*
 * Handles clicks on a theory card. Action 0 is the whole card: an item with a non-empty file opens
 * as a document through the holder's click callback, and an item without one expands or collapses
 * instead. Any other action, used for the arrow icon, always toggles expansion.
 */
package app.theory2;

import android.view.View;

import app.callbacks.CardBinding;

import app.util.Checks;

import ua.com.mivodex.ui.screens.theory.model.TheoryListItem;

public final class TheoryItemClickListener implements View.OnClickListener {
		public final int action;
		public final TheoryViewHolder holder;
		public final CardBinding binding;
		public final TheoryListItem item;

        public TheoryItemClickListener(TheoryViewHolder theoryViewHolder, CardBinding cardBinding, TheoryListItem theoryListItem, int action) {
			this.action = action;
			this.holder = theoryViewHolder;
			this.binding = cardBinding;
			this.item = theoryListItem;
		}

        @Override
        public final void onClick(View view) {
		    int action = this.action;
            CardBinding binding = this.binding;
            TheoryListItem item = this.item;
            TheoryViewHolder holder = this.holder;
		    switch (action) {
                case 0:
                    Checks.checkParameterNotNull(holder, "this$0");
                    Checks.checkParameterNotNull(binding, "$this_run");
                    Checks.checkParameterNotNull(item, "$item");
                    String file = item.getFile();
                    // The ternary gives 0 only for a non-null file of non-zero length. A file of
                    // length 0 is therefore treated like null and goes to the toggle branch.
                    if ((file != null && file.length() != 0 ? 0 : 1) == 0) {
                        String documentFile = item.getFile();
                        Checks.checkNotNull(documentFile);
                        String title = item.getTitle();
                        String uid = item.getUid();
                        boolean isPremium = item.isPremium();
                        // The file becomes the document url, and the item's uid becomes its
                        // theoryId.
                        OpenDocument openDocument = new OpenDocument(documentFile, title, uid, isPremium);
                        holder.click.invoke(openDocument);
                    } else {
                        holder.toggleExpanded(binding, item);
                    }
                    return;
                default:
                    Checks.checkParameterNotNull(holder, "this$0");
                    Checks.checkParameterNotNull(binding, "$this_run");
                    Checks.checkParameterNotNull(item, "$item");
                    // Arrow clicks never open a document, even when the item has a file.
                    holder.toggleExpanded(binding, item);
                }
        }
    }
