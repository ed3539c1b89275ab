package app.async

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The card gateway page's tasks (TaskDispatcher on AndroidExecutors) run one at a time on one
 * worker: tasks handed over while one runs wait their turn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AndroidExecutorsTest {

    @Test
    fun tasksHandedOverWhileOneRunsWaitTheirTurn() {
        val executors = AndroidExecutors()
        val dispatcher = TaskDispatcher(executors)
        val firstGoesOn = CountDownLatch(1)
        val ran = CountDownLatch(3)
        repeat(3) { n ->
            dispatcher.execute(object : Task() {
                override fun process(input: Task.Input?) {
                    if (n == 0) firstGoesOn.await(5, TimeUnit.SECONDS)
                    ran.countDown()
                }
            }, null, null)
        }
        firstGoesOn.countDown()
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        executors.workerPool.shutdown()
    }
}
