package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Physical support filter entry of a catalog product; the app only carries it.
 */
@Keep
class CatalogProductPhysicalSupportFilterDTO : Serializable
