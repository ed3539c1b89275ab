/*
 * Declares a resource that can be released and asked whether it has been.
 */
package disposables;

public interface Disposable {
    void dispose();
    boolean isDisposed();
}
