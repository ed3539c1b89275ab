/*
 * Mutable alert entry whose fields all have defaults, so it can be built empty.
 */
package com.melnenex.domain.repositories.models.portlet

data class AlertServiceDTO(
    var urlDetail: String? = null,
    var title: String? = null,
    var order: Int = 0
)
