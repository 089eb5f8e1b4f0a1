package access;

/** The companion object of the course teacher model. */
public final class Call {
}
