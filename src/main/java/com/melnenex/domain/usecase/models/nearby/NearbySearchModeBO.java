/*
 * Whether a nearby search targets transport points or tourist points.
 */
package com.melnenex.domain.usecase.models.nearby;

import androidx.annotation.Keep;

@Keep
public enum NearbySearchModeBO {
    TRANSPORT,
    TOURIST,
}
