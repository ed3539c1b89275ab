package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * A parameter of an order line as the order service sends it; the app only carries it.
 */
@Keep
class TicketsOrderItemParameterDTO : Serializable
