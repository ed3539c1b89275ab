/*
 * Wraps portlet API calls in safePasswordCall from ApiRepository. Line info, notices and service
 * alerts pass CacheControlHeaders.instance.defaultMaxAge as the first API argument. Remote stories
 * are fetched from a URL that is built on each call.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import cache.CacheControlHeaders
import com.melnenex.datamodule.datasources.retrofit.apis.IPortletApiWithEnvironment
import com.melnenex.domain.repositories.config.ConfigDTO

class PortletRepository2(
    private val api: IPortletApiWithEnvironment,
    private val config: ConfigDTO,
) : ApiRepository() {

    /**
     * A null lineCode selects getLineInfo, which takes only lineType. A non-null code selects
     * getLineInfoWithLine, which also receives the code.
     */
    suspend fun fetchLineInfo(lineType: String, lineCode: String?) = lineCode.let {
        if (lineCode == null) {
            safePasswordCall {
                api.getLineInfo(
                    CacheControlHeaders.instance.defaultMaxAge,
                    lineType
                )
            }
        } else {
            safePasswordCall {
                api.getLineInfoWithLine(
                    CacheControlHeaders.instance.defaultMaxAge,
                    lineType,
                    lineCode
                )
            }
        }
    }

    suspend fun fetchNotices(language: String) = safePasswordCall {
        api.getNotices(CacheControlHeaders.instance.defaultMaxAge, language)
    }

    suspend fun fetchRemoteStories(language: String): Any? {
        // Every occurrence of the text "language" in the string that baseUrl returns is replaced.
        // For example, language "en" turns the /journals/language/ segment into /journals/en/.
        val url = app.network.ApiModule.baseUrl("https://www.transit.example/o/journals/language/transit/stories-transit")
            .replace("language", language)
        return safePasswordCall { api.getRemoteStories(url) }
    }

    suspend fun fetchServiceAlert(language: String) = safePasswordCall {
        api.getDalbevanServiceAlert(CacheControlHeaders.instance.defaultMaxAge, language)
    }

}
