/*
 * Runs a suspending block, prints its duration in milliseconds with a formatted end time, and
 * returns the block's result.
 */
package app.timing

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This function measures the execution time
 */
suspend fun <T> measureExecution(
    executionName: String,
    dateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()),
    block: suspend () -> T
): T {
    val startTime = System.currentTimeMillis()
    val result = block()  // Ejecutar la función lambda recibida
    // Wall-clock difference, so it includes time spent suspended; if block throws, nothing is
    // printed and the exception propagates.
    val duration = System.currentTimeMillis() - startTime
    println("AppLog - [$executionName] -> End execution at ${dateFormat.format(Date())}, duration: ${duration}ms")
    return result
}
