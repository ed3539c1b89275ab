// Stand-in for the smart-card reader SDK (es.valsatra), which can't be had: the NFC card device
// is not there, so tasks never complete and the reader finds no tag. Called members only.
package es.valsatra.smartcardreader

/** A command to the tag failed (tag lost, I/O error, no transceiver). */
class ReaderException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)
