/*
 * Shows a nearby bus stop's card, with its name, icon, alerts card, per-line waiting times,
 * transfer tabs and buttons for alerts, favourite, details and trip planning. Data arrives through
 * LiveData observers on two activity-scoped view models and the base class's shared view model.
 * bindBusStop stores the latest NearbyBusStopDetailBO in busStopDetail, which the click handlers
 * read and the subscription callbacks patch. A subscribe request can set pendingAlertResult, so
 * that a later subscription callback opens NotificationsActivity through resultAlertLauncher.
 * Login results come back through customResultLoginLauncher, and the binding may only be touched
 * between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.nearby.busStop

import app.transport.waiting.BusStopWaitingAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ui.base.StateHolder
import busstop.getAlertsText
import busstop.hasAlerts
import busstop.hasWaitingTimes
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.stops.beacons.BeaconsActivity
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO
import com.melnenex.domain.usecase.models.nearby.details.isAlertSubscriptionEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import app.ui.binding.TransfersTabsBinding2
import dialogs.showLoginDialog
import extras.getSerializableBundleExtra
import images.setImageUrl
import mappers.fromNearbyBusStop
import app.transit2.stopListToBusAlerts
import nearby3.NearbyMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import app.subscription.alert.SubscriptionsViewModel
import app.transit.model.TransitInfoType
import app.ui.util.setUpVerticalRecyclerAnimated
import app.ui.util.TransitionUtils
import app.ui.util.ViewUtils
import app.ui.util.setLineStateImage
import java.util.ArrayList

class NearbyBusStopFragment(
) : BaseViewModelFragment() {

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so other fragments of that
     * activity share this instance and its LiveData state.
     */
    private val busStopViewModel: NearbyMapViewModel by activityViewModel<NearbyMapViewModel>()
    private val subscriptionViewModel: SubscriptionsViewModel by activityViewModel<SubscriptionsViewModel>()
    /**
     * Both launchers are assigned in registerLaunchers; any launch before that throws because they
     * are lateinit.
     */
    private lateinit var customResultLoginLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultAlertLauncher: ActivityResultLauncher<Intent>

    /**
     * Non-null view of _binding; it throws if used before onCreateView assigns it or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private var _binding: TransfersTabsBinding2? = null

    /**
     * Latest detail from busStopDetailState, null until the first emission, so every handler reads
     * it with ?. and does nothing before then. Subscription callbacks overwrite its iSubscription
     * in place.
     */
    private var busStopDetail: NearbyBusStopDetailBO? = null
    /**
     * Local favourite flag behind the star icon; onFavouriteToggled reads it to choose between
     * removing and adding the subscription.
     */
    private var isFavourite: Boolean = false
    /**
     * Set just before addSubscription when the notifications screen should follow. Whichever of
     * onSubscriptionAdded or onFavouriteSubscriptionChanged sees it first clears it and launches
     * ADD_NOTIFICATIONS, so one request opens the screen once.
     */
    private var pendingAlertResult: Boolean = false
    override fun getObservedViewModels(): List<StateHolder> = listOf(busStopViewModel, subscriptionViewModel)
    /**
     * Trip planner destination; bindBusStop mutates this same instance, so a trip planner click
     * before any detail passes a default PlaceBO.
     */
    private var place: PlaceBO = PlaceBO()
    /**
     * Rebuilt on each detail that has waiting times and dropped with the view.
     */
    private var busLineAdapter: BusStopWaitingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created first because the observers, listeners and recycler setup below
        // all go through it.
        _binding = TransfersTabsBinding2.inflate(inflater, container, false)
        observeViewModels()
        setupClickListeners()
        setupBusLineRecycler()
        registerLaunchers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped; _binding is nulled last because
        // the line above still reads binding.
        binding.itemList.adapter = null
        busLineAdapter = null
        _binding = null
    }

    /**
     * All observers use viewLifecycleOwner, so callbacks stop at onDestroyView and re-register on
     * a new view. Three handlers set their LiveData back to null after use and every one of them
     * ignores null, so a one-shot value is not handled again when the view is recreated.
     */
    private fun observeViewModels() {
        busStopViewModel.busStopDetailState.observe(viewLifecycleOwner) { bindBusStop(it) }
        busStopViewModel.refreshState.observe(viewLifecycleOwner) { onSubscriptionUpdated(it) }
        subscriptionViewModel.observeNotification().observe(viewLifecycleOwner) { onSubscriptionAdded(it) }
        subscriptionViewModel.observeSubscriptions().observe(viewLifecycleOwner) { onSubscriptionRemoved(it) }
        busStopViewModel.pictoState.observe(viewLifecycleOwner) { updateFavouriteVisibility(it) }
        subscriptionViewModel.observeError().observe(viewLifecycleOwner) { onFavouriteSubscriptionChanged(it) }
        // Only a true value from loginSuccess toggles the favourite.
        getSharedViewModel().loginSuccess().observe(viewLifecycleOwner) { onFavouriteToggled(it) }
        busStopViewModel.waitingTimesNotAvailable.observe(viewLifecycleOwner) {
            updateWaitingTimesVisibility(it)
        }
        busStopViewModel.alertsNotAvailable.observe(viewLifecycleOwner) { updateAlertsVisibility(it) }
    }

    private fun setupBusLineRecycler() {
        (this.requireActivity() as BaseActivity).setUpVerticalRecyclerAnimated(binding.itemList)
    }

    private fun setupClickListeners() {
        binding.apply {
            firstCard.setOnClickListener { onAlterationsClick(it) }
            logoImage.setOnClickListener { onSubscriptionClick(it) }
            titleText.setOnClickListener { onDetailsClick(it) }
            actionButton.setOnClickListener { onFavouriteButtonClick(it) }
            thirdIcon.setOnClickListener { onAlertButtonClick(it) }
            fourthIcon.setOnClickListener { onTripPlannerClick(it) }
        }
    }

    /**
     * resultAlertLauncher receives returns from NotificationsActivity. customResultLoginLauncher
     * is handed to the shared view model in startLoginFlow, and its result goes to onLoginResult.
     */
    private fun registerLaunchers() {
        resultAlertLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onAlertResult(result) }
        customResultLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onLoginResult(result) }
    }

    /**
     * Runs on every busStopDetailState emission and redraws the whole card from that detail, so
     * later clicks act on the newest stop.
     */
    private fun bindBusStop(busStopDetailBO: NearbyBusStopDetailBO) {
        busStopDetail = busStopDetailBO
        // Only location and alias are overwritten; other PlaceBO fields keep their earlier values.
        place.location = LocationBO(busStopDetailBO.location.latitude, busStopDetailBO.location.longitude)
        place.alias = busStopDetailBO.name

        binding.apply {
            secondIcon.setImageUrl(busStopDetailBO.iconUrlCard, false)
            balanceText.text = busStopDetailBO.getNameText(requireContext())

            // The alerts card shows only when the stop has alerts, but its text is set either way.
            firstCard.visibility = if (busStopDetailBO.hasAlerts()) View.VISIBLE else View.GONE
            amountText.text = busStopDetailBO.getAlertsText(requireContext())

            setupWaitingTimes(busStopDetailBO)

            // Transfer tabs are rebuilt on every detail emission, so they always match the bound
            // stop and a recreated view.
            setupTransfers(busStopDetailBO)

            // The button shows only for TMB stops. Its label reads enabled only when the stop is
            // TMB and has alert subscription enabled, so a non-TMB stop gets the disabled label
            // while hidden.
            actionButton.visibility = if (busStopDetailBO.isTmbStop) View.VISIBLE else View.GONE
            actionButton.text = if (busStopDetailBO.isTmbStop && busStopDetailBO.isAlertSubscriptionEnabled()) {
                getString(R.string.alerts_enabled_text)
            } else {
                getString(R.string.alerts_disabled_text)
            }
        }
    }

    /**
     * Shows either the waiting-time list or thirdCard, never both. With times, a fresh adapter is
     * built for this emission, and a row click opens beacons for that line. Without times, the
     * list is hidden, but the previous adapter stays attached.
     */
    private fun setupWaitingTimes(busStopDetailBO: NearbyBusStopDetailBO) {
        if (busStopDetailBO.hasWaitingTimes()) {
            busLineAdapter = BusStopWaitingAdapter { waitingTime ->
                startBeacons(busStopDetailBO, waitingTime)
            }.apply {
                submitBusStopWaitingTimes(busStopDetailBO.waitingTimes)
            }
            binding.itemList.adapter = busLineAdapter
            ViewUtils.show(binding.itemList)
            ViewUtils.gone(binding.thirdCard)
        } else {
            binding.itemList.visibility = View.GONE
            ViewUtils.show(binding.thirdCard)
        }
    }

    /**
     * Always passes the bus namespace, matching the bus stop detail type.
     */
    private fun setupTransfers(busStopDetailBO: NearbyBusStopDetailBO) {
        binding.tabsLayout.setTransfers(
            TransitNamespaceTypeBO.bus,
            busStopDetailBO.stopTransfers,
            requireActivity()
        )
    }

    /**
     * Stop and line codes are strings parsed to Int, and any non-numeric code becomes 0 (for
     * example "H12" gives 0). A missing line colour or text colour also becomes 0.
     */
    private fun startBeacons(busStopDetailBO: NearbyBusStopDetailBO, lineWaitingTime: BusTimeBusLineBO) {
        TransitionUtils.startActivityFromFragment(
            this, BeaconsActivity.newIntent(
                requireActivity(),
                busStopDetailBO.poi.code.toIntOrNull() ?: 0,
                lineWaitingTime.lineCode.toIntOrNull() ?: 0,
                lineWaitingTime.lineDestination,
                lineWaitingTime.lineName,
                busStopDetailBO.directionId,
                busStopDetailBO.poi.name,
                lineWaitingTime.color ?: 0,
                lineWaitingTime.textColor ?: 0,
                TransitNamespaceTypeBO.bus
            )
        )
    }

    /**
     * Gives the shared view model customResultLoginLauncher so that the login outcome reaches
     * onLoginResult, then logs a custom analytics event.
     */
    private fun startLoginFlow() {
        showDialog()
        getSharedViewModel().setCallback(customResultLoginLauncher)
        getViewModel().trackCustomEvent("register_jotmbe", "(Iniciar) Registre/Login", null, null)
    }

    /**
     * A favourite stop with a subscription opens NotificationsActivity, in EDIT mode if alerts are
     * already on and otherwise in ADD mode. A favourite stop without iSubscription does nothing. A
     * non-favourite stop with the shared view model disabled starts login. Otherwise the stop is
     * subscribed with pendingAlertResult set, so the ADD screen opens from the subscription
     * callback.
     */
    private fun handleFavouriteClick() {
        if (busStopDetail?.isFavorite == true) {
            busStopDetail?.iSubscription?.let { iJotmbeSubscriptionBO ->
                if (busStopDetail?.isAlertSubscriptionEnabled() == true) {
                    resultAlertLauncher.launch(
                        NotificationsActivity.createIntent(requireActivity(), iJotmbeSubscriptionBO, NotificationsActionMode.EDIT_NOTIFICATIONS)
                    )
                } else {
                    resultAlertLauncher.launch(
                        NotificationsActivity.createIntent(requireActivity(), iJotmbeSubscriptionBO, NotificationsActionMode.ADD_NOTIFICATIONS)
                    )
                }
            }
        } else if (!getSharedViewModel().isEnabled) {
            startLoginFlow()
        } else {
            pendingAlertResult = true
            busStopDetail?.let { subscriptionViewModel.addSubscription(it.detailSusbscription, true, true) }
        }
    }

    /**
     * Called after a successful login. It matches the last branch of handleFavouriteClick except
     * that the second addSubscription flag is false.
     */
    private fun subscribeToFavourite() {
        pendingAlertResult = true
        busStopDetail?.let { subscriptionViewModel.addSubscription(it.detailSusbscription, false, true) }
    }

    /**
     * A null value leaves the icon untouched. When the detail cannot be subscribed, the icon is
     * hidden and isFavourite keeps its previous value.
     */
    private fun updateFavouriteVisibility(it: NearByDetailBO?) {
        if (it != null) {
            val visibility = if (it.canBeSubscribed()) {
                isFavourite = it.isFavorite
                binding.thirdIcon.setLineStateImage(isFavourite, busStopDetail?.name.orEmpty())
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.thirdIcon.visibility = visibility
        }
    }

    /**
     * Stores the emitted subscription on busStopDetail, clears the LiveData, refreshes the alert
     * label and, if a request is pending, opens the ADD screen. Last, it syncs the star icon from
     * the emitted subscription.
     */
    private fun onSubscriptionAdded(subscriptionBO: IJotmbeSubscriptionBO?) {
        if (subscriptionBO != null) {
            busStopDetail?.iSubscription = subscriptionBO
            subscriptionViewModel.observeNotification().value = null
            binding.actionButton.text = if (busStopDetail?.isAlertSubscriptionEnabled() == true) {
                getString(R.string.alerts_enabled_text)
            } else {
                getString(R.string.alerts_disabled_text)
            }
            if (pendingAlertResult) {
                pendingAlertResult = false
                // The screen receives the stop's detailSusbscription rather than the emitted
                // subscriptionBO.
                busStopDetail?.let { busStopDetailBO ->
                    resultAlertLauncher.launch(
                        NotificationsActivity.createIntent(requireActivity(), busStopDetailBO.detailSusbscription, NotificationsActionMode.ADD_NOTIFICATIONS)
                    )
                }
            }
            isFavourite = subscriptionBO.isFavourite
            binding.thirdIcon.setImageResource(if (isFavourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
        }
    }

    /**
     * Any non-null value, true or false, drops the subscription, resets the label to disabled and
     * clears the LiveData.
     */
    private fun onSubscriptionRemoved(removed: Boolean?) {
        if (removed != null) {
            busStopDetail?.iSubscription = null
            binding.actionButton.text = getString(R.string.alerts_disabled_text)
            subscriptionViewModel.observeSubscriptions().value = null
        }
    }

    /**
     * Applies only when transportCode equals the bound stop's code, so refreshes for other stops
     * leave this card alone.
     */
    private fun onSubscriptionUpdated(subscriptionBO: IJotmbeSubscriptionBO?) {
        subscriptionBO?.let {
            if (it.transportCode == busStopDetail?.code) {
                busStopDetail?.iSubscription = it
                isFavourite = it.isFavourite
                binding.thirdIcon.setImageResource(if (isFavourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
            }
        }
    }

    /**
     * Only RESULT_OK with data is handled; a cancelled notifications screen leaves the label and
     * icon as they were. The returned subscription replaces iSubscription and drives the star
     * icon.
     */
    private fun onAlertResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val iJotmbeSubscriptionBO =
                    data.extras?.getSerializableBundleExtra("arg_notifications") as IJotmbeSubscriptionBO
                busStopDetail?.iSubscription = iJotmbeSubscriptionBO
                // The label follows the alert state of the returned subscription.
                if (iJotmbeSubscriptionBO.jotmbeSubscription?.hasSubscriptionAlertsEnabled() == true) {
                    binding.actionButton.text = getString(R.string.alerts_enabled_text)
                } else {
                    binding.actionButton.text = getString(R.string.alerts_disabled_text)
                }
                binding.thirdIcon.setImageResource(if (iJotmbeSubscriptionBO.isFavourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
            }
        }
    }

    /**
     * On RESULT_OK with data, the data goes to the shared view model and the stop is subscribed
     * with the ADD screen pending; RESULT_OK without data does nothing. Any other code stops the
     * shared view model and runs invokeActivityStartAction.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                getSharedViewModel().launchIntentForResult(data, requireActivity())
                subscribeToFavourite()
            }
        } else {
            getSharedViewModel().stop()
            invokeActivityStartAction()
        }
    }

    /**
     * Flips isFavourite, sends the opposite request and updates the icon at once, without waiting
     * for a callback. For example, isFavourite true leads to removeSubscription and the off icon.
     * Nothing happens while pictoState has no value.
     */
    private fun onFavouriteToggled(loginCompleted: Boolean) {
        if (loginCompleted) {
            val detail = busStopViewModel.pictoState.value
            if (detail != null) {
                if (isFavourite) {
                    isFavourite = false
                    subscriptionViewModel.removeSubscription(detail.detailSusbscription, true, true)
                    binding.thirdIcon.setImageResource(R.drawable.ic_favourite_off)
                } else {
                    isFavourite = true
                    subscriptionViewModel.addSubscription(detail.detailSusbscription, true, true)
                    binding.thirdIcon.setImageResource(R.drawable.ic_favourite_on)
                }
            }
        }
    }

    /**
     * Handles observeError emissions. It resyncs the icon from pictoState's isFavorite, stores the
     * subscription and opens the pending ADD screen. The LiveData is reset even when pictoState is
     * empty, so each value is handled once.
     */
    private fun onFavouriteSubscriptionChanged(subscriptionBO: IJotmbeSubscriptionBO?) {
        if (subscriptionBO != null) {
            busStopViewModel.pictoState.value?.let {
                isFavourite = it.isFavorite
                binding.thirdIcon.setImageResource(if (isFavourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
                busStopDetail?.iSubscription = subscriptionBO
                if (pendingAlertResult) {
                    pendingAlertResult = false
                    busStopDetail?.let { busStopDetailBO ->
                        resultAlertLauncher.launch(
                            NotificationsActivity.createIntent(requireActivity(), busStopDetailBO.detailSusbscription, NotificationsActionMode.ADD_NOTIFICATIONS)
                        )
                    }
                }
            }
            subscriptionViewModel.observeError().value = null
        }
    }

    /**
     * The stop's alerts are converted to bus alerts and copied into an ArrayList for the intent;
     * nothing happens before a detail is bound.
     */
    private fun onAlterationsClick(view: View) {
        busStopDetail?.let {
            val intent = TransportInfoAlterationsActivity.factory.createIntent(
                requireActivity() as BaseActivity,
                TransitInfoType.NEARBY,
                it.code,
                it.name,
                null, ArrayList(it.stopAlerts.stopListToBusAlerts()), null,
                StationDetailVO(it.code, TransitNamespaceTypeBO.bus)
            )
            TransitionUtils.startActivityFromFragment(this, intent)
        }
    }

    /**
     * Only asks the shared map view model to make the map visible; this fragment's state does not
     * change.
     */
    private fun onSubscriptionClick(view: View) {
        busStopViewModel.setMapVisible(true)
    }

    /**
     * Converts the bound detail with fromNearbyBusStop for the stop details screen, and does
     * nothing while busStopDetail is null.
     */
    private fun onDetailsClick(view: View) {
        busStopDetail?.let {
            TransitionUtils.startActivityFromFragment(
                this, StopsDetailsActivity.getInstance(
                    it.fromNearbyBusStop(),
                    requireActivity()
                )
            )
        }
    }

    private fun onFavouriteButtonClick(view: View) {
        handleFavouriteClick()
    }

    /**
     * When enabled, it asks busStopViewModel.showDetail for the bound stop. Otherwise it shows the
     * login dialog, whose first callback runs invokeActivityStartAction and whose second is empty.
     */
    private fun onAlertButtonClick(view: View) {
        if (getSharedViewModel().isEnabled) {
            addFavourite()
        } else {
            requireActivity().showLoginDialog({ invokeActivityStartAction() }, { })
        }
    }

    private fun addFavourite() {
        busStopDetail?.let {
            busStopViewModel.showDetail(it, requireContext())
        }
    }

    /**
     * Passes null as the first place and the stop's place as the second.
     */
    private fun onTripPlannerClick(view: View) {
        TransitionUtils.startActivityFromFragment(
            this, TripPlannerActivity.createIntentWithPlaces(
                requireActivity(), null, place
            )
        )
    }

    /**
     * Only true has an effect; false or null keep the visibility that setupWaitingTimes set.
     */
    private fun updateWaitingTimesVisibility(isTimes: Boolean?) {
        if (isTimes == true) {
            ViewUtils.show(binding.thirdCard)
            ViewUtils.gone(binding.itemList)
        }
    }

    /**
     * Only true swaps firstCard for secondCard. The next bindBusStop sets firstCard's visibility
     * again from the stop's alerts.
     */
    private fun updateAlertsVisibility(isSubscriptionEnabled: Boolean?) {
        if (isSubscriptionEnabled == true) {
            ViewUtils.show(binding.secondCard)
            ViewUtils.gone(binding.firstCard)
        }
    }

    /**
     * No screen analytics are reported for this fragment.
     */
    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()
}
