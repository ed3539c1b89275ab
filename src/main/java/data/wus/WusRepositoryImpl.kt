package data.wus

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.supports.WusCardContentDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusCheckPairingResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusDTO
import app.data.provider.RemoteGateway
import android.content.Context
import android.content.pm.PackageManager
import app.portlet.repository.WusApiRepository
import app.remote.WusApi
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusPendingOperationDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairRequestDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusUnpairfromUserRequestDTO
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import preferences.PreferenceStore
import wus.WusBroadcastApi

class WusRepositoryImpl(private val contentProviderDataSource: RemoteGateway) :
    WusRepository, WusApi, KoinComponent {
    override suspend fun savePairing(
        userId: String,
        wusPairing: String
    ): ResultHandler<Void> {
        // Both values go to the pairing URI as one batch of named parameters; getWusHistory reads
        // the same URI back as a body.
        return contentProviderDataSource.postBatch(
            "content://app.example/wus-pairing",
            listOf("userId" to userId, "wusPairing" to wusPairing)
        ) as ResultHandler<Void>
    }

    override suspend fun getWusPairingStatus(): ResultHandler<WusCardContentDTO> {
        return contentProviderDataSource.postBody(
            "content://app.example/virtual-cards",
            WusCardContentDTO::class
        ) as ResultHandler<WusCardContentDTO>
    }

    override suspend fun setWusLastSeen(supportId: Long): ResultHandler<Void> {
        // The support id is sent under the parameter name "Id" to the same active-card URI that
        // stopWusScan reads.
        return contentProviderDataSource.postList(
            "content://app.example/virtual-cards/active",
            listOf("Id" to supportId)
        ) as ResultHandler<Void>
    }

    override suspend fun disconnectWus(): ResultHandler<WusDTO> {
        return contentProviderDataSource.postBody(
            "content://app.example/wus-id",
            WusDTO::class
        ) as ResultHandler<WusDTO>
    }

    override suspend fun stopWusScan(): ResultHandler<WusCardContentDTO> {
        // startWusScan depends on this read to learn which cards are active before syncing.
        return contentProviderDataSource.postBody(
            "content://app.example/virtual-cards/active",
            WusCardContentDTO::class
        ) as ResultHandler<WusCardContentDTO>
    }

    override suspend fun startWusScan(): ResultHandler<WusCardContentDTO> {
        // Any non-Success result becomes a new GenericError, so error details from the read are
        // not passed on.
        val activeSupportResult = stopWusScan()
        if (activeSupportResult !is ResultHandler.Success) {
            return ResultHandler.GenericError()
        }
        val activeSupport = activeSupportResult.data
        // Missing SUS numbers are sent as "null"
        val susNumbers = activeSupport.supportList?.map {
            it.susData?.sus?.number.toString()
        }.orEmpty()

        // It uses the same URI, header name and key as sendWusCommands, so both sync paths send
        // the same shape of request.
        return contentProviderDataSource.postWithHeaders(
            "content://app.example/virtual-cards/sync",
            WusCardContentDTO::class,
            HEADER_NAME,
            arrayOf(HEADER_KEY),
            susNumbers.toTypedArray(),
        ) as ResultHandler<WusCardContentDTO>
    }

    override suspend fun sendWusCommands(susNumbers: List<*>): ResultHandler<WusCardContentDTO> {
        // Exceptions other than cancellation from the conversion or the gateway become GenericError here, whereas
        // startWusScan lets them propagate.
        return try {
            // Each element must be a Number: 7 becomes "7" and 7.9 is truncated to "7", while a
            // String element throws ClassCastException and ends as GenericError.
            contentProviderDataSource.postWithHeaders(
                "content://app.example/virtual-cards/sync",
                WusCardContentDTO::class,
                HEADER_NAME,
                arrayOf(HEADER_KEY),
                susNumbers.map { (it as Number).toLong().toString() }.toTypedArray(),
            ) as ResultHandler<WusCardContentDTO>
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; otherwise the generic catch
            // below would turn it into GenericError.
            throw e
        } catch (e: Exception) {
            ResultHandler.GenericError()
        }

    }

    override suspend fun getWusHistory(): ResultHandler<WusCheckPairingResponseDTO> {
        return contentProviderDataSource.postBody(
            "content://app.example/wus-pairing",
            WusCheckPairingResponseDTO::class
        ) as ResultHandler<WusCheckPairingResponseDTO>
    }

    // As app.remote.WusApi the calls above are joined by the ecommerce WUS endpoints, the
    // broadcasts to the WUS app and what this phone keeps of WUS (pairing, pending operation,
    // order code, last sync).
    private val wusApi: WusApiRepository by inject()
    private val broadcastApi: WusBroadcastApi by inject()
    private val preferences: PreferenceStore by inject()
    private val config: ConfigDTO by inject(named("config"))

    override suspend fun pairWusDevice(deviceId: String, userId: String): ResultHandler<Void> {
        // The preferences flag is set only on Success, so a failed call leaves the earlier value
        // in place.
        val result = savePairing(deviceId, userId)
        if (result is ResultHandler.Success) preferences.putBoolean(KEY_PAIRED, true)
        return result
    }

    /**
     * Only the local flag is read, which pairWusDevice sets and releaseWus clears; no remote call
     * is made.
     */
    override fun isWusPaired() = preferences.getBoolean(KEY_PAIRED)

    override suspend fun syncWus(): ResultHandler<WusCardContentDTO> {
        val result = startWusScan()
        // The epoch-millisecond time is stored only after a successful sync, and getWusTimestamp
        // returns it.
        if (result is ResultHandler.Success) preferences.putLong(KEY_LAST_SYNC, System.currentTimeMillis())
        return result
    }

    override fun getWusTimestamp() = preferences.getLong(KEY_LAST_SYNC)

    /** The order code of a WUS product being paid, kept until its operation is queued. */
    override suspend fun getWusDeviceInfo(deviceId: String) = preferences.putString(KEY_ORDER_CODE, deviceId)

    /**
     * Returns what getWusDeviceInfo stored under the order-code key; fetchWusInfo removes it.
     */
    override suspend fun getWusStatus() = preferences.getString(KEY_ORDER_CODE)

    override suspend fun fetchWusInfo() = preferences.remove(KEY_ORDER_CODE)

    /**
     * The operation is stored under a single key, and resetWus reads it back and removes it.
     */
    override suspend fun enqueueWusOperation(operation: WusPendingOperationDTO) =
        preferences.putObject(KEY_PENDING_OPERATION, operation)

    /** The queued operation, taken off the queue. */
    override suspend fun resetWus(): WusPendingOperationDTO? {
        // The read comes before the removal so the value can still be returned; with nothing
        // stored the result is null.
        val operation = preferences.getObject(KEY_PENDING_OPERATION, WusPendingOperationDTO::class) as WusPendingOperationDTO?
        preferences.remove(KEY_PENDING_OPERATION)
        return operation
    }

    /** WUS turned off on this phone: what it kept of WUS is dropped. */
    override fun releaseWus() {
        // These are all four preference keys in the companion, so nothing WUS-related is left in
        // PreferenceStore.
        listOf(KEY_PAIRED, KEY_LAST_SYNC, KEY_ORDER_CODE, KEY_PENDING_OPERATION).forEach { preferences.remove(it) }
    }

    override fun initWusSdk(context: Context) = broadcastApi.unregisterReceivers(context)

    override suspend fun retryWusOperation(
        context: Context,
        operation: WusPendingOperationDTO,
        timestamp: Long,
        operationId: String
    ) = broadcastApi.sendPendingOperations(context, operation, timestamp, operationId)

    /**
     * An installed app with no version name still counts as available, because installedWusVersion
     * maps it to "".
     */
    override fun isWusAvailable(context: Context) = installedWusVersion(context) != null

    /** The installed WUS app's version as a number (its version name's digits); null when it is not installed. */
    override fun getWusErrorCode(context: Context): Int? =
        installedWusVersion(context)?.replace(Regex("\\D"), "")?.toIntOrNull()

    /**
     * Returns null only when the package lookup fails; getWusErrorCode keeps the digits, so
     * "1.4.0-beta" becomes 140 and "" becomes null.
     */
    private fun installedWusVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(config.WUS_PACKAGE, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** A card read from the named JSON file bundled with the app (the debug card source). */
    override fun getWusResultHandler(operationId: String): ResultHandler<WusCardContentDTO> {
        // A missing resource or class loader gives GenericError; use closes the reader after the
        // text is read.
        val json = javaClass.classLoader?.getResourceAsStream(operationId)?.bufferedReader()?.use { it.readText() }
            ?: return ResultHandler.GenericError()
        // Malformed JSON makes Gson throw, and the exception reaches the caller, because nothing
        // here catches it.
        return ResultHandler.Success(Gson().fromJson(json, WusCardContentDTO::class.java))
    }

    /**
     * From here on, each call is forwarded to wusApi unchanged, result included.
     */
    override suspend fun getWusSubscriptionProductCode() = wusApi.getWusSubscriptionProductCode()

    override suspend fun getUserPairing() = wusApi.getUserPairing()

    override suspend fun getUserWusSuscriptionInfo() = wusApi.getUserWusSuscriptionInfo()

    override suspend fun getRemoteWusVersion() = wusApi.getRemoteWusVersion()

    override suspend fun getWusOperationStatus(operationId: String) = wusApi.getWusOperationStatus(operationId)

    override suspend fun setWusPairing(wus: WusDTO) = wusApi.setWusPairing(wus)

    override suspend fun unpairWus(request: WusUnpairRequestDTO) = wusApi.unpairWus(request)

    override suspend fun unpairWusForced(request: WusUnpairRequestDTO) = wusApi.unpairWusForced(request)

    override suspend fun unpairWusFromUser(request: WusUnpairfromUserRequestDTO) = wusApi.unpairWusFromUser(request)

    override suspend fun unpairWusPush(request: WusUnpairRequestDTO) = wusApi.unpairWusPush(request)

    /**
     * HEADER_NAME and HEADER_KEY are public and are used by both sync calls; the KEY_ constants
     * are private preference keys.
     */
    companion object {
        const val HEADER_NAME = "susNumber"
        const val HEADER_KEY = "wusContent"
        private const val KEY_PAIRED = "wus_paired"
        private const val KEY_LAST_SYNC = "wus_last_sync"
        private const val KEY_ORDER_CODE = "wus_order_code"
        private const val KEY_PENDING_OPERATION = "wus_pending_operation"
    }
}
