/*
 * Loads the detail of one stop for the given obriNia value, which is passed unchanged, null
 * included, through the inherited safePasswordCall wrapper.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.IDDtagStopAPi

class StopDetailRepository(
    private val obriNiaStopApi: IDDtagStopAPi,
) : ApiRepository() {

    suspend fun loadStopDetail(obriNia: String?) = safePasswordCall {
        obriNiaStopApi.getStopDetailFromObriNia(obriNia)
    }
}
