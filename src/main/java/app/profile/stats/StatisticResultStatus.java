/*
 * Immutable pair of an integer amount and a float percent with value equality.
 */
package app.profile.stats;

public final class StatisticResultStatus {

    public final int amount;

    public final float percent;

    public StatisticResultStatus(int amount, float percent) {
        this.amount = amount;
        this.percent = percent;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StatisticResultStatus) {
                StatisticResultStatus other = (StatisticResultStatus) o;
                // Float.compare treats NaN as equal to NaN but 0.0f and -0.0f as different, which
                // matches floatToIntBits in hashCode.
                if (!((this.amount == other.amount) && Float.compare(this.percent, other.percent) == 0)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        // For amount 2 and percent 0.0f, the hash is 2*31 + 0 = 62.
        return this.amount * 31 + Float.floatToIntBits(this.percent);
    }

    public final String toString() {
        return "StatisticResultStatus(amount=" + this.amount + ", percent=" + this.percent + ")";
    }
}
