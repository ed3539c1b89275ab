/*
 * Builds the transport-ticket catalog from a remote response and attaches language-specific texts,
 * after an optional check of whether the sale channel is open. `loadState` fetches the channel
 * status and turns a failed fetch into a closed status. `updateFlag` and `resetFlag` each run that
 * check when asked, then call `updateNotifications(false)` and pass the response to
 * `buildProductList`. `buildProductList` calls `toCatalogText` for every product and zone-variant
 * group and sorts the result. `resetFlag` also narrows that list to sellable transport titles.
 */
package app.catalog.usecase

import app.catalog.mapper.CatalogProductMapper
import app.catalog.mapper.SaleChannelMapper
import app.catalog.mapper.CatalogMappersKt.toProductBO
import language.LanguageUseCase
import app.remote.NotificationsApi
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.ecommerce.LanguageProductDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantsResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.VariantTypeDTO
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.ConfigBO
import com.melnenex.domain.usecase.models.ResultErrorEnum
import com.melnenex.domain.usecase.models.catalog.CatalogTextBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO
import com.melnenex.domain.usecase.models.catalog.StatusBO
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelKt.getTranslatedMessage

class TransportTicketCatalogUseCase(
    private val catalogRepository: NotificationsApi,
    private val languageUseCase: LanguageUseCase,
    private val configBO: ConfigBO
) : FlowCallbacks {

    /**
     * Maps the current language to a translation code by prefix, so "ca-ES" gives CAT, "es" gives
     * ESP, and anything else, such as "fr", gives ENG. It takes the first entry with that code and
     * fills the last three text fields with empty strings. If no entry matches, it returns the
     * shared `baseText` rather than trying another language.
     */
    private fun toCatalogText(code: String, languageProducts: List<LanguageProductDTO>): CatalogTextBO {
        val currentLanguage = languageUseCase.getLanguage()
        val translationCode = when {
            currentLanguage.startsWith(
                "ca"
            ) -> "CAT"

            currentLanguage.startsWith(
                "es"
            ) -> "ESP"

            else -> "ENG"
        }
        val selectedLanguage: LanguageProductDTO? =
            languageProducts.firstOrNull { it.languageCode == translationCode }

        return if (null != selectedLanguage) {
            CatalogTextBO(
                code,
                selectedLanguage.description,
                selectedLanguage.name,
                selectedLanguage.shortName,
                "",
                "",
                ""
            ).also {
                // A null list of field descriptions becomes an empty list, so this field is never
                // left null here.
                it.fieldBasedDescriptions = selectedLanguage.fieldBasedDescriptions?.map {
                    CatalogProductMapper.toFieldBasedDescriptionBO(it)
                } ?: emptyList()
            }
        } else {
            CatalogTextBO.baseText
        }
    }
    /**
     * Plain products go in first. Of the variant groups, only the one of type NUMERO_DE_ZONES is
     * used and any others are dropped. Each parent variant in that group adds one entry whose
     * children carry their own texts. The final sort by `orderOfAppearance` is stable, so equal
     * keys keep this insertion order.
     */
    private fun buildProductList(catalogResponse: ProductParentVariantsResponseDTO): List<IProductBO> {
        var fullProductList = mutableListOf<IProductBO>()
        catalogResponse.productsWithoutVariants.forEach { product ->
            val productBO = toProductBO(product).apply {
                setCatalogText(toCatalogText(code, product.productLanguages))
            }
            fullProductList.add(productBO)
        }
        catalogResponse.productsWithVariants.find { it.variantType == VariantTypeDTO.NUMERO_DE_ZONES }
            ?.productParentVariants?.forEach { productParentVariant ->
                val productVariant =
                    CatalogProductMapper.toProductParentVariantBO(productParentVariant)
                productVariant.products.forEach { product ->
                    val productDTO =
                        productParentVariant.products.find { p -> p.code == product.code }
                    if (null != productDTO) {
                        product.setCatalogText(
                            toCatalogText(productDTO.code, productDTO.productLanguages))
                        // The parent text is set once, from the first child that matches, using
                        // the grouping value as its code. If no child matches, the parent keeps
                        // whatever text the mapper gave it.
                        if (productVariant.catalogText == null) {
                            productVariant.setCatalogText(toCatalogText(
                                productVariant.variantFieldGroupingValue,
                                productParentVariant.parentProductVariantLanguages
                            ))
                        }
                    } else {
                        product.setCatalogText(CatalogTextBO.baseText)
                    }
                }
                fullProductList.add(productVariant)
            }
        return fullProductList.sortedWith { p1, p2 ->
            compareValues(p1.orderOfAppearance(), p2.orderOfAppearance())
        }
    }

    /**
     * Any non-Success fetch is reported as a Success carrying a CLOSED status with an empty
     * message. Callers therefore always receive Success from this method.
     */
    override suspend fun loadState(): AppResultHandler<StatusSaleChannelBO> {
        val result = catalogRepository.fetchNotifications()
        return if (result is ResultHandler.Success) {
            return AppResultHandler.Success(
                SaleChannelMapper.toStatusSaleChannelBo(result.data)
            )

        } else {
            AppResultHandler.Success(StatusSaleChannelBO(StatusBO.CLOSED, "", null))
        }
    }

    /**
     * When `checkSaleChannelStatus` is false, the channel is assumed open and no status request is
     * made. A closed channel returns CLOSE_CHANNEL_ECOMMERCE with the translated message. A failed
     * catalog call falls through to a GenericError with no code.
     */
    override suspend fun updateFlag(checkSaleChannelStatus: Boolean): AppResultHandler<List<IProductBO>> {
        var isOpen = true
        var message = ""
        if (checkSaleChannelStatus) {
            // This cast holds because `loadState` only returns Success.
            val result = loadState() as AppResultHandler.Success<StatusSaleChannelBO>
            isOpen = result.data.status == StatusBO.OPEN
            message = getTranslatedMessage(
                result.data,
                languageUseCase.getLanguage()
            )
        }
        if (isOpen) {
            val result = catalogRepository.updateNotifications(false)
            if (result is ResultHandler.Success) {
                val response = result.data
                return AppResultHandler.Success(buildProductList(response))
            }
        } else {
            return AppResultHandler.GenericError(
                code = ResultErrorEnum.CLOSE_CHANNEL_ECOMMERCE,
                message = message
            )
        }
        return AppResultHandler.GenericError()
    }

    /**
     * Runs the same channel gate and catalog call as `updateFlag`, then returns only the filtered
     * subset of the built list.
     */
    override suspend fun resetFlag(checkSaleChannelStatus: Boolean): AppResultHandler<List<IProductBO>> {
        var isOpen = true
        var message = ""
        if (checkSaleChannelStatus) {
            val result = loadState() as AppResultHandler.Success<StatusSaleChannelBO>
            isOpen = result.data.status == StatusBO.OPEN
            message = getTranslatedMessage(
                result.data,
                languageUseCase.getLanguage()
            )
        }
        if (isOpen) {
            val result = catalogRepository.updateNotifications(false)
            if (result is ResultHandler.Success) {
                val response = result.data
                val fullProductList = buildProductList(response)
                // Keeps only items that have isAllowedForDalbeVan set, pass withPermissionToSell
                // and are of type TITOL_TRANSPORT.
                val list = fullProductList.filter {
                    it.isAllowedForDalbeVan && it.withPermissionToSell() && it.productType == ProductTypeBO.TITOL_TRANSPORT
                }.sortedWith { p1, p2 ->
                    compareValues(p1.orderOfAppearance(), p2.orderOfAppearance())
                }
                return AppResultHandler.Success(list)
            }
        } else {
            return AppResultHandler.GenericError(
                code = ResultErrorEnum.CLOSE_CHANNEL_ECOMMERCE,
                message = message
            )
        }
        return AppResultHandler.GenericError()
    }
}
