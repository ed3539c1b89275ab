// The last trip screen's content (app/lasttrip/NtiuLastTripScreenKt, Java) in its activity: its card
// state holder and the details view model (the row to the card's history, NtiuHistoricActivity, for a
// signed-in user).
@file:JvmName("NtiuLastTripContent")
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import app.lasttrip.NtiuLastTripScreenKt
import app.obnovex.details.NtiuDetailsViewModel
import app.velsavik.VelsaVikViewModelImpl
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricActivity
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import org.koin.androidx.viewmodel.ext.android.getViewModel

fun showLastTrip(activity: AppCompatActivity, susData: SusDataBO?) {
    val presenter = activity.getViewModel<VelsaVikViewModelImpl>()
    val viewModel = activity.getViewModel<NtiuDetailsViewModel>()
    if (susData != null && presenter.supportPurchase.getSusData() == null) presenter.updateSusData(susData)
    activity.setContent {
        NtiuLastTripScreenKt.NtiuLastTripCO(
            presenter, viewModel,
            { (activity as? BaseActivity)?.launchLogin() },
            // The card's history, of the card read (its number).
            {
                presenter.supportPurchase.getSusData()?.sus?.number?.let {
                    activity.startActivity(NtiuHistoricActivity.createIntent(activity, it.toString()))
                }
            },
            currentComposer, 0,
        )
    }
}
