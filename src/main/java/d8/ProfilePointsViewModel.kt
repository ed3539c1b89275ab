package d8

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.portlet.repository.JotmbeApiRepository
import app.session2.SessionStore
import com.melnenex.domain.repositories.models.base.ResultHandler
import kotlinx.coroutines.launch

/**
 * The points programme over the customer service's points call (programa-punts/points/customers/
 * {uuid}): the user is in the programme when the service answers with the user's points. Without a
 * session, or on any error, the programme is empty. This version names no call that leaves the
 * programme, so an unsubscribe cannot be confirmed.
 */
class ProfilePointsViewModel internal constructor(
    private val repository: JotmbeApiRepository,
    private val sessionStore: SessionStore,
) : ViewModel(), ProfilePointsViewModelContract {

    private val programPoints = MutableLiveData<Boolean>()
    private val confirmed = MutableLiveData<Boolean>()
    private val finished = MutableLiveData<Boolean>()

    override fun loadProgramPoints() {
        val uuid = sessionStore.sessionUuid
        if (uuid.isNullOrEmpty()) {
            programPoints.value = false
            return
        }
        viewModelScope.launch {
            programPoints.value = repository.getUserPoints(uuid) is ResultHandler.Success
        }
    }

    override fun hasProgramPoints(): LiveData<Boolean> = programPoints

    override fun unsubscribe() {
        confirmed.value = false
    }

    override fun unsubscribeConfirmed(): LiveData<Boolean> = confirmed

    override fun onUnsubscribeConfirmed() {
        finished.value = true
    }

    override fun unsubscribeFinished(): LiveData<Boolean> = finished
}
