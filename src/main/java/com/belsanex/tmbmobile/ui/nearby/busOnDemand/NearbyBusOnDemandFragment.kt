/*
 * Shows a bus-on-demand point from the nearby map in a tabbed card. The map view model's poiState
 * supplies the detail that fills the icon, name, alert button, trip-planner place and transfer
 * tabs. Its pictoState decides whether the favourite star is shown and what a star tap subscribes
 * to. Favourite and alert changes go through the SubscriptionsViewModel, whose notification,
 * subscriptions and error LiveData are each reset to null after handling so an event is acted on
 * once. When the shared view model is not enabled, a tap starts a login flow; its result comes
 * back through a registered launcher and then resumes the alert request.
 */
package com.belsanex.tmbmobile.ui.nearby.busOnDemand

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusOnDemandDetailBO
import com.melnenex.domain.usecase.models.nearby.details.isAlertSubscriptionEnabled
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.hasSubscriptionAlertsEnabled
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO
import app.ui.binding.TransfersTabsBinding
import dialogs.showLoginDialog
import extensions.openCustomTab
import extensions.setLineStateImage
import extensions.startActivityFromFragment
import images.loadImage
import intents.getSerializableIntentExtra
import nearby3.NearbyMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringIds
import app.subscription.alert.SubscriptionsViewModel
import app.text.clickableLink
import ui.base.StateHolder

