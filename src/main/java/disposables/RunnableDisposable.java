/*
 * Runs the wrapped Runnable only on the first dispose() call, through the once-only onDispose
 * callback.
 */
package disposables;

final class RunnableDisposable extends ReferenceDisposable {

    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    protected void onDispose(Object value) {
        runAction((Runnable) value);
    }

    protected void runAction(Runnable action) {
        action.run();
    }

    @Override
    public String toString() {
        // After disposal get() is null, so the text shows null in place of the Runnable.
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
