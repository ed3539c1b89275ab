/*
 * The equivalence types; BESCANVI_AMPLIACIO_SERVEI is the only value.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class EquivalenceTypeDTO : Serializable {
    BESCANVI_AMPLIACIO_SERVEI
}
