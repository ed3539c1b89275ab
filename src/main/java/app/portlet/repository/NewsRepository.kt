/*
 * Loads the news item list through the inherited safeApiCall wrapper, with no parameters or local
 * processing.
 */
package app.portlet.repository

import app.coroutine.base.ApiRepository
import com.melnenex.datamodule.datasources.retrofit.apis.INewsTMBApi

class NewsRepository(
    private val newsApi: INewsTMBApi
) : ApiRepository() {

    suspend fun loadNews()= safeApiCall {
        newsApi.getNewsItemList()
    }
}
