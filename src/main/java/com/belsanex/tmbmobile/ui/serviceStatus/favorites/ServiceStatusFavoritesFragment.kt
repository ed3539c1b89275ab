/*
 * Shows the user's saved subscriptions as two lists, one from `affectedLines()` and one from
 * `unaffectedLines()`, each backed by its own `LinesAdapter`. Each adapter gets three callbacks: a
 * subscription toggle forwarded to `statusViewModel`, a metro tap and a bus tap, both of which
 * open `TransportInfoAlterationsActivity`. `statusViewModel` answers through
 * `createdSubscription()` and `updatedSubscription()`. Each of these is observed here and reset to
 * null once handled. The view binding exists only between `onCreateView` and `onDestroyView`, and
 * every observer is tied to `viewLifecycleOwner`.
 */
package com.belsanex.tmbmobile.ui.serviceStatus.favorites

import adapters.LinesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity
import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO
import com.melnenex.domain.usecase.models.subscriptions.hasNotificationEnabled
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import com.melnenex.domain.usecase.models.transportInfo.MetroBO
import databinding.ServiceStatusFavoritesBinding
import dialogs.showNotificationsDialog
import extensions.launchActivity
import extensions.launchActivityFromFragment
import extensions.setupRecyclerView
import linesviewmodel.BusViewModel
import linesviewmodel.BusViewModelImpl
import mappers.alterationsOf
import mappers.busLineCodes
import mappers.metroLineCodes
import org.koin.androidx.viewmodel.ext.android.viewModel
import origin.TransportOrigin
import statusviewmodel.StatusViewModel
import statusviewmodel.StatusViewModelImpl

class ServiceStatusFavoritesFragment : BaseFragment() {

    /**
     * Handles subscription changes and reports back through the created and updated subscription
     * streams observed below.
     */
    private val statusViewModel: StatusViewModel by viewModel<StatusViewModelImpl>()
    /**
     * Typed as `BusViewModel` but supplies both line lists; it is the only view model returned by
     * `getAnalyticsViewModels`.
     */
    private val subscriptionsViewModel: BusViewModel by viewModel<BusViewModelImpl>()

    /**
     * Non-null only while the view exists, from inflation in `onCreateView` until `onDestroyView`
     * clears it.
     */
    private var _binding: ServiceStatusFavoritesBinding? = null
    /**
     * Throws a `NullPointerException` if read before `onCreateView` or after `onDestroyView`.
     */
    private val binding get() = _binding!!
    /**
     * Kept so `updatedSubscription` can push changes into the current lists. Each stays null until
     * its list first arrives non-empty, and is replaced by a new adapter on every later non-empty
     * emission.
     */
    private var affectedAdapter: LinesAdapter? = null
    private var unaffectedAdapter: LinesAdapter? = null

