/*
 * Runnable that calls the task's process with the input stored on it beforehand.
 */
package app.async;

public final class TaskRunnable implements Runnable {
  public final Task task;

  public TaskRunnable(Task task) {
    this.task = task;
  }

  @Override public final void run() {
    task.process(task.input);
  }
}
