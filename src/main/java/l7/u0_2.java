/*
 * Throws unless 0 <= index < size; for example, index 3 with size 3 fails and index 2 passes.
 */
package l7;

/** Kotlin's list index check. */
public final class u0_2 {
    private u0_2() {
    }

    public static void a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
