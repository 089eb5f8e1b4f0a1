/*
 * Holds a tag, label and item list per instance, plus one static listener set shared by all
 * instances. Both accessors return null when a_2.b reports true for the receiver (the instance, or
 * the class for the static one); otherwise they return the field, passing any Throwable to a_2.a
 * and returning null.
 */
package app.oblanex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import g4.a_2;

public final class ListenerRegistry {

    public final String tag;
    public final String label;
    public final List items;
    /**
     * A copy-on-write set: iterators see a snapshot, so listeners can be added or removed while
     * others are being iterated, and duplicates are stored once.
     */
    public static final CopyOnWriteArraySet listeners;

    static {
        listeners = new CopyOnWriteArraySet();
    }

    public ListenerRegistry(String tag, List items, String label) {
        this.tag = tag;
        this.label = label;
        this.items = items;
    }

    public final String getTag() {
        if(a_2.b(this)) {
            return null;
        }
        else {
            try {
                return tag;
            }
            catch(Throwable throwable) {
                a_2.a(this, throwable);
                return null;
            }
        }
    }

    public static final CopyOnWriteArraySet getListeners() {
        if(a_2.b(ListenerRegistry.class)) {
            return null;
        }
        else {
            try {
                return ListenerRegistry.listeners;
            }
            catch(Throwable throwable) {
                a_2.a(ListenerRegistry.class, throwable);
                return null;
            }
        }
    }
}
