// The Kotlin callers' form of the card's face (NtiuCardLayoutKt.NtiuCardItem, Java) and of the
// activation and "read another card" buttons (NtiuActiveCardButton, NtiuReadAnotherCardButton, Java),
// under the names the inactive card's screen (screens/NtiuInactiveCardScreen) calls them by.
@file:JvmName("NtiuCardItems")
package ntiu.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO

/** A card's face from its values: [discounts] its sensory aids, [allowedDiscounts] its profiles (the default template). */
@Composable
fun NtiuCardItem(
    modifier: Modifier = Modifier,
    number: String,
    brand: String,
    status: SupportStatusBO,
    discounts: String,
    allowedDiscounts: List<SusProfileBO>,
) = NtiuCardLayoutKt.NtiuCardItem(modifier, number, brand, status, discounts, allowedDiscounts, null, currentComposer, 0, 0x40)

@Composable
fun NtiuActiveCardButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    NtiuActiveCardButton.NtiuActiveCardButtonContent(modifier, onClick, currentComposer, 0, 0)

@Composable
fun NtiuReadAnotherCardButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
    NtiuReadAnotherCardButton.NtiuReadAnotherCardButtonContent(modifier, onClick, currentComposer, 0, 0)
