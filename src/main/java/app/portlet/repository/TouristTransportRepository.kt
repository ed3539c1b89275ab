package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.ITouristTransportApi

/**
 * Query datamodule/touristtransportapi
 */
class TouristTransportRepository(
    private val api: ITouristTransportApi) : ApiRepository()
