/*
 * Renders the home bottom sheet: a collapse button while the sheet is expanded, a banner pager
 * with arrows and dot indicators, and a horizontally scrolling news row, all driven by the view
 * model's state. When the screen starts it sends Refresh, and banner and news taps go back to the
 * view model as intents. The view model answers with effects, which handleEffect turns into URL
 * opens, analytics events or the info dialog. The current banner page lives in pageIndexState. The
 * arrow callbacks, the pager's own page changes and the indicators all read or write it, so
 * arrows, swipes and dots stay in step.
 */
package ui.home.composables

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainEffect
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainIntent
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainState
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.melnenex.domain.usecase.models.banner.BannerItemBO
import app.analytics.AnalyticsTracker
import app.ui.dialog.InfoDialog
import app.ui.mvi.MviScreen
import app.ui.theme.ArrowPadding
import app.ui.theme.BannerPadding
import app.ui.theme.BottomSpacerHeight
import app.ui.theme.ContentHorizontalPadding
import app.ui.theme.IndicatorBottomPadding
import app.ui.theme.SectionTitleColor
import app.ui.theme.SheetHeaderBackground
import app.ui.theme.SheetTopPadding
import app.ui.theme.sectionTitleStyle
import extensions.openUrl
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalPagerApi::class)
@Composable
fun HomeBottomSheetContent(viewModel: HomeMainViewModel, analyticsPresenter: AnalyticsTracker, modifier: Modifier = Modifier, bottomSheetState: SheetState) {
    val context = LocalContext.current
    // This is null when the composition's context is not an Activity, and it is passed on as is to
    // handleEffect.
    val activity = context as? Activity
    // This scope serves only the sheet's collapse button, and it is cancelled when the composable
    // leaves the composition.
    val scope = rememberCoroutineScope()
    // The info dialog flag is set by the ShowInfoDialog effect and cleared on dismiss. Being
    // saveable, an open dialog is shown again after recreation.
    val sheetOpen = rememberSaveable { mutableStateOf(false) }
    if (sheetOpen.value) {
        InfoDialog(onDismiss = { sheetOpen.value = false })
    }
    val scrollState = rememberScrollState()
    // This is the single source of the selected banner index, written by the arrow callbacks and
    // by the pager observer below.
    val pageIndexState = remember { mutableStateOf(0) }
    val bannerSelected = rememberSaveable { mutableStateOf<BannerItemBO?>(null) }
    // Arrow callbacks stay no-ops until banners are available
    var onNextBanner by remember { mutableStateOf<() -> Unit>({}) }
    var onPreviousBanner by remember { mutableStateOf<() -> Unit>({}) }
    val state by viewModel.stateFlow.collectAsState()
    val pagerState = rememberPagerState()
    val bannerScope = rememberCoroutineScope()
    // This reruns whenever the banner list changes, rebuilding the arrow callbacks. An empty list
    // leaves the earlier callbacks in place.
    LaunchedEffect(state.banner) {
        if (state.banner.isNotEmpty()) {
            // Clamps the kept page index to the new list.
            if (pageIndexState.value > state.banner.lastIndex) pageIndexState.value = state.banner.lastIndex
            // Reading by index is safe here because the clamp above keeps the index within a
            // non-empty list. For example, index 4 with a new list of 3 becomes 2.
            bannerSelected.value = state.banner[pageIndexState.value]
            // Next wraps around. With 3 banners at index 2, (2 + 1) % 3 gives 0, and the pager
            // animates back to the first page.
            onNextBanner = {
                pageIndexState.value = (pageIndexState.value + 1) % state.banner.size
                bannerScope.launch { pagerState.animateScrollToPage(pageIndexState.value) }
            }
            // Adding size before the modulo keeps the result non-negative. With 3 banners at index
            // 0, (0 - 1 + 3) % 3 gives 2.
            onPreviousBanner = {
                pageIndexState.value = (pageIndexState.value - 1 + state.banner.size) % state.banner.size
                bannerScope.launch { pagerState.animateScrollToPage(pageIndexState.value) }
            }
        }
    }
    // This mirrors every pager page change, including user swipes and finished arrow animations,
    // into pageIndexState so the arrows and indicators follow the pager.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page -> pageIndexState.value = page }
    }
    // onStart asks for a refresh, and each effect the view model emits is routed to handleEffect
    // together with the dialog flag.
    MviScreen(
        viewModel = viewModel,
        onStart = { viewModel.handleIntent(HomeMainIntent.Refresh.INSTANCE) },
        onEffect = { effect -> handleEffect(activity, analyticsPresenter, sheetOpen, effect) }
    ) { state: HomeMainState ->
        // Pass-through connection relying on the default callbacks
        val nestedScrollConnection = remember { object : NestedScrollConnection {} }
        Column(modifier = Modifier.fillMaxSize()) {
            // The collapse header is shown only while the sheet is fully expanded. Tapping it
            // animates the sheet to its partially expanded state.
            if (bottomSheetState.currentValue == SheetValue.Expanded) {
                Box(modifier = Modifier.background(SheetHeaderBackground)) {
                    IconButton(
                        onClick = { scope.launch { bottomSheetState.partialExpand() } },
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(SheetTopPadding)
                    ) {
                        Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                    }
                }
            }
            // Only this inner column receives the caller's modifier, and it scrolls vertically
            // with scrollState.
            Column(
                modifier = modifier
                    .padding(vertical = SheetTopPadding)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .nestedScroll(nestedScrollConnection)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = BannerPadding)
                        .padding(bottom = BannerPadding)
                ) {
                    // The page count follows the current banner list, so an empty list yields a
                    // pager with no pages.
                    HorizontalPager(count = state.banner.size, state = pagerState) { page ->
                        // Only the selected page renders its banner
                        if (page == pageIndexState.value) {
                            BannerItem(
                                banner = state.banner[page],
                                onClick = { viewModel.handleIntent(HomeMainIntent.NavigateFromBanner(it)) }
                            )
                        }
                    }
                    // The previous arrow is hidden on the first page, while the next arrow is
                    // always shown and wraps from the last page to the first.
                    if (pageIndexState.value != 0) {
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_left),
                            contentDescription = stringResource(R.string.previous_banner),
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = ArrowPadding)
                                .clickable(onClick = onPreviousBanner)
                        )
                    }
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = stringResource(R.string.next_banner),
                        modifier = Modifier
                            .clickable(onClick = onNextBanner)
                            .padding(end = ArrowPadding)
                            .align(Alignment.CenterEnd)
                    )
                }
                // This gets the same index the pager is synced to, so the highlighted dot follows
                // both swipes and arrow taps.
                CircleIndicators(pageIndexState.value, state.banner.size)
                Text(
                    text = stringResource(R.string.news_title),
                    modifier = Modifier
                        .padding(horizontal = ContentHorizontalPadding)
                        .padding(bottom = ArrowPadding),
                    color = SectionTitleColor,
                    style = sectionTitleStyle()
                )
                // Height is set to the intrinsic maximum so the row is as tall as its tallest news
                // item.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .height(IntrinsicSize.Max)
                ) {
                    for (news in state.news) {
                        // Each item receives its position together with the list's last index and
                        // size.
                        NewsItem(news, state.news.indexOf(news), state.news.lastIndex, state.news.size) {
                            viewModel.handleIntent(HomeMainIntent.NavigateFromNews(it))
                        }
                    }
                }
                Spacer(modifier = Modifier.height(BottomSpacerHeight))
            }
        }
    }
}

