/*
 * Holds the subscription screen's state and turns user actions into repository calls. Each call
 * runs in a coroutine on viewModelScope under a shared parent job, and its result is posted to one
 * of several MutableLiveData fields that the view reads through the observe getters. Repository
 * calls run on dispatcher via withContext, and their results are posted back inside the launched
 * coroutine. The alert-editing methods only change the jotmbeSubscription object in memory and
 * post nothing. After a successful add or removal, loadSubscriptions can refetch the container,
 * which also refreshes two analytics user properties from its contents.
 */
package app.subscription.alert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.auth.adapter.AuthService
import app.catalog2.updateSubscription
import app.subscriptions.SubscriptionRepository
import app.text.DateHelper
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertIntervalBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.addNotificationInterval
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.getNotificationIntervalAtPosition
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerKt
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.removeInterval
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.setAllTimeSchedule
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.setDayEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.setDefaultSchedule
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.updateNotificationInterval
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.base.BaseViewModel

class SubscriptionsViewModel(private val susbcriptionsUseCase: SubscriptionRepository, private val authUseCase: AuthService, private val analyticsUseCase: AnalyticsTracker) : BaseViewModel(), SubscriptionAlertController {

    /**
     * User property names and their values for analyticsUseCase.setUserProperty; each property
     * gets one of its two values depending on a boolean.
     */
    companion object {
        private const val PROPERTY_CONFIGURED_ALERT = "configured_alerts"
        private const val VALUE_CONFIGURED_ALERT = "Si alertes"
        private const val VALUE_NO_CONFIGURED_ALERT = "No alertes"
        private const val PROPERTY_CONFIGURED_FAVOURITE = "configured_favourites"
        private const val VALUE_CONFIGURED_FAVOURITE = "Si favorits"
        private const val VALUE_NO_CONFIGURED_FAVOURITE = "No favorits"
    }

    /**
     * Called with true after an add without refresh, and with the container's alert state after
     * each successful load.
     */
    private fun trackConfiguredAlerts(isConfigured: Boolean) {
        analyticsUseCase.setUserProperty(PROPERTY_CONFIGURED_ALERT, if (isConfigured) VALUE_CONFIGURED_ALERT else VALUE_NO_CONFIGURED_ALERT)
    }

    private fun trackConfiguredFavourites(hasFavourites: Boolean) {
        analyticsUseCase.setUserProperty(PROPERTY_CONFIGURED_FAVOURITE, if (hasFavourites) VALUE_CONFIGURED_FAVOURITE else VALUE_NO_CONFIGURED_FAVOURITE)
    }

    /**
     * Reset to false at the start of addSubscription and set true only when that call's update
     * returns SuccessEmpty.
     */
    private var subscriptionChanged = false

    // A new job replaces the old one once it has been cancelled
    private var job: kotlinx.coroutines.CompletableJob = Job()
        get()
        {
            // Launching under a cancelled parent job would cancel the new coroutine at once, so a
            // fresh Job replaces a cancelled one on the next read. As a result, job.cancel() in
            // onCleared cancels the current job if it is active, or a newly made one otherwise.
            if (field.isCancelled)
            {
                field = Job()
            }
            return field
        }

    /**
     * Set to true when setPinned, addSubscription or removeSubscription find the user logged out.
     */
    private val authRequired = MutableLiveData<Boolean>()
    private val subscriptionsContainer = MutableLiveData<JotmbeSubscriptionContainerBO?>()
    private val subscriptionSavedEvent = MutableLiveData<Boolean?>()
    private val editSubscription = MutableLiveData<IJotmbeSubscriptionBO>()
    private val subscriptionError = MutableLiveData<IJotmbeSubscriptionBO?>()
    private val unsubscribedEvent = MutableLiveData<Boolean>()
    private val subscriptionDeleted = MutableLiveData<IJotmbeSubscriptionBO?>()
    private val subscriptionDeleteError = MutableLiveData<IJotmbeSubscriptionBO>()
    private val subscriptionUpdated = MutableLiveData<IJotmbeSubscriptionBO?>()


    /**
     * Cancelling the current job also cancels every coroutine launched with it as parent.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * jotmbeSubscription is checked for null before the launch and then dereferenced with !!
     * inside it. Only AppResultHandler.Success counts as success here; any other result calls
     * setRefreshing and posts the subscription to subscriptionError.
     */
    override fun setPinned(iSuscription: IJotmbeSubscriptionBO, reloadSubscriptions: Boolean) {
        if (authUseCase.isLoggedIn() && iSuscription.jotmbeSubscription != null) {

            viewModelScope.launch(job) {
                val result = withContext(dispatcher) { susbcriptionsUseCase.addSubscription(iSuscription.jotmbeSubscription!!) }

                if (result is AppResultHandler.Success) {
                    subscriptionUpdated.setValue(iSuscription)
                    if (reloadSubscriptions)
                        loadSubscriptions()
                } else {
                    setRefreshing()
                    subscriptionError.setValue(iSuscription)
                }
            }
        } else {
            authRequired.setValue(true)
        }
    }

