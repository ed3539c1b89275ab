// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.smartcardreader.smartnfc

import es.valsatra.smartcardreader.AtsStructure
import es.valsatra.smartcardreader.TagConnection

/** A tag the reader found: its id, its historical bytes and the session open on it. */
class SmartTag(val id: ByteArray, val historicalBytes: ByteArray, val connection: TagConnection) {
    val uid: ByteArray get() = connection.uid
    val atsStructure: AtsStructure get() = connection.atsStructure
    val isPresent: Boolean get() = connection.isConnected
}
