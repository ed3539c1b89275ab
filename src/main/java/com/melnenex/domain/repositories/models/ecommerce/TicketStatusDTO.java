/*
 * Lists the three ticket status constants this model uses.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum TicketStatusDTO implements Serializable {
    ENTREGAT,
    VALIDAT,
    CANCELLAT
}
