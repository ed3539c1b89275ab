package ecommerce

import com.melnenex.domain.repositories.models.base.ApiEcommerceErrorDTO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.ecommerce.DescriptionsBO
import com.melnenex.domain.usecase.models.ecommerce.ErrorParametersBO

/**
 * The e-commerce service's error as the use cases hand it on: its code, its texts per language,
 * its default-locale text and its parameters (no product name: the callers' requests are not about
 * one).
 */
object ApiEcommerceErrorMapper {
    fun toApiEcommerceErrorBO(dto: ApiEcommerceErrorDTO): ApiEcommerceErrorBO = ApiEcommerceErrorBO(
        dto.code,
        dto.descriptions?.let { DescriptionsBO(it.defaultLang, it.en, it.esES, it.caES) },
        dto.defaultLocaleDescription,
        errorParameters = dto.errorParameters?.let { ErrorParametersBO(it.codi) }
    )
}
