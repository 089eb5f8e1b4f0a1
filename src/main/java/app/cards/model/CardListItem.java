/*
 * Root type for entries in the cards list; each reports an int view type.
 */
package app.cards.model;

import app.survey.ItemDiffCallback;

public abstract class CardListItem implements ItemDiffCallback {

    public abstract int getItemType();
}
