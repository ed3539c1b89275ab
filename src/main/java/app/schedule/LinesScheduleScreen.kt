/*
 * Renders a line-schedule screen in Compose in one of three modes chosen by flags: bus, funicular
 * or metro. On first start it asks the view model for bus or metro schedules. LaunchedEffects copy
 * each state field into saveable local state. For metro data they also send two parse intents
 * back, so the view model returns a row list and a set of text lines. The lazy column then shows a
 * header, one row per day type and, outside bus mode, a footer made from those lines. Row titles
 * pass through splitAtParenthesis, prepareScheduleTexts and setStyledText, and an Idle effect
 * shows an error dialog and exits.
 */
package app.schedule

import android.app.Activity
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import animation.bodyMedium
import animation.spacing16
import animation.spacing4
import animation.spacing8
import app.base.BaseScreenCO as BaseScreen
import app.composables.VerticalSpacer
import app.composables.singleDivider
import app.composables.subtitle_size1BoldtextLine
import app.composables.whiteToolBar
import com.belsanex.tmbmobile.R
import app.ui.util.DialogUtils
import app.ui.util.StyledText
import com.belsanex.tmbmobile.ui.lines.schedule.LinesScheduleEffect
import com.belsanex.tmbmobile.ui.lines.schedule.LinesScheduleIntent
import com.belsanex.tmbmobile.ui.lines.schedule.LinesScheduleViewModel
import com.melnenex.domain.usecase.models.transportInfo.BusScheduleBO
import com.melnenex.domain.usecase.models.transportInfo.FunicularScheduleBO
import com.melnenex.domain.usecase.models.transportInfo.MetroScheduleBO
import eldezo.scheduleBottom
import eldezo.scheduleItem
import app.resources.ColorRes as ColorIds
import java.util.Locale

/**
 * Always returns exactly two elements: the text before the first "(" and the segment from that "("
 * up to the next "(" or the end, or null when there is no "(". For example, "Dilluns (festius)"
 * gives ["Dilluns ", "(festius)"], and "A (b (c)" gives ["A ", "(b "], dropping the rest.
 */
