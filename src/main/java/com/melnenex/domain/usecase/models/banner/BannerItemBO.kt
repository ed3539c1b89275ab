package com.melnenex.domain.usecase.models.banner

import androidx.annotation.Keep
import java.io.Serializable


/** A promotional banner of the home screen; imageUrl is a path on the web host. */
@Keep
data class BannerItemBO(
    val title: String?,
    val link: String?,
    val imageUrl: String?,
    val order: Int = 0,
    val hideContent: Boolean = false
) : Serializable
