/*
 * Lists five subproduct type constants, and @Keep preserves their declared names as written.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum SubproductTypeDTO  implements Serializable {
    ILLIMITAT_PER_DIES,
    NUMERO_VALIDACIONS_DIFERENT_LLOC,
    SIMPLE,
    BONIFICAT_ATURAT,
    BONIFICAT_FAMILIA_NOMBROSA
}
