/*
 * A stateless singleton Call; every Progress equals INSTANCE because equality checks only the
 * type, and hashCode is a fixed constant.
 */
package app.theory;

public final class Progress extends Call {
    public static final Progress INSTANCE;

    static {
        Progress progress = new Progress();
        INSTANCE = progress;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || that instanceof Progress;
    }

    @Override
    public int hashCode() {
        return 454834503;
    }

    @Override
    public String toString() {
        return "Progress";
    }
}
