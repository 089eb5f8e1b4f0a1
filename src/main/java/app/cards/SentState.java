/*
 * Same marker pattern, printed as "Sent": all SentState objects are equal and share one constant
 * hash code, so INSTANCE stands for any of them.
 */
package app.cards;

public final class SentState extends StateFlowCollector {
    public static final SentState INSTANCE = new SentState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SentState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 954721081;
    }

    @Override
    public final String toString() {
        return "Sent";
    }
}
