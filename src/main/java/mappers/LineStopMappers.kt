// A line's stop as the stop-details screen's argument: its namespace and code, with the line and
// route it was reached through.
package mappers

import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

fun LineStopBO.toStopDetailVO(): StopDetailVO = StopDetailVO(transitNamespace, code, lineCode, routeId)
