/*
 * Shows the wallet card screen: it inflates a view binding, passes overlap-card callbacks to the
 * view model and renders the data that model publishes. Card actions are logged as analytics
 * events first. Each action then either calls a view model purchase action or shows an error
 * dialog, chosen by the availability value the model returns. A one-time info dialog appears on
 * the first resume where the feature is enabled.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.base.views.BaseViewModelFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.menu.main.MainIntent
import com.belsanex.tmbmobile.ui.dalbevan.supports.wus.details.WusDetailsActivity
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import app.ui.binding.OverlapCardScrollBinding
import dialog.WusDialogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belsanex.tmbmobile.R
import app.dalbevan.wus.ChargeAvailability
import app.dalbevan.wus.RechargeAvailability
import app.ui.util.DialogUtils
import app.ui.util.TransitionUtils
import app.customer.PurchaseViewModelApi
import app.customer.WusViewModel

class WusActiveCardFragment : BaseViewModelFragment(), WusSupportAdapter.SupportListener {

    private var _binding: OverlapCardScrollBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window fails
     * the !! and throws.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<WusViewModel>()
    /**
     * Same instance as viewModel, typed through PurchaseViewModelApi; every call except
     * getObservedViewModels goes through this view.
     */
    private val viewModel2: PurchaseViewModelApi get() = viewModel

    /**
     * Cleared the first time runInitialAction shows its dialog; as a plain field it starts true
     * again for each new fragment instance.
     */
    private var initialLoadPending = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation comes first because every following step reads binding.
        _binding = OverlapCardScrollBinding.inflate(inflater, container, false)

        setupButtons()
        initCardView()

        // Runs on each view creation, so the event is logged again when the view is rebuilt, but
        // not on every resume.
        trackWalletRead()

        observeViewModel()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        // Runs before super.onResume, so the initial dialog check happens ahead of the
        // selected-support refresh requested on every resume.
        runInitialAction()
        viewModel2.updateSelectedSupports()
        super.onResume()
    }

    private fun initCardView() {
        // The content area starts hidden, and the fragment registers as the overlap card's
        // listener so card events reach the SupportListener overrides below.
        binding.contentLayout.visibility = View.GONE
        binding.overlapCard.setListener(this)
        getMenuViewModel().onIntent(MainIntent.ResetWusInfo(requireContext()))
    }

    private fun setupButtons() {
        binding.submitButton.setOnClickListener {
            trackLoadTitle()
            viewModel2.onBuyNewProductClicked()
        }
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; null
        // data or an empty support list leaves the card as it was last bound.
        viewModel2.wusDataLive.observe(viewLifecycleOwner) { wusDataBO ->
            if (wusDataBO != null && wusDataBO.supports.isNotEmpty()) {
                binding.overlapCard.bind(wusDataBO, requireActivity() as BaseActivity)
            }
        }

        viewModel2.selectedSupport.observe(viewLifecycleOwner) { supportBO ->
            if (supportBO != null) {
                binding.overlapCard.bindSupport(supportBO, viewModel2.getWusDataState())
            }
        }

        viewModel2.activeSusChanged.observe(viewLifecycleOwner) { isUpdated ->
            if (isUpdated != null) {
                // On success the menu wus info is reset and the selected supports are refreshed
                // after the message; on failure only the error message is shown.
                if (isUpdated) {
                    getMenuViewModel().resetWusInfo(requireContext())
                    DialogUtils.showMessage(requireActivity(), getString(R.string.wus_card_dialog_update_success))
                    viewModel2.updateSelectedSupports()
                } else {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.wus_card_dialog_update_error))
                }

                // Resetting to null marks the result as handled: the null delivery this triggers
                // is skipped by the check above, and an observer attached later does not receive
                // the old true or false again.
                viewModel2.activeSusChanged.value = null
            }
        }
    }

    override fun onSupportSelected(support: SupportBO) {
        viewModel2.setActiveSupport(support)
        viewModel2.updateActiveCard()
        val creationParams = listOf(
            "suport_type" to "Cartera electronica T-mobilitat"
        )

        // Every tracking call here uses the same first string, a null third argument and the same
        // suport_type pair; only the second string differs.
        getAnalyticsManager().trackEvent("wallet_tmob", "Activar titol", null, creationParams)
    }
    private fun trackChangeTitle() {
        val creationParams = listOf(
            "suport_type" to "Cartera electronica T-mobilitat"
        )
        getAnalyticsManager().trackEvent("wallet_tmob", "(Iniciar) Canviar titol", null, creationParams)
    }

    private fun trackLoadTitle() {
        val creationParams = listOf(
            "suport_type" to "Cartera electronica T-mobilitat"
        )

        getAnalyticsManager().trackEvent("wallet_tmob", "(Iniciar) Carregar titol", null, creationParams)
    }

    private fun trackWalletRead() {
        val creationParams = listOf(
            "suport_type" to "Cartera electronica T-mobilitat"
        )

        getAnalyticsManager().trackEvent("wallet_tmob", "Cartera electronica llegida", null, creationParams)
    }

    override fun onRechargeClick() {
    }

    private fun trackRechargeTitle() {
        val creationParams = listOf("suport_type" to "Cartera electronica T-mobilitat")
        getAnalyticsManager().trackEvent(
            "wallet_tmob",
            "(Iniciar) Recarregar titol",
            null,
            creationParams
        )
    }

    override fun onInstanceClick(instance: InstanceBO, susDataBO: SusDataBO) {
        // Logged before the check, so the event is recorded even when the recharge is refused.
        trackRechargeTitle()
        // Only RECHARGE_AVAILABLE starts the recharge flow; any other value goes to the error
        // dialog, which receives that exact value.
        when (val rechargeType = viewModel2.buildSusRequest(instance, susDataBO)) {
            RechargeAvailability.RECHARGE_AVAILABLE -> {
                viewModel2.onRechargeProductClicked()
            }
            else -> {
                WusDialogUtils.showRechargeError(
                    requireActivity(),
                    rechargeType
                )
            }
        }
    }

    override fun onTripStarted(instance: InstanceBO, susDataBO: SusDataBO, showConfirmation: Boolean) {
        // Tracked whether or not the user later confirms.
        trackChangeTitle()

        // With confirmation, the availability check runs only from the dialog's positive callback;
        // the return stops it from also running immediately.
        if (showConfirmation) {
            DialogUtils.showPositiveDialog(requireActivity()) {
                checkChargeAvailability(instance, susDataBO)
            }
            return
        }
        checkChargeAvailability(instance, susDataBO)
    }
    private fun checkChargeAvailability(
        instance: InstanceBO,
        susData: SusDataBO
    ) {
        val chargeAvailability =
            viewModel2.buildSusInfoRequest(
                instance,
                susData
            )
        // Only CHARGE_AVAILABLE leads to the change-product action; other values go to the charge
        // error dialog.
        when (chargeAvailability) {
            ChargeAvailability.CHARGE_AVAILABLE -> {
                viewModel2.onChangeProductClicked()
            }
            else -> {
                WusDialogUtils.showChargeError(requireActivity(), chargeAvailability)
            }
        }
    }

    override fun onSupportDeselected() {
        // Deselecting acts like the submit button, with the same event and the same
        // buy-new-product action.
        trackLoadTitle()
        viewModel2.onBuyNewProductClicked()
    }

    override fun onSupportAdd(support: SupportBO) {
        // The active support is set before the details activity starts.
        viewModel2.setActiveSupport(support)
        TransitionUtils.startActivityFromFragment(this, WusDetailsActivity.createIntent(requireActivity()))
    }

    private fun runInitialAction() {
        // While wus is disabled the flag stays set, so the check repeats on each resume until it
        // is enabled. Clearing the flag before showing the dialog limits it to one showing per
        // fragment instance.
        if (initialLoadPending && viewModel2.isWusEnabled()) {
            initialLoadPending = false
            DialogUtils.showInfoDialog(requireActivity()) {
                viewModel2.onInfoDialogConfirmed()
            }
        }
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun getObservedViewModels() = listOf(viewModel)
}
