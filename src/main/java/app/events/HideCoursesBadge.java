/*
 * A stateless singleton purchase result; equality is by type alone, so any HideCoursesBadge equals
 * INSTANCE, and the hash is a fixed constant consistent with that.
 */
package app.events;

public final class HideCoursesBadge extends PurchaseResult {
    public static final HideCoursesBadge INSTANCE;

    static {
        HideCoursesBadge hideCoursesBadge = new HideCoursesBadge();
        INSTANCE = hideCoursesBadge;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || that instanceof HideCoursesBadge;
    }

    @Override
    public int hashCode() {
        return 304552506;
    }

    @Override
    public String toString() {
        return "HideCoursesBadge";
    }
}
