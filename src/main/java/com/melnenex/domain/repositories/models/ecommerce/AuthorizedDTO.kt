package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/** A person authorized on a subsidized period; the app only carries it. */
@Keep
class AuthorizedDTO : Serializable
