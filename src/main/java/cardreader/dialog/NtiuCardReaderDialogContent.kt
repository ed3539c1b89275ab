/*
 * Shows a card-reader dialog in Compose. The public composable maps the reader status to a Lottie
 * animation, drives that animation's progress and wraps the private content in a white, rounded,
 * elevated surface. The private composable picks the description text from the status and the
 * action, then stacks the title, the animation, the description and a cancel link. When the status
 * is Error and its single play reaches the end, the public composable invokes
 * onSuccessAnimationFinished.
 */
package cardreader.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderAction
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderUiStatus
import com.belsanex.tmbmobile.R
import theme.bodyTextStyle
import theme.defaultSpacing
import theme.descriptionBottomSpacing
import theme.dialogElevation
import theme.titleBottomSpacing
import theme.titleTextColor
import theme.titleTextStyle

@Composable
fun NtiuCardReaderDialogContentCO(
    uiState: NtiuCardReaderUiStatus,
    action: NtiuCardReaderAction,
    isCancelable: Boolean = false,
    onCancelClick: () -> Unit,
    onSuccessAnimationFinished: () -> Unit
) {
    // Success uses the loop animation and Error uses the finish animation. Reading and Loading
    // share the loading animation, and any other status (Idle) falls back to the loop. A status
    // change alters animRes, so rememberLottieComposition loads a different composition.
    val animRes = when (uiState) {
        NtiuCardReaderUiStatus.Success.INSTANCE -> R.raw.anim_card_reader_loop
        NtiuCardReaderUiStatus.Error.INSTANCE -> R.raw.anim_card_reader_finish
        NtiuCardReaderUiStatus.Reading.INSTANCE,
        NtiuCardReaderUiStatus.Loading.INSTANCE -> R.raw.anim_card_reader_loading
        else -> R.raw.anim_card_reader_loop // Idle
    }

    // The composition stays null until the raw resource has loaded, so the animation can start a
    // little after the status changes.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animRes))

    // The success animation loops until the state changes; the others play once.
    val progress by animateLottieCompositionAsState(
        composition,
        restartOnPlay = true,
        iterations = if (uiState == NtiuCardReaderUiStatus.Success.INSTANCE) Int.MAX_VALUE else 1
    )

    // The effect is keyed on progress as well as uiState, so it relaunches as progress changes. It
    // fires only in Error, when progress equals exactly 1f. Because Error plays one iteration,
    // progress stops at 1f at the end of that single play, for example after the finish animation
    // completes.
    LaunchedEffect(progress, uiState) {
        if (uiState == NtiuCardReaderUiStatus.Error.INSTANCE && progress == 1f) {
            onSuccessAnimationFinished()
        }
    }

    // The outer Box pads the card by defaultSpacing and centres it. The Surface reuses
    // defaultSpacing as its corner radius.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(defaultSpacing),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(defaultSpacing),
            color = Color.White,
            shadowElevation = dialogElevation
        ) {

            // Progress is handed over as a lambda that returns the current animated value, which
            // matches LottieAnimation's lambda-based progress parameter.
            NtiuCardReaderContent(
                composition = composition,
                uiState = uiState,
                action = action,
                onCancelClick = onCancelClick,
                progress = { progress }
            )
        }
    }

}

@Composable
private fun NtiuCardReaderContent(composition: LottieComposition?, uiState: NtiuCardReaderUiStatus, action: NtiuCardReaderAction, onCancelClick: () -> Unit, progress: () -> Float) {
    // For Success, the text depends on the action: StartWithoutPin gets its own message and every
    // other action gets the generic success text. The else branch covers Reading and any status
    // not listed.
    val descriptionText = when (uiState) {
        NtiuCardReaderUiStatus.Loading.INSTANCE -> stringResource(R.string.ntiu_card_reader_loading)
        NtiuCardReaderUiStatus.Success.INSTANCE ->
            if (action == NtiuCardReaderAction.StartWithoutPin.INSTANCE) {
                stringResource(R.string.ntiu_card_reader_success_without_pin)
            } else {
                stringResource(R.string.ntiu_card_reader_success)
            }
        NtiuCardReaderUiStatus.Idle.INSTANCE -> stringResource(R.string.ntiu_card_reader_idle)
        NtiuCardReaderUiStatus.Error.INSTANCE -> stringResource(R.string.ntiu_card_reader_error)
        else -> stringResource(R.string.ntiu_card_reader_reading) // Reading
    }

    Column(
        modifier = Modifier
            .padding(defaultSpacing)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.ntiu_card_reader_title),
            modifier = Modifier.padding(bottom = titleBottomSpacing),
            color = titleTextColor,
            textAlign = TextAlign.Center,
            style = titleTextStyle()
        )

        // The fixed 180dp height keeps the column the same size whichever animation is showing.
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .padding(bottom = defaultSpacing)
        )

        Text(
            text = descriptionText,
            modifier = Modifier.padding(bottom = descriptionBottomSpacing),
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = bodyTextStyle()
        )

        // The cancel link is left out in Error. In that state, onSuccessAnimationFinished runs
        // once the finish animation has played, after the dialog has shown the error text.
        if (uiState != NtiuCardReaderUiStatus.Error.INSTANCE) {
            // A null indication with a remembered interaction source makes the text tappable
            // without a ripple effect.
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier
                    .padding(top = defaultSpacing)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onCancelClick() }
                    ),
                color = colorResource(R.color.ntiu_cancel_text),
                fontWeight = FontWeight.Bold,
                style = bodyTextStyle()
            )
        }
    }
}
