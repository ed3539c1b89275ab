package app

/**
 * The texts the WUS use case (wus2.WusRemoteService) writes in its remote log entries: the
 * outcome of a call (statusDetail) and the operation each entry belongs to.
 */
object Constants {
    const val OK = "OK"
    const val ERROR = "ERROR"
    const val UNAUTHORIZED = "UNAUTHORIZED"
    const val TIMEOUT = "TIMEOUT"
    const val NO_RESPONSE = "NO_RESPONSE"

    const val WUS_UPDATE = "Actualizar Wus"
    const val WUS_PAIRING_STATUS = "Estado de emparejamiento de Wus"
    const val WUS_CANCEL = "Cancelar operación de Wus"
    const val WUS_SYNCHRONIZATION = "Sincronizar soportes de Wus"
    const val WUS_PAIRING_INFO = "Información de emparejamiento de Wus"
}
