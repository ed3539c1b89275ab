/*
 * Builds a white top bar with a loading bar, a titled app bar whose navigation button finishes the
 * host Activity, and a card with two read-only date fields and a search button. Tapping a field
 * sets a Boolean flag to true; historicToolbar remembers that flag and passes it down as
 * MutableState, and while it is true it shows a date picker dialog. Confirming a date formats its
 * millis as dd/MM/yyyy in UTC, passes the string to the caller's callback and then clears the
 * flag. No date text is stored here: the caller must pass the chosen strings back in as startDate
 * and endDate for the fields to show them.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ntiu.historic.composables

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.ResourceIds2
import animation.cardBackground as cardBackgroundColor
import app.composables.progressColor
import theme.pDemandComposable as primaryButton
import ui.card.Card
import wm.loadingBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds all toolbar state: one open flag per picker, a focus flag for the navigation button and
 * one DatePickerState per picker. The flags are passed down as MutableState, so child click
 * handlers write into them and this function recomposes to show or hide the dialogs.
 */
@Composable
fun historicToolbar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    isLoading: Boolean = false,
    startDate: String,
    endDate: String,
    onStartDateSelected: (String) -> Unit,
    onEndDateSelected: (String) -> Unit,
    onSearchClick: () -> Unit
) {
    // The safe cast gives null when the composition's context is not an Activity, and then the
    // navigation button does nothing.
    val activity = LocalContext.current as? Activity
    // A default enter-always behavior is created only when the caller passes none.
    val resolvedScrollBehavior = scrollBehavior ?: TopAppBarDefaults.enterAlwaysScrollBehavior()
    val showStartPicker = remember { mutableStateOf(false) }
    val showEndPicker = remember { mutableStateOf(false) }
    val navigationFocused = remember { mutableStateOf(false) }
    // These states are remembered here, outside the dialogs, so a picker that is closed and
    // reopened still shows its last selection. Start and end keep separate selections.
    val startPickerState = rememberDatePickerState()
    val endPickerState = rememberDatePickerState()

    Surface(
        color = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = 2.dp
    ) {
        toolbarLayout(
            modifier = modifier,
            scrollBehavior = resolvedScrollBehavior,
            isLoading = isLoading,
            startDate = startDate,
            endDate = endDate,
            onSearchClick = onSearchClick,
            activity = activity,
            startPickerOpen = showStartPicker,
            endPickerOpen = showEndPicker,
            focusedState = navigationFocused
        )
    }

    // Dismissing clears the flag without calling the callback. Pressing confirm with no date
    // selected leaves the flag true, so the dialog stays open, because only
    // onStartDateMillisSelected clears it after a confirm.
    if (getStartPickerOpen(showStartPicker)) {
        datePickerDialog(
            state = startPickerState,
            onDismiss = { closeStartPicker(showStartPicker) },
            onConfirm = { millis ->
                onStartDateMillisSelected(onStartDateSelected, showStartPicker, millis)
            }
        )
    }

    // Works like the start dialog but uses its own flag, its own picker state and
    // onEndDateSelected.
    if (getEndPickerOpen(showEndPicker)) {
        datePickerDialog(
            state = endPickerState,
            onDismiss = { closeEndPicker(showEndPicker) },
            onConfirm = { millis ->
                onEndDateMillisSelected(onEndDateSelected, showEndPicker, millis)
            }
        )
    }
}

/**
 * Stacks the loading bar, the app bar and the search card in one full-width column, so the card
 * scrolls and shadows with the toolbar. The open flags arrive as MutableState so that the field
 * callbacks can set them to true.
 */
