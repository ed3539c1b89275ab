/*
 * Bike operator filter options: an ALL entry alongside five named operators.
 */
package com.melnenex.domain.usecase.models.nearby;

public enum NearbyBikeOperatorFilterType {
    ALL,
    BICING,
    CALDATRO,
    COOLTRA,
    DONKEY,
    BOLT
}
