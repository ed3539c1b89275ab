package es.valsatra.smartcardoperationslibrary

import es.valsatra.smartcardoperationslibrary.protos.baseremoteapi.DeviceContextApi
import io.grpc.stub.MetadataUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oz.r0_2
import oz.s0_2
import oz.v0_2

internal class DeviceInfoApiClient(
    private val hostName: String,
    private val port: Int,
) {
    private lateinit var channel: r0_2

    private fun createStubInstance(deviceInfoProto: DeviceContextApi.DeviceInfoProto?): DeviceContextServiceGrpc.DeviceContextServiceStub {
        // A previous channel, if any, goes through i() and k() before being replaced; every call
        // builds a new channel.
        if (::channel.isInitialized && channel.i().not()) channel.k()
        channel = s0_2.b(hostName, port).a()!!
        // This is a blocking stub, which is why openSession runs on Dispatchers.IO.
        val baseStub = DeviceContextServiceGrpc.newBlockingStub(channel)
        val state: DeviceContextApi.DeviceSessionInfoProto? = deviceInfoProto?.sessionInfo

        // Session headers are only attached when the device already has a session
        val stubMetadata =
            v0_2().apply {
                state?.let {
                    val METADATA_SESSION_ID_KEY =
                        v0_2.g_2.e("Session-Id", v0_2.e)
                    val METADATA_CLIENT_VERSION =
                        v0_2.g_2.e("System-Version-Access", v0_2.e)
                    o(METADATA_SESSION_ID_KEY, it.sessionId)
                    o(METADATA_CLIENT_VERSION, it.systemVersionAccess.toString())
                }
            }
        return MetadataUtils.attachHeaders(baseStub, stubMetadata)
    }

    @Throws(Exception::class)
    suspend fun openSession(deviceInfoProto: DeviceContextApi.DeviceInfoProto?): DeviceContextApi.DeviceSessionResponse =
        withContext(Dispatchers.IO) {
            val request =
                DeviceContextApi.DeviceRequest
                    .newBuilder()
                    .setDeviceInfo(deviceInfoProto)
                    .build()
            try {
                createStubInstance(deviceInfoProto)
                    .withDeadlineAfter(
                        3,
                        TimeUnit.SECONDS,
                    ).openSession(request)
            } catch (e: Exception) {
                throw e
            } finally {
                channel.j()
            }
        }
}