fun splitAtParenthesis(text: String): List<String?>{
    val split = text.split("(")
    return if (split.size > 1) listOf(split[0], "("+split[1]) else listOf(split[0], null)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("LinesScheduleScreen")
fun LinesScheduleScreenCO(
    viewModel: LinesScheduleViewModel,
    isBus: Boolean,
    id: Int,
    isUseOrigin: Boolean,
    language: String,
    isFuniculars: Boolean
) {

    // Safe cast, so this is null when the context is not an Activity, and then the error dialog in
    // onEffect is skipped.
    val currentActivity = LocalContext.current as? Activity
    val state by viewModel.stateFlow.collectAsState()

    // Header and footer texts taken from metroScheduleData. They are saveable, so they survive
    // recreation and start empty until data arrives.
    var horariSetmana: String by rememberSaveable { mutableStateOf("") }
    var horari: String by rememberSaveable { mutableStateOf("") }
    var frequencia: String by rememberSaveable { mutableStateOf("") }
    var setmana: String by rememberSaveable { mutableStateOf("") }

    // Local copies of the schedule lists. A null state field never clears them, because each
    // effect below only assigns non-null values.
    var metroSchedulesState: List<MetroScheduleBO> by rememberSaveable { mutableStateOf(emptyList()) }
    var busSchedulesState: List<BusScheduleBO> by rememberSaveable { mutableStateOf(emptyList()) }
    var funicularSchedulesState: List<FunicularScheduleBO> by rememberSaveable { mutableStateOf(emptyList()) }

    LaunchedEffect(state.busSchedules) {
        state.busSchedules?.let {
            busSchedulesState = it
        }
    }

    // The raw metro schedules are not shown directly. They are sent back as one list-parse intent
    // (funicular or metro variant) plus a data-parse intent. The results come back through
    // funicularScheduleList or metroScheduleList and metroScheduleData.
    LaunchedEffect(state.metroSchedules) {
        state.metroSchedules?.let {
            if (isFuniculars) viewModel.handleIntent(LinesScheduleIntent.ParseFunicularScheduleList(it))
            else viewModel.handleIntent(LinesScheduleIntent.ParseMetroScheduleList(it))
            viewModel.handleIntent(LinesScheduleIntent.ParseMetroScheduleData(it))
        }
    }
    LaunchedEffect(state.metroScheduleList) {
        state.metroScheduleList?.let {metroScheduleList ->
            metroSchedulesState = metroScheduleList
        }
    }
    // Outside funicular mode, data ["horari de setmana", "horari: cada 5 min", "festius"] gives
    // horariSetmana "Horari de setmana", horari "Horari", frequencia "Cada 5 min" and setmana
    // "Festius". In funicular mode only setmana is set, so the other three stay empty.
    LaunchedEffect(state.metroScheduleData) {
        state.metroScheduleData?.let { metroScheduleData ->
            if (!isFuniculars){
                horariSetmana = firstScheduleLine(metroScheduleData).capitalize().trim()
                horari = secondLineBeforeColon(metroScheduleData).trim().capitalize()
                frequencia = secondLineAfterColon(metroScheduleData).trim().capitalize()
            }
            setmana = thirdScheduleLine(metroScheduleData).trim().capitalize()
        }
    }
    LaunchedEffect(state.funicularScheduleList) {
        state.funicularScheduleList?.let {
            funicularSchedulesState = it
        }
    }

    // Funicular mode has no request of its own: it uses GetMetroSchedules with the isFuniculars
    // flag.
    BaseScreen(
        viewModel = viewModel,
        onFirstStart = {
            if (isBus) viewModel.handleIntent(LinesScheduleIntent.GetBusSchedules(id, isUseOrigin))
            else viewModel.handleIntent(LinesScheduleIntent.GetMetroSchedules(language, isFuniculars))
        },
        onEffect = { effect ->
            if (effect is LinesScheduleEffect.Idle) {
                currentActivity?.let { activity ->
                    DialogUtils.showErrorAndExit(activity)
                }
            }
        },
        content = {
            Scaffold (
                topBar = {
                    whiteToolBar(
                        stringResource(R.string.menu_linies_horaris),
                        isLoading = state.isLoading
                    )
                },
                content = { scaffoldPaddingValues ->

                    LazyColumn(
                        modifier = Modifier
                            .background(colorResource(ColorIds.scheduleBackground))
                            .fillMaxWidth()
                            .padding(scaffoldPaddingValues)
                            .padding(horizontal = spacing16, vertical = spacing16)
                    ) {

                        // The bus header is a fixed string between two dividers. The metro and
                        // funicular header is horariSetmana instead.
                        if (isBus) {
                            item {
                                singleDivider()
                                subtitle_size1BoldtextLine(text = stringResource(R.string.schedule_content))
                                singleDivider()
                                VerticalSpacer(spacing4)
                            }
                        }

                        if (!isBus) {
                            item {
                                Text(
                                    text = horariSetmana, modifier = Modifier.padding(bottom = spacing8),
                                    style = bodyMedium
                                )
                            }
                        }

                        // Exactly one list is rendered. The bus flag wins over the funicular flag,
                        // and metro rows are shown only when both flags are false.
                        if (isBus) {
                            items(busSchedulesState) { schedule ->
                                BusLinesSchedule(
                                    openHour = schedule.openHour,
                                    closeHour = schedule.closeHour,
                                    dayType = schedule.dayType,
                                    from = stringResource(R.string.schedules_from),
                                    to = stringResource(R.string.schedules_to)
                                )
                            }
                        } else if (isFuniculars && !isBus) {
                            // Each funicular row joins its hour ranges with newlines before they
                            // reach FunicularLinesSchedule.
                            items(funicularSchedulesState) { schedule ->
                                FunicularLinesSchedule(
                                    dayType = schedule.dayType,
                                    hourRange = schedule.hourRange.joinToString(separator = "\n")
                                )
                            }
                        } else if (!isBus && !isFuniculars){
                            items(metroSchedulesState) { schedule ->
                                MetroLinesSchedule(
                                dayType = schedule.dayType,
                                hourRange = schedule.hourRange
                                )
                            }
                        }

                        // The footer is shown for metro and funicular alike. In funicular mode
                        // horari and frequencia are empty there.
                        if (!isBus) {
                            item {
                                scheduleBottom(
                                    horari = horari,
                                    frequencia = frequencia,
                                    setmana = setmana
                                )
                            }
                        }
                    }
                }
            )
        },
    )
}

/**
 * Html.fromHtml strips markup to plain text. Every ": " in the hours is then removed, not only the
 * first, and the first character is upper-cased.
 */
@Composable
fun MetroLinesSchedule(
    dayType:String,
    hourRange: String
){
    scheduleItem(
        title = setStyledText(
            prepareScheduleTexts(
                text = Html.fromHtml(dayType).toString()
            )
        ),
        hours = Html.fromHtml(hourRange).toString().replace(": ", "").capitalize()
    )
}

/**
 * Hours are built as "<from> <open> <to> <close>h". For example, from "De", "6:00", to "a" and
 * "22:00" give "De 6:00 a 22:00h". A null dayType gives an empty title.
 */
@Composable
fun BusLinesSchedule(openHour: String, closeHour: String, dayType: Int?, from: String, to: String) {

    scheduleItem(
        title = setStyledText(
            prepareScheduleTexts(
                text = dayType?.let { getDayTypeName(it) } ?: ""
            )
        ),
        hours = "$from $openHour $to $closeHour"+"h"
    )
}

/**
 * Same title and hours handling as MetroLinesSchedule. The only difference is that hourRange
 * arrives already joined with newlines.
 */
@Composable
fun FunicularLinesSchedule(dayType: String, hourRange: String) {
    
    scheduleItem(
        title = setStyledText(
            prepareScheduleTexts(
                text = Html.fromHtml(dayType).toString()
            )
        ),
        hours = Html.fromHtml(hourRange).toString().replace(": ", "").capitalize()
    )
}

/**
 * Maps the numeric day code to a localized label: 1, 2 and 3 each pick a string resource. Any
 * other code gives an empty title.
 */
@Composable
fun getDayTypeName(dayType: Int): String {
    return when (dayType) {
        1 -> stringResource(R.string.diumenge)
        2 -> stringResource(R.string.dilluns_divendres)
        3 -> stringResource(R.string.dissabte)
        else -> ""
    }
}

/**
 * Turns a day-type title into two styled parts. The main text is at full size and the
 * parenthetical detail is at 0.9 size, each with its own color resource.
 */
@Composable
fun prepareScheduleTexts(text: String): List<StyledText> {

    val parts = splitAtParenthesis(text)
    val idText1 = parts.firstOrNull() ?: ""
    // Indexing [1] cannot fail, because splitAtParenthesis always returns two elements. When there
    // is no parenthesis, the detail part becomes "".
    val idText2 = parts[1] ?: ""

    return listOf(
        StyledText(
            idText1,
            1f,
            Typeface.NORMAL,
            LocalContext.current.let {
                ContextCompat.getColor(it, ColorIds.scheduleDayTypeText)
            }
        ),
        StyledText(
            idText2,
            0.9f,
            Typeface.NORMAL,
            LocalContext.current.let {
                ContextCompat.getColor(it, ColorIds.scheduleDayTypeDetail)
            }
        )
    )
}

@Composable
fun setStyledText(styledTexts: List<StyledText>): String {
    // Each part gets size, style and color spans over its whole length. The returned value is
    // still the plain concatenated text, because toString on the builder gives a String without
    // spans. For example, ["Dilluns ", "(festius)"] gives "Dilluns (festius)".
    return SpannableStringBuilder().apply {
        for (styledText in styledTexts) {
            append(
                SpannableString(styledText.text).apply {
                    setSpan(
                        RelativeSizeSpan(styledText.size),
                        0,
                        styledText.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(styledText.style),
                        0,
                        styledText.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            styledText.color
                        ),
                        0,
                        styledText.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
        }
    }.toString()
}

// First line of the schedule data, or empty when there is none.
private fun firstScheduleLine(data: List<String>): String {
    return if (data.isNotEmpty()) data[0] else ""
}

// Part of the second line before the first ':'.
private fun secondLineBeforeColon(data: List<String>): String {
    // With no ':' the split has one element, so the whole second line is returned.
    return if (data.size >= 2) data[1].split(":")[0] else ""
}

// Part of the second line after the first ':', or empty when there is no ':'.
private fun secondLineAfterColon(data: List<String>): String {
    // The split is on every ':', so only the text between the first and second colon is kept. For
    // example, "Obert: 5:00" gives " 5", not " 5:00".
    return if (data.size >= 2 && data[1].split(":").size >= 2) data[1].split(":")[1] else ""
}

// Third line of the schedule data, or empty when there is none.
private fun thirdScheduleLine(data: List<String>): String {
    return if (data.size >= 3) data[2] else ""
}

// Upper-cases the first character (root locale), leaving the rest unchanged.
private fun String.capitalize(): String {
    // An empty string is returned unchanged, so substring(0, 1) is never called on empty input.
    if (length == 0) return this
    return substring(0, 1).uppercase(Locale.ROOT) + substring(1)
}
