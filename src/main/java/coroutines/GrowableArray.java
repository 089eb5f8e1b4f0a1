/*
 * Stores objects by index in an atomic array that is swapped for a larger copy when a write lands
 * past its end; reads past the end give null instead of throwing.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceArray;

import storage.ArrayItem;

public final class GrowableArray {
    /**
     * Volatile so other threads see the grown array after it is swapped in; each method reads it
     * once into a local so it works on one array throughout.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (index < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(index);
        }
        return null;
    }

    public final void set(int index, ArrayItem item) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (index < length) {
            atomicReferenceArray.set(index, item);
            return;
        }
        // Grows to twice the current length, or just enough to hold the index.
        int required = index + 1;
        // With length 4 and index 9, doubling gives 8, which is too small, so the new length is
        // 10; with index 5 it stays 8; a zero-length array always takes index + 1.
        int newLength = length * 2;
        if (required >= newLength) {
            newLength = required;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newLength);
        for (int i = 0; i < length; i++) {
            grown.set(i, atomicReferenceArray.get(i));
        }
        grown.set(index, item);
        this.array = grown;
    }
}
