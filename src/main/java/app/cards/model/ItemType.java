/*
 * View types of the cards list; the items return these ordinals, so the order of the constants
 * fixes their numbers.
 */
package app.cards.model;

import app.common.GuideDialogHolder;

import kotlin.enums.EnumEntries;

public enum ItemType {
    MAIN,
    SPECIAL,
    ADDITIONAL,
    HEADER;

    private static final EnumEntries<ItemType> $ENTRIES = GuideDialogHolder.enumEntries(values());

    public static EnumEntries<ItemType> getEntries() {
        return $ENTRIES;
    }
}
