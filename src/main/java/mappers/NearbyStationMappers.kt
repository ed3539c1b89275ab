@file:JvmName("NearbyStationMappers")

package mappers

import android.content.Context
import app.transit2.StopDetailMappingsKt
import app.transit2.TrainTimeDisplayHelper
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.belsanex.tmbmobile.models.transportInfo.TrainTimeVO
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO

/** The stop details screen's model of a nearby rail station (a call-through to StopDetailMappingsKt). */
fun NearbyStationDetailBO.fromNearbyStation(): StopDetailVO = StopDetailMappingsKt.fromNearbyStation(this)

/** The station's coming trains as the waiting-times list shows them (TrainTimeDisplayHelper). */
fun NearbyStationDetailBO.describeStationTimes(context: Context): List<TrainTimeVO> =
    TrainTimeDisplayHelper.describeStationTimes(this, context)
