/*
 * Runnable carrying a callback and a Task.Output, which it hands to the callback's onError when
 * run.
 */
package app.async;

public final class FailureNotifier implements Runnable {
  public final Task.Callback callback;
  public final Task.Output result;

  public FailureNotifier(Task.Callback callback, Task.Output result) {
    this.callback = callback;
    this.result = result;
  }

  @Override public final void run() {
    callback.onError(result);
  }
}
