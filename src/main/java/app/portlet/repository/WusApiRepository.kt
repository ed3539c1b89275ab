package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.IWusApi

/**
 * Query datamodule/wusapi
 */
class WusApiRepository(
    private val api: IWusApi) : ApiRepository()
