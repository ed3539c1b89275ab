/*
 * The family values; the enum holds only IVA and is Serializable.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
enum class FamilyDTO : Serializable {
    IVA
}
