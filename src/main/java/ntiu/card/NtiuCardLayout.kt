// The Kotlin callers' form of the card's face (NtiuCardLayoutKt.NtiuCardLayout, Java): the read
// card's number, issuer, state, sensory aids and profiles, flipping on a tap.
@file:JvmName("NtiuCardLayoutComposables")
package ntiu.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO

@Composable
fun NtiuCardLayout(modifier: Modifier = Modifier, susData: SusDataBO) =
    NtiuCardLayoutKt.NtiuCardLayout(modifier, susData, currentComposer, 0, 0)
