@file:JvmName("CardSearches")

package eldezo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The search card (CardSearch.cardSearch, its colour by default) under the name the Kotlin screens call. */
@Composable
fun CardSearch(onClick: () -> Unit, text: Int) =
    CardSearch.cardSearch(Modifier, 0L, onClick, text, currentComposer, 0, 2)
