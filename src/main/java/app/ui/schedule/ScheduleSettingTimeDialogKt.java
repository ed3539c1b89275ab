/*
 * Shows a dialog for picking the date and time of an entry, starting from the given date, and
 * passes the chosen moment to a save callback as a Date. The entry composable remembers five
 * pieces of state: a visibility flag, a Calendar, the formatted date text, a TimePickerState and a
 * label string. It passes them down through two nested composable lambdas, one for the dialog and
 * one for its surface, which lays out quick-add buttons, a day selector, a time picker and two
 * save buttons. The quick and day handlers change the shared Calendar in place and then rewrite
 * the date text, picker state and label from it, so every view of the time stays in step. A
 * restart after invalidation goes back through the entry composable with the force bit set.
 */
package app.ui.schedule;

import android.content.Context;
import android.text.format.DateUtils;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import shrunk.androidx.compose.ui.window.AndroidDialog_androidKt;

import animation.ButtonsKt;
import animation.DimensionsKt;

import com.belsanex.tmbmobile.R;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.TimePickerLayoutType;
import androidx.compose.material3.TimePickerState;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import app.text.DateFormatType;
import app.text.DateHelper;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import androidx.compose.foundation.shape.CornerBasedShape;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds only static members: a composable entry point, the state factories and accessors it uses,
 * and the click handlers and lambda bridges that the composition refers to.
 */
public abstract class ScheduleSettingTimeDialogKt {

