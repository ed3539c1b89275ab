/*
 * Holds a line's name, title and HTML text; every field defaults to null.
 */
package com.melnenex.domain.repositories.models.portlet

data class SpecialBusScheduleDTO (
        var lineName: String? = null
        , var title: String? = null
        , var textHtml: String? = null
)