    private fun observeViewModels() {

        // A null emission is skipped, leaving the views as they were. An empty list hides both the
        // title and the list.
        subscriptionsViewModel.affectedLines().observe(viewLifecycleOwner) { lines ->
            lines?.let {
                if (it.isNotEmpty()) {
                    affectedAdapter = LinesAdapter(
                        it,
                        { favourite: ISubscriptionBO, enabled: Boolean ->
                            statusViewModel.onSubscriptionChanged(favourite, enabled)
                            // Only disabling is tracked, with the action "Desactivar"; enabling
                            // sends no analytics event from this callback.
                            if (!enabled) {
                                // `BAD_LINE` reports the same "Bus linea" label as `BUS_LINE`. Any
                                // other subscription type is forwarded to the view model but not
                                // tracked.
                                when (favourite.subscriptionType) {
                                    SubscriptionTypeBO.METRO_STATION -> trackSubscriptionAction(
                                        "Desactivar",
                                        "Metro estacio"
                                    )
                                    SubscriptionTypeBO.METRO_LINE -> trackSubscriptionAction(
                                        "Desactivar",
                                        "Metro linea"
                                    )
                                    SubscriptionTypeBO.BUS_STOP -> trackSubscriptionAction(
                                        "Desactivar",
                                        "Bus parada"
                                    )
                                    SubscriptionTypeBO.BUS_LINE -> trackSubscriptionAction(
                                        "Desactivar",
                                        "Bus linea"
                                    )
                                    SubscriptionTypeBO.BAD_LINE -> trackSubscriptionAction(
                                        "Desactivar",
                                        "Bus linea"
                                    )
                                    else -> {}
                                }
                            }
                        },
                        { metroBO: MetroBO ->
                            launchActivity(
                                requireActivity(),
                                TransportInfoAlterationsActivity.newIntent(
                                    requireActivity() as BaseActivity,
                                    TransportOrigin.SERVICE_STATUS,
                                    metroBO.code.toString(),
                                    metroBO.name ?: "",
                                    metroLines = ArrayList(metroLineCodes(metroBO)),
                                    alterations = alterationsOf(metroBO)
                                )
                            )
                        },
                        { busBO: BusBO ->
                            launchActivity(
                                requireActivity(),
                                TransportInfoAlterationsActivity.newIntent(
                                    requireActivity() as BaseActivity,
                                    TransportOrigin.SERVICE_STATUS,
                                    busBO.code.toString(),
                                    busBO.name ?: "",
                                    busLines = ArrayList(busLineCodes(busBO)),
                                    alterations = alterationsOf(busBO)
                                )
                            )
                        }
                    )
                    // A fresh adapter replaces the previous one, so the list shows exactly the
                    // latest emission.
                    binding.rvLinesAffected.adapter = affectedAdapter

                    binding.tvLinesAffectedTitle.isVisible = true
                    binding.rvLinesAffected.isVisible = true
                } else {
                    binding.tvLinesAffectedTitle.isVisible = false
                    binding.rvLinesAffected.isVisible = false
                }
            }
        }

        // Mirrors the affected-lines observer; the only difference is that disabling is tracked
        // with the action "Eliminar" instead of "Desactivar".
        subscriptionsViewModel.unaffectedLines().observe(viewLifecycleOwner) { lines ->
            lines?.let {
                if (it.isNotEmpty()) {
                    unaffectedAdapter = LinesAdapter(
                        it,
                        { favourite: ISubscriptionBO, enabled: Boolean ->
                            statusViewModel.onSubscriptionChanged(favourite, enabled)
                            if (!enabled) {
                                when (favourite.subscriptionType) {
                                    SubscriptionTypeBO.METRO_STATION -> trackSubscriptionAction(
                                        "Eliminar",
                                        "Metro estacio"
                                    )
                                    SubscriptionTypeBO.METRO_LINE -> trackSubscriptionAction(
                                        "Eliminar",
                                        "Metro linea"
                                    )
                                    SubscriptionTypeBO.BUS_STOP -> trackSubscriptionAction(
                                        "Eliminar",
                                        "Bus parada"
                                    )
                                    SubscriptionTypeBO.BUS_LINE -> trackSubscriptionAction(
                                        "Eliminar",
                                        "Bus linea"
                                    )
                                    SubscriptionTypeBO.BAD_LINE -> trackSubscriptionAction(
                                        "Eliminar",
                                        "Bus linea"
                                    )
                                    else -> {}
                                }
                            }
                        },
                        { metroBO: MetroBO ->
                            launchActivity(
                                requireActivity(),
                                TransportInfoAlterationsActivity.newIntent(
                                    requireActivity() as BaseActivity,
                                    TransportOrigin.SERVICE_STATUS,
                                    metroBO.code.toString(),
                                    metroBO.name ?: "",
                                    metroLines = ArrayList(metroLineCodes(metroBO)),
                                    alterations = alterationsOf(metroBO)
                                )
                            )
                        },
                        { busBO: BusBO ->
                            launchActivity(
                                requireActivity(),
                                TransportInfoAlterationsActivity.newIntent(
                                    requireActivity() as BaseActivity,
                                    TransportOrigin.SERVICE_STATUS,
                                    busBO.code.toString(),
                                    busBO.name ?: "",
                                    busLines = ArrayList(busLineCodes(busBO)),
                                    alterations = alterationsOf(busBO)
                                )
                            )
                        }
                    )

                    binding.rvLinesUnaffected.adapter = unaffectedAdapter

                    binding.tvLinesUnaffectedTitle.isVisible = true
                    binding.rvLinesUnaffected.isVisible = true
                } else {
                    binding.tvLinesUnaffectedTitle.isVisible = false
                    binding.rvLinesUnaffected.isVisible = false
                }
            }
        }

        // Handles a newly created subscription once. The reset to null at the end keeps the same
        // value from being handled again.
        statusViewModel.createdSubscription().observe(viewLifecycleOwner) { subscription ->
            subscription?.let {

                // Built but not run here. It is handed to the dialog, and when invoked it opens
                // `NotificationsActivity` in edit mode for this subscription, launched from this
                // fragment.
                val goToSubscription = {
                    val intent = NotificationsActivity.newIntent(
                        requireActivity(),
                        subscription,
                        NotificationsActionMode.EDIT_NOTIFICATIONS,
                        TransportOrigin.SERVICE_STATUS
                    )
                    launchActivityFromFragment(
                        this@ServiceStatusFavoritesFragment,
                        intent
                    )
                }

                // The dialog appears only for subscriptions with notifications enabled. Otherwise
                // nothing is shown, but the value is still cleared below.
                if (subscription.hasNotificationEnabled()) {

                    // The trailing lambda reports a "Crear" action using the same type labels as
                    // the toggle callbacks. When the dialog runs it is decided inside
                    // `showNotificationsDialog`.
                    showNotificationsDialog(
                        requireActivity(),
                        goToSubscription
                    ) {
                        when (subscription.subscriptionType) {
                            SubscriptionTypeBO.METRO_STATION -> trackSubscriptionAction(
                                "Crear",
                                "Metro estacio"
                            )
                            SubscriptionTypeBO.METRO_LINE -> trackSubscriptionAction(
                                "Crear",
                                "Metro linea"
                            )
                            SubscriptionTypeBO.BUS_STOP -> trackSubscriptionAction(
                                "Crear",
                                "Bus parada"
                            )
                            SubscriptionTypeBO.BUS_LINE -> trackSubscriptionAction(
                                "Crear",
                                "Bus linea"
                            )
                            SubscriptionTypeBO.BAD_LINE -> trackSubscriptionAction(
                                "Crear",
                                "Bus linea"
                            )
                            else -> {}
                        }
                    }
                }

                // `LiveData` redelivers its latest value to new observers, so without this reset a
                // recreated view would show the dialog again. Setting null fires this observer
                // once more, and the `let` skips it.
                statusViewModel.createdSubscription().value = null
            }
        }

        // Pushes the changed subscription into both lists so their rows reflect the new state. An
        // adapter that was never created is skipped by the safe call.
        statusViewModel.updatedSubscription().observe(viewLifecycleOwner) {
            it?.let {
                affectedAdapter?.updateSubscription(it)
                unaffectedAdapter?.updateSubscription(it)

                // Consumed like `createdSubscription`, so a later observer does not reapply a
                // stale update.
                statusViewModel.updatedSubscription().value = null
            }
        }
    }

