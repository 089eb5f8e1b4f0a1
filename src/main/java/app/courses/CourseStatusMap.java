/*
 * Maps each AccessStatus constant to a case number from 1 to 6 when the class loads, so switches
 * can branch on these numbers; a constant not listed keeps 0.
 */
package app.courses;

import course.access.AccessStatus;

// Ordinal lookup table for switches over AccessStatus.
public abstract class CourseStatusMap {
    public static final int[] $SwitchMap$status$CourseStatus;

    static {
        // Sized to every AccessStatus constant, so any ordinal is a valid index.
        int[] is = new int[AccessStatus.values().length];
        // Each entry has its own NoSuchFieldError catch, so a constant missing at run time leaves
        // only its own entry at 0 and does not stop class initialisation.
        try {
            is[AccessStatus.TEST_DEMO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccessStatus.TEST_REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccessStatus.BOUGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccessStatus.IN_DEMO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccessStatus.AVAILABLE_FOR_DEMO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccessStatus.LOCKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$CourseStatus = is;
    }
}
