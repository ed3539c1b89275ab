/*
 * Converts between the library's card and device data and the server's protobuf messages. Device
 * info, ISO 14443 info, serialized data and batch responses go out as messages, while session
 * responses and operation results come back as library objects. SmartcardMapper moves a server
 * batch to the reader's CommandBatch and the reader's responses back. The types chain:
 * fromOperationResult gives CommandBatch data for toCommandBatch, and fromBatchResponse gives the
 * CommandBatchResult that toBatchResponseProto sends.
 */
@file:JvmName("SmartcardMappers")

package es.valsatra.smartcardoperationslibrary

import com.google.protobuf.ByteString
import es.valsatra.smartcardbatch.data.Command
import es.valsatra.smartcardbatch.data.CommandBatch
import es.valsatra.smartcardbatch.data.CommandBatchResponse
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.`DeviceContextApi$DeviceInfoProto`
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.`DeviceContextApi$DeviceSessionResponse`
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.`GrpcSerializedDataOuterClass$GrpcSerializedData`
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$CommandBatchResponse`
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$CommandResponse`
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$Iso14443Info`
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$SmartcardOperationResult`
import es.valsatra.smartcardoperationslibrary.data.models.GrpcSerializedData as SerializedData
import java.nio.ByteBuffer

// The library's mappers between its own data and the messages it sends to and gets from the card
// operator's server, as its Kotlin callers call them.

fun ByteArray.toHexString(): String = ByteArrayUtilsKt.toHexString(this)

fun ByteArray.toLong(): Long = ByteArrayUtilsKt.toLong(this)

fun Info.toDeviceInfoProto(environment: SmartCardEnvironment): `DeviceContextApi$DeviceInfoProto` =
    DeviceContextMappersKt.toDeviceInfoProto(this, environment)

fun `DeviceContextApi$DeviceSessionResponse`.toSessionResult(): DeviceSessionResult = DeviceContextMappersKt.toSessionResult(this)

/**
 * ByteString.copyFrom copies uid and ats, so later changes to those arrays do not reach the built
 * message.
 */
fun Iso14443Info.toIso14443InfoProto(): `SmartcardApi$Iso14443Info` =
    `SmartcardApi$Iso14443Info`.newBuilder().setUid(ByteString.copyFrom(uid)).setAts(ByteString.copyFrom(ats)).build()

fun SerializedData.toGrpcSerializedData(): `GrpcSerializedDataOuterClass$GrpcSerializedData` =
    `GrpcSerializedDataOuterClass$GrpcSerializedData`.newBuilder().setType(type).setData(ByteString.copyFrom(data)).build()
        as `GrpcSerializedDataOuterClass$GrpcSerializedData`

/**
 * A null session goes out as the empty string, because protobuf string setters throw on null.
 */
fun CommandBatchResult.toBatchResponseProto(): `SmartcardApi$CommandBatchResponse` =
    `SmartcardApi$CommandBatchResponse`.newBuilder()
        .setSession2(session ?: "")
        .setSequenceId2(sequenceId)
        .addAllResponseList2(responseList.map {
            `SmartcardApi$CommandResponse`.newBuilder().setResponse2(ByteString.copyFrom(it.response)).build() as `SmartcardApi$CommandResponse`
        })
        .build() as `SmartcardApi$CommandBatchResponse`

fun `SmartcardApi$SmartcardOperationResult`.fromOperationResult(): SmartCardOperationResult {
    // hasCommandBatch picks which of the two answers this is. Otherwise resultInfo is read even if
    // unset, and then its fields are the message defaults, such as an empty card content.
    val data = if (hasCommandBatch()) {
        val batch = commandBatch
        SmartCardOperationResultData.CommandBatch(
            batch.session,
            batch.sequenceId,
            batch.commandListList.map { Command2(it.commandBytes.toByteArray(), it.responseRegex) },
        )
    } else {
        val info = resultInfo
        SmartCardOperationResultData.OperationExecutionResult(
            info.statusDeprecated,
            info.executedOperationsIdsList.toList(),
            info.cardContent.data.toByteArray(),
            info.subStatus,
            info.status,
        )
    }
    // operationId and resultCode are copied in both branches.
    return SmartCardOperationResult(operationId, resultCode, data)
}

/** Between the server's command batches and the card reader's. */
object SmartcardMapper {
    @JvmStatic
    fun toCommandBatch(batch: SmartCardOperationResultData.CommandBatch): CommandBatch =
        CommandBatch(batch.session, batch.sequenceId, batch.commandList.mapTo(ArrayList()) {
            // ByteBuffer.wrap shares the command array without copying it, so the reader's command
            // holds the same bytes as the server batch.
            Command(ByteBuffer.wrap(it.commandBytes), it.responseRegex)
        })

    @JvmStatic
    fun fromBatchResponse(response: CommandBatchResponse): CommandBatchResult =
        CommandBatchResult(response.session, response.sequenceId, response.responseList.map { r ->
            val buffer = r.response.duplicate()
            // duplicate gives a separate position and limit, so reading does not move the response
            // buffer. Only the bytes from position to limit are copied: a buffer at position 2
            // with limit 6 yields 4 bytes.
            CommandResponse2(ByteArray(buffer.remaining()).also { buffer.get(it) })
        })
}
