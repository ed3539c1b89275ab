/*
 * Holds a service alert parsed from JSON. Annotated fields take the quoted keys, while pubDate and
 * expDate use their own names.
 */
package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep
import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keep stops shrinking from renaming the fields that Gson fills by reflection.
 */
@Keep
data class ServiceAlertDTO (@field:c_2("TMBApp") var tmbApp: Boolean = false
        , @field:c_2("Titulo") val title: String?
        , @field:c_2("Texto") val message: String?
        , @field:c_2("version") val remoteVersion: String?
        , val pubDate: Date?
        , val expDate: Date?
        , @field:c_2("external_url") val externalUrl: String?
        , @field:c_2("Aviso") var aviso: String?){

    companion object {
        const val CRITICAL = "critic"
        const val INFO = "info"
    }
}