@Composable
private fun toolbarLayout(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    isLoading: Boolean,
    startDate: String,
    endDate: String,
    onSearchClick: () -> Unit,
    activity: Activity?,
    startPickerOpen: MutableState<Boolean>,
    endPickerOpen: MutableState<Boolean>,
    focusedState: MutableState<Boolean>
) {
    Column(modifier = modifier.fillMaxWidth()) {
        loadingBar(isLoading, progressColor, Color.White)
        TopAppBar(
            title = { toolbarTitle() },
            navigationIcon = {
                toolbarNavigation(
                    activity = activity,
                    focusedState = focusedState
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White,
                scrolledContainerColor = Color.White,
                titleContentColor = Color.Black
            ),
            scrollBehavior = scrollBehavior
        )
        // The card's field callbacks only open the pickers. The dates it shows come back from the
        // caller as plain strings.
        searchMovementsCard(
            startDate = startDate,
            endDate = endDate,
            onStartDateClick = { openStartPicker(startPickerOpen) },
            onEndDateClick = { openEndPicker(endPickerOpen) },
            onSearchClick = onSearchClick
        )
    }
}

@Composable
private fun toolbarNavigation(
    activity: Activity?,
    focusedState: MutableState<Boolean>
) {
    // The button keeps its own focus flag so that it can draw a translucent gray circle behind the
    // icon while focused and a transparent one otherwise.
    IconButton(
        onClick = {
            finishActivity(activity)
        },
        modifier = Modifier
            .onFocusChanged { onNavigationFocusChanged(focusedState, it) }
            .focusable()
            .background(
                if (isNavigationFocused(focusedState)) Color.Gray.copy(alpha = 0.2f) else Color.Transparent,
                CircleShape
            )
    ) {
        toolbarNavigationIcon()
    }
}

private fun isNavigationFocused(state: MutableState<Boolean>): Boolean = state.value

private fun finishActivity(activity: Activity?) {
    // With a null activity this is a no-op.
    activity?.finish()
}

private fun onNavigationFocusChanged(focusedState: MutableState<Boolean>, focusState: FocusState) {
    setNavigationFocused(focusedState, focusState.isFocused)
}

private fun openStartPicker(state: MutableState<Boolean>) {
    setStartPickerOpen(state, true)
}

private fun openEndPicker(state: MutableState<Boolean>) {
    setEndPickerOpen(state, true)
}

private fun setNavigationFocused(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun closeStartPicker(state: MutableState<Boolean>) {
    setStartPickerOpen(state, false)
}

/**
 * The caller receives the formatted string before the dialog flag is cleared. Example: 86_400_000
 * millis gives "02/01/1970".
 */
private fun onStartDateMillisSelected(onSelected: (String) -> Unit, state: MutableState<Boolean>, millis: Long) {
    onSelected(formatDate(millis))
    setStartPickerOpen(state, false)
}

private fun closeEndPicker(state: MutableState<Boolean>) {
    setEndPickerOpen(state, false)
}

/**
 * Same order as for the start date: format and report first, then close the end dialog.
 */
private fun onEndDateMillisSelected(onSelected: (String) -> Unit, state: MutableState<Boolean>, millis: Long) {
    onSelected(formatDate(millis))
    setEndPickerOpen(state, false)
}

private fun getStartPickerOpen(state: MutableState<Boolean>): Boolean = state.value

private fun setStartPickerOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getEndPickerOpen(state: MutableState<Boolean>): Boolean = state.value

private fun setEndPickerOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Shows a caller-supplied date string in an outlined field that cannot be edited and turns each
 * completed tap into onClick.
 */
@Composable
private fun readOnlyDatePickerField(
    label: String,
    value: String,
    onClick: () -> Unit
) {
    // The field is read-only, so a released press is what triggers the click.
    val interactionSource = remember { MutableInteractionSource() }
    // The interaction source is remembered, so this key stays the same across recompositions:
    // collection starts once and keeps the onClick passed on the first composition.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect(ClickCollector(onClick))
    }
    // The empty onValueChange is never relevant because readOnly blocks editing, so the text
    // changes only when the caller passes a new value.
    OutlinedTextField(
        value = value,
        onValueChange = { },
        modifier = Modifier.fillMaxWidth(),
        readOnly = true,
        label = { datePickerFieldText(value = label) },
        trailingIcon = { datePickerFieldIcon() },
        interactionSource = interactionSource,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            focusedBorderColor = Color.Gray,
            unfocusedBorderColor = Color.LightGray
        )
    )
}

