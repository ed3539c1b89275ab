package com.melnenex.domain.usecase.models.dalbevan.dordeNex

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * A service notice shown in the card screens while it is published; aviso is its level (the
 * service's "info" / "critic"), which picks the card's colours.
 */
@Keep
data class ServiceAlertBO(
    val title: String?,
    val message: String?,
    val remoteVersion: String?,
    val externalUrl: String?,
    val tmbApp: Boolean,
    val pubDate: Date?,
    val expDate: Date?,
    val aviso: ServiceAlertType
) : Serializable
