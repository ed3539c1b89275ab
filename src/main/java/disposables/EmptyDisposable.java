package disposables;

/**
 * The one shared disposable that is already disposed (RxJava's EmptyDisposable, which
 * Disposables.disposed() returns, spelled for the package's own Disposable).
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
        // Already disposed: nothing to do.
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
