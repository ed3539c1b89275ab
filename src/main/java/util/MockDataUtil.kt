package util

import kotlinx.coroutines.delay

/**
 * The pause the registration screens take before showing a server's answer, to try the form's
 * saving state by hand: none unless [debugDelayMillis] is set.
 */
object MockDataUtil {
    @JvmStatic
    var debugDelayMillis: Long = 0L

    suspend fun debugDelay() {
        if (debugDelayMillis > 0) delay(debugDelayMillis)
    }
}
