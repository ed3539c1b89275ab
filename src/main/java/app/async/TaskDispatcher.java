/*
 * Runs a Task off the main thread and brings its outcome back there. execute stores the input on
 * the task, wraps the caller's callback in a ResultForwarder and queues a TaskRunnable on the
 * worker pool. The forwarder then posts a SuccessNotifier or FailureNotifier to the main Handler.
 */
package app.async;

public final class TaskDispatcher {
  public static TaskDispatcher instance;
  public final TaskExecutor taskExecutor;

  public TaskDispatcher(TaskExecutor taskExecutor) {
    this.taskExecutor = taskExecutor;
  }

  /**
   * Builds the shared dispatcher on the first call; later calls return that same object.
   */
  public static TaskDispatcher getInstance() {
    if (instance == null) {
      instance = new TaskDispatcher(new AndroidExecutors());
    }
    return instance;
  }

  /**
   * The casts here and in ResultForwarder require taskExecutor to be an AndroidExecutors.
   */
  public final void execute(Task task, Task.Input input, Task.Callback callback) {
    task.input = input;
    task.callback = new ResultForwarder(callback, this);
    ((AndroidExecutors) taskExecutor).workerPool.execute(new TaskRunnable(task));
  }

  /** Re-posts the task's results to the main thread before handing them to the caller's callback. */
  public static final class ResultForwarder implements Task.Callback {
    public final Task.Callback callback;
    public final TaskDispatcher dispatcher;

    public ResultForwarder(Task.Callback callback, TaskDispatcher dispatcher) {
      this.callback = callback;
      this.dispatcher = dispatcher;
    }

    @Override public final void onSuccess(Object result) {
      Task.Output output = (Task.Output) result;
      ((AndroidExecutors) dispatcher.taskExecutor).mainHandler.post(new SuccessNotifier(callback, output));
    }

    @Override public final void onError(Object result) {
      Task.Output output = (Task.Output) result;
      ((AndroidExecutors) dispatcher.taskExecutor).mainHandler.post(new FailureNotifier(callback, output));
    }
  }
}
