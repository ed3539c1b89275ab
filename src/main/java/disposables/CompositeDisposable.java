/*
 * Holds a set of Disposables that can be disposed together behind a one-way disposed flag. The
 * volatile flag gives a lock-free fast path, and every change to the set is rechecked under the
 * monitor. Once dispose() has swapped the set out, no later add() can slip an item in; such items
 * are disposed at once instead. The collected items are disposed after the lock is released.
 */
package disposables;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Created lazily by the first successful add; null before that and after dispose().
     */
    OpenHashSet resources;
    volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Flagging, detaching and nulling the set inside the lock leaves one caller owning it,
            // and disposing after the block keeps item callbacks from running while this monitor
            // is held.
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    // Adds the item; once this container is disposed, the item is disposed instead.
    @Override
    public boolean add(Disposable d) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet set = resources;
                    if (set == null) set = new OpenHashSet();
                    resources = set;
                    set.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    // Disposes the item only when delete(...) succeeded for it.
    @Override
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(d, "Disposable item is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet set = resources;
                    // Only removes and does not dispose; false when nothing was ever added or the
                    // item is absent.
                    return set != null && set.remove(d);
                }
            }
        }
        return false;
    }

    void disposeAll(OpenHashSet set) {
        if (set == null) {
            return;
        }
        // Every item is disposed even when some throw. One error is rethrown on its own, and
        // several are wrapped together in a CompositeException.
        List<Throwable> errors = null;
        for (Object o : set.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // A fatal error propagates at once and leaves the remaining items undisposed.
                    io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new io.reactivex.exceptions.CompositeException(errors);
        }
    }
}
