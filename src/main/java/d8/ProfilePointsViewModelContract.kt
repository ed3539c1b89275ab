package d8

import androidx.lifecycle.LiveData
import t3.AnalyticsTracker

/**
 * The points programme as its two screens read it: whether the user is in the programme, and the
 * way out of it (unsubscribe, its result, and the end of the flow once the user accepts it).
 */
interface ProfilePointsViewModelContract : AnalyticsTracker {
    fun loadProgramPoints()
    fun hasProgramPoints(): LiveData<Boolean>
    fun unsubscribe()
    fun unsubscribeConfirmed(): LiveData<Boolean>
    fun onUnsubscribeConfirmed()
    fun unsubscribeFinished(): LiveData<Boolean>
}
