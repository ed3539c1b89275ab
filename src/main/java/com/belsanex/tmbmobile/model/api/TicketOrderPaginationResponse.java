package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;

import java.util.List;

import w8.c_2;

public class TicketOrderPaginationResponse {
    @c_2("orders")
    private List<TicketsOrder> ticketsOrderList;

    /**
     * Null when no orders list was supplied; there is no empty default.
     */
    public List<TicketsOrder> getTicketsOrderList() {
        return ticketsOrderList;
    }
}
