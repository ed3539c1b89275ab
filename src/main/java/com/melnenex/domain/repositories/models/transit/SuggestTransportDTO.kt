/*
 * Holds one transport suggestion and builds its display name from the line and name fields.
 */
package com.melnenex.domain.repositories.models.transit

data class SuggestTransportDTO(var type: String?,
                          var name: String?,
                          var code: String?,
                          var label: String?,
                          var nameLine: String?) {

    fun getFullName(): String? {
        // Type "parades" in any case returns name alone; otherwise nameLine "L1" and name "Fondo"
        // give "L1 Fondo".
        return if (type.equals("parades", ignoreCase = true)) name
        else "$nameLine $name"
    }
}
