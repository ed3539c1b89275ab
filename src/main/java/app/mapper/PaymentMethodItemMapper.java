/*
 * Turns a payment method name from the repository into a use-case enum and pairs it with its
 * visibility flag. Names it does not recognize become UNDEFINED.
 */
package app.mapper;

import com.melnenex.domain.repositories.models.dalbevan.customer.PaymentMethodItemDTO;
import com.melnenex.domain.usecase.models.dalbevan.PaymentMethodItemBO;
import com.melnenex.domain.usecase.models.dalbevan.PaymentMethodItemTypeBO;

public abstract class PaymentMethodItemMapper {

    public static final PaymentMethodItemTypeBO toPaymentMethodItemType(String payment) {
        // The match uses String.equals, so it is exact and case-sensitive: "visa" gives VISA but
        // "Visa" gives UNDEFINED. A null name throws NullPointerException.
        switch (payment) {
            case "mastercard":
                return PaymentMethodItemTypeBO.MASTERCARD;
            case "visa":
                return PaymentMethodItemTypeBO.VISA;
            case "bizum":
                return PaymentMethodItemTypeBO.BIZUM;
            case "gplay":
                return PaymentMethodItemTypeBO.GPLAY;
            case "americanExpress":
                return PaymentMethodItemTypeBO.AMERICAN_EXPRESS;
            default:
                break;
        }
        return PaymentMethodItemTypeBO.UNDEFINED;
    }

    /**
     * The show flag is copied unchanged next to the mapped type.
     */
    public static final PaymentMethodItemBO toPaymentMethodItemBO(PaymentMethodItemDTO dto) {
        return new PaymentMethodItemBO(toPaymentMethodItemType(dto.getPayment()), dto.getShow());
    }
}
