package errors

import com.melnenex.domain.repositories.models.base.ApiEcommerceErrorDTO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import ecommerce.ApiEcommerceErrorMapper

/** The e-commerce service's error as the use cases hand it on (ApiEcommerceErrorMapper). */
fun ApiEcommerceErrorDTO.toApiEcommerceErrorBO(): ApiEcommerceErrorBO = ApiEcommerceErrorMapper.toApiEcommerceErrorBO(this)

/** The same error about a product: the orders use case hands on the name of the order's product. */
fun ApiEcommerceErrorDTO.toApiEcommerceErrorBO(productName: String): ApiEcommerceErrorBO =
    ApiEcommerceErrorMapper.toApiEcommerceErrorBO(this).copy(productName = productName)
