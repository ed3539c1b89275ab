package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep
import java.io.Serializable


/** What a trip-planner bike leg offers the customer: subscribing, renting, or a blocked account. */
@Keep
data class CaldatroLegInfoBO(
    var canSubscribeToCaldatro: Boolean = false,
    var canObtainCaldatroRent: Boolean = false,
    var caldatroAccountBlocked: Boolean = false
) : Serializable
