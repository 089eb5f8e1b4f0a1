/*
 * Subclasses implement process; toString prints the simple class name, '@' and the identity hash
 * in hex.
 */
package coroutines;

public abstract class TaggedObject {
    public abstract Object process(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
