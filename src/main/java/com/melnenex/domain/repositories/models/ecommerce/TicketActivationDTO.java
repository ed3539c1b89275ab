/*
 * Lists three ticket activation states, from not activated through active to ended.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum TicketActivationDTO implements Serializable {
    NOT_ACTIVATED,
    ACTIVE,
    ENDED
}
