/*
 * Holds a group of disposables so they can be disposed together, storing them in an
 * open-addressing hash set when mode is 0 and in a linked list otherwise. The collection lives in
 * the shared resources field and is created by the first successful add. Every change to it
 * happens under the instance lock, with the volatile disposed flag checked before and again inside
 * the lock. Dispose sets the flag once, detaches the collection, then disposes members outside the
 * lock and rethrows the failures it collected. After disposal, add disposes the incoming item at
 * once and the remove methods return false.
 */
package disposable;

import container.DisposableContainer;
import core.util.ExceptionHelper;
import core.util.OpenHashSet;
import errors.FatalErrors;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A disposable container that holds other disposables, either in an open hash set (mode 0)
 * or in a linked list (any other mode).
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {
    public final int mode;
    /**
     * Either an OpenHashSet or a LinkedList, depending on mode; it stays null until the first add
     * and is reset to null by dispose.
     */
    public Object resources;
    /**
     * Volatile so that the unlocked fast-path reads see a disposal made on another thread; no code
     * here sets it back to false.
     */
    public volatile boolean disposed;

    public CompositeDisposable(final int mode) { // 0: SET, otherwise LIST
        this.mode = mode;
    }

    @Override
    public void dispose() {
        switch (mode) {
            case 0:
                // The unlocked read skips locking once disposed, and the recheck inside the lock
                // lets only one caller perform the disposal.
                if (!disposed) {
                    OpenHashSet<Disposable> set;
                    List<Throwable> exceptions;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        set = (OpenHashSet<Disposable>) resources;
                        exceptions = null;
                        // Detaching the set under the lock lets members be disposed after the lock
                        // is released, so other threads are not blocked while that runs.
                        resources = null;
                    }

                    if (set != null) {
                        // keys is the raw slot table, so empty slots hold null and the instanceof
                        // test skips them.
                        for (Object o : set.keys) {
                            if (o instanceof Disposable) {
                                try {
                                    ((Disposable) o).dispose();
                                } catch (Throwable e) {
                                    // Each failure that is not rethrown here is collected, so the
                                    // remaining members are still disposed before anything is
                                    // thrown.
                                    FatalErrors.rethrowIfFatal(e);
                                    if (exceptions == null) {
                                        exceptions = new ArrayList<>();
                                    }
                                    exceptions.add(e);
                                }
                            }
                        }
                        if (exceptions != null) {
                            // A single failure goes through wrapOrThrow, while two or more are
                            // bundled into one CompositeException.
                            if (exceptions.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow(exceptions.get(0));
                            }

                            throw new CompositeException(exceptions);
                        }
                    }
                }
                return;
            default:
                disposeList();
                return;
        }
    }

    public boolean add(Disposable d) {
        switch (mode) {
            case 0:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            OpenHashSet<Disposable> set = (OpenHashSet<Disposable>) resources;
                            if (set == null) {
                                set = new OpenHashSet<>();
                                resources = set;
                            }
                            set.add(d);
                            return true;
                        }
                    }
                }
                // Reached only when already disposed: the item is disposed right away, and false
                // tells the caller it was not kept.
                d.dispose();
                return false;
            default:
                return addToList(d);
        }
    }

    /**
     * Removes the disposable without disposing it.
     */
    public boolean remove(Disposable d) {
        switch (mode) {
            case 0:
                // A null item is rejected before the disposed check, so it throws even on a
                // disposed container.
                if (d == null) {
                    throw new NullPointerException("Disposable item is null");
                }
                if (disposed) {
                    return false;
                }
                synchronized (this) {
                    if (disposed) {
                        return false;
                    }

                    OpenHashSet<Disposable> set = (OpenHashSet<Disposable>) resources;
                    if (set == null) {
                        return false;
                    }
                    Object[] keys = set.keys;
                    int mask = set.mask;
                    // open addressing: spread the hash, then probe linearly until a match or an empty slot
                    int hash = d.hashCode() * -1640531527;
                    int pos = (hash ^ hash >>> 16) & mask;
                    Object current = keys[pos];
                    // An empty first slot means the item was never stored.
                    if (current == null) {
                        return false;
                    }
                    while (!current.equals(d)) {
                        // The probe wraps around the table; for example, with mask 15, slot 15 is
                        // followed by slot 0.
                        pos = pos + 1 & mask;
                        current = keys[pos];
                        if (current == null) {
                            return false;
                        }
                    }
                    // The slot found by the probe is handed to the set together with the current
                    // mask and table.
                    set.removeEntry(pos, mask, keys);
                    return true;
                }
            default:
                return removeFromList(d);
        }
    }

    public boolean removeAndDispose(final Disposable d) {
        switch (mode) {
            case 0:
                // The item is disposed only when this call actually removed it, so an item that
                // was not held, or was already removed, is left alone and false is returned.
                if (remove(d)) {
                    d.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(d)) {
                    d.dispose();
                    return true;
                }
                return false;
        }
    }

    /**
     * Both modes report the same flag.
     */
    public boolean isDisposed() {
        switch (mode) {
            case 0:
            default:
                return disposed;
        }
    }

    //___ INTERNAL

    private boolean addToList(final Disposable d) {
        // Mirrors the set path in add: a double-checked flag, lazy creation of the list, and
        // immediate disposal of the item once the container is disposed.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> list = (List<Disposable>) resources;
                    if (list == null) {
                        list = new LinkedList<>();
                        resources = list;
                    }
                    list.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    private boolean removeFromList(Disposable d) {
        if (d == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> list = (List<Disposable>) resources;
            // LinkedList keeps duplicates and removes only the first element equal to d, so an
            // item added twice is still held once after one remove.
            return list != null && list.remove(d);
        }
    }

    private void disposeList() {
        // Uses the same sequence as the set path: check the flag, set it under the lock, detach
        // the list, then dispose members outside the lock.
        if (disposed) {
            return;
        }
        List<Disposable> list;
        List<Throwable> exceptions;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = (List<Disposable>) resources;
            exceptions = null;
            resources = null;
        }

        if (list != null) {
            for (Disposable r : list) {
                try {
                    r.dispose();
                } catch (Throwable e) {
                    FatalErrors.rethrowIfFatal(e);
                    if (exceptions == null) {
                        exceptions = new ArrayList<>();
                    }
                    exceptions.add(e);
                }
            }
            if (exceptions != null) {
                if (exceptions.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(exceptions.get(0));
                }

                throw new CompositeException(exceptions);
            }
        }
    }
}
