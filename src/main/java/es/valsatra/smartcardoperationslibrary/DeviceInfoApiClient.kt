/*
 * Opens a device session over gRPC. openSession wraps the device info in a DeviceRequest, then
 * createStubInstance builds a fresh channel to hostName and port and a blocking stub that attaches
 * session headers. The call runs on the IO dispatcher with a 3-second deadline, and the channel is
 * shut down in finally whether the call succeeds or throws. The channel field is shared by both
 * methods, so createStubInstance must assign it before the finally block uses it.
 */
package es.valsatra.smartcardoperationslibrary

import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.`DeviceContextApi$DeviceInfoProto`; import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.`DeviceContextApi$DeviceRequest`; import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.`DeviceContextApi$DeviceSessionInfoProto`; import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.`DeviceContextApi$DeviceSessionResponse`
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeviceInfoApiClient(
    private val hostName: String,
    private val port: Int,
) {
    /**
     * lateinit because no channel exists before the first createStubInstance call; it is
     * reassigned on every call.
     */
    private lateinit var channel: ManagedChannel

    private fun createStubInstance(deviceInfoProto: `DeviceContextApi$DeviceInfoProto`?): DeviceContextServiceGrpc.DeviceContextServiceStub {
        // A previous channel still open, if any, is shut down before being replaced; every call
        // builds a new channel.
        if (::channel.isInitialized && !channel.isShutdown) channel.shutdown()
        channel = ManagedChannelBuilder.forAddress(hostName, port).build()!!
        val baseStub = DeviceContextServiceGrpc.newBlockingStub(channel)
        // Null only when deviceInfoProto itself is null, in which case the metadata stays empty.
        val state: `DeviceContextApi$DeviceSessionInfoProto`? = deviceInfoProto?.sessionInfo

        // Session headers are only attached when the device already has a session
        val stubMetadata =
            Metadata().apply {
                state?.let {
                    val METADATA_SESSION_ID_KEY =
                        Metadata.Key.of("Session-Id", Metadata.ASCII_STRING_MARSHALLER)
                    val METADATA_CLIENT_VERSION =
                        Metadata.Key.of("System-Version-Access", Metadata.ASCII_STRING_MARSHALLER)
                    put(METADATA_SESSION_ID_KEY, it.sessionId)
                    // systemVersionAccess is sent as its toString text because the ASCII
                    // marshaller carries strings.
                    put(METADATA_CLIENT_VERSION, it.systemVersionAccess.toString())
                }
            }
        return baseStub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(stubMetadata))
    }

    @Throws(Exception::class)
    suspend fun openSession(deviceInfoProto: `DeviceContextApi$DeviceInfoProto`?): `DeviceContextApi$DeviceSessionResponse` =
        withContext(Dispatchers.IO) {
            val request =
                `DeviceContextApi$DeviceRequest`
                    .newBuilder()
                    .setDeviceInfo(deviceInfoProto)
                    .build()
            try {
                // If the server does not answer within 3 seconds, the call fails with a deadline
                // error.
                createStubInstance(deviceInfoProto)
                    .withDeadlineAfter(
                        3,
                        TimeUnit.SECONDS,
                    ).openSession(request)
            } catch (e: Exception) {
                // Rethrows unchanged, so callers receive the original gRPC exception.
                throw e
            } finally {
                // Cancels any pending call and releases this request's channel, on success or
                // failure.
                channel.shutdownNow()
            }
        }
}
