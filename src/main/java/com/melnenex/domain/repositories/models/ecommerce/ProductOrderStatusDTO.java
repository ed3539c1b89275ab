/*
 * Lists five order status constants; NULL is an ordinary constant, not a null reference.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum ProductOrderStatusDTO  implements Serializable{
    PENDENT_BESCANVI,
    BESCANVIAT,
    ANULLAT,
    REGULARITZAT,
    NULL
}
