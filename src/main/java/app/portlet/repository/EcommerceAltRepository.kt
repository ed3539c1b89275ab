package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.IEcommerceApi
import com.melnenex.domain.repositories.config.ConfigDTO

/**
 * Query datamodule/ecommerceapi, as EcommerceRepository does, through its own proxy.
 */
class EcommerceAltRepository(
    private val api: IEcommerceApi,
    private val config: ConfigDTO) : ApiRepository()
