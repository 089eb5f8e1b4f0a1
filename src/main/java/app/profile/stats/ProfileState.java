package app.profile.stats;

/** State of the profile's statistic list: ProgressState while loading, ReadyState with the rows. */
public abstract class ProfileState {
}
