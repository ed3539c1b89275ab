package disposables;

/**
 * A container of this package's disposables (RxJava's DisposableContainer, which CompositeDisposable
 * implements, spelled for the package's own Disposable): add, remove (and dispose), delete.
 */
public interface DisposableContainer {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);
}
