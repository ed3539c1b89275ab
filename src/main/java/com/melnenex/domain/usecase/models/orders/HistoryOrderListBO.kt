/*
 * A serializable page of order history with paging counts, optional links and a nullable list of
 * orders.
 */
package com.melnenex.domain.usecase.models.orders

import java.io.Serializable

data class HistoryOrderListBO(
        val links: HistoryOrderLinkBO?,
        val limit: Int,
        val start: Int,
        val size: Int,
        val orders: List<HistoryOrderBO>?
): Serializable
