/*
 * Turns home-screen intents into state changes and one-off effects. Refresh runs the shared home
 * loader on viewModelScope, replaces the held session data with its result, and copies the notice,
 * banners and news into state. Init clears that session data, and NoticeClosed drops the notice
 * from both state and session. Every click or navigation intent is forwarded as the matching
 * effect, with no state change.
 */
package com.belsanex.tmbmobile.ui.home.fragment

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.catalog2.loadHomeData
import app.home.HomeSessionData
import com.melnenex.domain.usecase.models.banner.BannerItemBO
import com.melnenex.domain.usecase.models.news.NewsItemBO
import app.news.Task
import banner.BannerSource
import data.source.DataSource
import kotlinx.coroutines.launch

/**
 * homeSessionData is a var because each refresh swaps in the object returned by the loader, so
 * later intents act on the latest session.
 */
class HomeMainViewModel(
    private val bannerUseCase: BannerSource,
    private val newsUseCase: Task,
    private val noticesAlertUsecase: DataSource,
    private var homeSessionData: HomeSessionData
) : BaseViewModel<HomeMainState, HomeMainIntent, HomeMainEffect>(HomeMainState()) {

    override fun handleIntent(intent: HomeMainIntent) {
        when (intent) {
            HomeMainIntent.Refresh.INSTANCE -> {
                loadHomeData()
            }
            HomeMainIntent.Init.INSTANCE -> {
                // Only the session is cleared here. The state keeps what it showed until the next
                // Refresh copies the session in again.
                homeSessionData.clear()
            }
            is HomeMainIntent.NavigateFromBanner -> {
                sendEvent(HomeMainEffect.NavigateFromBanner(intent.bannerItem))
            }
            is HomeMainIntent.NavigateFromNews -> {
                sendEvent(HomeMainEffect.NavigateFromNews(intent.newsItem))
            }
            HomeMainIntent.NearbyClick.INSTANCE -> {
                sendEvent(HomeMainEffect.OpenNearby.INSTANCE)
            }
            HomeMainIntent.SearchClick.INSTANCE -> {
                sendEvent(HomeMainEffect.OpenTripPlanner.INSTANCE)
            }
            HomeMainIntent.MenuIconClick.INSTANCE -> {
                sendEvent(HomeMainEffect.OpenMenu.INSTANCE)
            }
            HomeMainIntent.ActionIconClick.INSTANCE -> {
                sendEvent(HomeMainEffect.OpenObriNia.INSTANCE)
            }
            HomeMainIntent.NoticeClosed.INSTANCE -> {
                resetHomeSession()
            }
        }
    }

    private fun resetHomeSession() {
        reduceState { state ->
            state.copy(noticeAlert = null)
        }
        // The closing is also recorded in the session, so isNoticeClosed is carried in the object
        // that the next loadHomeData call receives.
        homeSessionData.noticeAlert = null
        homeSessionData.isNoticeClosed = true
    }

    private fun loadHomeData() {
        viewModelScope.launch {
            // This call resolves to the imported four-argument loadHomeData, not to this method,
            // so it does not recurse. await suspends the coroutine until the loader's result is
            // ready, and the field is then replaced by that result.
            homeSessionData = loadHomeData(
                noticesAlertUsecase,
                bannerUseCase,
                newsUseCase,
                homeSessionData
            ).await()

            // The three fields are copied in separate reduceState calls, and each reads from the
            // session just assigned. After the third call, state matches that session.
            reduceState { state ->
                state.copy(noticeAlert = homeSessionData.noticeAlert)
            }
            reduceState { state ->
                state.copy(banner = homeSessionData.banner as List<BannerItemBO>)
            }
            reduceState { state ->
                state.copy(news = homeSessionData.news as List<NewsItemBO>)
            }
        }
    }
}
