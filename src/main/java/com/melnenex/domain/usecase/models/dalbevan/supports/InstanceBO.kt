/*
 * Holds the fixed state of one instance as constructor values, along with its list of loads and an
 * optional regularization. Two product links are added after construction, and the whole object
 * can pass through Java serialization.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable
import java.util.Date

@Keep
data class InstanceBO(
    val index: Int,
    val code: String,
    val owner: Int,
    val ownerName: String,
    val productName: String,
    val status: Int,
    val statusDescription: String,
    val zones: Int,
    val istripbased: Boolean,
    val allowCompanion: Boolean,
    val regularizations: RegularizationBO?,
    val blockCompany: String,
    val isValid: Boolean,
    val isExhausted: Boolean,
    val canBeLoad: Boolean,
    val containerFree: Boolean,
    val canBeRemoved: Boolean,
    val canBeReload: Boolean,
    val isTheActivePass: Boolean,
    val canActivateCompanion: Boolean,
    val loads: List<LoadBO>,
    val purseBalance: Int,
    val tripBalance: Int,
    val expDate: Date?,
    val isExit: Boolean,
    val isTransfer: Boolean
) : Serializable {
    /**
     * This and product are declared in the body, so the generated equals, hashCode, copy and
     * toString ignore them. Both start null and stay null until set.
     */
    var parentProduct: IProductBO? = null
    var product: ProductBO? = null
}
