@file:JvmName("RealTimeFavoritesLayoutForms")

package app.realtime.favourites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsTracker
import com.belsanex.tmbmobile.ui.realTime.RealTimeState
import com.belsanex.tmbmobile.ui.realTime.RealTimeViewModel
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO

/**
 * The real-time tab's favourites (RealTimeFavoritesLayoutKt.RealTimeFavoritesLayout) under the name
 * the real-time screen calls; [showDialog] gets a favourite stop and the list it sorts within.
 */
@Composable
fun RealTimeFavoritesLayout(
    state: RealTimeState,
    viewModel: RealTimeViewModel,
    modifier: Modifier,
    analytics: AnalyticsTracker,
    showDialog: (IJotmbeSubscriptionBO, List<IJotmbeSubscriptionBO>) -> Unit,
) = RealTimeFavoritesLayoutKt.RealTimeFavoritesLayout(state, viewModel, modifier, analytics, showDialog, currentComposer, 0)
