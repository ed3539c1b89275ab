/*
 * Wraps the alert list and the "ALL" marker that alert entities compare against.
 */
package com.melnenex.domain.usecase.models.transportInfo

import java.io.Serializable

data class MetroDataBO(

    var alerts: List<MetroAlertBO>?
) : Serializable {

    companion object {
        const val ALTERATION_ALL = "ALL"
    }
}
