/*
 * Maps a payment method type to a display label and a drawable id. The two are combined into a
 * PaymentMethodItemVO for a PaymentMethodItemBO. Both lookups switch over the same enum, and each
 * throws NoWhenBranchMatchedException for any constant it does not list.
 */
package dalbevan;

import app.resources.DrawableIds;

import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO;
import com.melnenex.domain.usecase.models.dalbevan.PaymentMethodItemBO;
import com.melnenex.domain.usecase.models.dalbevan.PaymentMethodItemTypeBO;

import googlepay.GooglePayDrawables;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentMethodMapper {
    /**
     * The type is required to be non-null; each listed type returns a fixed label, e.g. GPLAY
     * gives "Google Pay".
     */
    public static final String getPaymentMethodName(PaymentMethodItemTypeBO type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case BIZUM:
                return "Bizum";
            case GPLAY:
                return "Google Pay";
            case UNDEFINED:
                return "";
            case MASTERCARD:
                return "Mastercard";
            case VISA:
                return "Visa";
            case AMERICAN_EXPRESS:
                return "American Express";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Most icons come from DrawableIds; GPLAY is the exception and takes its logo from
     * GooglePayDrawables.
     */
    public static final int getPaymentMethodIcon(PaymentMethodItemTypeBO type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        switch (type) {
            case BIZUM:
                return DrawableIds.bizumIcon;
            case GPLAY:
                return GooglePayDrawables.googlePayLogo;
            case UNDEFINED:
                return DrawableIds.undefinedPaymentIcon;
            case MASTERCARD:
                return DrawableIds.mastercardIcon;
            case VISA:
                return DrawableIds.visaIcon;
            case AMERICAN_EXPRESS:
                throw new NotImplementedError("An operation is not implemented.");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Both fields derive from item.getPayment(), and the icon is looked up before the name, so an
     * exception from getPaymentMethodIcon stops the mapping before any name is built.
     */
    public static final PaymentMethodItemVO toPaymentMethodItemVO(PaymentMethodItemBO item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return new PaymentMethodItemVO(getPaymentMethodIcon(item.getPayment()), getPaymentMethodName(item.getPayment()));
    }
}
