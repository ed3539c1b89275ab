package activation

import app.activation.type.ActivationType
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

/**
 * What a payment hands on to the screen after it: the paid order and the support it is activated on
 * (the NTIU card, the WUS phone card, or the WUS subscription). The payment effect names it
 * ActivationResult, the payment view model builds it as LinesUseCase and the payment screen reads it
 * as OrderResult: one type under the three names.
 */
data class ActivationResult(
    val productOrder: ProductOrderBO,
    val activationType: ActivationType,
)

typealias LinesUseCase = ActivationResult
