/*
 * Lists nine product type constants; UNKNOWN is an ordinary constant at the end of the list.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum ProductTypeDTO  implements Serializable {
    BOBINA,
    LLOGUER_EQUIPS,
    LLOGUER_SERVEIS,
    MERCHANDAISING,
    SNACKS_BEBIDAS,
    TITOL_TRANSPORT,
    SUPORT_FISIC,
    SUBSCRIPCIO,
    UNKNOWN
}
