// The payment mappers (PaymentMappers, Java) as the extensions the payment use case calls.
package payment.mapping

import com.melnenex.domain.repositories.models.payment.PaymentDataDTO
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO

fun PaymentDataDTO.toPaymentDataBO() = PaymentMappers.toPaymentDataBO(this)

fun PaymentMethodBO.toPaymentMethodDTO() = PaymentMappers.toPaymentMethodDTO(this)
