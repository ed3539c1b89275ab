package es.valsatra.smartcardreader.proxys

import es.valsatra.smartcardreader.ReaderException
import es.valsatra.smartcardreader.Transceiver
import es.valsatra.smartcardreader.smartnfc.SmartTag

/** Sends the card's commands over the session open on the tag the reader found. */
class AndroidProxy(private val smartTag: SmartTag) : Transceiver {
    @Throws(ReaderException::class)
    override fun transceive(data: ByteArray): ByteArray = smartTag.connection.transceive(data)
}
