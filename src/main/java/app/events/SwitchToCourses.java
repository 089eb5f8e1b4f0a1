/*
 * A stateless singleton purchase result; any SwitchToCourses equals INSTANCE because equality
 * looks only at the type, and the hash is fixed.
 */
package app.events;

public final class SwitchToCourses extends PurchaseResult {
    public static final SwitchToCourses INSTANCE;

    static {
        SwitchToCourses switchToCourses = new SwitchToCourses();
        INSTANCE = switchToCourses;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || that instanceof SwitchToCourses;
    }

    @Override
    public int hashCode() {
        return 185616700;
    }

    @Override
    public String toString() {
        return "SwitchToCourses";
    }
}
