package alterations

import android.content.Intent
import app.transit.model.TransitInfoType
import app.transit2.stopListToBusAlerts
import com.belsanex.tmbmobile.base.views.BaseActivity
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity

/** The screen the middle generation's real-time tabs open the alterations from (TransitInfoType.REAL_TIME; AlterationsOrigin beside it). */
typealias AlterationOrigin = TransitInfoType

/**
 * The alterations screen (TransportInfoAlterationsActivity) opened for a station or stop, in the
 * forms the real-time tabs call it with their parameter names: the metro tab (a station with its
 * metro alerts), the bus tab (a stop with its bus alerts) and the favourites tab (either).
 */
object AlterationsIntents {

    @JvmName("newMetroStationIntent")
    fun newIntent(
        detailActivity: BaseActivity,
        screenType: TransitInfoType,
        stationId: String,
        title: String,
        stationAlert: ArrayList<MetroAlertVO>,
        stationDetailVO: StationDetailVO,
    ): Intent = newIntent(detailActivity, screenType, stationId, title, stationAlert, null, stationDetailVO)

    @JvmName("newBusStopIntent")
    fun newIntent(
        activity: BaseActivity,
        origin: TransitInfoType,
        lineId: String,
        lineName: String,
        alterations: ArrayList<com.melnenex.domain.usecase.models.transportInfo.BusAlertBO>,
        stationDetail: StationDetailVO,
    ): Intent = newIntent(activity, origin, lineId, lineName, null, ArrayList(alterations.stopListToBusAlerts()), stationDetail)

    fun newIntent(
        activity: BaseActivity,
        origin: TransitInfoType,
        code: String,
        name: String,
        metroAlerts: ArrayList<MetroAlertVO>? = null,
        busStops: ArrayList<BusAlertVO>? = null,
        stationDetail: StationDetailVO,
    ): Intent = TransportInfoAlterationsActivity.factory.createIntent(activity, origin, code, name, metroAlerts, busStops, null, stationDetail)
}