@Composable
private fun datePickerFieldText(value: String) {
    Text(value)
}

/**
 * Both date fields and the search button sit in one card that fills the width. Callers supply the
 * date strings and handle every click.
 */
@Composable
fun searchMovementsCard(
    startDate: String,
    endDate: String,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then full width and 16dp of bottom padding that
    // separates the card from the content below.
    val modifier2 = modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)
    Card(
        modifier2,
        cardBackgroundColor,
        elevation = 0.dp
    ) {
        searchMovementsCardContent(
            startDate = startDate,
            onStartDateClick = onStartDateClick,
            endDate = endDate,
            onEndDateClick = onEndDateClick,
            onSearchClick = onSearchClick
        )
    }
}

@Composable
private fun searchMovementsCardContent(
    startDate: String,
    onStartDateClick: () -> Unit,
    endDate: String,
    onEndDateClick: () -> Unit,
    onSearchClick: () -> Unit
) {
    // spacedBy puts 8dp between every pair of children, including the spacer.
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        readOnlyDatePickerField(
            label = stringResource(ResourceIds2.startDateLabel),
            value = startDate,
            onClick = onStartDateClick
        )
        readOnlyDatePickerField(
            label = stringResource(ResourceIds2.endDateLabel),
            value = endDate,
            onClick = onEndDateClick
        )
        // The spacer sets only a width, so its height is zero, yet spacedBy still adds a gap on
        // each side of it. The button therefore sits 16dp below the end field instead of 8dp.
        Spacer(modifier = Modifier.width(8.dp))
        // The button is always enabled, so onSearchClick runs even while isLoading is true or a
        // date string is empty.
        primaryButton(
            onClick = onSearchClick,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(ResourceIds2.searchLabel),
            enabled = true
        )
    }
}

/**
 * The pattern is fixed and only the locale's digits can vary. A new formatter is built on each
 * call, so callers share no state. The date is read in UTC. Example: 0 becomes "01/01/1970".
 */
fun formatDate(millis: Long): String {
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    // Using UTC matches the picker, whose selected millis mark midnight UTC of the chosen day, so
    // the formatted day does not shift in zones behind UTC.
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(Date(millis))
}

/**
 * The dialog never hides itself. The caller must stop composing it, for example by clearing a flag
 * in onDismiss and in onConfirm.
 */
@Composable
fun datePickerDialog(
    state: DatePickerState,
    onDismiss: () -> Unit,
    onConfirm: (Long) -> Unit
) {
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            datePickerConfirmButton(
                state = state,
                onConfirm = onConfirm
            )
        },
        dismissButton = {
            datePickerDismissButton(onDismiss = onDismiss)
        },
        colors = DatePickerDefaults.colors(containerColor = Color.White)
    ) {
        datePickerContent(state = state)
    }
}

@Composable
private fun datePickerConfirmButton(
    state: DatePickerState,
    onConfirm: (Long) -> Unit
) {
    TextButton(
        onClick = {
            confirmSelection(state = state, onConfirm = onConfirm)
        }
    ) {
        datePickerAcceptLabel()
    }
}

private fun confirmSelection(
    state: DatePickerState,
    onConfirm: (Long) -> Unit
) {
    // Null means nothing is selected yet. onConfirm is then skipped, which is why confirming
    // without a choice has no effect.
    val selectedDate = state.selectedDateMillis
    if (selectedDate != null) {
        onConfirm(selectedDate)
    }
}

@Composable
private fun datePickerDismissButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) {
        datePickerCancelLabel()
    }
}

@Composable
private fun datePickerContent(
    state: DatePickerState
) {
    // Picks made in the calendar are written into the shared state, and confirmSelection reads
    // them from there.
    DatePicker(
        state = state
    )
}
