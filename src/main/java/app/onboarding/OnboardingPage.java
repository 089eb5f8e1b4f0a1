/*
 * Lists three onboarding pages, each holding four Android resource ids: a title string, a
 * description string, an illustration drawable and a button label string. The getters return these
 * ids unchanged for callers to resolve against resources. getEntries exposes the constants in
 * declaration order: TESTS, THEORY, STATISTICS.
 */
package app.onboarding;

import kotlin.enums.EnumEntries;

import l7.d0_2;

import ua.com.mivodex.R;

public enum OnboardingPage {
    TESTS(R.string.onboarding_title_tests, R.string.onboarding_description_tests, R.drawable.start_screen_illustration_1, R.string.onboarding_button_text_tests),
    THEORY(R.string.onboarding_title_theory, R.string.onboarding_description_theory, R.drawable.start_screen_illustration_3, R.string.onboarding_button_text_theory),
    STATISTICS(R.string.onboarding_title_statistics, R.string.onboarding_description_statistics, R.drawable.start_screen_illustration_2, R.string.onboarding_button_text_statistics);

    /**
     * Built once at class initialisation from values(), so getEntries returns the same object on
     * every call instead of the fresh array copy each values() call makes.
     */
    private static final EnumEntries $ENTRIES = d0_2.q(values());
    private final int titleResId;
    private final int descriptionResId;
    private final int imageResId;
    private final int buttonTextResId;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private OnboardingPage(int titleResId, int descriptionResId, int imageResId, int buttonTextResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.imageResId = imageResId;
        this.buttonTextResId = buttonTextResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    public final int getImageResId() {
        return this.imageResId;
    }

    public final int getButtonTextResId() {
        return this.buttonTextResId;
    }
}
