/*
 * Serves the product catalog from a JSON copy kept in the preference store, and refreshes it from
 * the remote API when the business-parameters version changes or a refresh is forced.
 * isCatalogOutdated records the remote version. cacheCatalog writes the JSON first and only then
 * promotes that remote version to the local one, so matching versions mean the stored JSON belongs
 * to that version. Each remote catalog fetch is followed by two log calls before its result is
 * returned.
 */
package com.melnenex.datamodule.repositories

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.ecommerce.EcommerceLogFactory
import app.logs.AppLogDTOMapper
import api.EcommerceApiV1
import app.portlet.repository.EcommerceRepository
import app.remote.LogApi
import app.remote.NotificationsApi
import app.remote.SessionStore
import cache.CacheControlHeaders
import com.melnenex.datamodule.datasources.retrofit.typeAdapters.UtcDateTypeAdapter
import preferences.PreferenceStore
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.base.ResultHandler
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantsResponseDTO
import com.melnenex.domain.repositories.models.dalbevan.logs.EcommerceLogOperationTypeDTO
import com.melnenex.domain.repositories.models.dalbevan.logs.SupportTypeEnum
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO
import com.melnenex.domain.repositories.models.dalbevan.logs.TmbAppLogOperationTypeDTO
import com.melnenex.domain.repositories.models.dalbevan.logs.TmbAppLogSupportTypeDTO
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Date

class EcommerceRepositoryImpl2(
    private val ecommerceApi: EcommerceRepository,
    private val ecommerceApiV1: EcommerceApiV1,
    private val sp: PreferenceStore,
    private val logsRepository: LogApi,
    private val gson: Gson,
    private val analyticsRepository: SessionStore,
    private val config: ConfigDTO,
) : NotificationsApi {

    private fun hasCachedCatalog() = !sp.getString(CATALOG_KEY).isNullOrEmpty()

    /**
     * Parses the stored JSON with the injected Gson and returns null when nothing is stored.
     */
    private fun getCachedCatalog(): ProductParentVariantsResponseDTO? {
        return if (!sp.getStringOrEmpty(CATALOG_KEY).isEmpty())
            gson.fromJson(sp.getString(CATALOG_KEY), ProductParentVariantsResponseDTO::class.java)
        else null
    }

    // Stores the latest remote version; the catalog is outdated unless the cached copy matches the local version.
    private suspend fun isCatalogOutdated(): Boolean = when (val parametersVersions = ecommerceApi.getBusinessParametersVersions()) {
        is ResultHandler.Success -> {
            val versions = parametersVersions.data
            val remoteVersion = versions[0].versionCode
            val localVersion = sp.getStringOrEmpty(VERSION_KEY)
            // Saved even when the catalog is current, because updateNotifications builds its
            // request from this value right after this call.
            remoteVersion?.let { saveRemoteVersion(it) }
            // Example: remote "5", local "5" and a stored catalog give false; local "4" or no
            // stored JSON give true. A failed version request also counts as outdated.
            !(hasCachedCatalog() && versions[0].versionCode == localVersion)
        }

        else -> true
    }

    private fun cacheCatalog(dto: ProductParentVariantsResponseDTO) {
        // Serialises with its own Gson that registers UtcDateTypeAdapter for Date fields, not with
        // the injected one.
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, UtcDateTypeAdapter())
            .create()
            .also { sp.putString(CATALOG_KEY, it.toJson(dto)) }
        // Runs only after the JSON is written, so the local version is set only for a catalog that
        // was stored.
        sp.putString(VERSION_KEY, sp.getString(VERSION_REMOTE_KEY))
    }

    private fun saveRemoteVersion(value: String) {
        sp.putString(VERSION_REMOTE_KEY, value)
    }

    override suspend fun fetchNotifications(): ResultHandler<StatusSaleChannelDTO> = ecommerceApi.getStatusSalesChannel()

    override suspend fun updateNotifications(forceUpdate: Boolean): ResultHandler<ProductParentVariantsResponseDTO> {
        // When this flag is on, any stored catalog is returned at once, which skips the version
        // check and ignores forceUpdate.
        if (CacheControlHeaders.instance.isEnabled)
            getCachedCatalog()?.also {
                return ResultHandler.Success(it)
            }

        val requiresUpdate = isCatalogOutdated()
        // Read after isCatalogOutdated, which may just have stored the newest remote version, so
        // the request targets that version.
        val currentVersion = sp.getStringOrEmpty(VERSION_REMOTE_KEY)
        val urlRequest =
            "ecommerceresidents/v2/business-parameters/$currentVersion/catalog/product/parent-variants?cod=true&onlyVoucher=false"

        return if (forceUpdate || requiresUpdate) {
            // The elapsed milliseconds cover only the catalog call and are reported as the log's
            // duration.
            val start = System.currentTimeMillis()
            val remoteCall = ecommerceApi.getEntireCatalogECR(currentVersion)
            val end = System.currentTimeMillis()
            (if (config.APP_AUTH_CLIENT_ID.equals("tmbapp", ignoreCase = true)) "TMBApp" else config.APP_AUTH_CLIENT_ID).let {
                coroutineScope {
                    val appLog = AppLogDTOMapper.buildAppLogDTOFromResult(
                        remoteCall,
                        it,
                        config.APP_VERSION,
                        analyticsRepository.getSessionId(),
                        TmbAppLogOperationTypeDTO.GET,
                        TmbAppLogSupportTypeDTO.ECOMMERCE,
                        urlRequest,
                        "",
                        "Obtener catálogo",
                        end - start, null
                    )
                    logsRepository.sendRemoteLog(appLog)
                }
            }

            val ecommerceLog = EcommerceLogFactory.createLog(
                remoteCall,
                "Obtener catálogo",
                EcommerceLogOperationTypeDTO.GET,
                "",
                urlRequest,
                "", null, SupportTypeEnum.NONE
            )
            // coroutineScope waits for its launched child, so this call still suspends until the
            // event is logged.
            coroutineScope { launch { logsRepository.logEcommerceEvent(ecommerceLog) } }

            // Any non-success result becomes NetworkError and leaves the cache and local version
            // untouched, so the next call finds the catalog outdated again.
            when (remoteCall) {
                is ResultHandler.Success -> {
                    cacheCatalog(remoteCall.data)
                    ResultHandler.Success(remoteCall.data)
                }

                else -> ResultHandler.NetworkError
            }
        } else {
            // With no forced or needed update, the stored copy is served, or NetworkError if it
            // cannot be read.
            getCachedCatalog()?.let { ResultHandler.Success(it) } ?: ResultHandler.NetworkError
        }
    }

    private companion object {
        const val CATALOG_KEY = "catalog_json"
        const val VERSION_REMOTE_KEY = "catalog_remote_version"
        const val VERSION_KEY = "catalog_local_version"
    }
}
