package es.valsatra.smartcardreader.proxys

import es.valsatra.smartcardbatch.data.CommandBatch
import es.valsatra.smartcardbatch.data.CommandBatchResponse
import es.valsatra.smartcardbatch.data.CommandResponse
import es.valsatra.smartcardreader.ReaderException
import es.valsatra.smartcardreader.Transceiver
import java.nio.ByteBuffer

/**
 * Runs a batch of commands on the card, in order. Each response must match its command's regex
 * (over the response in upper-case hex); the batch stops after the first one that doesn't, so the
 * server sees how far the card went.
 */
class AndroidSmartcardBatchProxy(private val transceiver: Transceiver) {
    @Throws(ReaderException::class)
    fun executeCommandBatch(batch: CommandBatch): CommandBatchResponse {
        val responses = ArrayList<CommandResponse>()
        for (command in batch.commandList) {
            val bytes = command.commandBytes.duplicate().let { buffer -> ByteArray(buffer.remaining()).also { buffer.get(it) } }
            val response = transceiver.transceive(bytes)
            responses.add(CommandResponse(ByteBuffer.wrap(response)))
            val hex = response.joinToString("") { "%02X".format(it) }
            if (!Regex(command.responseRegex).matches(hex)) break
        }
        return CommandBatchResponse(responses, batch.sequenceId).apply { session = batch.session }
    }
}
