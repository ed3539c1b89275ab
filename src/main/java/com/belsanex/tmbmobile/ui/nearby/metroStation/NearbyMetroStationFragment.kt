/*
 * Shows a metro station's details on the Nearby screen and manages the favourite and alert
 * subscription for that station. Station data arrives through the activity-scoped
 * NearbyMapViewModel: bindStation stores it in metroStationDetail and place and fills the views,
 * and every click handler reads that stored copy. Subscription changes come back through
 * SubscriptionsViewModel LiveData, and most handlers reset the LiveData to null once they have
 * consumed a value. Asking for alerts on a station that is not a favourite sets
 * subscriptionPending, so the notifications screen opens only after the requested subscription
 * arrives, whether the request was made directly or after a login round trip.
 */
package com.belsanex.tmbmobile.ui.nearby.metroStation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import extras.getSerializableBundleExtra
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.nearby.details.isAlertSubscriptionEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import app.ui.binding.TransfersScreenBinding
import dialogs.showLoginDialog
import app.ui.util.ViewUtils
import app.ui.util.TransitionUtils
import app.ui.util.setLineStateImage
import app.ui.util.setUpVerticalRecyclerAnimated
import images.setImageUrl
import app.transit2.StopDetailMappingsKt.fromNearbyMetroStation
import app.transit2.splitMetroAlerts
import metro.hasStationAlerts
import metro.hasWaitingTimes
import nearby3.NearbyMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import com.belsanex.tmbmobile.R
import app.subscription.alert.SubscriptionsViewModel
import app.transit.model.TransitInfoType
import ui.base.StateHolder
import app.transport.waiting.MetroWaitingAdapter

/**
 * Fragment that displays metro station details on the Nearby screen.
 */
class NearbyMetroStationFragment : BaseViewModelFragment() {

    //region Vars
    private var _binding: TransfersScreenBinding? = null
    /**
     * Throws outside the view's lifetime, meaning before onCreateView assigns _binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Koin's sharedViewModel is scoped to the host activity, so both view models are shared with
     * anything else in that activity that requests them.
     */
    private val metroViewModel: NearbyMapViewModel by activityViewModel<NearbyMapViewModel>()
    private val subscriptionViewModel: SubscriptionsViewModel by activityViewModel<SubscriptionsViewModel>()

    /**
     * A new adapter is built for each station that has waiting times, and the reference is cleared
     * with the view.
     */
    private var waitingAdapter: MetroWaitingAdapter? = null
    /**
     * Holds the last station emitted, and stays null until the first emission. Until then, every
     * click handler that reads it does nothing.
     */
    private var metroStationDetail: NearbyMetroStationDetailBO? = null
    // Set when the alert settings should open once the requested subscription arrives
    private var subscriptionPending = false
    /**
     * Assigned in registerLaunchers. Any launch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultAlertLauncher: ActivityResultLauncher<Intent>
    /**
     * Local copy of the favourite state. Several observers overwrite it, and onAlertToggle uses it
     * to decide between adding and removing.
     */
    private var isFavorite = false
    private lateinit var customResultLoginLauncher: ActivityResultLauncher<Intent>
    /**
     * A single instance is mutated on each bind and passed as a place to the trip planner.
     */
    private var place: PlaceBO = PlaceBO()
    //endregion

    //region LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = TransfersScreenBinding.inflate(inflater, container, false)
        setupRecycler()
        // Must run after _binding is set, because every observer writes to the binding's views.
        observeViewModels()
        setupClicks()
        // registerForActivityResult has to be called before the fragment is started, which is why
        // it runs here in onCreateView.
        registerLaunchers()
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is detached and both references are dropped before _binding is nulled, since
        // these lines still read the binding.
        binding.recyclerView.adapter = null
        waitingAdapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun getObservedViewModels(): List<StateHolder> {
        return listOf(metroViewModel, subscriptionViewModel)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }
    //endregion

