/*
 * Compose UI for transit line lists. LinesListCO picks the title and lines for the current filter
 * in LinesState, measures one shared icon width from all line numbers, and passes both to
 * LinesListLayoutCO. LinesListLayoutCO draws an optional header, one animated row per line and a
 * closing divider. Each row then hands the line to LineItemCO. LineIconCO and AlertItemCO are
 * standalone pieces that draw a line's badge and an alert row.
 */
@file:JvmName("LinesListKt")

package ralretro

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import animation.accent
import animation.bodyMedium
import animation.bodySmall
import animation.borderStrong
import animation.iconButtonSize
import animation.scrim
import animation.spacing12
import animation.spacing16
import animation.spacing40
import animation.spacing8
import animation.white
import animation.FallDownAnimation

import app.composables.alertTextColor
import app.resources.DrawableIds
import app.resources.StringIds
import app.ui.lines.TextIcon
import app.ui.lines.rememberCalculatedIconSize

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO
import com.belsanex.tmbmobile.ui.lines.main.LinesState
import com.belsanex.ui.composables.lines.TextIconType
import com.melnenex.domain.usecase.models.transportInfo.LineBO
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO
import com.melnenex.domain.usecase.models.transportInfo.isFavorite

import kotlin.collections.last

/**
 * Row with an alert icon followed by the alert text.
 */
@Composable
@JvmName("AlertItem")
fun AlertItemCO(
    modifier: Modifier = Modifier,
    alert: String,
    @DrawableRes iconRes: Int = DrawableIds.ic_warning_alert_line
) {
    // The icon gets an empty content description. Only the alert text carries meaning in this row.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier
                .padding(end = spacing8)
                .size(spacing12)
        )
        Text(
            text = alert,
            style = bodySmall.copy(color = alertTextColor)
        )
    }
}

/**
 * Text icon of a line, drawn with the line's colors.
 */
@Composable
@JvmName("LineIcon")
fun LineIconCO(
    modifier: Modifier = Modifier,
    line: LineBO,
    iconSize: Dp = iconButtonSize,
    textStyle: TextStyle = bodyMedium
) {
    // Only bus, bbt and amb lines get a circle. Any other namespace value falls to the square
    // shape.
    val type = when (line.transitNamespace) {
        TransitNamespaceTypeBO.bus,
        TransitNamespaceTypeBO.bbt,
        TransitNamespaceTypeBO.amb,
        -> TextIconType.CIRCLE

        else -> TextIconType.SQUARE
    }
    // A missing number shows as empty text. Stored colors are converted with toInt and read as
    // ARGB. Missing colors fall back to white text on a borderStrong fill, and only the bad
    // namespace gets a border.
    TextIcon(
        modifier = modifier,
        text = line.number ?: "",
        type = type,
        hasBorder = line.transitNamespace == TransitNamespaceTypeBO.bad,
        colorText = line.textColor?.let { Color(it.toInt()) } ?: white,
        colorFill = line.color?.let { Color(it.toInt()) } ?: borderStrong,
        iconSize = iconSize,
        textStyle = textStyle
    )
}

/**
 * Create a Column with the lines of the filter currently selected in [state].
 */
@Composable
@JvmName("LinesList")
fun LinesListCO(
    state: LinesState,
    onLineClick: (LineBO) -> Unit,
    onFavouriteClick: (LineBO, Boolean) -> Unit
) {
    val animate = remember { mutableStateOf(false) }
    val linesListTitle: String
    // Each branch must assign linesListTitle, because it is a val with no initializer. Any filter
    // other than FGC or METRO, whatever its value, shows the rodalies title and list.
    val linesList = when (state.currentFilter) {
        LineFilterTypeVO.FGC -> {
            linesListTitle = stringResource(StringIds.lines_list_fgc_title)
            state.fgcLines
        }

        LineFilterTypeVO.METRO -> {
            linesListTitle = stringResource(StringIds.lines_list_metro_title)
            state.metroLines
        }

        else -> {
            linesListTitle = stringResource(StringIds.lines_list_rodalies_title)
            state.rodaliesLines
        }
    }

    LaunchedEffect(key1 = Unit) {
        animate.setFlagState(true)
    }

    // Null line numbers are measured as empty strings. The measured width is therefore the widest
    // real number in the selected list.
    LinesListLayoutCO(
        headerText = linesListTitle,
        lines = linesList,
        onLineClick = onLineClick,
        onFavouriteClick = onFavouriteClick,
        // We want to keep the same width to all lines inside this column.
        cardWidth = linesList.map { it.number ?: "" }.rememberCalculatedIconSize(bodyMedium)
    )
}

private fun MutableState<Boolean>.setFlagState(newValue: Boolean) {
    value = newValue
}

@Composable
@JvmName("LinesListLayout")
fun LinesListLayoutCO(
    headerText: String,
    showHeader: Boolean = true,
    lines: List<LineBO>,
    cardWidth: Dp = spacing40,
    onLineClick: (LineBO) -> Unit,
    onFavouriteClick: (LineBO, Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The header is skipped only when a caller passes showHeader false. With an empty lines
        // list, only the header and the divider are drawn.
        if (showHeader) LinesHeaderKt.LinesHeader(headerText, currentComposer, 0)
        // Each row is wrapped in its own FallDownAnimation call, not the column as a whole.
        lines.forEach { bo: LineBO ->
            FallDownAnimation {
                LineRow(
                    onLineClick = onLineClick,
                    bo = bo,
                    lines = lines,
                    cardWidth = cardWidth,
                    onFavouriteClick = onFavouriteClick
                )
            }
        }
        // The divider is drawn after the rows, so it always closes the list.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = spacing16,
            color = scrim
        )
    }
}

@Composable
private fun LineRow(
    onLineClick: (LineBO) -> Unit,
    bo: LineBO,
    lines: List<LineBO>,
    cardWidth: Dp,
    onFavouriteClick: (LineBO, Boolean) -> Unit
) {
    // Because the background comes before clickable, the accent color fills the whole area that
    // reacts to taps.
    val modifier = Modifier
        .background(color = accent)
        .clickable { onLineClick(bo) }

    // The third argument is true for every row except the last. For lines [A, B, C], rows A and B
    // pass true and C passes false. The check uses equals, so a row equal to the last element also
    // passes false. lines.last() never meets an empty list here, because forEach runs no rows when
    // lines is empty. The favourite lambda reads bo.isFavorite() at tap time and passes that
    // current state along with the line.
    LineItemKt.LineItemCO(
        modifier,
        bo,
        bo != lines.last(),
        cardWidth.value,
        { onFavouriteClick(bo, bo.isFavorite()) }, currentComposer, 0, 0
    )
}
