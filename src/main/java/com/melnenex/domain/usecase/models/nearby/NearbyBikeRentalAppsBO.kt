/*
 * The rental apps of one system: only the Android entry, which may be null.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import java.io.Serializable


@Keep
data class NearbyBikeRentalAppsBO(
    val androidRental: NearbyBikeRentalAndroidBO?
) : Serializable
