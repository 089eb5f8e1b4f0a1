/*
 * Holds one constant array of thirteen integer attribute ids, shared through a static field.
 */
package app.styles;

public abstract class StyleableAttrs {
    public static final int[] ATTRIBUTE_IDS = {
        16843071, 16843072, 2130903189, 2130903190, 2130903191, 2130903194, 2130903195, 2130903199, 2130903356, 2130903357, 2130903359, 2130903360, 2130903362
    };
}
