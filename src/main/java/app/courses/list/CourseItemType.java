/*
 * Enumerates the list entry kinds; each item's view type is one of these ordinals, so the constant
 * order matters.
 */
package app.courses.list;

import kotlin.enums.EnumEntries;

import support.Enums;

public enum CourseItemType {
  OWNED,
  DEMO,
  AVAILABLE_FOR_PURCHASE,
  HEADER;

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = Enums.entriesOf(values());
}
