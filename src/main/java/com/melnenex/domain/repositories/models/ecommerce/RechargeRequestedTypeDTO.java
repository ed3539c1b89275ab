/*
 * Lists the three states a recharge request can take.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

@Keep
public enum RechargeRequestedTypeDTO {
    COMUNICAT,
    COMUNICAT_I_FALLIT,
    NO_COMUNICAT
}
