/*
 * Mutable grouping of buses under a group name and an operator, plus the isTmb flag.
 */
package com.belsanex.tmbmobile.models.transportInfo

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.transportInfo.BusBO
import java.util.ArrayList

@Keep
data class BusGroupVO(
    var groupName: String,
    var operatorName: String,
    var busList: ArrayList<BusBO>,
    var isTmb: Boolean
)