    //region UI Setup
    private fun setupRecycler() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        val activity = requireActivity() as BaseActivity
        activity.setUpVerticalRecyclerAnimated(binding.recyclerView)
    }

    private fun setupClicks() {
        binding.cardView.setOnClickListener {
            // The alerts shown are the bound station's alerts, split by splitMetroAlerts and
            // copied into an ArrayList for the intent.
            metroStationDetail?.let { station ->
                TransitionUtils.startActivityFromFragment(this,
                    TransportInfoAlterationsActivity.factory.createIntent(
                        requireActivity() as BaseActivity,
                        TransitInfoType.NEARBY,
                        station.code,
                        station.name,
                        ArrayList(station.stationAlerts.splitMetroAlerts()), null, null,
                        StationDetailVO(station.code, TransitNamespaceTypeBO.metro)
                    )
                )
            }
        }
        binding.tvTransfersUpdatedDateSummary.setOnClickListener {
            metroStationDetail?.let {
                // The nearby station is mapped by fromNearbyMetroStation into the input that
                // StopsDetailsActivity expects.
                TransitionUtils.startActivityFromFragment(this, StopsDetailsActivity.getInstance(fromNearbyMetroStation(it), requireActivity()))
            }
        }
        // Only flips map visibility on the shared view model; this fragment does no navigation
        // itself.
        binding.generalTransferIcon.setOnClickListener { metroViewModel.setMapVisible(true) }
        binding.materialButton.setOnClickListener { handleAlertClick() }
        binding.generalTransferIcon2.setOnClickListener { handleFavoriteClick() }
        binding.appTitleImage.setOnClickListener {
            TransitionUtils.startActivityFromFragment(this, TripPlannerActivity.createIntentWithPlaces(requireActivity(), null, place))
        }
    }

    private fun observeViewModels() {
        // Observers are tied to viewLifecycleOwner, so they detach in onDestroyView and are added
        // again each time the view is recreated.
        metroViewModel.metroDetailLiveData.observe(viewLifecycleOwner, ::bindStation)
        subscriptionViewModel.observeNotification().observe(viewLifecycleOwner, ::onSubscriptionSaved)
        subscriptionViewModel.observeSubscriptions().observe(viewLifecycleOwner, ::onSubscriptionRemoved)
        metroViewModel.pictoState.observe(viewLifecycleOwner, ::updateFavoriteState)
        subscriptionViewModel.observeError().observe(viewLifecycleOwner, ::onSubscriptionResult)
        // A successful login toggles the favourite through onAlertToggle.
        getSharedViewModel().loginSuccess().observe(viewLifecycleOwner, ::onAlertToggle)
        metroViewModel.metroErrorLiveData.observe(viewLifecycleOwner, ::updateWaitingTimesVisibility)
        metroViewModel.alertsNotAvailable.observe(viewLifecycleOwner, ::updateAlertsVisibility)
        metroViewModel.refreshState.observe(viewLifecycleOwner, ::onSubscriptionUpdated)
    }
    //endregion

    //region ViewModels Observers
    private fun bindStation(station: NearbyMetroStationDetailBO) {
        metroStationDetail = station
        // The shared place is updated in place, so the trip planner always gets the most recently
        // bound station.
        place.location = LocationBO(station.location.latitude, station.location.longitude)
        place.alias = station.name

        binding.generalTransferIcon3.setImageUrl(station.iconUrlCard, false)
        binding.appTitle.text = station.getNameText(requireContext())
        binding.cardView.visibility = if (station.hasStationAlerts()) View.VISIBLE else View.GONE
        binding.layoutContent.visibility = if (station.isAccessible) View.VISIBLE else View.GONE
        // Each visibility is recomputed on every emission, so a station without alerts,
        // accessibility or waiting times hides views that an earlier station had shown.
        binding.recyclerView.visibility = if (station.hasWaitingTimes()) View.VISIBLE else View.GONE

        // Without waiting times, mcvContainer2 is shown in the list's place; showWaitingTimes
        // hides it again when times are present.
        if (station.hasWaitingTimes()) {
            showWaitingTimes(station.metroStationWaitingTimes)
        } else {
            ViewUtils.show(binding.mcvContainer2)
        }

        // Transfer tabs are rebuilt on every station emission, so they always match the bound
        // station and a recreated view.
        showTransfers(station.stopTransfers)
        // The label depends on whether the stored subscription has alerts enabled.
        binding.materialButton.text =
            if (station.isAlertSubscriptionEnabled()) getString(R.string.MODIFICA)
            else getString(R.string.ACTIVA)
    }

    /**
     * Takes a subscription that was just saved and stores it on the bound station. If
     * subscriptionPending is set, it opens the notifications screen in add mode.
     */
    private fun onSubscriptionSaved(subscription: IJotmbeSubscriptionBO?) {
        subscription?.let { saved ->
            metroStationDetail?.iSubscription = saved
            // Resetting to null stops a re-observe from handling the same value twice; the null
            // check above skips that reset emission.
            subscriptionViewModel.observeNotification().value = null

            binding.materialButton.text =
                if (metroStationDetail?.isAlertSubscriptionEnabled() == true) getString(R.string.MODIFICA)
                else getString(R.string.ACTIVA)

            // The flag is cleared before launching, so a second emission cannot open the screen
            // again.
            if (subscriptionPending) {
                subscriptionPending = false
                // iSubscription was set to saved a few lines up, so the launch is skipped only
                // when no station is bound.
                metroStationDetail?.iSubscription?.let {
                    resultAlertLauncher.launch(
                        NotificationsActivity.createIntent(
                            requireActivity(),
                            saved,
                            NotificationsActionMode.ADD_NOTIFICATIONS
                        )
                    )
                }
            }

            // The favourite flag and icon follow the saved subscription even when no launch
            // happens.
            isFavorite = saved.isFavourite
            binding.generalTransferIcon2.setImageResource(
                if (saved.isFavourite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_empty
            )
        }
    }

    /**
     * Any non-null value, true or false, clears the stored subscription and resets the button
     * label.
     */
    private fun onSubscriptionRemoved(removed: Boolean?) {
        removed?.let {
            metroStationDetail?.iSubscription = null
            binding.materialButton.text = getString(R.string.ACTIVA)
            subscriptionViewModel.observeSubscriptions().value = null
        }
    }

    /**
     * Does its work only when pictoState already holds a value. The LiveData is reset at the end
     * whether or not that work ran.
     */
    private fun onSubscriptionResult(subscription: IJotmbeSubscriptionBO?) {
        subscription?.let {
            // The favourite state is taken from pictoState, not from the subscription passed in.
            val detail = metroViewModel.pictoState.value
            detail?.let {
                isFavorite = it.isFavorite
                binding.generalTransferIcon2.setImageResource(
                    if (isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_empty
                )

                metroStationDetail?.iSubscription = subscription

                if (subscriptionPending) {
                    subscriptionPending = false
                    metroStationDetail?.iSubscription?.let {
                        resultAlertLauncher.launch(
                            NotificationsActivity.createIntent(
                                requireActivity(),
                                it,
                                NotificationsActionMode.ADD_NOTIFICATIONS
                            )
                        )
                    }
                }
            }
            subscriptionViewModel.observeError().value = null
        }
    }

    /**
     * Toggles the favourite optimistically: the icon changes before the view model reports the
     * outcome. A false login value does nothing.
     */
    private fun onAlertToggle(isLogged: Boolean) {
        if (isLogged) {
            metroViewModel.pictoState.value?.let {
                if (isFavorite) {
                    isFavorite = false
                    subscriptionViewModel.removeSubscription(it.detailSusbscription, true, true)
                    binding.generalTransferIcon2.setImageResource(R.drawable.ic_favorite_empty)
                } else {
                    isFavorite = true
                    subscriptionViewModel.addSubscription(it.detailSusbscription, true, true)
                    binding.generalTransferIcon2.setImageResource(R.drawable.ic_favorite_filled)
                }
            }
        }
    }

    /**
     * The icon is shown only when the detail can be subscribed. If no station is bound yet, the
     * name passed falls back to an empty string.
     */
    private fun updateFavoriteState(item: NearByDetailBO?) {
        item?.let { favorite ->
            with(binding.generalTransferIcon2) {
                if (favorite.canBeSubscribed()) {
                    isFavorite = favorite.isFavorite
                    binding.generalTransferIcon2.setLineStateImage(isFavorite, metroStationDetail?.name ?: "")
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only true swaps the waiting-times list for mcvContainer2; false and null leave both views as
     * they are.
     */
    private fun updateWaitingTimesVisibility(isSubscribe: Boolean?) {
        isSubscribe?.let { subscribe ->
            if (subscribe) {
                ViewUtils.show(binding.mcvContainer2)
                ViewUtils.gone(binding.recyclerView)
            }
        }
    }

    /**
     * Only true shows mcvContainer and hides the alerts card; false and null change nothing.
     */
    private fun updateAlertsVisibility(isTunnel: Boolean?) {
        isTunnel?.let { isIt ->
            if (isIt) {
                ViewUtils.show(binding.mcvContainer)
                ViewUtils.gone(binding.cardView)
            }
        }
    }

    /**
     * The update is applied only when its transportCode matches the bound station's code, so
     * updates for other stations are ignored.
     */
    private fun onSubscriptionUpdated(item: IJotmbeSubscriptionBO?) {
        item?.let { update ->
            if (update.transportCode == metroStationDetail?.code) {
                metroStationDetail?.iSubscription = item
                isFavorite = update.isFavourite
                binding.generalTransferIcon2.setImageResource(
                    if (isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_empty
                )
            }
        }
    }
    //endregion

    //region Alerts
    private fun registerLaunchers() {
        // Both launchers share the StartActivityForResult contract and differ only in their result
        // handler.
        resultAlertLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                handleAlertResult(activityResult)
            }
        customResultLoginLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                handleLoginResult(activityResult)
            }
    }

    /**
     * Only RESULT_OK with data is handled. The returned subscription replaces the stored one, and
     * the button switches to MODIFICA only when alerts are enabled.
     */
    private fun handleAlertResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let { intent ->
                val subscription =
                    intent.extras?.getSerializableBundleExtra("arg_notifications") as IJotmbeSubscriptionBO
                metroStationDetail?.iSubscription = subscription
                subscription.jotmbeSubscription?.let {
                    if (it.hasSubscriptionAlertsEnabled()) {
                        binding.materialButton.text = getString(R.string.MODIFICA)
                    }
                }
                // The favourite icon follows the returned subscription, but the isFavorite field
                // is not updated here.
                binding.generalTransferIcon2.setImageResource(
                    if (subscription.isFavourite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_empty
                )
            }
        }
    }

    /**
     * The branch depends on the station's own isFavorite flag, not on the fragment's field. A
     * favourite station with no stored subscription does nothing. Otherwise the notifications
     * screen opens in edit mode when alerts are already on, and in add mode when they are not.
     */
    private fun handleAlertClick() {
        val detail = metroStationDetail
        if (detail != null && detail.isFavorite) {
            detail.iSubscription?.let {
                if (metroStationDetail?.isAlertSubscriptionEnabled() == true) {
                    resultAlertLauncher.launch(
                        NotificationsActivity.createIntent(
                            requireActivity(),
                            it,
                            NotificationsActionMode.EDIT_NOTIFICATIONS
                        )
                    )
                } else {
                    resultAlertLauncher.launch(
                        NotificationsActivity.createIntent(
                            requireActivity(),
                            it,
                            NotificationsActionMode.ADD_NOTIFICATIONS
                        )
                    )
                }
            }
        } else {
            // When isEnabled is false, login is requested instead of a subscription; when it is
            // true, the subscription is requested and the screen opens later via
            // subscriptionPending.
            if (getSharedViewModel().isEnabled) {
                subscriptionPending = true
                metroStationDetail?.let {
                    subscriptionViewModel.addSubscription(it.detailSusbscription, true, true)
                }
            } else {
                launchLogin()
            }
        }
    }
    //endregion

    //region Waiting Times
    private fun showWaitingTimes(waitingTimes: List<MetroTimeJourneyBO>) {
        // Reverses the fallback shown in bindStation when a station has no waiting times.
        ViewUtils.gone(binding.mcvContainer2)
        // Item clicks are a no-op. The adapter is replaced on every bind rather than updated.
        waitingAdapter = MetroWaitingAdapter({}, true).apply { submitMetroStationWaitingTimes(waitingTimes) }
        binding.recyclerView.adapter = waitingAdapter
    }
    //endregion

    //region Transfers
    private fun showTransfers(transfers: List<CoreStopTransferBO>) {
        binding.tabLayout.setTransfers(
            transfers,
            requireActivity()
        )
    }
    //endregion

    //region Favs & Login
    private fun launchLogin() {
        // Shows the dialog, hands the login launcher to the shared view model, and records an
        // analytics event. The result comes back in handleLoginResult.
        showDialog()
        with(getSharedViewModel()) {
            setCallback(customResultLoginLauncher)
        }
        getViewModel().trackCustomEvent(
            "register_jotmbe",
            "(Iniciar) Registre/Login",
            null,
            null
        )
    }

    /**
     * RESULT_OK without data does nothing. Any other result code stops the shared view model's
     * flow and dismisses the dialog opened in launchLogin.
     */
    private fun handleLoginResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let {
                with(getSharedViewModel()) {
                    launchIntentForResult(it, requireActivity())
                    // Sets subscriptionPending so that the subscription observers open the
                    // notifications screen once the subscription arrives.
                    requestSubscriptionAfterLogin()
                }
            }
        } else {
            with(getSharedViewModel()) {
                stop()
            }
            dismissDialog()
        }
    }

    private fun requestSubscriptionAfterLogin() {
        subscriptionPending = true
        metroStationDetail?.let {
            // The second argument is false here, while handleAlertClick and onAlertToggle pass
            // true.
            subscriptionViewModel.addSubscription(
                it.detailSusbscription,
                false, true
            )
        }
    }

    /**
     * Adds the favourite when isEnabled holds. Otherwise it shows the login dialog, whose confirm
     * action calls invokeActivityStartAction and whose other action does nothing.
     */
    private fun handleFavoriteClick() {
        if (getSharedViewModel().isEnabled) {
            addFavorite()
        } else {
            requireActivity().showLoginDialog(
                { invokeActivityStartAction() },
                { }
            )
        }
    }

    private fun addFavorite() {
        metroStationDetail?.let {
            // Hands the bound station to the map view model; the favourite state returns through
            // pictoState and updateFavoriteState.
            metroViewModel.showDetail(it, requireContext())
        }
    }
    //endregion
}
