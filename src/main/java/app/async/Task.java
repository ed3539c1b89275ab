package app.async;

/**
 * A unit of work of the card gateway's web page (ParseTask, RequestTask), run by TaskDispatcher on
 * its worker thread: the dispatcher stores the input and the callback on the task, process does the
 * work and reports on the callback, which the dispatcher hands back on the main thread.
 */
public abstract class Task {
    public Input input;
    public Callback callback;

    public abstract void process(Input input);

    /** What a task is given. */
    public interface Input {
    }

    /** What a task reports, to onSuccess or onError. */
    public interface Output {
    }

    public interface Callback {
        void onSuccess(Object result);

        void onError(Object result);
    }
}
