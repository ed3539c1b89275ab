package data.wus

import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.dalbevan.supports.WusCardContentDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusCheckPairingResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.wus.WusDTO
import app.data.provider.RemoteGateway

/**
 * Each call forwards to RemoteGateway with a fixed content URI, and the gateway's ResultHandler is
 * returned unchanged.
 */
class WusRepositoryImpl(private val contentProviderDataSource: RemoteGateway) :
    WusRepository {
    override suspend fun savePairing(
        userId: String,
        wusPairing: String
    ): ResultHandler<Void> {
        return contentProviderDataSource.postBatch(
            "content://app.example/wus-pairing",
            listOf("userId" to userId, "wusPairing" to wusPairing)
        ) as ResultHandler<Void>
    }

    override suspend fun getVirtualCards(): ResultHandler<WusCardContentDTO> {
        return contentProviderDataSource.postBody(
            "content://app.example/virtual-cards",
            WusCardContentDTO::class
        ) as ResultHandler<WusCardContentDTO>
    }

    override suspend fun setActiveVirtualCard(supportId: Long): ResultHandler<Void> {
        return contentProviderDataSource.postList(
            "content://app.example/virtual-cards/active",
            listOf("Id" to supportId)
        ) as ResultHandler<Void>
    }

    override suspend fun getWusId(): ResultHandler<WusDTO> {
        return contentProviderDataSource.postBody(
            "content://app.example/wus-id",
            WusDTO::class
        ) as ResultHandler<WusDTO>
    }

    override suspend fun getActiveVirtualCard(): ResultHandler<WusCardContentDTO> {
        return contentProviderDataSource.postBody(
            "content://app.example/virtual-cards/active",
            WusCardContentDTO::class
        ) as ResultHandler<WusCardContentDTO>
    }

    override suspend fun syncVirtualCardSusNumbers(): ResultHandler<WusCardContentDTO> {
        val activeSupportResult = getActiveVirtualCard()
        // Any non-success result, including a specific error, is collapsed into GenericError, so
        // callers cannot see why the lookup failed.
        if (activeSupportResult !is ResultHandler.Success) {
            return ResultHandler.GenericError()
        }
        val activeSupport = activeSupportResult.data
        // Missing SUS numbers are sent as "null"
        val susNumbers = activeSupport.supportList?.map {
            it.susData?.sus?.number.toString()
        }.orEmpty()

        // One header value per support is sent under HEADER_NAME, in supportList order.
        return contentProviderDataSource.postWithHeaders(
            "content://app.example/virtual-cards/sync",
            WusCardContentDTO::class,
            HEADER_NAME,
            arrayOf(HEADER_KEY),
            susNumbers.toTypedArray(),
        ) as ResultHandler<WusCardContentDTO>
    }

    override suspend fun syncSusNumbers(susNumbers: List<Number>): ResultHandler<WusCardContentDTO> {
        // Exceptions from the conversion or the gateway become GenericError here, whereas
        // syncVirtualCardSusNumbers lets them propagate.
        return try {
            contentProviderDataSource.postWithHeaders(
                "content://app.example/virtual-cards/sync",
                WusCardContentDTO::class,
                HEADER_NAME,
                arrayOf(HEADER_KEY),
                susNumbers.map { it.toLong().toString() }.toTypedArray(),
            ) as ResultHandler<WusCardContentDTO>
        } catch (e: Exception) {
            ResultHandler.GenericError()
        }

    }

    /**
     * This uses the same URI as savePairing, but reads the status with postBody.
     */
    override suspend fun getWusPairingStatus(): ResultHandler<WusCheckPairingResponseDTO> {
        return contentProviderDataSource.postBody(
            "content://app.example/wus-pairing",
            WusCheckPairingResponseDTO::class
        ) as ResultHandler<WusCheckPairingResponseDTO>
    }

    companion object {
        const val HEADER_NAME = "susNumber"
        const val HEADER_KEY = "wusContent"
    }
}
