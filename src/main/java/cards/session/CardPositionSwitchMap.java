/*
 * Maps each CardPosition ordinal to a 1-based case number: TOP to 1, CENTER to 2, BOTTOM to 3.
 */
package cards.session;

// Ordinal lookup table used when switching over CardPosition.
public abstract class CardPositionSwitchMap {
    public static final int[] $SwitchMap$cards$session$CardPosition;

    static {
        // Slots that are never assigned stay 0, which matches no case.
        int[] ordinals = new int[CardPosition.values().length];
        // Each assignment has its own guard, so a constant missing at run time leaves only its own
        // slot at 0 and class initialization still succeeds.
        try {
            ordinals[CardPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPosition.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardPosition.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cards$session$CardPosition = ordinals;
    }
}
