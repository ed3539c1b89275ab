/*
 * Exposes three smart card server calls: a direct operation, a card update and the return of a
 * command batch result. Each call creates a fresh SmartCardApiClient, converts its arguments to
 * protos and maps the reply through fromOperationResult. Nothing is kept between calls besides
 * host, port and environment.
 */
package es.valsatra.smartcardoperationslibrary

import es.valsatra.smartcardoperationslibrary.data.models.GrpcSerializedData

class SmartCardRepository(
    private val hostName: String,
    private val port: Int,
    private val environment: SmartCardEnvironment,
) {
    /**
     * operationType is passed through unchanged as a plain Int.
     */
    suspend fun executeDirectOperation(
        info: Info,
        operationType: Int,
        iso14443Info: Iso14443Info,
        data: GrpcSerializedData,
    ): SmartCardOperationResult {
        val apiClient = SmartCardApiClient(hostName, port)
        return apiClient
            .executeDirectOperation(
                info.toDeviceInfoProto(environment),
                operationType,
                iso14443Info.toIso14443InfoProto(),
                data.toGrpcSerializedData(),
            ).fromOperationResult()
    }

    /**
     * Same flow as executeDirectOperation, but it targets an existing card by cardId.
     */
    suspend fun updateCard(
        info: Info,
        cardId: Long,
        iso14443Info: Iso14443Info,
        data: GrpcSerializedData,
    ): SmartCardOperationResult {
        val apiClient = SmartCardApiClient(hostName, port)
        return apiClient
            .updateCard(
                info.toDeviceInfoProto(environment),
                cardId,
                iso14443Info.toIso14443InfoProto(),
                data.toGrpcSerializedData(),
            ).fromOperationResult()
    }

    /**
     * Sends a command batch result back under the given sessionId; unlike the other two calls, it
     * takes no Iso14443Info or data.
     */
    suspend fun smartCardResponse(
        info: Info,
        sessionId: String,
        commandBatchResult: CommandBatchResult,
    ): SmartCardOperationResult {
        val apiClient = SmartCardApiClient(hostName, port)
        return apiClient
            .smartCardResponse(info.toDeviceInfoProto(environment), sessionId, commandBatchResult.toBatchResponseProto())
            .fromOperationResult()
    }
}
