package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/** A translation of a discount; the app only carries it. */
@Keep
class LanguageDiscountDTO : Serializable
