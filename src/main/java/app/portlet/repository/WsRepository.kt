/*
 * Exposes two WS API calls. Each passes its string arguments to the API unchanged inside
 * safePasswordCall from ApiRepository.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.IWSApi

/**
 * Query datamodule/wsapi
 */
class WsRepository(
    private val api: IWSApi) : ApiRepository() {

    suspend fun fetchLastAppVersion(appName: String, osName: String, osVersion: String) =
        safePasswordCall {
            api.getLastAppVersion(appName, osName, osVersion)
        }

    suspend fun fetchMetroStationElevators(appCode: String, codeLine: String) =
        safePasswordCall {
            api.getMetroStationElevators(appCode, codeLine)
        }

}
