package com.belsanex.tmbmobile.ui.menu.profile.communications

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.notifications.NotificationCategory
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.customer.CustomerCommunicationsChannelsBO
import com.melnenex.domain.usecase.models.customer.changeEventsAndAlertsChannelStatus
import com.melnenex.domain.usecase.models.customer.changeNewsChannelStatus
import com.melnenex.domain.usecase.models.customer.changeNewsLetterChannelStatus
import com.melnenex.domain.usecase.models.customer.iseventsAndAlertsEnabled
import com.melnenex.domain.usecase.models.customer.isNewsEnabled
import customer.CustomerRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileCommunicationsViewModel(
    private val customerUseCase: CustomerRepository
) : BaseViewModel<ProfileCommunicationsState, ProfileCommunicationsIntent, ProfileCommunicationsEffect>(
    ProfileCommunicationsState()
) {
    // Holds the latest server-fetched channels payload.
    // Toggle methods mutate this instance in-place and call update to persist.
    private var communicationsChannels: CustomerCommunicationsChannelsBO? = null

    /**
     * Loads customer communication channels from the server.
     * Triggered by ProfileCommunicationsIntent.Load.
     */
    private fun loadProfileCommunications() = viewModelScope.launch {
        updateState { copy(isLoading = true) }
        val data = customerUseCase.getBillingData()
        if (data is AppResultHandler.Success<*>) {
            // The success payload is cast to the channels object; any other payload type throws
            // here.
            communicationsChannels = data.data as CustomerCommunicationsChannelsBO
            setCommunicationState()
        } else {
            sendEvent(ProfileCommunicationsEffect.ShouldShowErrorPage)
        }
        // Runs on both branches, so the spinner clears after an error too.
        updateState { copy(isLoading = false) }
    }

    /**
     * Persists the current communicationsChannels snapshot to the backend.
     * @return true if the server accepted the update, false otherwise.
     */
    private suspend fun updateCommChannels(): Boolean {
        communicationsChannels?.let { channels ->
            val data = withContext(scope) {
                customerUseCase.updateCommunicationChannels(channels)
            }
            return data is AppResultHandler.Success<*>
        }
        // Reached only when nothing has been loaded yet, so a toggle before Load counts as a
        // failed save.
        return false
    }

    /**
     * Optimistically toggles the matching channel flag, then pushes to the server.
     * On failure the flag is reverted and the error flag is set in the state.
     */
    private fun updateChannelStatus(
        type: NotificationCategory,
        status: Boolean
    ) = viewModelScope.launch {
        // The flag is changed before the request because updateCommChannels sends the whole
        // snapshot, so the new value must already be in it.
        when (type) {
            NotificationCategory.EVENTS_AND_ALERTS -> changeEventsAndAlertsStatus(status)
            NotificationCategory.NEWSLETTER -> changeNewsletterStatus(status)
            NotificationCategory.NEWS -> changeNewsStatus(status)
        }
        updateState { copy(isLoading = true) }

        // On failure the flag is set back to !status, which assumes the switch held the opposite
        // value before the toggle. On success the state is not re-pushed, and the switch keeps the
        // position the user gave it.
        if (!updateCommChannels()) {
            updateState { copy(showUpdateChannelsError = true) }
            when (type) {
                NotificationCategory.EVENTS_AND_ALERTS -> changeEventsAndAlertsStatus(!status)
                NotificationCategory.NEWSLETTER -> changeNewsletterStatus(!status)
                NotificationCategory.NEWS -> changeNewsStatus(!status)
            }
            // Re-pushes the reverted snapshot so the switch goes back to the stored value.
            setCommunicationState()
        }

        updateState { copy(isLoading = false) }
    }

    /**
     * Does nothing until channels have loaded.
     */
    private fun changeEventsAndAlertsStatus(status: Boolean) {
        communicationsChannels?.let {
            it.changeEventsAndAlertsChannelStatus(status)
        }
    }

    private fun changeNewsletterStatus(status: Boolean) {
        communicationsChannels?.let {
            it.changeNewsLetterChannelStatus(status)
        }
    }

    private fun changeNewsStatus(status: Boolean) {
        communicationsChannels?.let {
            it.changeNewsChannelStatus(status)
        }
    }

    /**
     * Pushes the enabled flag of each channel into the screen state,
     * so the switches reflect what the server sent.
     */
    private fun setCommunicationState() {
        communicationsChannels?.let { channels ->
            updateState {
                // The newsletter flag is saved but not exposed in the screen state.
                copy(
                    eventsAndAlertsStatus = channels.iseventsAndAlertsEnabled(),
                    newsStatus = channels.isNewsEnabled()
                )
            }
        }
    }

    override fun handleIntent(intent: ProfileCommunicationsIntent) {
        when (intent) {
            ProfileCommunicationsIntent.Load -> loadProfileCommunications()
            is ProfileCommunicationsIntent.ChannelStatusChanged -> updateChannelStatus(intent.type, intent.status)
        }
    }
}
