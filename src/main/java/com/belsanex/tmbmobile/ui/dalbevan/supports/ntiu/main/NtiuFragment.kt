package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsReporter
import app.analytics.AnalyticsTracker
import app.nfc.reader.CardReadState
import app.support.ui.NtiuLandingLayoutCO
import app.velsavik.VelsaVikViewModel
import app.velsavik.VelsaVikViewModelImpl
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.NtiuLandingViewModel
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import ntiu.card.NtiuCardLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.viewmodel.SupportContract
import support.viewmodel.SupportViewModel

/**
 * The supports screen's NTIU (physical card) page, beside the WUS page: the landing
 * (NtiuLandingLayout), whose card reader hands the card's data to the card's state holder; once a
 * card is read, the card's screen.
 */
class NtiuFragment : Fragment() {

    private val menuViewModel: MainViewModel by viewModel()
    private val analytics: AnalyticsTracker by viewModel<AnalyticsReporter>()
    private val supportViewModel: SupportContract by viewModel<SupportViewModel>()
    private val landingViewModel: NtiuLandingViewModel by viewModel()
    private val cardViewModel: VelsaVikViewModel by viewModel<VelsaVikViewModelImpl>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val readState by cardViewModel.cardReadState.observeAsState()
                val susData = cardViewModel.susDataLiveData.observeAsState().value as SusDataBO?
                if (readState == CardReadState.READ_COMPLETE && susData != null) {
                    NtiuCardLayout(susData = susData)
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
}
