package ui.home.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.melnenex.domain.usecase.models.banner.BannerItemBO
import com.melnenex.domain.usecase.models.news.NewsItemBO

/**
 * The bottom sheet's banner and news items (HomeBottomSheetBannerItemKt and
 * HomeBottomSheetNewsItemKt, in the composer form) under the composable names
 * HomeBottomSheetContent calls.
 */
@Composable
fun BannerItem(banner: BannerItemBO, onClick: (BannerItemBO) -> Unit, modifier: Modifier = Modifier) =
    HomeBottomSheetBannerItemKt.HomeBottomSheetBannerItem(modifier, banner, onClick, currentComposer, 0, 0)

@Composable
fun NewsItem(news: NewsItemBO, index: Int, lastIndex: Int, size: Int, onClick: (NewsItemBO) -> Unit) =
    HomeBottomSheetNewsItemKt.HomeBottomSheetNewsItem(news, index, lastIndex, size, onClick, currentComposer, 0)
