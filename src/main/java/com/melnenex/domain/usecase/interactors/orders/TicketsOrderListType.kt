package com.melnenex.domain.usecase.interactors.orders

import com.google.gson.reflect.TypeToken
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

/** TypeToken for Gson list deserialization of tickets orders. */
class TicketsOrderListType : TypeToken<ArrayList<TicketsOrderItemBO>>() {
}
