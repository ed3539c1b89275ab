package app.catalog2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.HomeSessionData
import app.news.Task
import banner.BannerSource
import com.melnenex.domain.usecase.models.AppResultHandler
import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertBO
import data.source.DataSource
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Fills only the parts of homeSessionData that are still empty and returns the same instance,
 * mutated in place.
 */
fun ViewModel.loadHomeData(
    noticesAlertUsecase: DataSource,
    bannerUseCase: BannerSource,
    newsUseCase: Task,
    homeSessionData: HomeSessionData
): Deferred<HomeSessionData> = viewModelScope.async(Dispatchers.Default + SupervisorJob()) {

    // Fetch the notice alert if it hasn't been fetched yet and wasn't closed
    val fetchNoticeDeferred = if (homeSessionData.noticeAlert == null && !homeSessionData.isNoticeClosed) {
        // Every fetch is started here before any await, so the three loads run concurrently.
        this@async.async {
            noticesAlertUsecase.load()
        }
    } else {
        null
    }

    // Fetch the banners if they haven't been fetched yet
    val fetchBannersDeferred = if (homeSessionData.banner.isEmpty()) {
        this@async.async {
            bannerUseCase.getBanners()
        }
    } else {
        null
    }

    // Fetch the news if it hasn't been fetched yet
    val fetchNewsDeferred = if (homeSessionData.news.isEmpty()) {
        this@async.async {
            newsUseCase.execute()
        }
    } else {
        null
    }

    // Wait for all the results
    val noticeAlertResult = fetchNoticeDeferred?.await()
    val bannersResult = fetchBannersDeferred?.await()
    val newsResult = fetchNewsDeferred?.await()

    // Update the corresponding properties in HomeSessionData object
    if (noticeAlertResult is AppResultHandler.Success<*>) {
        homeSessionData.noticeAlert = noticeAlertResult.data as NoticeAlertBO
    } else if (fetchNoticeDeferred != null) {
        homeSessionData.noticeAlert = null
    }

    // Banners and news keep their previous value when the load fails or is skipped.
    if (bannersResult is AppResultHandler.Success) {
        homeSessionData.banner = bannersResult.data
    }

    if (newsResult is AppResultHandler.Success<*>) {
        homeSessionData.news = newsResult.data as List<*>
    }

    return@async homeSessionData
}
