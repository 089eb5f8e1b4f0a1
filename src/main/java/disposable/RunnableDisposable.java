/*
 * A disposable that wraps a Runnable through AtomicDisposable, whose toString reports the disposed
 * state and the value returned by get.
 */
package disposable;

public final class RunnableDisposable extends AtomicDisposable {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