    /**
     * Changes the interval at position on the in-memory object only; nothing is saved or posted,
     * and a null jotmbeSubscription makes this a no-op.
     */
    override fun setAlertIntervalAt(
        iSubscriptionBO: IJotmbeSubscriptionBO,
        interval: JotmbeSubscriptionAlertIntervalBO,
        position: Int
    ) {
        val subscription: IJotmbeSubscriptionBO = iSubscriptionBO
        subscription.jotmbeSubscription?.let { jotmbeSubscriptionBO ->jotmbeSubscriptionBO.updateNotificationInterval(interval, position) }
    }

    /**
     * Unlike removeSubscription, the login check and setSaving run inside the coroutine.
     * updateSubscription gets false as its last argument, where removeSubscription passes true.
     */
    override fun addSubscription(subscription: IJotmbeSubscriptionBO, refresh: Boolean, showLoadingToast: Boolean) {
        subscriptionChanged = false
        viewModelScope.launch(job) {

            clearRefreshing()

            if (authUseCase.isLoggedIn()){
                if (showLoadingToast)
                    setSaving()

                val result = updateSubscription(authUseCase, susbcriptionsUseCase, analyticsUseCase, subscription, false)

                // Only SuccessEmpty counts as success; any other result type, including Success,
                // posts the subscription to subscriptionError. clearSaving runs after either
                // branch whenever showLoadingToast is true.
                if (result is AppResultHandler.SuccessEmpty) {
                    subscriptionChanged = true
                    editSubscription.setValue(subscription)
                    subscriptionSavedEvent.setValue(true)
                    // With refresh, loadSubscriptions recomputes both analytics properties from
                    // the fetched container; without it, both are set to true directly.
                    if (refresh)
                        loadSubscriptions()
                    else {
                        trackConfiguredFavourites(true)
                        trackConfiguredAlerts(true)
                    }
                }

                else {
                    subscriptionError.setValue(subscription)
                }

                if (showLoadingToast)
                    clearSaving()
            } else
                authRequired.setValue(true)
        }
    }

    /**
     * Passes day and value to setDayEnabled on the in-memory object; it posts nothing and does
     * nothing when jotmbeSubscription is null.
     */
    override fun setSubscriptionName(
        iSubscriptionBO: IJotmbeSubscriptionBO,
        day: String,
        value: Boolean
    ) {
        val subscription: IJotmbeSubscriptionBO = iSubscriptionBO
        subscription.jotmbeSubscription?.let { jotmbeSubscriptionBO -> jotmbeSubscriptionBO.setDayEnabled(day, value) }
    }

    /**
     * active true applies setAllTimeSchedule, false applies setDefaultSchedule; the change stays
     * in memory until the subscription is saved by another call.
     */
    override fun setSubscriptionActive(iSubscription: IJotmbeSubscriptionBO, active: Boolean) {
        if (active)
            iSubscription.jotmbeSubscription?.setAllTimeSchedule()
        else
            iSubscription.jotmbeSubscription?.setDefaultSchedule()
    }

    /**
     * No login check is made here. A null jotmbeSubscription ends the coroutine before setSaving,
     * so the setSaving/clearSaving pair stays balanced. A Success result goes to
     * subscriptionDeleted, read through observeAddResult; any other result goes to
     * subscriptionDeleteError, read through observeCount.
     */
    override fun setNotificationsEnabled(iSubscription: IJotmbeSubscriptionBO, active: Boolean) {

        viewModelScope.launch(job) {
            if (iSubscription.jotmbeSubscription == null)
                return@launch

            setSaving()

            val result = withContext(dispatcher) { susbcriptionsUseCase.addSubscription(iSubscription.jotmbeSubscription!!) }

            if (result is AppResultHandler.Success) {
                subscriptionDeleted.setValue(iSubscription)
            } else
                subscriptionDeleteError.setValue(iSubscription)
            clearSaving()
        }
    }

    /**
     * True only when DateHelper.compareHours returns exactly -1 for start against end; 0, 1 or any
     * other value gives false.
     */
    override fun isIntervalSupported(interval: JotmbeSubscriptionAlertIntervalBO): Boolean {
        return if (DateHelper.compareHours(interval.startInterval, interval.endInterval) == -1) {
            true
        } else
            false
    }

    /**
     * A logged-out user gets no authRequired event here; the coroutine simply does nothing after
     * clearRefreshing. On failure, setRefreshing is called and the container is left unchanged,
     * while clearSaving runs in both cases.
     */
    fun loadSubscriptions() {
        viewModelScope.launch(job) {

            clearRefreshing()

            if (authUseCase.isLoggedIn()) {

                setSaving()

                val result = withContext(dispatcher) { susbcriptionsUseCase.getSubscriptionsContainer() }

                if (result is AppResultHandler.Success) {
                    val container = result.data
                    trackConfiguredFavourites(JotmbeSubscriptionContainerKt.hasSubscriptions(container))
                    trackConfiguredAlerts(JotmbeSubscriptionContainerKt.hasSubscriptionAlertsEnabled(container))
                    subscriptionsContainer.setValue(container)

                } else
                    setRefreshing()
                clearSaving()
            }
        }
    }

