/*
 * Draws the menu screen's top app bar and its stories button from state flows held by a presenter.
 * MenuTopBar collects the error and result flows. These decide whether the stories action appears
 * and which requester follows the close icon. StoriesMenuIcon collects the result and loading
 * flows itself. While loading is true, a launched effect flips a target from 0 to 1, and an
 * animated float follows it over 1000 ms. A canvas then draws that fraction of a rounded border
 * around the button.
 */
package caldatro.card

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.belsanex.tmbmobile.R

import designsystem.ButtonBackgroundColor
import designsystem.ButtonCornerRadius
import designsystem.ButtonDefaultElevation
import designsystem.ButtonVerticalPadding
import designsystem.Dimmer
import designsystem.HorizontalPadding
import designsystem.RoundedButtonWithImage
import designsystem.SmallSpacing
import designsystem.buttonTextStyle

import modifiers.constrainRefs as focusOrder

import app.presentation.StateProvider as StoriesPresenter

import tokens.ButtonContentColor
import tokens.ProgressColor
import tokens.ProgressCompleteColor

/**
 * Main top bar of the menu screen, with a navigation icon and the stories button.
 *
 * @param previousFocusRequester Focus requester for the element before this bar.
 * @param topBarFocusRequester Focus requester for the navigation icon.
 * @param storiesFocusRequester Focus requester for the stories button.
 * @param nextFocusRequester Focus requester for the element after this bar.
 * @param onCloseClick Called when the navigation icon is clicked.
 * @param onStoriesClick Called when the stories button is clicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MenuTopBar(
    modifier: Modifier = Modifier,
    storiesPresenter: StoriesPresenter,
    scrollBehavior: TopAppBarScrollBehavior,
    onCloseClick: () -> Unit,
    onStoriesClick: () -> Unit,
    previousFocusRequester: FocusRequester,
    topBarFocusRequester: FocusRequester,
    storiesFocusRequester: FocusRequester,
    nextFocusRequester: FocusRequester
) {
    // Both flows are read as State objects, so each new value triggers recomposition; errorState
    // is compared with true, so false or null hides the stories action.
    val errorState = storiesPresenter.errorState.collectAsState()
    // resultState is cast to List<*> wherever it is used, so it must hold a list; when the list is
    // empty the close icon passes nextFocusRequester instead of storiesFocusRequester.
    val resultState = storiesPresenter.resultState.collectAsState()
    // The same Dimmer colour for both states keeps the bar from changing colour when content
    // scrolls under it.
    val topBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = Dimmer,
        scrolledContainerColor = Dimmer)
    TopAppBar(
        title = {
            Image(
                contentDescription = stringResource(id = R.string.menu_title),
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.menu_title_logo))
        },
        modifier = modifier,
        navigationIcon = {
            Image(
                painter = painterResource(id = R.drawable.ic_menu_close),
                contentDescription = stringResource(id = R.string.menu_close),
                modifier = Modifier
                    .padding(start = HorizontalPadding)
                    .focusOrder(
                        topBarFocusRequester,
                        previousFocusRequester,
                        if (errorState.value == true && (resultState.value as List<*>).isNotEmpty()) storiesFocusRequester else nextFocusRequester)
                    .clickable { onCloseClick() })
        },
        actions = {
            if (errorState.value == true) {
                // Shown only when errorState is true, but the close icon passes
                // storiesFocusRequester only if the result list is also non-empty, so with an
                // empty list the close icon points at nextFocusRequester while this button is
                // still drawn.
                StoriesMenuIcon(
                    modifier = Modifier
                        .padding(end = HorizontalPadding)
                        .focusOrder(storiesFocusRequester, topBarFocusRequester, nextFocusRequester),
                    storiesPresenter = storiesPresenter,
                    onClick = { onStoriesClick() })
            }
        },
        colors = topBarColors,
        scrollBehavior = scrollBehavior)
}

/**
 * Stories button; while stories are loading, a progress stroke is drawn along its border.
 */
