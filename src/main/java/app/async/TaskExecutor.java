package app.async;

/** Where TaskDispatcher runs its tasks and posts their results (AndroidExecutors). */
public interface TaskExecutor {
}
