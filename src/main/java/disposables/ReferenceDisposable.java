/*
 * Stores a non-null value in an atomic reference and treats null as disposed. dispose() clears it
 * with getAndSet, so onDispose receives the value exactly once even when threads race.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable extends AtomicReference implements Disposable {

    ReferenceDisposable(Object value) {
        super(io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        // This plain read skips the atomic write when already disposed.
        if (get() != null) {
            Object value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    protected abstract void onDispose(Object value);
}
