/*
 * Lists the invoice types getMainTicketInvoiceType can return; Null is the constant returned for
 * any unmatched or null invoiceType, not a null reference.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum TicketsInvoiceTypeDTO implements Serializable {

    Simple,
    SimpleReav,
    Null,
    FullAfterSale,
    FullCanceled,
    CompletaReav,
    NegativaCompletaReav,
    CompletaRegimenGeneral,
    NegativaCompletaRegimGeneral,
    CompletaPostVendaReav,
    NegativaCompletaPostVendaReav
}
