// The Kotlin callers' form of the "read another card" button (NtiuReadAnotherCardButton, Java).
@file:JvmName("NtiuReadAnotherCardButtons")
package ntiu.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun NtiuReadAnotherCardButtonContent(modifier: Modifier = Modifier, onClick: () -> Unit) =
    NtiuReadAnotherCardButton.NtiuReadAnotherCardButtonContent(modifier, onClick, currentComposer, 0, 0)
