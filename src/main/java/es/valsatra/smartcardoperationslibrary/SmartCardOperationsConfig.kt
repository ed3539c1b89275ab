package es.valsatra.smartcardoperationslibrary

import es.valsatra.smartcardoperationslibrary.protos.smartcardapi.`SmartCardOperationConfigOuterClass$SmartCardOperationConfig`

/** The environment the card operations run in; its code stands for the device when it has no numeric id. */
enum class SmartCardEnvironment(val code: Int) {
    PRODUCTION(0),
    PREPRODUCTION(1),
    DEVELOPMENT(2);

    companion object {
        fun fromProto(environment: ProtoEnvironment): SmartCardEnvironment =
            entries.firstOrNull { it.name == environment.name } ?: PRODUCTION
    }
}

/** Where the card operator's server is, which environment and which card owner the operations are for. */
data class SmartCardOperationsConfig(
    val smartCardApiHostName: String,
    val smartCardApiPort: Int,
    val environment: SmartCardEnvironment,
    val owner: Int,
)

object SmartCardOperationsConfigMapper {
    /**
     * The system property naming the card operator's server as host:port; set, it takes the place of
     * the host and port the package carries (as `app.backend` does for the app's HTTP backends).
     */
    const val SERVER_PROPERTY = "smartcard.api"

    /** The package's data is the serialized operations config message. */
    @JvmStatic
    fun toOperationsConfig(data: ByteArray): SmartCardOperationsConfig {
        val proto = `SmartCardOperationConfigOuterClass$SmartCardOperationConfig`.parseFrom(data)
        var host = proto.smartCardApiHostName
        var port = proto.smartCardApiPort
        System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.let { server ->
            host = server.substringBeforeLast(':')
            port = server.substringAfterLast(':').toInt()
        }
        return SmartCardOperationsConfig(host, port, SmartCardEnvironment.fromProto(proto.environment), proto.owner)
    }
}