class NearbyBusOnDemandFragment : BaseViewModelFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so getBinding() may only be called while
     * the view exists.
     */
    private var binding: TransfersTabsBinding? = null

    /**
     * Both view models come from the host activity's scope, so they keep their state across
     * recreations of this fragment's view.
     */
    private val getViewModel: NearbyMapViewModel by activityViewModel<NearbyMapViewModel>()
    private val getFavoritesViewModel: SubscriptionsViewModel by activityViewModel<SubscriptionsViewModel>()

    private lateinit var resultAlertLauncher: ActivityResultLauncher<Intent>
    private lateinit var customResultLoginLauncher: ActivityResultLauncher<Intent>
    /**
     * Last detail received from poiState; it stays null until the first emission, and the handlers
     * that read it do nothing for a missing detail.
     */
    private var detailBo: NearbyBusOnDemandDetailBO? = null
    /**
     * Becomes true once a non-empty transfer list has been shown, so later poiState emissions do
     * not rebuild the tabs.
     */
    private var transfersLoaded = false
    /**
     * Set by requestAlertSubscription so that the next subscription notification opens the
     * notifications screen in ADD mode; cleared as soon as that happens.
     */
    private var alertRequested = false
    /**
     * Local copy of the star state. Taps flip it before the request finishes, and pictoState,
     * notification and error events correct it.
     */
    private var isFavorite = false
    /**
     * Filled with the detail's coordinates and name, then passed to the trip planner with a null
     * first place.
     */
    private val place = PlaceBO()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    /**
     * Only the map view model is handed to the base class as an observed state holder.
     */
    override fun getObservedViewModels(): List<StateHolder> = listOf(getViewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransfersTabsBinding.inflate(inflater, container, false)
        observeViewModels()
        setupClickListeners()
        // The launchers are assigned here, and onFavoriteClick and the login flow rely on them, so
        // this must run before any click can be handled.
        registerLaunchers()
        setupPhoneLink()

        return binding!!.root
    }

    private fun setupPhoneLink() {
        setupPhoneText()
    }

    /**
     * Throws a NullPointerException if called after onDestroyView or before onCreateView.
     */
    private fun getBinding(): TransfersTabsBinding {
        return binding!!
    }

    /**
     * Returns the activity-scoped property, so calls written as getFavoritesViewModel() go through
     * this function.
     */
    private fun getFavoritesViewModel(): SubscriptionsViewModel {
        return getFavoritesViewModel
    }

    /**
     * Gives the login launcher to the shared view model so the login result lands in
     * customResultLoginLauncher. The dialog shown here is dismissed there if login is cancelled.
     */
    private fun startLoginFlow() {
        showDialog()
        getSharedViewModel().setCallback(customResultLoginLauncher)
        getViewModel().trackCustomEvent("register_jotmbe", "(Iniciar) Registre/Login", null, null)
    }

    private fun setupClickListeners() {
        getBinding().card.setOnClickListener { _ ->
            requireContext().openCustomTab(getString(StringIds.url_bus_on_demand))
            val nameArguments = listOf(Pair("transport_options", "Bus a demanda"))
            getViewModel().trackCustomEvent("external_app_link", "Accedir a app externa", null, nameArguments)
        }

        getBinding().actionButton.setOnClickListener { _ -> onFavoriteClick() }

        // When the shared view model is enabled, the star flips at once, and the add or remove
        // request uses pictoState's subscription. A failure comes back through observeError, which
        // restores the icon. Otherwise the login dialog's second callback turns the icon off.
        getBinding().secondImage.setOnClickListener { _ ->
            if (getSharedViewModel().isEnabled) {
                val state = getViewModel.pictoState.value
                state?.let { stateBO ->
                    if (isFavorite) {
                        isFavorite = false
                        getFavoritesViewModel().removeSubscription(stateBO.detailSusbscription, true, true)
                        getBinding().secondImage.setImageResource(DrawableIds.ic_favorite_off)
                    } else {
                        isFavorite = true
                        getFavoritesViewModel().addSubscription(stateBO.detailSusbscription, true, true)
                        getBinding().secondImage.setImageResource(DrawableIds.ic_favorite_on)
                    }
                }
            } else {
                showLoginDialog(
                    requireActivity(),
                    {
                        invokeActivityStartAction()
                    },
                    {
                        getBinding().secondImage.setImageResource(DrawableIds.ic_favorite_off)
                    }
                )
            }
            // Runs on both branches, redrawing the star from the flag with the detail name, or
            // with an empty name before any detail has arrived.
            setLineStateImage(getBinding().secondImage, isFavorite, detailBo?.name ?: "")
        }

        // Before poiState emits, the trip planner receives the default PlaceBO with no location
        // set.
        getBinding().thirdImage.setOnClickListener { _ ->
            startActivityFromFragment(
                this@NearbyBusOnDemandFragment,
                TripPlannerActivity.createIntentWithPlaces(requireActivity(), null, place)
            )
        }

        // Does nothing until a detail exists; after that it opens the stop screen with the
        // detail's code.
        getBinding().titleText.setOnClickListener { _ ->
            detailBo?.let { stopBo ->
                startActivityFromFragment(
                    this@NearbyBusOnDemandFragment,
                    DrabeRexActivity.createIntent(requireActivity(), null, stopBo.code)
                )
            }
        }
    }

    /**
     * If there is no detail or it is not a favourite, an enabled user gets an alert subscription
     * request and anyone else is sent to login. For a favourite that has a subscription, the
     * notifications screen opens in EDIT mode when alerts are enabled and in ADD mode when they
     * are not. A favourite without a subscription leads nowhere.
     */
    private fun onFavoriteClick() {
        if (!(detailBo != null && detailBo!!.isFavorite)) {
            if (getSharedViewModel().isEnabled) {
                requestAlertSubscription()
            } else {
                startLoginFlow()
            }
        } else {
            detailBo?.iSubscription?.let { field1 ->
                if (detailBo != null && isAlertSubscriptionEnabled(detailBo!!)) {
                    resultAlertLauncher.launch(
                        NotificationsActivity.createIntent(
                            requireActivity(), field1, NotificationsActionMode.EDIT_NOTIFICATIONS
                        )
                    )
                } else {
                    resultAlertLauncher.launch(
                        NotificationsActivity.createIntent(
                            requireActivity(), field1, NotificationsActionMode.ADD_NOTIFICATIONS
                        )
                    )
                }
            }
        }
    }

    private fun observeViewModels() {
        // Each emission replaces detailBo and refreshes the place, icon, name and alert button
        // text. Transfers are drawn only while no non-empty list has been shown yet.
        getViewModel.poiState.observe(this.viewLifecycleOwner) { value ->
            value.let(
                object : Function1<NearbyBusOnDemandDetailBO, Unit> {
                    override fun invoke(invoke: NearbyBusOnDemandDetailBO) {
                        detailBo = invoke
                        place.location = LocationBO(
                            invoke.location.latitude,
                            invoke.location.longitude
                        )
                        place.alias = invoke.name
                        loadImage(
                            getBinding().firstImage,
                            invoke.iconUrlCard,
                            false
                        )
                        getBinding().firstText.text = invoke.getNameText(requireContext())
                        getBinding().actionButton.text =
                            if (isAlertSubscriptionEnabled(invoke))
                                getString(StringIds.alert_notification_selected)
                            else getString(StringIds.alert_notification)
                        if (!transfersLoaded) {
                            showTransfers(invoke.stopTransfers)
                        }
                    }
                }
            )
        }

        // Receives the subscription returned after an add, remove or edit request.
        getFavoritesViewModel().observeNotification().observe(this.viewLifecycleOwner) { value ->
            value?.let(
                object : Function1<IJotmbeSubscriptionBO, Unit> {
                    override fun invoke(invoke: IJotmbeSubscriptionBO) {
                        detailBo?.iSubscription = invoke
                        // Resetting to null means a view that observes later does not replay this
                        // event. The null it delivers is skipped by value?.let.
                        getFavoritesViewModel().observeNotification().setValue(null)
                        getBinding().actionButton.text =
                            if (detailBo != null && isAlertSubscriptionEnabled(detailBo!!))
                                getString(StringIds.alert_notification_selected)
                            else getString(StringIds.alert_notification)
                        // This is only true when requestAlertSubscription started the request, so
                        // an alert tap opens the ADD screen once the subscription exists.
                        if (alertRequested) {
                            alertRequested = false
                            detailBo?.iSubscription?.let { field1 ->
                                resultAlertLauncher.launch(
                                    NotificationsActivity.createIntent(
                                        requireActivity(), field1, NotificationsActionMode.ADD_NOTIFICATIONS
                                    )
                                )
                            }
                        }
                        isFavorite = invoke.isFavourite
                        getBinding().secondImage.setImageResource(
                            if (isFavorite) DrawableIds.ic_favorite_on else DrawableIds.ic_favorite_off
                        )
                    }
                }
            )
        }

        // Any non-null value, true or false, clears the stored subscription and resets the button
        // to the unselected alert text.
        getFavoritesViewModel().observeSubscriptions().observe(this.viewLifecycleOwner) { value ->
            value?.let(
                object : Function1<Boolean, Unit> {
                    override fun invoke(invoke: Boolean) {
                        detailBo?.iSubscription = null
                        getBinding().actionButton.text =
                            getString(StringIds.alert_notification)
                        getFavoritesViewModel().observeSubscriptions().setValue(null)
                    }
                }
            )
        }

        // The star is shown only when the detail can be subscribed to, and then its state comes
        // from this detail's isFavorite. Otherwise it is hidden and the flag keeps its last value.
        getViewModel.pictoState.observe(this.viewLifecycleOwner) { value ->
            value?.let(
                object : Function1<NearByDetailBO, Unit> {
                    override fun invoke(invoke: NearByDetailBO) {
                        detailBo?.iSubscription = invoke.iSubscription
                        getBinding().secondImage.visibility =
                            if (invoke.canBeSubscribed()) {
                                isFavorite = invoke.isFavorite
                                setLineStateImage(
                                    getBinding().secondImage,
                                    isFavorite,
                                    detailBo?.name ?: ""
                                )
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }
            )
        }

        // Undoes an optimistic star flip: after a failed request, the flag and icon return to
        // pictoState's isFavorite, and then the error is cleared.
        getFavoritesViewModel().observeError().observe(
            this.viewLifecycleOwner,
            { value ->
                value?.let(
                    object : Function1<IJotmbeSubscriptionBO, Unit> {
                        override fun invoke(invoke: IJotmbeSubscriptionBO) {
                            getViewModel.pictoState.value?.let { detailBoField ->
                                isFavorite = detailBoField.isFavorite
                                getBinding().secondImage.setImageResource(
                                    if (isFavorite) DrawableIds.ic_favorite_on else DrawableIds.ic_favorite_off
                                )
                            }
                            getFavoritesViewModel().observeError().value = null
                        }
                    }
                )
            }
        )

        // On a true value it performs the same toggle as an enabled star tap. A false value
        // changes nothing.
        getSharedViewModel().loginSuccess().observe(this.viewLifecycleOwner) { value ->
            value.let(
                object : Function1<Boolean, Unit> {
                    override fun invoke(invoke: Boolean) {
                        if (invoke) {
                            getViewModel.pictoState.value?.let { stateBO ->
                                if (isFavorite) {
                                    isFavorite = false
                                    getFavoritesViewModel().removeSubscription(stateBO.detailSusbscription, true, true)
                                    getBinding().secondImage.setImageResource(DrawableIds.ic_favorite_off)
                                } else {
                                    isFavorite = true
                                    getFavoritesViewModel().addSubscription(stateBO.detailSusbscription, true, true)
                                    getBinding().secondImage.setImageResource(DrawableIds.ic_favorite_on)
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    private fun registerLaunchers() {

        // Handles the notifications screen result. A cancelled result or missing data leaves
        // everything as it was. On success, the returned subscription replaces the stored one and
        // drives both the alert text and the star icon.
        resultAlertLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val notification =
                    getSerializableIntentExtra(
                        data, "arg_notifications"
                    ) as IJotmbeSubscriptionBO
                detailBo?.iSubscription = notification
                val jotmbeSubscription = notification.jotmbeSubscription
                // The button text follows whether the returned subscription has alerts enabled.
                if (jotmbeSubscription != null && hasSubscriptionAlertsEnabled(jotmbeSubscription)) {
                    getBinding().actionButton.text =
                        getString(StringIds.alert_notification_selected)
                } else {
                    getBinding().actionButton.text =
                        getString(StringIds.alert_notification)
                }
                getBinding().secondImage.setImageResource(
                    if (notification.isFavourite) DrawableIds.ic_favorite_on else DrawableIds.ic_favorite_off
                )
            }
        }

        // On success with data, the result goes to the shared view model and the alert request is
        // resumed. Success without data does nothing. Any other result code stops the shared flow
        // and dismisses the dialog opened by startLoginFlow.
        customResultLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    getSharedViewModel().launchIntentForResult(data, requireActivity())
                    requestAlertSubscription()
                }
            } else {
                getSharedViewModel().stop()
                dismissDialog()
            }
        }
    }

    /**
     * The request is sent with false as its second argument, unlike the star toggles, which pass
     * true. Its answer arrives through observeNotification, which checks alertRequested. With no
     * detail it is a no-op and the flag stays unset.
     */
    private fun requestAlertSubscription() {
        detailBo?.let { bo ->
            alertRequested = true
            getFavoritesViewModel().addSubscription(bo.detailSusbscription, false, true)
        }
    }

    private fun setupPhoneText() {
        // The full text and the link text are the same string, so the whole text becomes the
        // clickable part.
        val number = getString(StringIds.phone_info)
        val linkText = getString(StringIds.phone_info)
        val phoneColor = ColorRes.phone_link
        val phone = getString(StringIds.phone_number)

        getBinding().secondText.text = number.clickableLink(
            requireContext(),
            linkText,
            phoneColor
        ) {
            getViewModel().trackCustomEvent("phone_call", "Trucar per telefon", null, null)
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call,
            // so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            startActivity(intent)
        }
        // Without LinkMovementMethod, the clickable span would not receive taps.
        getBinding().secondText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showTransfers(transfers: List<CoreStopTransferBO>) {
        // An empty list leaves the flag false, so the next poiState emission tries again. For
        // example, an emission with 0 transfers followed by one with 3 draws the tabs on the
        // second.
        transfersLoaded = transfers.isNotEmpty()
        getBinding().tabsLayout.setTransfers(
            TransitNamespaceTypeBO.bad,
            transfers,
            requireActivity()
        )
    }

    /**
     * The flag is reset because the new view's tabs start empty. When the next view starts
     * observing, LiveData delivers the current poiState again and the transfers are redrawn.
     */
    override fun onDestroyView() {
        binding = null
        transfersLoaded = false
        super.onDestroyView()
    }
}
