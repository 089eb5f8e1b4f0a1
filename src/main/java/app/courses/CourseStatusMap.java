package app.courses;

import status.CourseStatus;

// Ordinal lookup table for switches over CourseStatus.
public abstract class CourseStatusMap {
    public static final int[] $SwitchMap$status$CourseStatus;

    static {
        // Ordinals not listed below stay 0, which matches no case. Each try catches
        // NoSuchFieldError, so a constant missing at run time leaves its entry 0 instead of
        // failing class initialisation.
        int[] is = new int[CourseStatus.values().length];
        try {
            is[CourseStatus.TEST_DEMO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CourseStatus.TEST_REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CourseStatus.BOUGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CourseStatus.IN_DEMO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CourseStatus.AVAILABLE_FOR_DEMO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CourseStatus.LOCKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$CourseStatus = is;
    }
}
