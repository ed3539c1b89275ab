/*
 * Represents one sellable catalog product and answers the IProductBO queries for it, so a lone
 * product can stand where a grouped product is expected. Construction fixes the catalog data,
 * while catalog text, image base URL, support card product, discount and DalbeVan codes are set
 * afterwards through setters or mutable properties, and the getters return placeholders or
 * defaults until then. Price and tax are chosen at call time by comparing each entry's activation
 * window with the current clock. The lookup methods return this only when the given code matches
 * and null otherwise.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * This class represents a Product to be bought
 *
 * @property code is the identifier of the product
 * @property transportTicketProductsAllowed list of Transport ticket supports allowed
 */
@Keep
data class ProductBO(
    val code: String,
    val originalName: String,
    val sellActivationDatetime: Date?,
    val sellEndActivationDatetime: Date?,
    val productTypeBO: ProductTypeBO,
    val subproductType: SubproductTypeBO?,
    val numberOfZones: Int?,
    val numberOfDays: Int?,
    val companyCode: String,
    val nameImage: String?,
    val orderOfAppearance: Int?,
    var withPermissionToSell: Boolean,
    val withPermissionToExchange: Boolean,
    val ticketCode: String?,
    val printName: String,
    val isBookingServiceRequired: Boolean,
    val isVariant: Boolean,
    val productVariantParentCode: String?,
    val maxQuantityPerOrder: Int,
    val prices: List<ProductPriceBO>,
    val taxes: List<TaxBO>,
    val productDiscounts: List<ProductDiscountBO>,
    val productParameterValues: List<ProductParameterValueBO>,
    val productEquivalences: List<ProductEquivalenceBO>,
    val requiredItemParameters: List<RequiredProductParameterBO>,
    val requiredAdultCompanion: Boolean,
    val allowedByDalbeVan: Boolean,
    val transportTicketProductsAllowed: List<TransportTicketProductAllowedBO>,
    val productProfiles: List<ProductProfileBO>,
    var isExcursionProduct: Boolean = false,
    var analytics: SuperproductAnalyticBO? = null
) : IProductBO(), Serializable {

    /**
     * Stays empty until setBaseUrlForProductImage is called, so getImageUrl returns only the
     * product code before that.
     */
    private var baseImageUrl = ""
    var readOnly: Boolean = false


    var availableForSupport: Boolean? = null

    /**
     * A productPrice of 0.0 here is read as no discount by getDiscount and
     * getFinalPriceWithDiscount.
     */
    var priceWithDiscount: PriceDiscountBO? =
        null

    /**
     * Both this and dalbeVanProductCode must match for getDalbevanCatalogProduct to return this
     * product; the defaults are 0 and an empty code.
     */
    var tMAgencyCode: Int = 0

    var dalbeVanProductCode: String = ""

    private var catalogText: CatalogTextBO? = null
    /**
     * True when no parameter value reports single support; an empty parameter list also gives
     * true.
     */
    fun allowTwoInstances() = if (productParameterValues.isEmpty()) true else !this.productParameterValues
        .any {
            it.isSingleTitolSupport()
        }

    override fun setCatalogText(catalogTextBO: CatalogTextBO) {
        catalogText = catalogTextBO
    }

    override fun getCatalogText(): CatalogTextBO? = catalogText

    override fun getSupportCardProduct(): IProductBO? = supportCardProduct

    private var supportCardProduct: IProductBO? = null
    override fun setSupportCardProduct(support: IProductBO) {
        supportCardProduct = support
    }

    override fun setBaseUrlForProductImage(url: String) {
        baseImageUrl = url
    }

    override fun getImageUrl() = baseImageUrl + code

    override fun withPermissionToSell() = withPermissionToSell

    /**
     * A missing order is mapped to Int.MAX_VALUE, the largest possible value.
     */
    override fun orderOfAppearance() = orderOfAppearance ?: Int.MAX_VALUE

    override fun getProductsList(): List<ProductBO> = listOf(this)

    override fun getProductType() = productTypeBO

    /**
     * Returns a fixed placeholder title until setCatalogText has been called.
     */
    override fun getProductName() = catalogText?.title ?: "PRODUCT TITLE"

    override fun getOriginalProductName() = originalName

    override fun getProductShortDescription() = catalogText?.shortDescription ?: "PRODUCT SHORT DESCRIPTION"

    override fun getMode() = catalogText?.mode ?: ""

    override fun getTrips() = catalogText?.trips ?: ""

    override fun getValidityDate() = catalogText?.validityDate ?: ""

    override fun getDescription() = catalogText?.description ?: ""

    override fun getRestrictions() = catalogText?.restrictions ?: ""

    override fun getDiscountPercentage(): Double? = priceWithDiscount?.percentageTotalDiscount

    override fun isReadOnly() = readOnly

    /**
     * Null either when no discount is set or when its price is 0.0, so callers never get a zero
     * discounted price.
     */
    override fun getDiscount(): Double? {
        val price = priceWithDiscount?.productPrice
        return if (price == 0.0) null else price
    }

    override fun hasDiscount(): Boolean = (priceWithDiscount?.percentageTotalDiscount ?: 0.0) > 0.0

    /**
     * Takes the first price in list order whose activation is strictly before now and whose end is
     * null or after now; for example, with prices [expired, active 5.0, active 7.0] the result is
     * 5.0. A price with a null activation never matches, and with no match the result is 0.0.
     */
    override fun getFinalPrice(): Double {
        val now = Date()
        val firstPrice = this.prices
            .listIterator()
            .asSequence()
            .filter { price -> price.activationDatetime?.before(now) == true }
            .firstOrNull { price -> if (price.endActivationDatetime == null) true else price.endActivationDatetime?.after(now) == true }

        return firstPrice?.price ?: 0.0
    }

    /**
     * Uses the discounted price when it is set and nonzero, otherwise the currently active list
     * price from getFinalPrice.
     */
    fun getFinalPriceWithDiscount(): Double {
        val price: Double? = priceWithDiscount?.productPrice

        return if (price != null && price != 0.0) {
            price
        } else {
            getFinalPrice()
        }
    }

    /**
     * The id is ignored, because this product is its own only catalog product.
     */
    override fun getCatalogProduct(id: Int?): ProductBO = this

    override fun getCatalogProductByCode(c: String): ProductBO? = if (code == c) this else null

    override fun isProductWithProfiles(): Boolean = this.productProfiles.isNotEmpty()

    override fun isProductWithoutProfiles(): Boolean = this.productProfiles.isEmpty()

    override fun isProductWithVariants(): Boolean = false

    override fun getProfiles(): List<ProductProfileBO>? = productProfiles

    /**
     * A tax is picked only when its activation is before now; a null end date counts as
     * open-ended, and the first match in list order wins.
     */
    override fun getTax(): TaxBO? {
        val now = Date()
        return taxes.firstOrNull {
            val after = it.activationDateTime?.before(now) == true
            val cond = it.endActivationDatetime?.after(now) ?: true
            after && cond
        }
    }

    override fun getProductCode(): String = this.code

    override fun getProductCodeForReservations(): String = this.code

    override fun isAllowedForDalbeVan(): Boolean = allowedByDalbeVan

    override fun getDalbevanCatalogProduct(code: String, agencyCode: Int): ProductBO? {
        return if (dalbeVanProductCode == code && tMAgencyCode == agencyCode) {
            this
        } else {
            null
        }
    }

    /**
     * An entry counts only when it has the same code, has already started and has either no end or
     * an end after now.
     */
    override fun isTransportTicketProductsAllowed(supportCode: String): Boolean {
        if (transportTicketProductsAllowed.isEmpty()) {
            return false
        }
        val transportProduct = transportTicketProductsAllowed.firstOrNull {
            it.productCode == supportCode &&
                    it.activationDatetime.before(Date()) &&
                    (it.endActivationDatetime?.after(Date()) ?: true)
        }

        return transportProduct != null
    }

    override fun getParentProduct(code: String): IProductBO? {
        return if (this.code == code) this else null
    }

    /**
     * Reads the first parameter of the ValidationsAllowed subtype as an integer, so a value of
     * "10" gives 10. A null value, no such parameter, or text that fails to parse all give 0; a
     * parse failure prints its stack trace instead of being thrown.
     */
    override fun getTotalTravels(): Int {
        val value = AtomicInteger()
        value.set(0)
        productParameterValues.stream()
            .filter { productParameterValueBO: ProductParameterValueBO ->
                productParameterValueBO.productParameterSubtypeBO ==
                        ProductParameterSubtypeBO.ProductParameterSubtypeValidationsAllowed
            }.findFirst()
            .ifPresent { productParameterValueBO: ProductParameterValueBO ->
                try {
                    value.set(productParameterValueBO.value?.toInt() ?: 0)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        return value.get()
    }

    /**
     * A missing sell end date is reported as the current time.
     */
    override fun getEndActivationDatetime() = this.sellEndActivationDatetime ?: Date()

    override fun getDalbevanTicketCode(): String = dalbeVanProductCode

    override fun getDalbeVanAgencyCode(): Int = tMAgencyCode

    override fun getProductAnalytics(): SuperproductAnalyticBO? = analytics
}
