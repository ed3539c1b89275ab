package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Bonification kind of a product as the catalog sends it; the app only carries it.
 */
@Keep
class BonificationTypeDTO : Serializable
