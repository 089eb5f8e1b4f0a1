package subscription;

/** The companion object of SubscriptionPeriod. */
public final class SubscriptionPeriodCompanion {
}
