package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.IHolaBarcelonaApi

/**
 * Query datamodule/holabarcelonaapi
 */
class GenericApi(
    private val api: IHolaBarcelonaApi) : ApiRepository()
