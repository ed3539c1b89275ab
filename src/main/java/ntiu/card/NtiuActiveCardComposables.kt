// The Kotlin callers' form of the active card's pieces (Java composables): its button, the trip in
// progress and last trip cards, and its titles (welderia/InstancesLayout) under the name the active
// card's screen (screens/NtiuActiveCardScreen) calls them by.
@file:JvmName("NtiuActiveCardComposables")
package ntiu.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dalbevan.wus.SupportPurchase
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO
import welderia.InstancesLayout

@Composable
fun NtiuActiveCardButtonContent(modifier: Modifier = Modifier, onClick: () -> Unit) =
    NtiuActiveCardButton.NtiuActiveCardButtonContent(modifier, onClick, currentComposer, 0, 0)

@Composable
fun LastTripInProgressCardContent(startTime: String, endTime: String, modifier: Modifier = Modifier) =
    LastTripInProgressCard.LastTripInProgressCardContent(startTime, endTime, modifier, currentComposer, 0, 0)

@Composable
fun LastTripCard(modifier: Modifier = Modifier, onClick: () -> Unit) =
    LastTripCardKt.LastTripCard(modifier, onClick, currentComposer, 0, 0)

/**
 * The card's titles (two stacked title cards, or the card to load a new one). The layout hands its
 * change callback the support's type beside the title; a change refused is told by the title's
 * charge availability, so the title alone goes on.
 */
@Composable
fun NtiuCardLayout(
    support: SupportPurchase,
    sortByActivePass: Boolean,
    allowSecondInstance: Boolean,
    onChangeProductClick: (InstanceBO, Boolean) -> Unit,
    onRechargeProductClick: (InstanceBO) -> Unit,
    onCardClick: (InstanceBO) -> Unit,
    onNewProductClick: () -> Unit,
    onActivationInstanceClick: (InstanceBO) -> Unit,
) = InstancesLayout.renderInstancesLayout(
    support, sortByActivePass, allowSecondInstance,
    { instance: Any?, _: Any? -> onChangeProductClick(instance as InstanceBO, false) },
    { instance: Any? -> onRechargeProductClick(instance as InstanceBO) },
    { instance: Any? -> onCardClick(instance as InstanceBO) },
    onNewProductClick,
    { instance: Any? -> onActivationInstanceClick(instance as InstanceBO) },
    currentComposer, 0,
)
