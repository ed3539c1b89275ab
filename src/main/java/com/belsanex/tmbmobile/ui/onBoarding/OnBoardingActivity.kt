/*
 * Runs the onboarding pager as a plain ComponentActivity. onCreate takes the page list from
 * CategoryList and composes OnBoardingScreen, with finishOnBoarding as its done callback.
 * OnBoardingScreen keeps the current page in a pager state and moves forward with an animated
 * scroll; on the last page, the button calls that callback instead. finishOnBoarding calls
 * syncConfiguration on the view model, starts home unless the launch came from the menu, then
 * finishes. createIntent records that menu flag.
 */
package com.belsanex.tmbmobile.ui.onBoarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.onboarding.OnBoardingIndicatorsKt
import app.onboarding.OnBoardingItemKt
import app.resources.ResourceIds
import app.startup.CardReaderViewModel
import app.startup.StartupViewModel
import app.support.category.CategoryList
import app.support.category.SupportCategory
import app.ui.util.TransitionUtils
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The onboarding the launcher opens while the tutorial has not been seen: its pages (the
 * OnBoardingPage entries, SupportCategory), each drawn by the first commit's page
 * (app/onboarding/OnBoardingItemKt), one at a time over its indicators (OnBoardingIndicatorsKt). The last page's button marks the tutorial as seen (the launcher view model's
 * syncConfiguration) and, unless it was opened from the app's own menu, goes on to home.
 */
class OnBoardingActivity : ComponentActivity() {

    /**
     * Koin builds a StartupViewModel, but the property is typed as CardReaderViewModel, which is
     * enough for the syncConfiguration call.
     */
    private val viewModel: CardReaderViewModel by viewModel<StartupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The categories are cast to List<SupportCategory> without a check, so an element of
        // another type fails only when a page reads it.
        @Suppress("UNCHECKED_CAST")
        val pages = CategoryList.categories() as List<SupportCategory>
        setContent { OnBoardingScreen(pages, ::finishOnBoarding) }
    }

    private fun finishOnBoarding() {
        viewModel.syncConfiguration()
        // A launch without the extra reads false and goes on to home. Only createIntent(context,
        // true) skips home, so a menu launch just closes this screen.
        if (!intent.getBooleanExtra(FROM_MENU, false)) {
            TransitionUtils.startActivityWithAnimation(this, HomeActivity.getDalbevanIntent(this))
        }
        // finish runs on both paths, so this activity does not stay open after the last page's
        // button.
        finish()
    }

    companion object {
        private const val FROM_MENU = "onboarding_from_menu"

        fun createIntent(context: Context, fromMenu: Boolean): Intent =
            Intent(context, OnBoardingActivity::class.java).putExtra(FROM_MENU, fromMenu)
    }
}

@Composable
private fun OnBoardingScreen(pages: List<SupportCategory>, onDone: () -> Unit) {
    // The page count lambda reads pages.size, so the pager has one page per category.
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Text(
            stringResource(ResourceIds.onBoardingTitle),
            Modifier.fillMaxWidth().padding(16.dp),
            textAlign = TextAlign.Center,
        )
        // weight(1f) gives the pager the height left over between the title and the indicators and
        // button below it.
        HorizontalPager(pagerState, Modifier.weight(1f)) { index ->
            OnBoardingItemKt.drawOnBoardingItem(pages[index], currentComposer, 0)
        }
        OnBoardingIndicatorsKt.drawCircleIndicators(pagerState.currentPage, pages.size, currentComposer, 0)
        // Recomputed on each recomposition from currentPage. For example, with three pages,
        // indexes 0 and 1 show continue and scroll one page on, while index 2 shows start and
        // calls onDone.
        val last = pagerState.currentPage == pages.size - 1
        // animateScrollToPage suspends, so it runs in the remembered coroutine scope, which is
        // cancelled when this composable leaves the composition.
        Button(
            onClick = { if (last) onDone() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(if (last) R.string.start else R.string.actions_continue))
        }
    }
}
