package subscription;

/** A state of the purchase flow: StatelessState or InappErrorState. */
public abstract class Call {
}
