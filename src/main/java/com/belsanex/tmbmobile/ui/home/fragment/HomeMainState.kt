/*
 * Immutable snapshot of what the home screen shows: a loading flag, an optional notice alert, and
 * banner and news lists that default to empty.
 */
package com.belsanex.tmbmobile.ui.home.fragment

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.banner.BannerItemBO
import com.melnenex.domain.usecase.models.news.NewsItemBO
import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertBO

@Keep
data class HomeMainState(
    val isLoading: Boolean = false,
    val noticeAlert: NoticeAlertBO? = null,
    val banner: List<BannerItemBO> = emptyList(),
    val news: List<NewsItemBO> = emptyList()
)