@Composable
fun StoriesMenuIcon(
    modifier: Modifier = Modifier,
    storiesPresenter: StoriesPresenter,
    onClick: () -> Unit,
) {
    // Collected here as well as in the caller, so this button recomposes on its own when results
    // or loading change.
    val resultState by storiesPresenter.resultState.collectAsState()
    val loadingState by storiesPresenter.loadingState.collectAsState()
    // Target for the animation, only ever set to 0 or 1; remembered so it survives recomposition.
    val progressAnimatable = remember { mutableFloatStateOf(0f) }
    // True lets the next loading start flip the target; cleared after one flip and set again when
    // loading stops.
    val startAnimationState = remember { mutableStateOf(true) }
    val progress = progressAnimatable.value
    // Follows progress with a linear 1000 ms tween, so 250 ms after the flip the value is 0.25 and
    // a quarter of the border is drawn.
    val angle = animateFloatAsState(
        progress, animationSpec = tween(1000, easing = LinearEasing),
        label = "")
    // Keyed on loadingState, so this runs again whenever the loading state changes and the
    // progress border animates once loading starts.
    LaunchedEffect(loadingState) {
        if (loadingState == true)
            // The loop runs once, because the flag is cleared inside it and set again only when
            // loading ends. That single flip from 0 to 1 lets animateFloatAsState sweep the angle
            // over 1000 ms.
            while (startAnimationState.value) { // repeat control
                progressAnimatable.value =
                    when (progressAnimatable.value) {
                        // A target of 1 flips to 0 instead, so each pass changes the target and
                        // the animation always has a new value to move to.
                        1f -> 0f
                        else -> 1f
                    }
                startAnimationState.value = false
            }
        else {
            // Runs when loading is false or null; the angle then animates back to 0, though the
            // canvas is not composed while not loading.
            progressAnimatable.value = 0f
            // Re-arms the flag so the next loading start runs the loop again.
            startAnimationState.value = true
        }
    }
    // The box wraps the button and the canvas matches the box, so the border covers the button's
    // full padded size.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier.wrapContentSize()
    ) {
        // The border is composed only while loadingState is exactly true.
        if (loadingState == true)
            Canvas(
                modifier = Modifier.matchParentSize()
            ) {
                // Stroke width in pixels; the button is given the same SmallSpacing padding, so
                // the stroke lies in that padding ring.
                val sizeOfCanvas = SmallSpacing.toPx()
                val widthMargin = ButtonCornerRadius.toPx()
                val combinedPath = Path()
                // Insetting every edge by half the stroke keeps the centred stroke inside the
                // canvas: with an 8 px stroke the path runs 4 px in and the stroke covers 0 to 8
                // px from the edge.
                val halfStroke = sizeOfCanvas / 2
                val right = size.width - halfStroke
                val bottom = size.height - halfStroke
                val rect = Rect(halfStroke, halfStroke, size.width - halfStroke, size.height - halfStroke)
                // The rounded rectangle uses the button's corner radius, so the border bends with
                // the button; for a 100 by 40 px canvas and an 8 px stroke it spans 4 to 96 by 4
                // to 36.
                combinedPath.addRoundRect(RoundRect(rect, CornerRadius(widthMargin, widthMargin)))
                val nearCorner = halfStroke + widthMargin
                // A second contour is traced by hand from here around the same corners with
                // quadratic curves.
                combinedPath.moveTo(nearCorner, halfStroke)
                val farCornerX = right - widthMargin
                combinedPath.lineTo(farCornerX, halfStroke)
                combinedPath.quadraticTo(right, halfStroke, right, nearCorner)
                combinedPath.lineTo(right, widthMargin)
                combinedPath.quadraticTo(right, bottom, farCornerX, bottom)
                combinedPath.lineTo(nearCorner, bottom)
                combinedPath.quadraticTo(halfStroke, bottom, halfStroke, bottom - widthMargin)
                combinedPath.lineTo(halfStroke, widthMargin)
                combinedPath.quadraticTo(halfStroke, halfStroke, nearCorner, halfStroke)
                val pathMeasure = PathMeasure()
                // forceClosed is false, so the path is measured as built; addRoundRect already
                // closes its own contour.
                pathMeasure.setPath(combinedPath, false)
                // Only the part of the border that matches the current progress is drawn
                val end = pathMeasure.length * angle.value
                val forDrawPathProgressIndicator = Path()
                // startWithMoveTo true begins the segment with a move to its first point, so it is
                // drawn as its own open stroke from distance 0 up to end.
                pathMeasure.getSegment(
                    0.0f,
                    end,
                    forDrawPathProgressIndicator,
                    true)
                // Round caps soften both ends of the partial stroke; the colour switches to
                // ProgressCompleteColor only once the angle reaches exactly 1, at the end of the
                // tween.
                drawPath(
                    path = forDrawPathProgressIndicator,
                    color = if (angle.value < 1.0f) ProgressColor else ProgressCompleteColor,
                    style = Stroke(
                        width = sizeOfCanvas,
                        cap = StrokeCap.Round))
        }
        // Arguments are positional; the last one is true only when the result list has items, and
        // the cast requires resultState to hold a List.
        RoundedButtonWithImage(
            { onClick() },
            Modifier.padding(SmallSpacing),
            ButtonDefaults.buttonElevation(defaultElevation = ButtonDefaultElevation),
            stringResource(id = R.string.stories),
            buttonTextStyle(),
            Modifier.padding(horizontal = SmallSpacing, vertical = ButtonVerticalPadding),
            ButtonBackgroundColor,
            ButtonContentColor,
            null,
            painterResource(id = R.drawable.ic_stories),
            (resultState as List<*>).isNotEmpty(),
        )
    }
}