/**
 * Draws one dot per banner and uses the selected drawable only where index equals selectedIndex. A
 * count of 0 draws nothing, and an index outside 0 until count leaves every dot unselected.
 */
@Composable
fun CircleIndicators(selectedIndex: Int, count: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ContentHorizontalPadding)
            .padding(bottom = IndicatorBottomPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in 0 until count) {
            val painter = if (selectedIndex == index) {
                painterResource(R.drawable.ic_circle_selected)
            } else {
                painterResource(R.drawable.ic_circle_unselected)
            }
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.padding(horizontal = BannerPadding)
            )
        }
    }
}

/**
 * Maps view-model effects to UI actions. Any effect not matched here is ignored by the else
 * branch.
 */
private fun handleEffect(
    activity: Activity?,
    analyticsTracker: AnalyticsTracker,
    sheetOpen: MutableState<Boolean>,
    effect: HomeMainEffect
) {
    when (effect) {
        // Setting the flag makes the next recomposition show InfoDialog, which clears the flag
        // again on dismiss.
        HomeMainEffect.ShowInfoDialog.INSTANCE -> sheetOpen.value = true

        is HomeMainEffect.NavigateFromNews -> {
            // A URL is opened only when detailUrl is non-null, but the analytics event below is
            // sent in either case.
            effect.newsItem.detailUrl?.also { activity!!.openUrl(it) }
            // Null title or URL values are sent as empty strings, so both parameters are always
            // present in the event.
            analyticsTracker.trackCustomEvent(
                "tmb_notice",
                "Clic per informar-se",
                null,
                listOf(Pair("text", effect.newsItem.title ?: ""), Pair("link", effect.newsItem.detailUrl ?: ""))
            )
        }

        is HomeMainEffect.NavigateFromBanner -> {
            // This follows the same pattern as news: the link is opened only if present, then the
            // tap is tracked under its own event name, with nulls sent as empty strings.
            effect.bannerItem.link?.also { activity!!.openUrl(it) }
            analyticsTracker.trackCustomEvent(
                "banner_home",
                "Clic per informar-se",
                null,
                listOf(Pair("text", effect.bannerItem.title ?: ""), Pair("link", effect.bannerItem.link ?: ""))
            )
        }

        else -> Unit
    }
}
