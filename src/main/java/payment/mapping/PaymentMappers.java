/*
 * Static converters between payment types. One copies seven payment fields from a DTO into a
 * business object. The other maps a payment-method enum value from the business type to the DTO
 * type.
 */
package payment.mapping;

import com.melnenex.domain.repositories.models.payment.PaymentDataDTO;
import com.melnenex.domain.repositories.models.payment.PaymentMethodDTO;
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO;
import com.melnenex.domain.usecase.models.payment.PaymentDataBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentMappers {

    public static final PaymentDataBO toPaymentDataBO(PaymentDataDTO dto) {
        // The check uses "<this>", the receiver name Kotlin gives extension functions. A null dto
        // throws before any getter runs.
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // The arguments are positional, so their order must follow the PaymentDataBO constructor.
        // The getter values are passed through without null checks here.
        return new PaymentDataBO(
                dto.getMerchantCode(),
                dto.getTerminal(),
                dto.getCurrencyCode(),
                dto.getAmount(),
                dto.getMerchantUrl(),
                dto.getOrderPaymentCode(),
                dto.getMerchantGroupCode());
    }

    public static final PaymentMethodDTO toPaymentMethodDTO(PaymentMethodBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        switch (bo) {
            case CARD:
                return PaymentMethodDTO.CARD;
            case GOOGLE_PAY:
                return PaymentMethodDTO.GOOGLE_PAY;
            case BIZUM:
                return PaymentMethodDTO.BIZUM;
            // Any constant other than the three listed maps to CARD, the same as CARD itself.
            default:
                return PaymentMethodDTO.CARD;
        }
    }
}
