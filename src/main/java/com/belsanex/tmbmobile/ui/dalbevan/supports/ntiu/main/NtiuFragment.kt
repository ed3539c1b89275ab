package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsReporter
import app.analytics.AnalyticsTracker
import app.dalbevan.purchase.PurchasePresenter
import app.nfc.reader.CardReadState
import app.support.ui.NtiuLandingLayoutCO
import app.ui.util.TransitionUtils
import app.velsavik.CardState
import app.velsavik.VelsaVikViewModel
import app.velsavik.VelsaVikViewModelImpl
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.dalbevan.orders.catalog.CatalogActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.NtiuLandingViewModel
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import extensions.getSerializableIntentExtra
import ntiu.card.NtiuCardLayout
import ntiu.card.screens.NtiuBlockedCardScreenKt
import ntiu.card.screens.NtiuEmptyCardScreenCO
import ntiu.card.screens.NtiuActiveCardScreenCO
import ntiu.card.screens.NtiuInactiveCardScreenCO
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation.NtiuCardActivationViewModel
import app.auth.adapter.AuthService
import com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.CheckoutActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.viewmodel.SupportContract
import support.viewmodel.SupportViewModel

/**
 * The supports screen's NTIU (physical card) page, beside the WUS page: the landing
 * (NtiuLandingLayout), whose card reader hands the card's data to the card's state holder; once a
 * card is read, the card's screen for its state (the active, the inactive, the empty and the blocked card's screens; the card's
 * face for the states whose screens are still out of the build). A new read or a title's load starts from there.
 */
class NtiuFragment : Fragment() {

    private val menuViewModel: MainViewModel by viewModel()
    private val analytics: AnalyticsTracker by viewModel<AnalyticsReporter>()
    private val supportViewModel: SupportContract by viewModel<SupportViewModel>()
    private val landingViewModel: NtiuLandingViewModel by viewModel()
    private val cardViewModel: VelsaVikViewModel by viewModel<VelsaVikViewModelImpl>()
    private val activationViewModel: NtiuCardActivationViewModel by viewModel()
    private val purchase: PurchasePresenter by inject()
    private val auth: AuthService by inject()

    /** Another card held to the reader: its data replaces the card shown; cancelled, the card stays. */
    private val readAnother = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = if (it.resultCode == Activity.RESULT_OK) it.data?.getSerializableIntentExtra("result_sus_data") as? SusDataBO else null
        if (data != null) cardViewModel.onSusDataRead(data) else cardViewModel.cardReadState.value = CardReadState.READ_COMPLETE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val readState by cardViewModel.cardReadState.observeAsState()
                val susData = cardViewModel.susDataLiveData.observeAsState().value as SusDataBO?
                if (readState != CardReadState.LANDING && susData != null) {
                    CardScreen(cardViewModel.cardStateLiveData.observeAsState().value as CardState?, susData)
                } else {
                    NtiuLandingLayoutCO(
                        menuViewModel = menuViewModel,
                        analyticsPresenter = analytics,
                        ntiuPresenter = cardViewModel,
                        authPresenter = (requireActivity() as BaseActivity).getUserViewModel(),
                        navigationPresenter = supportViewModel,
                        viewModel = landingViewModel,
                        onLoginAction = { (activity as? BaseActivity)?.launchLogin() }
                    )
                }
            }
        }

    /**
     * The screens read the card from its state holder (not from their arguments): each card read anew
     * (a title made the active one, another card) composes its screen afresh.
     */
    @Composable
    private fun CardScreen(cardState: CardState?, susData: SusDataBO) = key(susData) {
        when (cardState) {
            CardState.EMPTY_CARD -> NtiuEmptyCardScreenCO(cardViewModel, analytics, (requireActivity() as BaseActivity).getUserViewModel())
            CardState.BLOCKED_CARD -> NtiuBlockedCardScreenKt.NtiuBlockedCardScreen(cardViewModel, analytics, currentComposer, 0)
            CardState.ACTIVE_CARD -> NtiuActiveCardScreenCO(cardViewModel, analytics, (requireActivity() as BaseActivity).getUserViewModel(), auth.isLoggedIn())
            CardState.INACTIVE_CARD -> NtiuInactiveCardScreenCO(activationViewModel, cardViewModel, analytics)
            else -> NtiuCardLayout(susData = susData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardViewModel.cardReadState.observe(viewLifecycleOwner) {
            if (it == CardReadState.WAITING_FOR_CARD) {
                readAnother.launch(NtiuCardReaderDialogActivity.createIntent(requireActivity()))
            }
        }
        // A title to load onto the card, or to change one for, starts from the catalog with the card
        // read, and a title's recharge from the checkout, as the WUS page's do.
        cardViewModel.operationLiveData.observe(viewLifecycleOwner) {
            if (it == OperationTypeBO.BUY_NEW_PRODUCT || it == OperationTypeBO.CHANGE_PRODUCT) {
                cardViewModel.operationLiveData.value = null
                purchase.setState(cardViewModel.supportPurchase)
                TransitionUtils.startActivityWithAnimation(requireActivity(), CatalogActivity.createIntent(requireActivity()))
            } else if (it == OperationTypeBO.RECHARGE_PRODUCT) {
                cardViewModel.operationLiveData.value = null
                purchase.setState(cardViewModel.supportPurchase)
                purchase.rechargeProduct()
                TransitionUtils.startActivityWithAnimation(requireActivity(), CheckoutActivity.createIntent(requireActivity()))
            }
        }
    }
}
