/*
 * The data SupportBO carries; here expiration is a Date and location a String, unlike SupportBO's
 * Long and enum; location, uid and profiles are non-null.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class SusDataBO(
    val sus: SusBO?,
    val passes: PasseBO?,
    val susExpiration: Date?,
    val susLocation: String,
    val susUid: Long,
    val profiles: List<SusProfileBO>,
    val user: SusUserBO?,
    val atiu: AtiuBO?,
    val lastTrip: LastTripBO?
) : Serializable
