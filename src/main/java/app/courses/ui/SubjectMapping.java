/*
 * Builds a lookup table from Subject ordinals to switch case numbers 1 through 9, one per listed
 * subject, so a switch can branch on a Subject by its ordinal. Each assignment sits in its own
 * try, so a constant absent at runtime is skipped and its slot stays 0, which no case matches.
 */
package app.courses.ui;

import ua.com.mivodex.subject.api.Subject;

// Switch case indices for Subject constants.
public abstract class SubjectMapping {
    public static final int[] $SwitchMap$ua$com$mivodex$subject$api$Subject;

    static {
        // Sized to the number of Subject constants; any constant not listed below keeps 0.
        int[] is = new int[Subject.values().length];
        try {
            is[Subject.UKRAINIAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Subject.MATH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Subject.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Subject.UKRAINIAN_LITERATURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Subject.ENGLISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Subject.BIOLOGY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Subject.GEOGRAPHY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Subject.CHEMISTRY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Subject.PHYSIC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ua$com$mivodex$subject$api$Subject = is;
    }
}
