/*
 * Holds one constant flag value, zero, assigned in a static initializer.
 */
package app.dialog;

public abstract class Defaults {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }


}
