package billing;

import android.content.Context;

import com.melnenex.domain.usecase.models.orders.BillingdataBO;
import com.melnenex.domain.usecase.models.orders.BillingdataKt;
import com.melnenex.domain.usecase.models.orders.BillingdataStatusBO;

/** The status of the checkout's billing data (DeliveryAddressViewModel.getBillingStatus). */
public final class BillingStatusHelper {

    private BillingStatusHelper() {
    }

    /** COMPLETE when it holds what a full invoice needs, EMPTY when nothing of it is typed, else INCOMPLETE. */
    public static BillingdataStatusBO getStatus(BillingdataBO data, Context context) {
        if (BillingdataKt.isInfoOK(data)) {
            return BillingdataStatusBO.COMPLETE;
        }
        boolean empty = isBlank(data.getBusinessName()) && isBlank(data.getDocumentNumber()) && isBlank(data.getAddress())
                && isBlank(data.getCity()) && isBlank(data.getPostalCode());
        return empty ? BillingdataStatusBO.EMPTY : BillingdataStatusBO.INCOMPLETE;
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
