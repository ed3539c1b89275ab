/*
 * Factory methods for Disposables: the shared EmptyDisposable instance, a no-op one that still
 * tracks its own disposed state, and one that runs a given Runnable on first disposal.
 */
package disposables;

public abstract class Disposables {
    public static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable empty() {
        return fromRunnable(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE);
    }

    public static Disposable fromRunnable(Runnable run) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }
}
