package disposables;

public abstract class Disposables {
    public static Disposable disposed() {
        return d00.c_2.INSTANCE;
    }

    /**
     * Each call makes a new instance, while disposed() returns one shared instance.
     */
    public static Disposable empty() {
        return fromRunnable(e00.a_2.b);
    }

    public static Disposable fromRunnable(Runnable run) {
        e00.b_2.d(run, "run is null");
        return new RunnableDisposable(run);
    }
}
