/*
 * Holds four nullable link strings for paging order history; @Keep stops shrinking tools from
 * removing or renaming it.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class HistoryOrderLinkBO(
        val base: String?,
        val next: String?,
        val prev: String?,
        val self: String?
) : Serializable