    /**
     * Entry composable that takes the starting date and a callback that receives the saved Date.
     * It follows the Compose restart-group protocol: it records which arguments changed, skips its
     * body when nothing did, and otherwise creates or reuses its state and emits a Dialog. Both
     * parameters are checked for null first, so a null argument throws before any group is
     * started.
     */
    public static final void ScheduleSettingTimeDialogCO(final Date entryDate, final Function1 onClickSave, Composer composer, final int changed) {
        // dirty starts as the caller's flags and collects what this call learns about each
        // argument; it is what decides skipping below.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entryDate, "entryDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickSave, "onClickSave");
        Composer restartComposer = composer.startRestartGroup(1234839670);
        // The low bits of changed carry, per parameter, what the caller already knows, and the
        // values 2 and 4 (mask 6) belong to entryDate. When both are clear the caller gave no
        // answer, so the composer is asked: 4 means changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(entryDate) ? 4 : 2) | changed;
        }
        // Same check for onClickSave in the next slot, with values 16 and 32 (mask 0x30): 32 marks
        // it changed and 16 marks it the same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClickSave) ? 32 : 16;
        }
        // The body is skipped only when both arguments are known to be the same and the force bit
        // (value 1) is clear. Worked case: both unchanged gives dirty = 2 | 16 = 18, and 18 & 0x13
        // = 18, so it skips. If entryDate changed, dirty = 4 | 16 = 20, and 20 & 0x13 = 16, which
        // is not 18, so it runs. A forced call carries bit 1, so it gives 19 and runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1234839670, dirty, -1, "com.example.transit.ui.lines.stops.metroStationSchedule.composables.ScheduleSettingTimeDialogCO (ScheduleSettingTimeDialog.kt:52)");
            }
            // The context is read from the composition locals. It is captured by the date-text
            // factory and by every day and quick-add handler, and a change to it makes those
            // lambdas be rebuilt.
            final Context localContext = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] visibleKeys = new Object[0];
            // Pattern used for each piece of state here: the factory lambda is stored in the slot
            // table on the first pass, when rememberedValue returns the Empty marker, and is
            // reused afterwards so rememberSaveable is handed the same factory instance.
            Object visibleFactory = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (visibleFactory == composerCompanion.getEmpty()) {
                visibleFactory = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return createVisibleState();
                    }
                };
                restartComposer.updateRememberedValue(visibleFactory);
            }
            // Visibility flag that is kept through instance-state saves. It starts true, and
            // dismissing the dialog or pressing either save button sets it to false.
            final MutableState visibleState = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(visibleKeys, (kotlin.jvm.functions.Function0) visibleFactory, restartComposer, 48);
            // A new Calendar is built from entryDate on every run of the body, but it reaches the
            // state only through the factory below. With an empty key array, rememberSaveable
            // keeps its stored value and calls the factory only when it has none, so the state
            // keeps the first calendar across recompositions.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(entryDate);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "apply(...)");
            Object[] calendarKeys = new Object[0];
            // calendar is a new object on each run, so changedInstance reports a change and the
            // factory lambda is stored again. This does not replace the value that
            // rememberSaveable already holds.
            boolean calendarChanged = restartComposer.changedInstance(calendar);
            Object calendarFactory = restartComposer.rememberedValue();
            if (calendarChanged || calendarFactory == composerCompanion.getEmpty()) {
                calendarFactory = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return createCalendarState(calendar);
                    }
                };
                restartComposer.updateRememberedValue(calendarFactory);
            }
            // calendarState holds the one Calendar that every handler changes in place. Readers go
            // through getCalendar.
            final MutableState calendarState = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(calendarKeys, (kotlin.jvm.functions.Function0) calendarFactory, restartComposer, 0);
            Object[] dateKeys = new Object[0];
            // The date text depends on the calendar state and the context, so its factory is
            // rebuilt when either changes. The text is taken from the calendar's time when it is
            // created, and the handlers rewrite it afterwards.
            boolean dateChanged = restartComposer.changed(calendarState) | restartComposer.changedInstance(localContext);
            Object dateFactory = restartComposer.rememberedValue();
            if (dateChanged || dateFactory == composerCompanion.getEmpty()) {
                dateFactory = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return createDateTextState(localContext, calendarState);
                    }
                };
                restartComposer.updateRememberedValue(dateFactory);
            }
            // dateFieldValue holds the text shown in the day selector, and each handler overwrites
            // it after changing the calendar.
            final MutableState dateFieldValue = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(dateKeys, (kotlin.jvm.functions.Function0) dateFactory, restartComposer, 0);
            // Picker state seeded with the calendar's hour of day and minute, with the third
            // argument asking for 24-hour mode. For example, a calendar at 14:05 seeds hour 14 and
            // minute 5. It is built on every run, but only the first one is stored.
            TimePickerState initialTime = TimePickerKt.TimePickerState(getCalendar(calendarState).get(Calendar.HOUR_OF_DAY), getCalendar(calendarState).get(Calendar.MINUTE), true);
            // Unlike the other values, the time state is kept with plain remember rather than
            // rememberSaveable, so it lasts only across recompositions. The handlers replace the
            // TimePickerState object instead of changing the existing one.
            Object timeValue = restartComposer.rememberedValue();
            if (timeValue == composerCompanion.getEmpty()) {
                timeValue = SnapshotStateKt.j(initialTime, null, 2, null);
                restartComposer.updateRememberedValue(timeValue);
            }
            final MutableState timeFieldValue = (MutableState) timeValue;
            Object[] labelKeys = new Object[0];
            Object labelFactory = restartComposer.rememberedValue();
            if (labelFactory == composerCompanion.getEmpty()) {
                labelFactory = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return createLabelTextState();
                    }
                };
                restartComposer.updateRememberedValue(labelFactory);
            }
            // The label for the main save button starts empty, and the surface content fills it in
            // on each of its compositions.
            final MutableState labelFieldValue = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(labelKeys, (kotlin.jvm.functions.Function0) labelFactory, restartComposer, 48);
            // The dismiss lambda depends only on the visibility state and sets it to false. It is
            // rebuilt only if that state object changes.
            boolean visibleChanged = restartComposer.changed(visibleState);
            Object dismissAction = restartComposer.rememberedValue();
            if (visibleChanged || dismissAction == composerCompanion.getEmpty()) {
                dismissAction = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return dismissDialog(visibleState);
                    }
                };
                restartComposer.updateRememberedValue(dismissAction);
            }
            // The dialog content is a remembered composable lambda. It captures every state object
            // plus the context, the fresh calendar and the callback, and each of its runs goes
            // through dialogContentLambda.
            AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) dismissAction, null, ComposableLambdaKt.rememberComposableLambda(-881295475, true, new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    return dialogContentLambda(calendarState, labelFieldValue, dateFieldValue, localContext, calendar, timeFieldValue, visibleState, onClickSave, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, restartComposer, 54), restartComposer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and the force bit is clear, so the group is left as it was in the
            // slot table.
            restartComposer.skipToGroupEnd();
        }
        // The restart group must be closed after either the body or the skip, so that group
        // boundaries stay balanced in the slot table.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Runs the dialog again with the same arguments when the scope is invalidated.
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    return recompose(entryDate, onClickSave, changed, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    /**
     * Writes a boxed Boolean into the flag. Writing a MutableState is what notifies any
     * composition that reads it.
     */
    private static final void setVisible(MutableState visibleState, boolean value) {
        visibleState.setValue(Boolean.valueOf(value));
    }

    /**
     * The flag starts true.
     */
    private static final MutableState createVisibleState() {
        return SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
    }

    /**
     * Returns the stored Calendar object itself, so add or set on the result changes the value
     * held by the state.
     */
    private static final Calendar getCalendar(MutableState calendarState) {
        return (Calendar) calendarState.getValue();
    }

    /**
     * Wraps the given Calendar object itself, so the state and the calendar built in the entry
     * composable are the same instance at first.
     */
    private static final MutableState createCalendarState(Calendar calendar) {
        return SnapshotStateKt.j(calendar, null, 2, null);
    }

    private static final String getDateText(MutableState dateState) {
        return (String) dateState.getValue();
    }

    private static final void setDateText(MutableState dateState, String value) {
        dateState.setValue(value);
    }

    /**
     * Builds the first date text from the calendar's current time. When DateHelper.formatDate
     * returns null, an empty string is stored instead, so the state never holds null.
     */
    private static final MutableState createDateTextState(Context localContext, MutableState calendarState) {
        Date time = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE);
        return SnapshotStateKt.j(it == null ? "" : it, null, 2, null);
    }

    private static final TimePickerState getSelectedTime(MutableState timeState) {
        return (TimePickerState) timeState.getValue();
    }

    private static final void setSelectedTime(MutableState timeState, TimePickerState value) {
        timeState.setValue(value);
    }

    private static final MutableState createLabelTextState() {
        return SnapshotStateKt.j("", null, 2, null);
    }

    private static final String getLabelText(MutableState labelState) {
        return (String) labelState.getValue();
    }

    private static final void setLabelText(MutableState labelState, String value) {
        labelState.setValue(value);
    }

    /**
     * Used as the dialog's dismiss request. It returns Unit to fit the Function0 callback type.
     */
    private static final Unit dismissDialog(MutableState visibleState) {
        setVisible(visibleState, false);
        return Unit.INSTANCE;
    }

    /**
     * Public bridge that lets the anonymous Function2 in the entry composable reach the private
     * dialogContent. It forwards every argument unchanged.
     */
    public static Unit dialogContentLambda(MutableState calendarState, MutableState labelState, MutableState dateState, Context localContext, Calendar calendar, MutableState timeState, MutableState visibleState, Function1 onClickSave, Composer composer, int changed) {
        return dialogContent(calendarState, labelState, dateState, localContext, calendar, timeState, visibleState, onClickSave, composer, changed);
    }

    /**
     * Dialog body. It reads the theme's medium shape and a colour taken from the colour scheme,
     * and passes them to SurfaceKt.c along with a remembered lambda that forwards the same
     * captured values to surfaceContent.
     */
    private static final Unit dialogContent(final MutableState calendarState, final MutableState labelState, final MutableState dateState, final Context localContext, final Calendar calendar, final MutableState timeState, final MutableState visibleState, final Function1 onClickSave, Composer composer, int changed) {
        // Here only two bits matter: 2 means the parent reported no change and 1 forces a run. The
        // body is skipped only when changed & 3 equals 2, so changed = 2 skips while changed = 3
        // or 0 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-881295475, changed, -1, "com.example.transit.ui.lines.stops.metroStationSchedule.composables.ScheduleSettingTimeDialogCO.<anonymous> (ScheduleSettingTimeDialog.kt:95)");
            }
            MaterialTheme appTheme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            CornerBasedShape shape = appTheme.getShapes(composer, themeFlags).getMedium();
            long backgroundColor = shrunk.androidx.compose.material3.ColorScheme.a(appTheme.getColorScheme(composer, themeFlags));
            // The surface content is its own remembered composable lambda with its own group key.
            // It forwards the captured state to surfaceContentLambda.
            SurfaceKt.c(SizeKt.h(Modifier.Companion, 0.0F, 1, null), shape, backgroundColor, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(561458856, true, new Function2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    return surfaceContentLambda(calendarState, labelState, dateState, localContext, calendar, timeState, visibleState, onClickSave, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 12582918, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public bridge from the surface's anonymous Function2 to the private surfaceContent. It
     * forwards every argument unchanged.
     */
    public static Unit surfaceContentLambda(MutableState calendarState, MutableState labelState, MutableState dateState, Context localContext, Calendar calendar, MutableState timeState, MutableState visibleState, Function1 onClickSave, Composer composer, int changed) {
        return surfaceContent(calendarState, labelState, dateState, localContext, calendar, timeState, visibleState, onClickSave, composer, changed);
    }

    /**
     * Builds the whole layout inside one column: a row of three quick-add buttons, a day selector
     * row, the time picker and a row of action buttons. Click lambdas are remembered and rebuilt
     * only when a value they capture reports a change. On every run it also rewrites the label
     * state from the title string and the calendar's current time.
     */
    private static final Unit surfaceContent(final MutableState calendarState, final MutableState labelState, final MutableState dateState, final Context localContext, final Calendar calendar, final MutableState timeState, final MutableState visibleState, final Function1 onClickSave, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561458856, changed, -1, "com.example.transit.ui.lines.stops.metroStationSchedule.composables.ScheduleSettingTimeDialogCO.<anonymous>.<anonymous> (ScheduleSettingTimeDialog.kt:100)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Every layout node here is emitted the same way. The measure policy, composite key
            // hash and locals are read; the node is created on first insertion or reused
            // otherwise; then its policy, locals, key hash and modifier are set through the
            // updater. Each startReusableNode must be closed by one endNode, in nesting order.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
            // A composition without an applier cannot hold layout nodes, so invalidApplier is
            // called before any node is emitted.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title string is resolved once per run. Every quick and day handler captures it
            // and rebuilds the label from it after changing the calendar.
            final String sessionDateLabel = StringResources_androidKt.stringResource(R.string.create_entry_add_time_dialog_title, composer, 0);
            Date time = getCalendar(calendarState).getTime();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
            // The label is the title, a space, and DateHelper.formatDateTimeLong of the calendar's
            // current time. Because it is recomputed here on each composition, it follows the
            // calendar whenever this content recomposes.
            setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(time));
            Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
            float top = DimensionsKt.getSpacing8();
            float bottom = DimensionsKt.getSpacing16();
            Modifier quickButtonsModifier = PaddingKt.q(fullWidth, DimensionsKt.getSpacing20(), top, DimensionsKt.getSpacing20(), bottom);

            // Quick buttons that move the selected time forward.
            MeasurePolicy quickButtonsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            int quickButtonsKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap quickButtonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier quickButtonsMaterialized = ComposedModifierKt.materializeModifier(composer, quickButtonsModifier);
            kotlin.jvm.functions.Function0 quickButtonsFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(quickButtonsFactory);
            } else {
                composer.useNode();
            }
            Composer quickButtonsUpdater = Updater.c(composer);
            Updater.i(quickButtonsUpdater, quickButtonsPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(quickButtonsUpdater, quickButtonsLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(quickButtonsUpdater, quickButtonsKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(quickButtonsUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(quickButtonsUpdater, quickButtonsMaterialized, nodeCompanion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            String thirtyMinutesText = StringResources_androidKt.stringResource(R.string.create_entry_30_minutes_button, composer, 0);
            // Each quick button has weight 0.3. All three children of the row are weighted
            // equally, so they share its width equally.
            Modifier thirtyMinutesModifier = shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), 0.3F, false, 2, null);
            // The handler is rebuilt when any captured state object, the context, the calendar or
            // the title reports a change. The changed calls are joined with a non-short-circuit
            // OR, so every one of them runs and records its value in the slot table.
            boolean thirtyMinutesChanged = composer.changed(calendarState) | composer.changed(dateState) | composer.changedInstance(localContext) | composer.changedInstance(calendar) | composer.changed(labelState) | composer.changed(sessionDateLabel);
            Object thirtyMinutesClick = composer.rememberedValue();
            if (thirtyMinutesChanged || thirtyMinutesClick == Composer.Companion.getEmpty()) {
                thirtyMinutesClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return addThirtyMinutes(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                    }
                };
                composer.updateRememberedValue(thirtyMinutesClick);
            }
            ButtonsKt.AppWhiteRedTextButton((kotlin.jvm.functions.Function0) thirtyMinutesClick, thirtyMinutesModifier, thirtyMinutesText, composer, 0, 0);
            String oneHourText = StringResources_androidKt.stringResource(R.string.create_entry_1_hour_button, composer, 0);
            Modifier oneHourModifier = shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), 0.3F, false, 2, null);
            boolean oneHourChanged = composer.changed(calendarState) | composer.changed(dateState) | composer.changedInstance(localContext) | composer.changedInstance(calendar) | composer.changed(labelState) | composer.changed(sessionDateLabel);
            Object oneHourClick = composer.rememberedValue();
            if (oneHourChanged || oneHourClick == Composer.Companion.getEmpty()) {
                oneHourClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return addOneHour(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                    }
                };
                composer.updateRememberedValue(oneHourClick);
            }
            ButtonsKt.AppWhiteRedTextButton((kotlin.jvm.functions.Function0) oneHourClick, oneHourModifier, oneHourText, composer, 0, 0);
            String hourAndHalfText = StringResources_androidKt.stringResource(R.string.create_entry_and_button, composer, 0);
            Modifier hourAndHalfModifier = shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), 0.3F, false, 2, null);
            boolean hourAndHalfChanged = composer.changed(calendarState) | composer.changed(dateState) | composer.changedInstance(localContext) | composer.changedInstance(calendar) | composer.changed(labelState) | composer.changed(sessionDateLabel);
            Object hourAndHalfClick = composer.rememberedValue();
            if (hourAndHalfChanged || hourAndHalfClick == Composer.Companion.getEmpty()) {
                hourAndHalfClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return addHourAndHalf(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                    }
                };
                composer.updateRememberedValue(hourAndHalfClick);
            }
            ButtonsKt.AppWhiteRedTextButton((kotlin.jvm.functions.Function0) hourAndHalfClick, hourAndHalfModifier, hourAndHalfText, composer, 0, 0);
            // Closes the quick-button row before the day row is opened.
            composer.endNode();

            // Day selector: previous day (hidden for today), date text, next day.
            Modifier dayRowModifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing8());
            MeasurePolicy dayRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            int dayRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap dayRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier dayRowMaterialized = ComposedModifierKt.materializeModifier(composer, dayRowModifier);
            kotlin.jvm.functions.Function0 dayRowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(dayRowFactory);
            } else {
                composer.useNode();
            }
            Composer dayRowUpdater = Updater.c(composer);
            Updater.i(dayRowUpdater, dayRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(dayRowUpdater, dayRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(dayRowUpdater, dayRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(dayRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(dayRowUpdater, dayRowMaterialized, nodeCompanion.getSetModifier());
            // The previous-day arrow is shown only when the calendar is not on today's date.
            // Stepping back from a later day therefore stops at today, while a start date already
            // in the past still shows the arrow.
            if (!DateUtils.isToday(getCalendar(calendarState).getTime().getTime())) {
                // The two branches use different replace-group keys, so the slot table can tell
                // the arrow branch from the empty one when the condition flips.
                composer.startReplaceGroup(-1537632085);
                Painter leftArrowImage = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_left, composer, 0);
                String previousDayText = StringResources_androidKt.stringResource(R.string.previous_day_a11y, composer, 0);
                Modifier previousDayModifier = PaddingKt.n(SizeKt.t(companion, Dp.h(40)), DimensionsKt.getSpacing8());
                boolean previousDayChanged = composer.changed(calendarState) | composer.changed(dateState) | composer.changedInstance(localContext) | composer.changedInstance(calendar) | composer.changed(labelState) | composer.changed(sessionDateLabel);
                Object previousDayClick = composer.rememberedValue();
                if (previousDayChanged || previousDayClick == Composer.Companion.getEmpty()) {
                    previousDayClick = new kotlin.jvm.functions.Function0() {
                        @Override
                        public Object invoke() {
                            return previousDay(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                        }
                    };
                    composer.updateRememberedValue(previousDayClick);
                }
                // The arrow is a clickable image whose content description comes from a string
                // resource, and clicking it runs previousDay.
                ImageKt.Image(leftArrowImage, previousDayText, ClickableKt.p(previousDayModifier, false, null, null, null, (kotlin.jvm.functions.Function0) previousDayClick, 15, null), null, null, 0.0F, null, composer, Painter.$stable, 120);
            } else {
                composer.startReplaceGroup(-1545787317);
            }
            composer.endReplaceGroup();
            // The date text is read here, during composition, so a handler that writes dateState
            // causes this row to recompose.
            String dateText = getDateText(dateState);
            // The date text has weight 1 and is centred vertically between the two arrows.
            Modifier dateTextModifier = rowScope.align(shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), alignment.getCenterVertically());
            // The transition spec captures nothing, so it is stored once and never rebuilt.
            Object transitionSpec = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (transitionSpec == composerCompanion.getEmpty()) {
                transitionSpec = new Function1() {
                    @Override
                    public Object invoke(Object scope) {
                        return dateTransitionLambda((AnimatedContentTransitionScope) scope);
                    }
                };
                composer.updateRememberedValue(transitionSpec);
            }
            // AnimatedContent keys on the date text. When a handler writes a new string, the old
            // and new text switch over using dateTransition.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(dateText, dateTextModifier, (Function1) transitionSpec, null, "", null, ScheduleSettingTimeDialogSingletons.INSTANCE.getDayContentComposable(), composer, 1597824, 40);
            Painter rightArrowImage = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, composer, 0);
            String nextDayText = StringResources_androidKt.stringResource(R.string.next_day_a11y, composer, 0);
            Modifier nextDayModifier = PaddingKt.n(SizeKt.t(companion, Dp.h(40)), DimensionsKt.getSpacing8());
            boolean nextDayChanged = composer.changed(calendarState) | composer.changed(dateState) | composer.changedInstance(localContext) | composer.changedInstance(calendar) | composer.changed(labelState) | composer.changed(sessionDateLabel);
            Object nextDayClick = composer.rememberedValue();
            if (nextDayChanged || nextDayClick == composerCompanion.getEmpty()) {
                nextDayClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return nextDay(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                    }
                };
                composer.updateRememberedValue(nextDayClick);
            }
            // The next-day arrow is shown unconditionally, so nothing here limits how far forward
            // the date can go.
            ImageKt.Image(rightArrowImage, nextDayText, ClickableKt.p(nextDayModifier, false, null, null, null, (kotlin.jvm.functions.Function0) nextDayClick, 15, null), null, null, 0.0F, null, composer, Painter.$stable, 120);
            // Closes the day row.
            composer.endNode();
            // The picker is given the current TimePickerState from timeState. Because the handlers
            // replace that object, the picker is handed the new hour and minute after a quick or
            // day button.
            shrunk.androidx.compose.material3.TimePickerKt.n0(getSelectedTime(timeState), PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing8()), null, TimePickerLayoutType.Companion.b(), composer, 0, 4);

            // Action buttons: save with the current time or with the picked time.
            Modifier actionsModifier = ColumnScope.weight$default(columnScope, PaddingKt.o(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16()), 4.0F, false, 2, null);
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            int actionsKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            kotlin.jvm.functions.Function0 actionsFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionsFactory);
            } else {
                composer.useNode();
            }
            Composer actionsUpdater = Updater.c(composer);
            Updater.i(actionsUpdater, actionsPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(actionsUpdater, actionsLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(actionsUpdater, actionsKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(actionsUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(actionsUpdater, actionsMaterialized, nodeCompanion.getSetModifier());
            String confirmText = StringResources_androidKt.stringResource(R.string.create_entry_confirm_button, composer, 0);
            // Confirm has weight 1 and the save button weight 3, so the save button gets three
            // quarters of the width that is left after the spacer.
            Modifier confirmModifier = shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
            // Confirm captures only the visibility flag and the callback. It does not need the
            // calendar because it saves the moment of the click.
            boolean confirmChanged = composer.changed(visibleState) | composer.changed(onClickSave);
            Object confirmClick = composer.rememberedValue();
            if (confirmChanged || confirmClick == composerCompanion.getEmpty()) {
                confirmClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return saveCurrentTime(onClickSave, visibleState);
                    }
                };
                composer.updateRememberedValue(confirmClick);
            }
            ButtonsKt.AppWhiteRedTextButton((kotlin.jvm.functions.Function0) confirmClick, confirmModifier, confirmText, composer, 0, 0);
            SpacerKt.Spacer(SizeKt.t(companion, DimensionsKt.getSpacing8()), composer, 0);
            // The save button's text is the label state, which is the title plus the long
            // date-time form of the calendar.
            String labelText = getLabelText(labelState);
            Modifier saveModifier = shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, companion, 3.0F, false, 2, null);
            // This handler is not rebuilt when timeState changes. It reads the picker state from
            // timeState when clicked, so it always uses the latest picker.
            boolean saveChanged = composer.changed(visibleState) | composer.changed(calendarState) | composer.changed(onClickSave);
            Object saveClick = composer.rememberedValue();
            if (saveChanged || saveClick == composerCompanion.getEmpty()) {
                saveClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return saveSelectedTime(onClickSave, visibleState, calendarState, timeState);
                    }
                };
                composer.updateRememberedValue(saveClick);
            }
            ButtonsKt.AppRedButtonWhiteText((kotlin.jvm.functions.Function0) saveClick, saveModifier, labelText, true, composer, 3072, 0);
            // The first endNode closes the action row, and the second closes the outer column
            // opened at the start of this method.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Moves the shared calendar forward 30 minutes, then refreshes the three derived values from
     * it: the date text, a new TimePickerState with the new hour and minute, and the label.
     * Calendar.add carries into larger fields, so 23:45 becomes 00:15 on the next day and the date
     * text changes with it.
     */
    private static final Unit addThirtyMinutes(Context localContext, Calendar calendar, MutableState calendarState, MutableState dateState, MutableState timeState, String sessionDateLabel, MutableState labelState) {
        getCalendar(calendarState).add(Calendar.MINUTE, 30);
        Date time = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE);
        setDateText(dateState, it == null ? "" : it);
        // A new picker state is created rather than the old one being changed, so the picker is
        // handed fresh initial values.
        setSelectedTime(timeState, TimePickerKt.TimePickerState(getCalendar(calendarState).get(Calendar.HOUR_OF_DAY), getCalendar(calendarState).get(Calendar.MINUTE), true));
        Date labelTime = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return Unit.INSTANCE;
    }

    /**
     * Works like addThirtyMinutes but adds one hour. For example, 23:30 becomes 00:30 on the next
     * day, and the date text moves on one day.
     */
    private static final Unit addOneHour(Context localContext, Calendar calendar, MutableState calendarState, MutableState dateState, MutableState timeState, String sessionDateLabel, MutableState labelState) {
        getCalendar(calendarState).add(Calendar.HOUR_OF_DAY, 1);
        Date time = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE);
        setDateText(dateState, it == null ? "" : it);
        setSelectedTime(timeState, TimePickerKt.TimePickerState(getCalendar(calendarState).get(Calendar.HOUR_OF_DAY), getCalendar(calendarState).get(Calendar.MINUTE), true));
        Date labelTime = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return Unit.INSTANCE;
    }

    /**
     * Adds 30 minutes and then one hour, 90 minutes in all. For example, 10:40 becomes 11:10 and
     * then 12:10. Each add carries over midnight the same way the other handlers do.
     */
    private static final Unit addHourAndHalf(Context localContext, Calendar calendar, MutableState calendarState, MutableState dateState, MutableState timeState, String sessionDateLabel, MutableState labelState) {
        getCalendar(calendarState).add(Calendar.MINUTE, 30);
        getCalendar(calendarState).add(Calendar.HOUR_OF_DAY, 1);
        Date time = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE);
        setDateText(dateState, it == null ? "" : it);
        setSelectedTime(timeState, TimePickerKt.TimePickerState(getCalendar(calendarState).get(Calendar.HOUR_OF_DAY), getCalendar(calendarState).get(Calendar.MINUTE), true));
        Date labelTime = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return Unit.INSTANCE;
    }

    /**
     * Steps the calendar back one day and keeps its hour and minute. On January 1 the add rolls
     * back to December 31 of the previous year. The picker is rebuilt with the same hour and
     * minute, and the date text and label are refreshed.
     */
    private static final Unit previousDay(Context localContext, Calendar calendar, MutableState calendarState, MutableState dateState, MutableState timeState, String sessionDateLabel, MutableState labelState) {
        getCalendar(calendarState).add(Calendar.DAY_OF_YEAR, -1);
        Date time = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE);
        setDateText(dateState, it == null ? "" : it);
        setSelectedTime(timeState, TimePickerKt.TimePickerState(getCalendar(calendarState).get(Calendar.HOUR_OF_DAY), getCalendar(calendarState).get(Calendar.MINUTE), true));
        Date labelTime = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return Unit.INSTANCE;
    }

    /**
     * Public bridge from the remembered Function1 to the private dateTransition.
     */
    public static androidx.compose.animation.ContentTransform dateTransitionLambda(AnimatedContentTransitionScope scope) {
        return dateTransition(scope);
    }

    /**
     * Transition for the date text. fadeIn and fadeOut are joined with togetherWith so the new
     * text appears while the old one fades, and both use the same AnimationSpecKt.l spec. The
     * scope argument is checked for null first.
     */
    private static final androidx.compose.animation.ContentTransform dateTransition(AnimatedContentTransitionScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        return androidx.compose.animation.AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(shrunk.androidx.compose.animation.core.AnimationSpecKt.l(500, 0, null, 6, null), 0.0F), EnterExitTransitionKt.fadeOut(shrunk.androidx.compose.animation.core.AnimationSpecKt.l(500, 0, null, 6, null), 0.0F));
    }

    /**
     * Steps the calendar forward one day; for example, December 31 rolls to January 1 of the next
     * year. It then refreshes the date text, picker state and label as the other handlers do, and
     * returns Unit.
     */
    private static final Unit nextDay(Context localContext, Calendar calendar, MutableState calendarState, MutableState dateState, MutableState timeState, String sessionDateLabel, MutableState labelState) {
        getCalendar(calendarState).add(Calendar.DAY_OF_YEAR, 1);
        Unit unit = Unit.INSTANCE;
        unit.toString();
        Date time = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE);
        setDateText(dateState, it == null ? "" : it);
        setSelectedTime(timeState, TimePickerKt.TimePickerState(getCalendar(calendarState).get(Calendar.HOUR_OF_DAY), getCalendar(calendarState).get(Calendar.MINUTE), true));
        Date labelTime = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return unit;
    }

    /**
     * Clears the visibility flag, then passes a new Date, the moment of the click, to the
     * callback. Neither the calendar nor the picker is read.
     */
    private static final Unit saveCurrentTime(Function1 onClickSave, MutableState visibleState) {
        setVisible(visibleState, false);
        onClickSave.invoke(new Date());
        return Unit.INSTANCE;
    }

    /**
     * Copies the picker's hour and minute into the shared calendar and keeps its day, seconds and
     * milliseconds. It then passes the calendar's time to the callback. For example, a calendar at
     * 14:00:20 on some day, with the picker at 9:15, yields that day at 09:15:20. The visibility
     * flag is cleared before the callback runs.
     */
    private static final Unit saveSelectedTime(Function1 onClickSave, MutableState visibleState, MutableState calendarState, MutableState timeState) {
        setVisible(visibleState, false);
        Calendar hourCalendar = getCalendar(calendarState);
        kotlin.jvm.internal.Intrinsics.checkNotNull(hourCalendar);
        // HOUR_OF_DAY takes the picker's hour as a 0 to 23 value; the minute is set next, and the
        // combined time is computed when getTime is called.
        hourCalendar.set(Calendar.HOUR_OF_DAY, getSelectedTime(timeState).getHour());
        Calendar minuteCalendar = getCalendar(calendarState);
        kotlin.jvm.internal.Intrinsics.checkNotNull(minuteCalendar);
        minuteCalendar.set(Calendar.MINUTE, getSelectedTime(timeState).getMinute());
        Date time = getCalendar(calendarState).getTime();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // getTime returns a new Date, so later changes to the calendar do not alter the value the
        // callback received.
        onClickSave.invoke(time);
        return Unit.INSTANCE;
    }

    /**
     * Public bridge used by the restart lambda; it forwards to restartDialog.
     */
    public static Unit recompose(Date entryDate, Function1 onClickSave, int changed, Composer composer, int force) {
        return restartDialog(entryDate, onClickSave, changed, composer, force);
    }

    /**
     * Runs the entry composable again with its original arguments. updateChangedFlags(changed | 1)
     * sets the force bit, so the body runs even when both arguments report no change.
     */
    private static final Unit restartDialog(Date entryDate, Function1 onClickSave, int changed, Composer composer, int force) {
        ScheduleSettingTimeDialogCO(entryDate, onClickSave, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
