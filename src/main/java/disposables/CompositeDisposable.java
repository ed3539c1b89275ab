package disposables;

import java.util.ArrayList;
import java.util.List;

import r00.g_2;
import r00.j_2;

public final class CompositeDisposable implements Disposable, d00.a_2 {

    j_2 resources;
    volatile boolean disposed;

    @Override
    public void dispose() {
        // This check is unlocked. The volatile flag is checked again under the lock so that only
        // one caller takes the set.
        if (disposed) {
            return;
        }
        j_2 set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // The set is detached inside the lock and disposed outside it, so item dispose calls
            // run without holding this monitor.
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
    public boolean c(Disposable d) {
        e00.b_2.d(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    j_2 set = resources;
                    if (set == null) set = new j_2();
                    resources = set;
                    set.a(d);
                    return true;
                }
            }
        }
        // An item added after disposal is disposed at once and false is returned.
        d.dispose();
        return false;
    }

    // Disposes the item only when d(...) succeeded for it.
    @Override
    public boolean b(Disposable d) {
        if (d(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean d(Disposable d) {
        e00.b_2.d(d, "Disposable item is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    j_2 set = resources;
                    // False when nothing was ever added or the item is not present.
                    return set != null && set.e(d);
                }
            }
        }
        return false;
    }

    void disposeAll(j_2 set) {
        if (set == null) {
            return;
        }
        // Every item is disposed even when some throw. One error is rethrown on its own, and
        // several are wrapped together in a_2.
        List<Throwable> errors = null;
        for (Object o : set.b()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    a00.b_2.b(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw g_2.d(errors.get(0));
            }
            throw new a00.a_2(errors);
        }
    }
}
