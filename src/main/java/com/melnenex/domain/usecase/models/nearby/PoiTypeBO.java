/*
 * Splits points of interest into transport and tourist kinds.
 */
package com.melnenex.domain.usecase.models.nearby;

import androidx.annotation.Keep;

@Keep
public enum PoiTypeBO {
    TRANSPORT,
    TOURIST
}
