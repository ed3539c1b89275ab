package ecommercelogs

import app.ecommerce.EcommerceLogFactory
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogDTO
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogOperationTypeDTO
import com.melnenex.domain.repositories.models.dalbevan.logs.SupportTypeEnum

/**
 * The e-commerce log entry of one call (EcommerceLogFactory.createLog) under the names the orders
 * use case calls it with; dateLimit stands where the factory takes an explicit response (none by
 * default), and the support type defaults to NONE, as in the factory.
 */
fun createLog(
    result: ResultHandler<*>,
    identifier: String,
    type: EcommerceLogOperationTypeDTO,
    productsLogDescription: String,
    url: String,
    requestBody: String,
    dateLimit: String? = null,
    supportType: SupportTypeEnum = SupportTypeEnum.NONE,
): EcommerceLogDTO = EcommerceLogFactory.createLog(
    result, identifier, type, productsLogDescription, url, requestBody, dateLimit, supportType
)
