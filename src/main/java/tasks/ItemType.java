/*
 * View types for subject list entries: ASK_TEACHER has ordinal 0 and LESSON has ordinal 1, and
 * Lesson and AskTeacher store these ordinals as their view types.
 */
package tasks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemType {
    ASK_TEACHER,
    LESSON;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
