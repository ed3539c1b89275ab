@file:JvmName("TramLinesKt")

package ralretro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animation.bodyMedium
import app.ui.lines.rememberCalculatedIconSize
import com.belsanex.tmbmobile.ui.lines.main.LinesState
import com.melnenex.domain.usecase.models.transportInfo.LineBO

/**
 * The Lines tab's tram filter: the Baix Llobregat lines, then the Besòs lines, each list under its
 * family name (taken from its first line, as the tram lines screen labels them), all icons one width.
 */
@Composable
@JvmName("tramLinesList")
fun TramLinesList(
    state: LinesState,
    onLineClick: (LineBO) -> Unit,
    onFavouriteClick: (LineBO, Boolean) -> Unit,
) {
    val iconWidth = (state.tramBaixLines + state.tramBesosLines).map { it.number ?: "" }
        .rememberCalculatedIconSize(bodyMedium)
    Column(modifier = Modifier.fillMaxWidth()) {
        listOf(state.tramBaixLines, state.tramBesosLines).filter { it.isNotEmpty() }.forEach { lines ->
            LinesListLayoutCO(
                headerText = lines.first().familyName ?: "",
                lines = lines,
                cardWidth = iconWidth,
                onLineClick = onLineClick,
                onFavouriteClick = onFavouriteClick,
            )
        }
    }
}
