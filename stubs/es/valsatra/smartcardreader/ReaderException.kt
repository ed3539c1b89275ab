// Stand-in for the pieces of the smart-card SDK (es.valsatra) that the first commit lacks.
// Called members only.
package es.valsatra.smartcardreader

/** A command to the tag failed (tag lost, I/O error, no transceiver). */
class ReaderException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)
