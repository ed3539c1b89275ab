package com.melnenex.domain.usecase.models.dalbevan.dordeNex

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/** A service notice shown in the card screens while it is published. */
@Keep
data class ServiceAlertBO(
    val title: String?,
    val message: String?,
    val remoteVersion: String?,
    val externalUrl: String?,
    val tmbApp: Boolean,
    val pubDate: Date?,
    val expDate: Date?,
    val aviso: Boolean
) : Serializable
