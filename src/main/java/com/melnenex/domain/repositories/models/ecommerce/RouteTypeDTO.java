/*
 * Lists the two route type constants this model uses.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

@Keep
public enum RouteTypeDTO {
    CIRCULAR,
    ANADA_TORNADA
}
