package com.melnenex.domain.usecase.models.dalbevan.logs

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/** A call to the card service kept on the device for the log screens. */
@Keep
data class DalbeVanLogBO(
    val requestDescription: String,
    val communicationType: LogCommunicationTypeBO,
    val operationType: LogOperationTypeBO,
    val url: String,
    val date: Date,
    val body: String,
    val resultCode: Int,
    val response: String,
    val exceptionMessage: String
) : Serializable
