/*
 * Shows a modal bottom sheet of actions on one subscription: sort, edit and remove. Each row, when
 * tapped, starts a coroutine that animates the sheet closed, and it calls that row's callback only
 * once the hide job finishes. The edit row appears only for a STOP subscription whose stop passes
 * isBusStop and only when showStopActions is true. The wrapper at the end passes its
 * isSubscriptionStop argument into that flag.
 */
package app.subscriptions.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO
import com.melnenex.domain.usecase.models.transportInfo.isBusStop
import kotlinx.coroutines.launch
import app.resources.DrawableIds
import app.resources.ResourceIds2
import theme.dividerColor
import animation.error
import animation.spacing12
import animation.spacing20
import theme.spacingTop
import animation.white

/**
 * ModalBottomSheet and rememberModalBottomSheetState are experimental Material3 APIs, so calling
 * them needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionActionsBottomSheetCO( subscription: IJotmbeSubscriptionBO, showStopActions: Boolean, onDismissRequest: () -> Unit, onSortSubscription: () -> Unit, onEditSubscription: () -> Unit, onRemoveSubscription: () -> Unit) {
    // With skipPartiallyExpanded set to false, the sheet can rest half open as well as fully
    // expanded, and hide() closes it from either state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // This scope belongs to the composition, so a hide animation started from a click is cancelled
    // if the sheet leaves composition.
    val scope = rememberCoroutineScope()

    // The sheet calls onDismissRequest when the user closes it without picking an action. The
    // action rows close it themselves through sheetState.hide().
    ModalBottomSheet( onDismissRequest = { onDismissRequest() }, sheetState = sheetState, containerColor = white) {
        Column(
            modifier = Modifier.padding(bottom = 40.dp)
        ) {
            // Padding comes before clickable in this chain, so the padded margin is not part of
            // the tap area.
            Row( modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing20, vertical = spacing12)
                    .padding(top = spacingTop)
                    .clickable {
                        // invokeOnCompletion runs after the hide job ends, whether it finished or
                        // was cancelled. So onSortSubscription is called even if the animation is
                        // cut short, and never before the animation has stopped.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            onSortSubscription()
                        }
                    }, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(DrawableIds.ic_sort_subscription),
                    contentDescription = "",
                    modifier = Modifier.padding(end = spacing12)
                )
                Text( text = stringResource(ResourceIds2.sort_subscription), color = error)
            }
            // The divider uses the same horizontal inset as the rows, so it lines up with their
            // content.
            HorizontalDivider( modifier = Modifier.fillMaxWidth().padding(horizontal = spacing20), thickness = 1.dp, color = dividerColor)
            // Editing is only offered for bus stop subscriptions
            if (subscription is IJotmbeSubscriptionBO.STOP && subscription.stop.isBusStop() && showStopActions) {
                // The edit row uses the same hide-then-callback order as the sort row, so the
                // caller's edit flow begins only after the sheet stops animating.
                Row( modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing20, vertical = spacing12)
                        .padding(top = spacingTop)
                        .clickable {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                onEditSubscription()
                            }
                        }, verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(DrawableIds.ic_edit_subscription),
                        contentDescription = "",
                        modifier = Modifier.padding(end = spacing12)
                    )
                    Text( text = stringResource(ResourceIds2.edit_subscription), color = error)
                }
            }
            HorizontalDivider( modifier = Modifier.fillMaxWidth().padding(horizontal = spacing20), thickness = 1.dp, color = dividerColor)
            // The remove row is always shown, whatever kind of subscription it is.
            Row( modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing20, vertical = spacing12)
                    .padding(top = spacingTop)
                    .clickable {
                        // onRemoveSubscription runs only after the hide job completes, so a
                        // removal that changes the screen does not start while the sheet is still
                        // closing.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            onRemoveSubscription()
                        }
                    }, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(DrawableIds.ic_remove_subscription),
                    contentDescription = "",
                    modifier = Modifier.padding(end = spacing12)
                )
                Text( text = stringResource(ResourceIds2.remove_subscription), color = error)
            }
        }
    }
}

/** The sheet under the name and argument names the real-time and lines screens call. */
@Composable
fun SubscriptionActionsBottomSheet(subscription: IJotmbeSubscriptionBO, isSubscriptionStop: Boolean, onDismissRequest: () -> Unit, onSortClick: () -> Unit, onEditClick: () -> Unit, onDeleteClick: () -> Unit) =
    SubscriptionActionsBottomSheetCO(subscription, isSubscriptionStop, onDismissRequest, onSortClick, onEditClick, onDeleteClick)