    /**
     * Maps each subscription to its subscriptionCode. STOP removes those codes from the stop
     * subscriptions and ROUTE adds them. Neither the result nor any error is posted.
     */
    override fun applyElementFilter(sortedSubcriptions: List<IJotmbeSubscriptionBO>, elementType: JotmbeSubscriptionElementTypeBO) {
        viewModelScope.launch(job) {
            when(elementType) {
                JotmbeSubscriptionElementTypeBO.STOP -> susbcriptionsUseCase.removeStopSubscriptions(sortedSubcriptions.map { it.subscriptionCode })
                JotmbeSubscriptionElementTypeBO.ROUTE -> susbcriptionsUseCase.addStopSubscriptions(sortedSubcriptions.map { it.subscriptionCode })
            }
        }
    }

    /**
     * The login check and setSaving run synchronously before the launch, so setSaving happens even
     * if the coroutine is later cancelled before clearSaving. SuccessEmpty posts true to
     * unsubscribedEvent, read through observeSubscriptions; other results post to
     * subscriptionError.
     */
    override fun removeSubscription(subscription: IJotmbeSubscriptionBO, refresh: Boolean, showLoadingToast: Boolean) {
        if (authUseCase.isLoggedIn()) {

            if (showLoadingToast)
                setSaving()

            viewModelScope.launch(job) {

                val result = updateSubscription(authUseCase, susbcriptionsUseCase, analyticsUseCase, subscription, true)

                if (result is AppResultHandler.SuccessEmpty) {
                    unsubscribedEvent.setValue(true)
                    if (refresh)
                        loadSubscriptions()
                } else
                    subscriptionError.setValue(subscription)

                if (showLoadingToast)
                    clearSaving()
            }

        } else
            authRequired.setValue(true)
    }

    /**
     * Passes count to removeInterval on the in-memory object; it is a no-op when
     * jotmbeSubscription is null.
     */
    override fun setAlertLimit(iSubscriptionBO: IJotmbeSubscriptionBO, count: Int) {
        val subscription: IJotmbeSubscriptionBO = iSubscriptionBO
        subscription.jotmbeSubscription?.let { jotmbeSubscriptionBO -> jotmbeSubscriptionBO.removeInterval(count) }
    }

    override fun updateAlertInterval(
        iSubscriptionBO: IJotmbeSubscriptionBO,
        interval: JotmbeSubscriptionAlertIntervalBO
    ) {
        // Adds interval through addNotificationInterval in memory only; callers must save the
        // subscription separately for the change to reach the repository.
        val subscription: IJotmbeSubscriptionBO = iSubscriptionBO
        subscription.jotmbeSubscription?.let { jotmbeSubscriptionBO -> jotmbeSubscriptionBO.addNotificationInterval(interval) }
    }

    /**
     * Returns null when jotmbeSubscription is null; otherwise the result comes from
     * getNotificationIntervalAtPosition.
     */
    override fun getAlertInterval(
        iSubscriptionBO: IJotmbeSubscriptionBO,
        position: Int
    ): JotmbeSubscriptionAlertIntervalBO? {
        val subscription: IJotmbeSubscriptionBO = iSubscriptionBO
        return subscription.jotmbeSubscription?.getNotificationIntervalAtPosition(position)
    }

    /**
     * Each observe getter returns the backing MutableLiveData itself, not a read-only view, so
     * callers can also set values on it.
     */
    override fun observeAddResult(): MutableLiveData<IJotmbeSubscriptionBO?> {
        return subscriptionDeleted
    }

    override fun observeRemoveResult(): MutableLiveData<JotmbeSubscriptionContainerBO?> {
        return subscriptionsContainer
    }

    override fun observeSubscriptions(): MutableLiveData<Boolean> {
        return unsubscribedEvent
    }

    override fun observeNotification(): MutableLiveData<IJotmbeSubscriptionBO> {
        return editSubscription
    }

    override fun observeError(): MutableLiveData<IJotmbeSubscriptionBO?> {
        return subscriptionError
    }

    /**
     * Clears the last value in subscriptionDeleted, the LiveData returned by observeAddResult, so
     * an observer that attaches later does not get the old result again.
     */
    override fun reloadSubscriptions() {
        subscriptionDeleted.setValue(null)
    }

    override fun observeLoading(): MutableLiveData<Boolean?> {
        return subscriptionSavedEvent
    }

    override fun observeCount(): MutableLiveData<IJotmbeSubscriptionBO> {
        return subscriptionDeleteError
    }

    override fun observeIntervalUpdate(): MutableLiveData<IJotmbeSubscriptionBO?> {
        return subscriptionUpdated
    }

}
