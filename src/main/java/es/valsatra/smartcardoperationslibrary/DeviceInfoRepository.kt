/*
 * Turns Info into a device proto for the configured environment, opens the session through a new
 * DeviceInfoApiClient on each call, and maps the reply to DeviceSessionResult.
 */
package es.valsatra.smartcardoperationslibrary

class DeviceInfoRepository(
    private val hostName: String,
    private val port: Int,
    private val environment: SmartCardEnvironment,
) {
    suspend fun openSession(info: Info): DeviceSessionResult {
        val apiClient = DeviceInfoApiClient(hostName, port)
        return apiClient.openSession(info.toDeviceInfoProto(environment)).toSessionResult()
    }
}
