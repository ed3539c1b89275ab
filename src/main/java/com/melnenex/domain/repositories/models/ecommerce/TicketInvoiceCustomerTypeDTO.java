/*
 * Lists two invoice customer types; TicketsInvoiceDTO starts with PARTICULAR.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum TicketInvoiceCustomerTypeDTO implements Serializable {
    PARTICULAR,
    PROFESSIONAL
}
