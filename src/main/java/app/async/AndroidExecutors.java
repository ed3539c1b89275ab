package app.async;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AndroidExecutors implements TaskExecutor {
  /**
   * Handler() binds to the looper of the constructing thread.
   */
  public final Handler mainHandler = new Handler();
  public ThreadPoolExecutor workerPool;

  public AndroidExecutors() {
    // One worker and an unbounded queue: further tasks wait their turn.
    this.workerPool = new ThreadPoolExecutor(
        1, 1, 30L,
        TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>());
  }
}
