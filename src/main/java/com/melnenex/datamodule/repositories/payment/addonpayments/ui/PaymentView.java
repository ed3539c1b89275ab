package com.melnenex.datamodule.repositories.payment.addonpayments.ui;

import com.melnenex.datamodule.repositories.payment.addonpayments.api.HppApiException;
import com.melnenex.domain.repositories.models.ecommerce.PaymentDTO;

/**
 * What the hosted payment page reports to the activity holding it.
 */
public interface PaymentView {
    void onPaymentResult(PaymentDTO paymentDTO);

    void onPaymentError(HppApiException throwable);

    void onEmptyEvent();
}
