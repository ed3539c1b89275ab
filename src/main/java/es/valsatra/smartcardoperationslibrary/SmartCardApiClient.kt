package es.valsatra.smartcardoperationslibrary

import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.`DeviceContextApi$DeviceInfoProto` as DeviceInfoProto
import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.`GrpcSerializedDataOuterClass$GrpcSerializedData` as GrpcSerializedData
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$Iso14443Info`
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$CommandBatchResponse` as CommandBatchResponse
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$DirectOperationRequest` as DirectOperationRequest
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$SmartcardOperationResult` as SmartcardOperationResult
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$SmartcardResponse` as SmartcardResponse
import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartcardApi$UpdateCardRequest` as UpdateCardRequest
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Manages the connection to interact with the smart card service using gRPC.
 *
 * @param hostName The hostname of the smart card service.
 * @param port The port of the smart card service.
 */
class SmartCardApiClient(private val hostName: String, private val port: Int) {
    /**
     * Holds the channel of the most recent call. createStub replaces it on every call, and each
     * public method shuts it down when its call ends.
     */
    private lateinit var channel: ManagedChannel

    /**
     * Creates a gRPC stub for the smart card service.
     *
     * @param deviceInfo Information about the device used in the operation.
     * @return A SmartcardServiceBlockingStub for making gRPC calls to the smart card service.
     */
    private fun createStub(deviceInfo: DeviceInfoProto?): SmartcardServiceGrpc.SmartcardServiceStub {
        // Check if the previous channel is open and close it before attempting to open a new one.
        if (::channel.isInitialized && !channel.isShutdown) {
            // A graceful shutdown lets any call still running on the old channel finish. The calls
            // below instead use shutdownNow once they are done.
            channel.shutdown()
        }

        // Create a new channel for communication with the smart card service.
        channel = ManagedChannelBuilder.forAddress(hostName, port).build()

        // Obtain a stub for making gRPC calls to the smart card service.
        val stub = SmartcardServiceGrpc.newBlockingStub(channel)

        // Extract session information from device info to set headers.
        val sessionInfo = deviceInfo?.sessionInfo

        // Create a metadata object to set headers.
        val headers = Metadata()

        // If session information is available, set relevant headers.
        if (sessionInfo != null) {

            // Headers to include session ID and system version access in requests.
            val sessionIdHeaderKey = Metadata.Key.of("Session-Id", Metadata.ASCII_STRING_MARSHALLER)
            // gRPC stores header key names in lowercase, so the server sees session-id and
            // system-version-access.
            val systemVersionAccessHeaderKey =
                Metadata.Key.of("System-Version-Access", Metadata.ASCII_STRING_MARSHALLER)

            // Set session ID and system version access headers.
            headers.put(sessionIdHeaderKey, sessionInfo.sessionId)
            // ASCII headers carry strings, so the integer is sent as decimal text; for example, 3
            // is sent as "3".
            headers.put(systemVersionAccessHeaderKey, sessionInfo.systemVersionAccess.toString())
        }

        // Attach the headers to the stub to be used in subsequent requests.
        return stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))
    }

    /**
     * Executes a direct smart card operation.
     *
     * @param deviceInfo Information about the device used in the operation.
     * @param operationSlot The operation slot identifier.
     * @param iso14443Info Identification information for the ISO 14443 smart card.
     * @param serializedData The serialized data for the operation.
     * @return SmartcardOperationResult A SmartcardOperationResult with the result of the operation.
     */
    @Throws(Exception::class)
    suspend fun executeDirectOperation(
        deviceInfo: DeviceInfoProto?,
        operationSlot: Int,
        iso14443Info: `SmartcardApi$Iso14443Info`?,
        serializedData: GrpcSerializedData?
    ): SmartcardOperationResult {

        // Protobuf setters reject null with a NullPointerException. A null argument therefore
        // fails while the request is being built, before any channel is opened.
        val deviceInfoProto = deviceInfo
        val iso14443InfoProto = iso14443Info

        // Build a request to perform the smart card operation.
        val request = DirectOperationRequest.newBuilder()
            .setDeviceInfo(deviceInfoProto)
            .setOperationSlot(operationSlot)
            .setIso14443Info(iso14443InfoProto)
            .setData(serializedData)
            .build()

        // Use coroutines to execute the operation on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Each call gets a new channel and stub. The 5-second deadline is counted from the
            // moment withDeadlineAfter runs, so a slow service ends the call with
            // DEADLINE_EXCEEDED.
            try {
                // Call the executeDirectOperation method on the smart card service and return the result.
                // Set a deadline for the operation to avoid long execution times.
                createStub(deviceInfo)
                    .withDeadlineAfter(5, TimeUnit.SECONDS)
                    .executeDirectOperation(request)


            } catch (e: Exception) {
                // The exception is rethrown unchanged, so callers receive the gRPC failure as it
                // is. The finally block still runs first.
                throw e
            } finally {
                // Close the gRPC channel to free up resources once the operation is complete.
                channel.shutdownNow()
            }
        }
    }

    /**
     * Updates a smart card with the provided data.
     *
     * @param deviceInfo Information about the device used in the operation.
     * @param cardVersion The version of the smart card.
     * @param iso14443Info Identification information for the ISO 14443 smart card.
     * @param serializedData The serialized data for the operation.
     * @return SmartcardOperationResult A SmartcardOperationResult with the result of the operation.
     */
    @Throws(Exception::class)
    suspend fun updateCard(
        deviceInfo: DeviceInfoProto?,
        cardVersion: Long,
        iso14443Info: `SmartcardApi$Iso14443Info`?,
        serializedData: GrpcSerializedData?,

        ): SmartcardOperationResult {

        // A null argument fails here with a NullPointerException from the protobuf setters, as in
        // executeDirectOperation.
        val deviceInfoProto = deviceInfo
        val iso14443InfoProto = iso14443Info

        // Build a request to update the smart card.
        val request = UpdateCardRequest.newBuilder()
            .setDeviceInfo(deviceInfoProto)
            .setCardVersion(cardVersion)
            .setIso14443Info(iso14443InfoProto)
            .setData(serializedData)
            .build()

        // Use coroutines to execute the operation on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // This call follows the same per-call channel lifecycle and 5-second deadline as
            // executeDirectOperation.
            try {
                // Call the updateCard method on the smart card service and return the result.
                // Set a deadline for the operation to avoid long execution times.
                createStub(deviceInfo)
                    .withDeadlineAfter(5, TimeUnit.SECONDS)
                    .updateCard(request)


            } catch (e: Exception) {
                throw e
            } finally {
                // Close the gRPC channel to free up resources once the operation is complete.
                channel.shutdownNow()
            }
        }
    }

    /**
     * Sends the response to a batch of commands executed on the smart card to the smart card service.
     *
     * @param deviceInfo Information about the device used in the operation.
     * @param session String?: The session identifier.
     * @param commandBatchResponse CommandBatchResponse?: The response containing the results of the executed commands.
     * @return SmartcardOperationResult A SmartcardOperationResult with the result of the operation.
     */
    @Throws(Exception::class)
    suspend fun smartCardResponse(
        deviceInfo: DeviceInfoProto?,
        session: String?,
        commandBatchResponse: CommandBatchResponse?
    ): SmartcardOperationResult {

        // Build a request containing the command batch response and the session identifier.
        val request = SmartcardResponse.newBuilder()
            .setSessionId(session)
            .setResponse(commandBatchResponse)
            .build()

        // Use coroutines to execute the operation on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // The request body carries the session argument, while the Session-Id header comes
            // from deviceInfo. The two are set independently and are not checked against each
            // other.
            try {
                // Call the smartCardResponse method on the smart card service and return the result.
                // Set a deadline for the operation to avoid long execution times.
                createStub(deviceInfo)
                    .withDeadlineAfter(5, TimeUnit.SECONDS)
                    .smartCardResponse(request)


            } catch (e: Exception) {
                throw e
            } finally {
                // Close the gRPC channel to free up resources once the operation is complete.
                channel.shutdownNow()
            }
        }
    }
}
