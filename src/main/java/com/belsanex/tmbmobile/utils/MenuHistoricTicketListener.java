/*
 * Callback contract for the actions offered on a past ticket order: requesting invoices or a full
 * invoice, requesting a refund, and repeating a purchase of a catalog product in a given quantity.
 */
package com.belsanex.tmbmobile.utils;

import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;

public interface MenuHistoricTicketListener {
    void actionRequestInvoicesClick(TicketsOrder order);

    void actionRequestRefundClick(TicketsOrder order);

    void actionRepeatPurchaseClick(CatalogProduct catalogProduct, int quantity);

    void actionRequestFullInvoiceClick(TicketsOrder order);
}
