package realtime

import androidx.lifecycle.viewModelScope
import app.auth.adapter.AuthService
import app.subscriptions.SubscriptionRepository
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mappers.FavouriteStopMapper

/**
 * The favourites tab: the logged-in user's favourite stops (metro stations and bus stops, with
 * their alerts), fetched anew on each refresh; a logged-out user has none. A failed fetch shows the
 * error dialog and keeps the list shown.
 */
class RealTimeFavouritesViewModel(
    private val authUseCase: AuthService,
    private val subscriptionsUseCase: SubscriptionRepository,
) : RealTimeViewModel() {

    init {
        refresh()
    }

    override fun refresh() {
        viewModelScope.launch {
            if (!authUseCase.isLoggedIn()) {
                favouriteSubscriptions().value = emptyList()
                return@launch
            }
            setSaving()
            val result = withContext(Dispatchers.IO) {
                subscriptionsUseCase.getSubscriptionsContainer(JotmbeSubscriptionElementTypeBO.STOP, true)
            }
            clearSaving()
            if (result is AppResultHandler.Success<JotmbeSubscriptionContainerBO>) {
                favouriteSubscriptions().value = result.data.stopSubscriptions.mapNotNull { FavouriteStopMapper.toFavourite(it) }
            } else {
                setRefreshing()
            }
        }
    }
}
