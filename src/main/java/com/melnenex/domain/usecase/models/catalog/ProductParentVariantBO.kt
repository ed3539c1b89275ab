/*
 * Groups several variant ProductBO entries under one grouping value and presents them through the
 * IProductBO interface as a single product. Many single-value attributes, such as type, image,
 * agency code, tax and profiles, are read from the first variant, usually with a default when the
 * list is empty. Aggregates such as discount, order of appearance and final price are computed
 * across all variants. Title, description and short description come from this object's own
 * catalogText. Mode, trips, validity date and restrictions come from the first variant that has
 * field-based descriptions. The products list is mutable and is handed out directly by
 * getProductsList.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class ProductParentVariantBO(
        val variantFieldGroupingValue: String,
        var products: ArrayList<ProductBO>,
        val parentProductVariantLanguages: List<LanguageProductBO>
) : IProductBO(), Serializable {

    /**
     * Starts null, so getProductName, getDescription and getProductShortDescription return empty
     * strings until setCatalogText is called.
     */
    private var catalogText: CatalogTextBO? = null

    override fun getProductCode(): String {
        return variantFieldGroupingValue
    }

    /**
     * Like most single-value getters here, this reads the first variant and uses a fixed default
     * when there are no variants.
     */
    override fun getOriginalProductName(): String = if (products.isEmpty()) "" else products[0].originalName

    override fun getProductName(): String = catalogText?.title ?: ""

    override fun getProductType(): ProductTypeBO = if (products.isEmpty()) ProductTypeBO.TITOL_TRANSPORT else products[0].productType

    override fun getDalbeVanAgencyCode(): Int = if (products.isEmpty()) 0 else products[0].getDalbeVanAgencyCode()

    override fun getTax(): TaxBO? {
        return products[0].tax
    }

    override fun isAllowedForDalbeVan(): Boolean {
        if (products.isEmpty()) return false
        return products.any { it.allowedByDalbeVan }
    }

    override fun isReadOnly(): Boolean = if (products.isEmpty()) false else products[0].isReadOnly()

    /**
     * Returns the smallest non-null discount across all variants, or null if none has one; for
     * example, discounts null, 2 and 1.5 give 1.5.
     */
    override fun getDiscount(): Double? {
        var lowestDiscount:Double? = null

        products.forEach {
            if (it.discount != null) {
                val discountValue = it.discount?.toDouble()!!
                if (lowestDiscount == null) {
                    lowestDiscount = discountValue
                } else if (discountValue < lowestDiscount!!) {
                    lowestDiscount = discountValue
                }
            }
        }

        return lowestDiscount
    }

    /**
     * Uses the first variant that has a percentage; it is returned only when above zero, so a zero
     * percentage or none at all gives null.
     */
    override fun getDiscountPercentage(): Double? = if (products.firstOrNull { it.discountPercentage != null }?.discountPercentage ?: 0.0 > 0) products.firstOrNull { it.discountPercentage != null }?.discountPercentage?.toDouble() else null

    override fun getTotalTravels(): Int = if (products.isEmpty()) 0 else products[0].totalTravels

    override fun getImageUrl(): String = if (products.isEmpty()) "" else products[0].imageUrl

    /**
     * A null or out-of-range index falls back to the first variant; for example, index 5 on three
     * variants returns products[0].
     */
    override fun getCatalogProduct(integer: Int?): ProductBO {
        return if (integer == null) products[0] else products.getOrNull(integer) ?: products[0]
    }

    override fun getCatalogProductByCode(code: String): ProductBO? {
        return products.firstOrNull { it.code == code }
    }

    /**
     * Delegates to each variant in order and returns the first non-null match.
     */
    override fun getDalbevanCatalogProduct(code: String, amount: Int): ProductBO? {
        if (products.isEmpty()) return null
        return products.firstNotNullOfOrNull {
            it.getDalbevanCatalogProduct(code, amount)
        }
    }

    override fun getProductsList(): List<ProductBO> = products

    /**
     * Returns this grouping itself, not the matching variant, when any variant carries the code.
     */
    override fun getParentProduct(code: String): IProductBO? = if (products.any { it.code == code }) { this } else null

    /**
     * Lowest order among the variants; with no variants the result stays Integer.MAX_VALUE.
     */
    override fun orderOfAppearance(): Int {
        var lowestOrder = Integer.MAX_VALUE
        products.forEach {
            val order = it.orderOfAppearance()
            if (order < lowestOrder) {
                lowestOrder = order
            }

        }

        return lowestOrder
    }

    override fun withPermissionToSell(): Boolean {
         return if (products.isEmpty()) false else products[0].withPermissionToSell
    }

    override fun getSupportCardProduct(): IProductBO? {
        return products.firstOrNull()?.supportCardProduct
    }

    /**
     * Only the first variant receives the support product, which is also the one
     * getSupportCardProduct reads; nothing happens when the list is empty.
     */
    override fun setSupportCardProduct(support: IProductBO) {
        products.firstOrNull()?.setSupportCardProduct(support)
    }

    override fun isTransportTicketProductsAllowed(supportCode: String): Boolean {
        if (products.isEmpty()) return false
        return products.any { it.isTransportTicketProductsAllowed(supportCode) }
    }

    override fun isProductWithVariants(): Boolean = true

    /**
     * all is true for an empty list, so a grouping without variants counts as without profiles,
     * while isProductWithProfiles returns false for it.
     */
    override fun isProductWithoutProfiles(): Boolean {
        return products.all { it.isProductWithoutProfiles() }
    }

    override fun isProductWithProfiles(): Boolean {
        return products.any { it.isProductWithProfiles() }
    }

    override fun getProfiles(): List<ProductProfileBO> {
        return if (products.isEmpty()) emptyList() else products[0].productProfiles
    }

    override fun getEndActivationDatetime(): Date {
        return Date()
    }

    /**
     * Picks the first variant whose catalogText has non-empty fieldBasedDescriptions and returns
     * its mode, or an empty string; getTrips, getValidityDate and getRestrictions use the same
     * selection.
     */
    override fun getMode(): String {
        return products.mapNotNull {
            if (!it.catalogText?.fieldBasedDescriptions.isNullOrEmpty()) {
                it
            } else {
                null
            }
        }.firstOrNull()?.catalogText?.mode ?: ""
    }

    override fun getDescription(): String = catalogText?.description ?: ""

    override fun getTrips(): String {
        return products.mapNotNull {
            if (!it.catalogText?.fieldBasedDescriptions.isNullOrEmpty()) {
                it
            } else {
                null
            }
        }.firstOrNull()?.catalogText?.trips ?: ""
    }

    override fun getValidityDate(): String {
        return products.mapNotNull {
            if (!it.catalogText?.fieldBasedDescriptions.isNullOrEmpty()) {
                it
            } else {
                null
            }
        }.firstOrNull()?.catalogText?.validityDate ?: ""
    }

    override fun getRestrictions(): String {
        return products.mapNotNull {
            if (!it.catalogText?.fieldBasedDescriptions.isNullOrEmpty()) {
                it
            } else {
                null
            }
        }.firstOrNull()?.catalogText?.restrictions ?: ""
    }

    /**
     * Pushes the new base URL to every variant, because getImageUrl reads the image URL from them.
     */
    override fun setBaseUrlForProductImage(newUrl: String) {
        products.forEach {
            it.setBaseUrlForProductImage(newUrl)
        }
    }

    override fun getCatalogText(): CatalogTextBO? = catalogText

    override fun setCatalogText(catalogText: CatalogTextBO) {
        this.catalogText = catalogText
    }

    override fun hasDiscount(): Boolean = products.any { it.hasDiscount() }

    override fun getDalbevanTicketCode(): String = if (products.isEmpty()) "" else products[0].dalbevanTicketCode

    override fun getProductShortDescription(): String = catalogText?.shortDescription ?: ""

    override fun getProductAnalytics(): SuperproductAnalyticBO? = if (products.isEmpty()) null else products[0].productAnalytics

    override fun getProductCodeForReservations(): String = if (products.isEmpty()) "" else products.first().productCodeForReservations

    // Lowest non-zero final price among the variants
    override fun getFinalPrice(): Double {
        // Trace for prices 0, 5, 3: the 0 leaves the result at 0, the 5 replaces it because the
        // result is still 0, and the 3 is non-zero and lower, giving 3. A later 0 never replaces a
        // non-zero result, and no variants or all zeros give 0.0.
        var finalPrice = 0.0
        products.forEach {
            if (finalPrice == 0.0)
                finalPrice = it.finalPrice
            if (it.finalPrice != 0.0 && it.finalPrice < finalPrice || finalPrice == 0.0)
                finalPrice = it.finalPrice
        }
        return finalPrice
    }
}
