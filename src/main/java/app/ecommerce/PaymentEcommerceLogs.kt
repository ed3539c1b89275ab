// The e-commerce log entry of one call (EcommerceLogFactory.createLog) under the names the payment
// use case (EcommercePaymentUseCase) calls it with; no explicit response, support type NONE.
package app.ecommerce

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogOperationTypeDTO

fun ResultHandler<*>.createLog(
    functionName: String,
    operationType: EcommerceLogOperationTypeDTO,
    requestSensitiveData: String,
    servicePath: String,
    responseSensitiveData: String,
) = EcommerceLogFactory.createLog(
    this, functionName, operationType, requestSensitiveData, servicePath, responseSensitiveData, null,
    com.melnenex.domain.repositories.models.dalbevan.logs.SupportTypeEnum.NONE
)
