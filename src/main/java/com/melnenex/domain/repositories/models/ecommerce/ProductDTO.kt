/*
 * Holds one catalog product as a serializable data object, covering its identity, sale window,
 * type, permissions and nested lists of prices, taxes, discounts, parameters and languages. The
 * constructor properties form the data class value, and a few mutable properties in the body hold
 * extra state outside that value.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class ProductDTO(
    val code: String,
    val originalName: String,
    val sellActivationDatetime: Date?,
    val sellEndActivationDatetime: Date?,
    val productType: ProductTypeDTO? = ProductTypeDTO.UNKNOWN,
    val subproductType: SubproductTypeDTO?,
    val numberOfZones: Int?,
    val numberOfDays: Int?,
    val companyCode: String,
    val nameImage: String?,
    val orderOfAppearance: Int?,
    val withPermissionToSell: Boolean,
    val withPermissionToExchange: Boolean,
    val ticketCode: String?,
    val printName: String,
    val businessServiceCodeToImpute: String?,
    val isBookingServiceRequired: Boolean,
    val isVariant: Boolean,
    val productVariantParentCode: String?,
    val maxQuantityPerOrder: Int,
    val bonificationType: BonificationTypeDTO?,
    val allowedByDalbeVan: Boolean?,
    val productLanguages: List<LanguageProductDTO>,
    val prices: List<ProductPriceDTO>,
    val taxes: List<TaxDTO>,
    val productDiscounts: List<ProductDiscountDTO>,
    val productParameterValues: List<ProductParameterValueDTO>,
    val productDiscountEmissions: List<ProductDiscountEmissionDTO>?,
    val productEquivalences: List<ProductEquivalenceDTO>,
    val requiredItemParameters: List<RequiredProductParameterDTO>,
    val productTypeParameterCustomizationProduct: List<ProductTypeParameterCustomizationProductDTO>?,
    val profiles: List<ProductProfileDTO>? = null,
    val productPhysicalSupportFilterList: List<CatalogProductPhysicalSupportFilterDTO>? = null,
    val requiredAdultCompanion: Boolean?,
    val transportTicketProductsAllowed: List<TransportTicketProductAllowedDTO>? = null
) : Serializable {
    // Body properties are left out of equals, hashCode, toString and copy, so two products with
    // equal constructor values compare equal whatever these hold, and copy() gives them their
    // defaults again.
    var readOnly: Boolean = false
        // Only code inside this class may assign readOnly; other code can only read it.
        private set
    var priceWithDiscount: PriceDiscountDTO? = null
    var dalbeVanAgencyCode: Int = 0
    var dalbeVanProductCode: String? = null  // Código de DalbeVan.
    var equipmentCode: String? = null  // Código del equipment.
}
