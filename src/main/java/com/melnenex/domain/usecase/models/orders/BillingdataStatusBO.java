package com.melnenex.domain.usecase.models.orders;

/** How far the checkout's billing form is filled in: nothing yet, in part, or enough for an invoice. */
public enum BillingdataStatusBO {
    EMPTY,
    INCOMPLETE,
    COMPLETE
}
