/*
 * Four shared Call instances with no fields; the class does not override equals, so instances
 * compare by identity.
 */
package subscription;

public final class StatelessState extends Call {
    public static final StatelessState Finished = new StatelessState();
    public static final StatelessState Idle = new StatelessState();
    public static final StatelessState Pending = new StatelessState();
    public static final StatelessState Canceled = new StatelessState();
}
