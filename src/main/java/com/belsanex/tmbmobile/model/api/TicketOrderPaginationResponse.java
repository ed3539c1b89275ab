/*
 * Maps the "orders" JSON array to a list of TicketsOrder objects, returned unchanged by
 * getTicketsOrderList, and leaves it null when the key is absent.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TicketOrderPaginationResponse {
    @SerializedName("orders")
    private List<TicketsOrder> ticketsOrderList;

    public List<TicketsOrder> getTicketsOrderList() {
        return ticketsOrderList;
    }
}
