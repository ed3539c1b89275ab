/*
 * Fetches banners and the funicular and metro schedules for a language, each through the inherited
 * safePasswordCall. The schedule calls also send the equipment code from the config, and the
 * banner call instead sends the default max-age taken from CacheControlHeaders.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import cache.CacheControlHeaders
import com.melnenex.datamodule.datasources.retrofit.apis.IPortletApi
import com.melnenex.domain.repositories.config.ConfigDTO

class PortletRepository(private val portletApi : IPortletApi, private val configDTO: ConfigDTO): ApiRepository() {

     suspend fun loadBanners(lang: String?)=safePasswordCall {
         portletApi.getBanners(CacheControlHeaders.instance.getDefaultMaxAge(), lang )
     }

     suspend fun loadFunicularSchedule(lang: String?)=safePasswordCall {
         portletApi.getFunicularSchedule(lang, configDTO.API_TICKET_EQUIPMENT_CODE)
     }

     suspend fun loadMetroSchedule(lang: String?)=safePasswordCall {
         portletApi.getMetroSchedule(lang, configDTO.API_TICKET_EQUIPMENT_CODE)
     }
}
