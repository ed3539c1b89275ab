// The card details screen (app/ui/loadcard/NtiuDetailsScreenKt, Java) in its activity:
// its card state holder (the card read and the title chosen, handed in the intent), the details view
// model (the row to the card's history, for a signed-in user), the service alerts and the analytics.
@file:JvmName("NtiuDetailsContent")
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import app.analytics.AnalyticsReporter
import app.dordenex.ServiceAlertViewModel
import app.obnovex.details.NtiuDetailsViewModel
import app.ui.loadcard.NtiuDetailsScreenKt
import app.velsavik.VelsaVikViewModelImpl
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.NtiuHistoricActivity
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.NtiuLastTripActivity
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO
import org.koin.androidx.viewmodel.ext.android.getViewModel

fun showDetails(activity: AppCompatActivity, susData: SusDataBO?, instance: InstanceBO?) {
    val presenter = activity.getViewModel<VelsaVikViewModelImpl>()
    val viewModel = activity.getViewModel<NtiuDetailsViewModel>()
    val serviceAlerts = activity.getViewModel<ServiceAlertViewModel>()
    val analytics = activity.getViewModel<AnalyticsReporter>()
    if (susData != null && presenter.supportPurchase.getSusData() == null) presenter.updateSusData(susData)
    if (instance != null && presenter.getSelectedInstance() == null) presenter.selectInstance(instance)
    activity.setContent {
        NtiuDetailsScreenKt.NtiuDetailsScreenCO(
            presenter, viewModel, serviceAlerts, analytics,
            { activity.startActivity(NtiuLastTripActivity.companion.createIntent(activity, presenter.supportPurchase.getSusData())) },
            // The card's history, of the card read (its number).
            {
                presenter.supportPurchase.getSusData()?.sus?.number?.let {
                    activity.startActivity(NtiuHistoricActivity.createIntent(activity, it.toString()))
                }
            },
            { (activity as? BaseActivity)?.launchLogin() },
            currentComposer, 0,
        )
    }
}