    /**
     * Sends one analytics action under the "config_alerts" category. The `action` argument names
     * the verb and `type` is passed as the "transport_options" variable. For example,
     * `trackSubscriptionAction("Eliminar", "Bus parada")` sends action "Eliminar" with
     * `transport_options` set to "Bus parada".
     */
    private fun trackSubscriptionAction(action: String, type: String) {
        val optionalVariables: List<Pair<String, String>> =
            listOf("transport_options" to type)
        // The third argument is passed as null; the type label travels only in the optional
        // variables list.
        getAnalyticsManager().trackAction(
            "config_alerts",
            action,
            null,
            optionalVariables
        )
    }

    /**
     * Prepares both lists before any adapter is set; adapters arrive later from the observers.
     */
    private fun setupRecyclerViews() {
        with(binding) {
            with(rvLinesAffected) {
                // The activity is cast to `BaseActivity`, so this fragment must be hosted by one.
                setupRecyclerView(requireActivity() as BaseActivity, this)
            }

            with(rvLinesUnaffected) {
                setupRecyclerView(requireActivity() as BaseActivity, this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to `container`, because the fragment framework attaches the
        // returned root view itself.
        _binding = ServiceStatusFavoritesBinding.inflate(inflater, container, false)

        // The binding must exist before this call and before the observers are registered, since
        // both read `binding`.
        setupRecyclerViews()

        // Registered here with `viewLifecycleOwner`, so the observers are removed when the view is
        // destroyed and never touch the cleared binding.
        observeViewModels()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy. The adapters are left in place and
        // are replaced the next time their lists arrive non-empty.
        _binding = null
    }

    /**
     * Only `subscriptionsViewModel` is exposed to the base fragment's analytics handling;
     * `statusViewModel` is left out.
     */
    override fun getAnalyticsViewModels(): List<Any> {
        return listOf(subscriptionsViewModel)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        // The screen supplies empty screen analytics; the tracking shown in this fragment is done
        // through `trackSubscriptionAction`.
        return ScreenAnalyticsVO.empty()
    }
}
