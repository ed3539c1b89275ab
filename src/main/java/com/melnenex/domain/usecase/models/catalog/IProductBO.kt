package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Serializable base, so every implementation's fields must also be serializable or serialization
 * fails at runtime.
 */
@Keep
abstract class IProductBO : Serializable{
    abstract fun getParentProduct(productCode: String): IProductBO?
    abstract fun getCatalogProduct(superProductCode: Int? = null): ProductBO
    abstract fun getCatalogProductByCode(productCode: String): ProductBO
    abstract fun getDalbevanCatalogProduct(agencyCode: String, dalbevanTicketCode: Int): ProductBO
    abstract fun withPermissionToSell(): Boolean
    abstract fun isAllowedForDalbeVan(): Boolean

    /**
     * Mutable and non-null, so an implementation must set it before it is first read.
     */
    abstract var supportCardProduct: IProductBO
    abstract val description: String
    abstract val discount: Double?
    abstract val discountPercentage: Double?
    abstract val endActivationDatetime: Date?
    abstract val finalPrice: Double
    abstract val imageUrl: String
    abstract val productCode: String
    abstract val productCodeForReservations: String
    abstract val originalProductName: String
    abstract val productName: String?
    abstract val productShortDescription: String
    abstract val productType: ProductTypeBO?
    abstract val productsList: List<ProductBO>
    abstract val restrictions: String
    abstract val tax: TaxBO?
    abstract val validityDate: String
    abstract val trips: String
    abstract val profiles: List<ProductProfileBO>
    abstract val dalbeVanAgencyCode: Int
    abstract val dalbevanTicketCode: String
    abstract val totalTravels: Int
    /**
     * Mutable and nullable; catalog text may be attached after construction or be absent.
     */
    abstract var catalogText: CatalogTextBO?
    abstract val productAnalytics: SuperproductAnalyticBO?
    abstract val mode: String
    abstract fun orderOfAppearance(): Int
    abstract fun hasDiscount(): Boolean
    abstract fun isProductWithoutProfiles(): Boolean
    abstract fun isProductWithProfiles(): Boolean
    abstract fun isProductWithVariants(): Boolean
    abstract fun isReadOnly(): Boolean
    abstract fun isTransportTicketProductsAllowed(code: String): Boolean

    /**
     * Changes the product in place, so this is the only way to change imageUrl.
     */
    abstract fun setBaseUrlForProductImage(newBaseUrl: String)
}
