package app.ui.schedule;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x3_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import animation.ButtonsKt;
import animation.DimensionsKt;

import com.belsanex.tmbmobile.R;

import b3.d_2;
import b3.h_2;

import e1.hg;
import e1.lj_2;
import e1.q9_2;
import e1.sj_2;
import e1.uj;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import app.text.DateFormatType;
import app.text.DateHelper;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import l0.a_2;

import p1.m_2;

import s10.l_2;
import s10.p_2;

import t3.i_2;

import u2.p0_2;

import v.f_2;
import v.t_2;

import x1.k_2;
import x1.o_2;

import y.z0_2;

/**
 * Compose UI for picking when to save a schedule entry. The held calendar is the single source for
 * the day and the time. The date text, picker time and save label are separate values that the
 * change handlers rewrite after each step.
 */
public abstract class ScheduleSettingTimeDialogKt {

    /**
     * Starts from entryDate. Quick buttons move the time forward and the arrows step one day.
     * onClickSave receives either the moment of the click (confirm) or the held calendar with the
     * picked hour and minute (save).
     */
    public static final void ScheduleSettingTimeDialogCO(final Date entryDate, final l_2 onClickSave, r_2 composer, final int changed) {
        int dirty = changed;
        t10.p_2.j(entryDate, "entryDate");
        t10.p_2.j(onClickSave, "onClickSave");
        r_2 restartComposer = composer.j(1234839670);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.E(entryDate) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.E(onClickSave) ? 32 : 16;
        }
        // 0x13 keeps bits 1, 2 and 16 of the flags. The value 18 (2 | 16) means both arguments
        // were marked unchanged with bit 1 clear, and only that case makes the first argument
        // false.
        if (restartComposer.q((dirty & 0x13) != 18, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(1234839670, dirty, -1, "com.example.transit.ui.lines.stops.metroStationSchedule.composables.ScheduleSettingTimeDialogCO (ScheduleSettingTimeDialog.kt:52)");
            }
            final Context localContext = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            Object[] visibleKeys = new Object[0];
            Object visibleFactory = restartComposer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (visibleFactory == composerCompanion.a()) {
                visibleFactory = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return createVisibleState();
                    }
                };
                restartComposer.u(visibleFactory);
            }
            final g2_2 visibleState = (g2_2) t1.f_2.j(visibleKeys, (s10.a_2) visibleFactory, restartComposer, 48);
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(entryDate);
            t10.p_2.i(calendar, "apply(...)");
            Object[] calendarKeys = new Object[0];
            boolean calendarChanged = restartComposer.E(calendar);
            Object calendarFactory = restartComposer.C();
            if (calendarChanged || calendarFactory == composerCompanion.a()) {
                calendarFactory = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return createCalendarState(calendar);
                    }
                };
                restartComposer.u(calendarFactory);
            }
            final g2_2 calendarState = (g2_2) t1.f_2.j(calendarKeys, (s10.a_2) calendarFactory, restartComposer, 0);
            Object[] dateKeys = new Object[0];
            boolean dateChanged = restartComposer.W(calendarState) | restartComposer.E(localContext);
            Object dateFactory = restartComposer.C();
            if (dateChanged || dateFactory == composerCompanion.a()) {
                dateFactory = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return createDateTextState(localContext, calendarState);
                    }
                };
                restartComposer.u(dateFactory);
            }
            final g2_2 dateFieldValue = (g2_2) t1.f_2.j(dateKeys, (s10.a_2) dateFactory, restartComposer, 0);
            // The picker starts at field 11 (HOUR_OF_DAY) and field 12 (MINUTE) of the held
            // calendar. For an entryDate at 09:15 that is hour 9, minute 15.
            uj initialTime = lj_2.o0(getCalendar(calendarState).get(11), getCalendar(calendarState).get(12), true);
            Object timeValue = restartComposer.C();
            if (timeValue == composerCompanion.a()) {
                timeValue = e5_2.j(initialTime, null, 2, null);
                restartComposer.u(timeValue);
            }
            final g2_2 timeFieldValue = (g2_2) timeValue;
            Object[] labelKeys = new Object[0];
            Object labelFactory = restartComposer.C();
            if (labelFactory == composerCompanion.a()) {
                labelFactory = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return createLabelTextState();
                    }
                };
                restartComposer.u(labelFactory);
            }
            final g2_2 labelFieldValue = (g2_2) t1.f_2.j(labelKeys, (s10.a_2) labelFactory, restartComposer, 48);
            boolean visibleChanged = restartComposer.W(visibleState);
            Object dismissAction = restartComposer.C();
            if (visibleChanged || dismissAction == composerCompanion.a()) {
                dismissAction = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return dismissDialog(visibleState);
                    }
                };
                restartComposer.u(dismissAction);
            }
            AndroidDialog_androidKt.Dialog((s10.a_2) dismissAction, null, m_2.e(-881295475, true, new p_2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    return dialogContentLambda(calendarState, labelFieldValue, dateFieldValue, localContext, calendar, timeFieldValue, visibleState, onClickSave, (r_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, restartComposer, 54), restartComposer, 384, 2);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            // Runs the dialog again with the same arguments when the scope is invalidated.
            scope.a(new p_2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    return recompose(entryDate, onClickSave, changed, (r_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    private static final void setVisible(g2_2 visibleState, boolean value) {
        visibleState.setValue(Boolean.valueOf(value));
    }

    private static final g2_2 createVisibleState() {
        return e5_2.j(Boolean.TRUE, null, 2, null);
    }

    private static final Calendar getCalendar(g2_2 calendarState) {
        return (Calendar) calendarState.getValue();
    }

    private static final g2_2 createCalendarState(Calendar calendar) {
        return e5_2.j(calendar, null, 2, null);
    }

    private static final String getDateText(g2_2 dateState) {
        return (String) dateState.getValue();
    }

    private static final void setDateText(g2_2 dateState, String value) {
        dateState.setValue(value);
    }

    /**
     * A null result from formatDate is stored as an empty string, so readers of the date text
     * never get null.
     */
    private static final g2_2 createDateTextState(Context localContext, g2_2 calendarState) {
        Date time = getCalendar(calendarState).getTime();
        t10.p_2.i(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE, true, localContext);
        return e5_2.j(it == null ? "" : it, null, 2, null);
    }

    private static final uj getSelectedTime(g2_2 timeState) {
        return (uj) timeState.getValue();
    }

    private static final void setSelectedTime(g2_2 timeState, uj value) {
        timeState.setValue(value);
    }

    private static final g2_2 createLabelTextState() {
        return e5_2.j("", null, 2, null);
    }

    private static final String getLabelText(g2_2 labelState) {
        return (String) labelState.getValue();
    }

    private static final void setLabelText(g2_2 labelState, String value) {
        labelState.setValue(value);
    }

    /**
     * Dismissing only clears the visible flag. onClickSave is not called, so nothing is saved on
     * dismiss.
     */
    private static final Unit dismissDialog(g2_2 visibleState) {
        setVisible(visibleState, false);
        return Unit.INSTANCE;
    }

    public static Unit dialogContentLambda(g2_2 calendarState, g2_2 labelState, g2_2 dateState, Context localContext, Calendar calendar, g2_2 timeState, g2_2 visibleState, l_2 onClickSave, r_2 composer, int changed) {
        return dialogContent(calendarState, labelState, dateState, localContext, calendar, timeState, visibleState, onClickSave, composer, changed);
    }

    private static final Unit dialogContent(final g2_2 calendarState, final g2_2 labelState, final g2_2 dateState, final Context localContext, final Calendar calendar, final g2_2 timeState, final g2_2 visibleState, final l_2 onClickSave, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-881295475, changed, -1, "com.example.transit.ui.lines.stops.metroStationSchedule.composables.ScheduleSettingTimeDialogCO.<anonymous> (ScheduleSettingTimeDialog.kt:95)");
            }
            q9_2 appTheme = q9_2.a;
            int themeFlags = q9_2.b;
            a_2 shape = appTheme.d(composer, themeFlags).g();
            long backgroundColor = appTheme.a(composer, themeFlags).a();
            hg.c(SizeKt.h(o_2.a_5, 0.0F, 1, null), shape, backgroundColor, 0L, 0.0F, 0.0F, null, m_2.e(561458856, true, new p_2() {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    return surfaceContentLambda(calendarState, labelState, dateState, localContext, calendar, timeState, visibleState, onClickSave, (r_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, composer, 54), composer, 12582918, 120);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit surfaceContentLambda(g2_2 calendarState, g2_2 labelState, g2_2 dateState, Context localContext, Calendar calendar, g2_2 timeState, g2_2 visibleState, l_2 onClickSave, r_2 composer, int changed) {
        return surfaceContent(calendarState, labelState, dateState, localContext, calendar, timeState, visibleState, onClickSave, composer, changed);
    }

    private static final Unit surfaceContent(final g2_2 calendarState, final g2_2 labelState, final g2_2 dateState, final Context localContext, final Calendar calendar, final g2_2 timeState, final g2_2 visibleState, final l_2 onClickSave, r_2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(561458856, changed, -1, "com.example.transit.ui.lines.stops.metroStationSchedule.composables.ScheduleSettingTimeDialogCO.<anonymous>.<anonymous> (ScheduleSettingTimeDialog.kt:100)");
            }
            o_2.a_2 companion = o_2.a_5;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.n();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnLocals = composer.s();
            o_2 columnModifier = k_2.f(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            s10.a_2 columnFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(columnFactory);
            } else {
                composer.t();
            }
            r_2 columnUpdater = x5_2.c(composer);
            x5_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.f());
            x5_2.i(columnUpdater, columnLocals, nodeCompanion.h());
            x5_2.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            x5_2.g(columnUpdater, nodeCompanion.a());
            x5_2.i(columnUpdater, columnModifier, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The save button label is the title, one space, then the long date-time of the held
            // calendar. It is rebuilt on every pass of this content, so it follows calendar
            // changes even when no handler ran.
            final String sessionDateLabel = h_2.b(R.string.create_entry_add_time_dialog_title, composer, 0);
            Date time = getCalendar(calendarState).getTime();
            t10.p_2.i(time, "getTime(...)");
            setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(time));
            o_2 fullWidth = SizeKt.h(companion, 0.0F, 1, null);
            float top = DimensionsKt.getSpacing8();
            float bottom = DimensionsKt.getSpacing16();
            o_2 quickButtonsModifier = PaddingKt.q(fullWidth, DimensionsKt.getSpacing20(), top, DimensionsKt.getSpacing20(), bottom);

            // Quick buttons that move the selected time forward.
            p0_2 quickButtonsPolicy = RowKt.rowMeasurePolicy(arrangement.m(), alignment.l(), composer, 0);
            int quickButtonsKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 quickButtonsLocals = composer.s();
            o_2 quickButtonsMaterialized = k_2.f(composer, quickButtonsModifier);
            s10.a_2 quickButtonsFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(quickButtonsFactory);
            } else {
                composer.t();
            }
            r_2 quickButtonsUpdater = x5_2.c(composer);
            x5_2.i(quickButtonsUpdater, quickButtonsPolicy, nodeCompanion.f());
            x5_2.i(quickButtonsUpdater, quickButtonsLocals, nodeCompanion.h());
            x5_2.d(quickButtonsUpdater, quickButtonsKeyHash, nodeCompanion.c());
            x5_2.g(quickButtonsUpdater, nodeCompanion.a());
            x5_2.i(quickButtonsUpdater, quickButtonsMaterialized, nodeCompanion.g());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            String thirtyMinutesText = h_2.b(R.string.create_entry_30_minutes_button, composer, 0);
            // Only the end padding is set. All three quick buttons get the same weight of 0.3, so
            // each takes a third of the row after padding.
            o_2 thirtyMinutesModifier = RowScope.weight$default(rowScope, PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), 0.3F, false, 2, null);
            boolean thirtyMinutesChanged = composer.W(calendarState) | composer.W(dateState) | composer.E(localContext) | composer.E(calendar) | composer.W(labelState) | composer.W(sessionDateLabel);
            Object thirtyMinutesClick = composer.C();
            if (thirtyMinutesChanged || thirtyMinutesClick == r_2.a.a()) {
                thirtyMinutesClick = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return addThirtyMinutes(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                    }
                };
                composer.u(thirtyMinutesClick);
            }
            ButtonsKt.appWhiteRedTextButton((s10.a_2) thirtyMinutesClick, thirtyMinutesModifier, thirtyMinutesText, composer, 0, 0);
            String oneHourText = h_2.b(R.string.create_entry_1_hour_button, composer, 0);
            o_2 oneHourModifier = RowScope.weight$default(rowScope, PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), 0.3F, false, 2, null);
            boolean oneHourChanged = composer.W(calendarState) | composer.W(dateState) | composer.E(localContext) | composer.E(calendar) | composer.W(labelState) | composer.W(sessionDateLabel);
            Object oneHourClick = composer.C();
            if (oneHourChanged || oneHourClick == r_2.a.a()) {
                oneHourClick = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return addOneHour(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                    }
                };
                composer.u(oneHourClick);
            }
            ButtonsKt.appWhiteRedTextButton((s10.a_2) oneHourClick, oneHourModifier, oneHourText, composer, 0, 0);
            String hourAndHalfText = h_2.b(R.string.create_entry_and_button, composer, 0);
            o_2 hourAndHalfModifier = RowScope.weight$default(rowScope, PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), 0.3F, false, 2, null);
            boolean hourAndHalfChanged = composer.W(calendarState) | composer.W(dateState) | composer.E(localContext) | composer.E(calendar) | composer.W(labelState) | composer.W(sessionDateLabel);
            Object hourAndHalfClick = composer.C();
            if (hourAndHalfChanged || hourAndHalfClick == r_2.a.a()) {
                hourAndHalfClick = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return addHourAndHalf(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                    }
                };
                composer.u(hourAndHalfClick);
            }
            ButtonsKt.appWhiteRedTextButton((s10.a_2) hourAndHalfClick, hourAndHalfModifier, hourAndHalfText, composer, 0, 0);
            composer.w();

            // Day selector: previous day (hidden for today), date text, next day.
            o_2 dayRowModifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing8());
            p0_2 dayRowPolicy = RowKt.rowMeasurePolicy(arrangement.m(), alignment.l(), composer, 0);
            int dayRowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 dayRowLocals = composer.s();
            o_2 dayRowMaterialized = k_2.f(composer, dayRowModifier);
            s10.a_2 dayRowFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(dayRowFactory);
            } else {
                composer.t();
            }
            r_2 dayRowUpdater = x5_2.c(composer);
            x5_2.i(dayRowUpdater, dayRowPolicy, nodeCompanion.f());
            x5_2.i(dayRowUpdater, dayRowLocals, nodeCompanion.h());
            x5_2.d(dayRowUpdater, dayRowKeyHash, nodeCompanion.c());
            x5_2.g(dayRowUpdater, nodeCompanion.a());
            x5_2.i(dayRowUpdater, dayRowMaterialized, nodeCompanion.g());
            // DateUtils.isToday compares against the current day in the device's default time
            // zone. The arrow is hidden only while the held day is today. Any other day shows it,
            // including days before today, so stepping back is not bounded once the held day is in
            // the past.
            if (!DateUtils.isToday(getCalendar(calendarState).getTime().getTime())) {
                composer.X(-1537632085);
                Painter leftArrowImage = d_2.c(R.drawable.ic_arrow_left, composer, 0);
                String previousDayText = h_2.b(R.string.previous_day_a11y, composer, 0);
                o_2 previousDayModifier = PaddingKt.n(SizeKt.t(companion, i_2.h(40)), DimensionsKt.getSpacing8());
                boolean previousDayChanged = composer.W(calendarState) | composer.W(dateState) | composer.E(localContext) | composer.E(calendar) | composer.W(labelState) | composer.W(sessionDateLabel);
                Object previousDayClick = composer.C();
                if (previousDayChanged || previousDayClick == r_2.a.a()) {
                    previousDayClick = new s10.a_2() {
                        @Override
                        public Object invoke() {
                            return previousDay(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                        }
                    };
                    composer.u(previousDayClick);
                }
                z0_2.c(leftArrowImage, previousDayText, ClickableKt.p(previousDayModifier, false, null, null, null, (s10.a_2) previousDayClick, 15, null), null, null, 0.0F, null, composer, Painter.$stable, 120);
            } else {
                composer.X(-1545787317);
            }
            composer.Q();
            String dateText = getDateText(dateState);
            // Weight 1 is the only weight in this row, so the date text takes all width left
            // between the two 40-unit arrows.
            o_2 dateTextModifier = rowScope.align(RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), alignment.i());
            Object transitionSpec = composer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (transitionSpec == composerCompanion.a()) {
                transitionSpec = new l_2() {
                    @Override
                    public Object invoke(Object scope) {
                        return dateTransitionLambda((f_2) scope);
                    }
                };
                composer.u(transitionSpec);
            }
            v.b_2.a(dateText, dateTextModifier, (l_2) transitionSpec, null, "", null, ComposableSingletons$ScheduleSettingTimeDialogKt.INSTANCE.getDateTextContent(), composer, 1597824, 40);
            Painter rightArrowImage = d_2.c(R.drawable.ic_arrow_right, composer, 0);
            String nextDayText = h_2.b(R.string.next_day_a11y, composer, 0);
            o_2 nextDayModifier = PaddingKt.n(SizeKt.t(companion, i_2.h(40)), DimensionsKt.getSpacing8());
            boolean nextDayChanged = composer.W(calendarState) | composer.W(dateState) | composer.E(localContext) | composer.E(calendar) | composer.W(labelState) | composer.W(sessionDateLabel);
            Object nextDayClick = composer.C();
            if (nextDayChanged || nextDayClick == composerCompanion.a()) {
                nextDayClick = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return nextDay(localContext, calendar, calendarState, dateState, timeState, sessionDateLabel, labelState);
                    }
                };
                composer.u(nextDayClick);
            }
            z0_2.c(rightArrowImage, nextDayText, ClickableKt.p(nextDayModifier, false, null, null, null, (s10.a_2) nextDayClick, 15, null), null, null, 0.0F, null, composer, Painter.$stable, 120);
            composer.w();
            lj_2.n0(getSelectedTime(timeState), PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing8()), null, sj_2.a.b(), composer, 0, 4);

            // Action buttons: save with the current time or with the picked time.
            o_2 actionsModifier = ColumnScope.weight$default(columnScope, PaddingKt.o(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16()), 4.0F, false, 2, null);
            p0_2 actionsPolicy = RowKt.rowMeasurePolicy(arrangement.m(), alignment.l(), composer, 0);
            int actionsKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 actionsLocals = composer.s();
            o_2 actionsMaterialized = k_2.f(composer, actionsModifier);
            s10.a_2 actionsFactory = nodeCompanion.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(actionsFactory);
            } else {
                composer.t();
            }
            r_2 actionsUpdater = x5_2.c(composer);
            x5_2.i(actionsUpdater, actionsPolicy, nodeCompanion.f());
            x5_2.i(actionsUpdater, actionsLocals, nodeCompanion.h());
            x5_2.d(actionsUpdater, actionsKeyHash, nodeCompanion.c());
            x5_2.g(actionsUpdater, nodeCompanion.a());
            x5_2.i(actionsUpdater, actionsMaterialized, nodeCompanion.g());
            String confirmText = h_2.b(R.string.create_entry_confirm_button, composer, 0);
            // The confirm button has weight 1 and save has weight 3, which splits the width after
            // the 8-unit spacer 1:3. In a 328-wide row, 320 remains, giving confirm 80 and save
            // 240.
            o_2 confirmModifier = RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
            boolean confirmChanged = composer.W(visibleState) | composer.W(onClickSave);
            Object confirmClick = composer.C();
            if (confirmChanged || confirmClick == composerCompanion.a()) {
                confirmClick = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return saveCurrentTime(onClickSave, visibleState);
                    }
                };
                composer.u(confirmClick);
            }
            ButtonsKt.appWhiteRedTextButton((s10.a_2) confirmClick, confirmModifier, confirmText, composer, 0, 0);
            x3_2.a(SizeKt.t(companion, DimensionsKt.getSpacing8()), composer, 0);
            String labelText = getLabelText(labelState);
            o_2 saveModifier = RowScope.weight$default(rowScope, companion, 3.0F, false, 2, null);
            // Save reads the held calendar when clicked, so it uses whatever day and time the
            // buttons left there.
            boolean saveChanged = composer.W(visibleState) | composer.W(calendarState) | composer.W(onClickSave);
            Object saveClick = composer.C();
            if (saveChanged || saveClick == composerCompanion.a()) {
                saveClick = new s10.a_2() {
                    @Override
                    public Object invoke() {
                        return saveSelectedTime(onClickSave, visibleState, calendarState, timeState);
                    }
                };
                composer.u(saveClick);
            }
            // The save label carries the long date-time of the held calendar, so the button shows
            // what will be saved before the picker's hour and minute are applied.
            ButtonsKt.appRedButtonWhiteText((s10.a_2) saveClick, saveModifier, labelText, true, composer, 3072, 0);
            composer.w();
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * The calendar is changed in place and the holder's value is never set again. The date text,
     * picker time and label are written right after so the shown values follow the change. Keep
     * that order: format only after add.
     */
    private static final Unit addThirtyMinutes(Context localContext, Calendar calendar, g2_2 calendarState, g2_2 dateState, g2_2 timeState, String sessionDateLabel, g2_2 labelState) {
        // Field 12 is MINUTE, and add carries into the hour and day. 23:45 plus 30 gives 00:15 on
        // the next day, after which the previous-day arrow shows if that day is not today.
        getCalendar(calendarState).add(12, 30);
        Date time = getCalendar(calendarState).getTime();
        t10.p_2.i(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE, true, localContext);
        setDateText(dateState, it == null ? "" : it);
        setSelectedTime(timeState, lj_2.o0(calendar.get(11), calendar.get(12), true));
        Date labelTime = getCalendar(calendarState).getTime();
        t10.p_2.i(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return Unit.INSTANCE;
    }

    private static final Unit addOneHour(Context localContext, Calendar calendar, g2_2 calendarState, g2_2 dateState, g2_2 timeState, String sessionDateLabel, g2_2 labelState) {
        // Field 11 is HOUR_OF_DAY. 23:20 plus 1 gives 00:20 on the next day.
        getCalendar(calendarState).add(11, 1);
        Date time = getCalendar(calendarState).getTime();
        t10.p_2.i(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE, true, localContext);
        setDateText(dateState, it == null ? "" : it);
        setSelectedTime(timeState, lj_2.o0(calendar.get(11), calendar.get(12), true));
        Date labelTime = getCalendar(calendarState).getTime();
        t10.p_2.i(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return Unit.INSTANCE;
    }

    /**
     * Two steps equal 90 minutes. 10:40 becomes 11:10, then 12:10. Both use add, so carries into
     * the hour and day happen at each step.
     */
    private static final Unit addHourAndHalf(Context localContext, Calendar calendar, g2_2 calendarState, g2_2 dateState, g2_2 timeState, String sessionDateLabel, g2_2 labelState) {
        getCalendar(calendarState).add(12, 30);
        getCalendar(calendarState).add(11, 1);
        Date time = getCalendar(calendarState).getTime();
        t10.p_2.i(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE, true, localContext);
        setDateText(dateState, it == null ? "" : it);
        setSelectedTime(timeState, lj_2.o0(calendar.get(11), calendar.get(12), true));
        Date labelTime = getCalendar(calendarState).getTime();
        t10.p_2.i(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return Unit.INSTANCE;
    }

    /**
     * Field 6 is DAY_OF_YEAR, and add with -1 crosses month and year starts. The first day of a
     * year steps to the last day of the year before. The time of day is kept.
     */
    private static final Unit previousDay(Context localContext, Calendar calendar, g2_2 calendarState, g2_2 dateState, g2_2 timeState, String sessionDateLabel, g2_2 labelState) {
        getCalendar(calendarState).add(6, -1);
        Date time = getCalendar(calendarState).getTime();
        t10.p_2.i(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE, true, localContext);
        setDateText(dateState, it == null ? "" : it);
        setSelectedTime(timeState, lj_2.o0(calendar.get(11), calendar.get(12), true));
        Date labelTime = getCalendar(calendarState).getTime();
        t10.p_2.i(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return Unit.INSTANCE;
    }

    public static v.o_2 dateTransitionLambda(f_2 scope) {
        return dateTransition(scope);
    }

    /**
     * The same duration value, 500, is given to both halves of the date text change.
     */
    private static final v.o_2 dateTransition(f_2 scope) {
        t10.p_2.j(scope, "$this$AnimatedContent");
        return v.b_2.f(t_2.o(w.l_2.l(500, 0, null, 6, null), 0.0F, 2, null), t_2.q(w.l_2.l(500, 0, null, 6, null), 0.0F, 2, null));
    }

    /**
     * Same as previousDay with +1. The last day of a year steps to the first day of the next. The
     * time of day is kept.
     */
    private static final Unit nextDay(Context localContext, Calendar calendar, g2_2 calendarState, g2_2 dateState, g2_2 timeState, String sessionDateLabel, g2_2 labelState) {
        getCalendar(calendarState).add(6, 1);
        Unit unit = Unit.INSTANCE;
        unit.toString();
        Date time = getCalendar(calendarState).getTime();
        t10.p_2.i(time, "getTime(...)");
        String it = DateHelper.formatDate(time, DateFormatType.GENERIC_FORMAT_DATE, true, localContext);
        setDateText(dateState, it == null ? "" : it);
        setSelectedTime(timeState, lj_2.o0(calendar.get(11), calendar.get(12), true));
        Date labelTime = getCalendar(calendarState).getTime();
        t10.p_2.i(labelTime, "getTime(...)");
        setLabelText(labelState, sessionDateLabel + " " + DateHelper.formatDateTimeLong(labelTime));
        return unit;
    }

    /**
     * Confirm ignores the held day and the picked time and saves the moment of the click. The
     * dialog's visible flag is cleared before onClickSave runs.
     */
    private static final Unit saveCurrentTime(l_2 onClickSave, g2_2 visibleState) {
        setVisible(visibleState, false);
        onClickSave.invoke(new Date());
        return Unit.INSTANCE;
    }

    /**
     * The visible flag is cleared first, then the held calendar is changed in place before its
     * time is read. The chosen day stays and only the hour and minute are replaced.
     */
    private static final Unit saveSelectedTime(l_2 onClickSave, g2_2 visibleState, g2_2 calendarState, g2_2 timeState) {
        setVisible(visibleState, false);
        Calendar hourCalendar = getCalendar(calendarState);
        t10.p_2.g(hourCalendar);
        // Fields 11 (HOUR_OF_DAY) and 12 (MINUTE) are overwritten. Seconds and milliseconds stay
        // as they were, so a held 09:15:42 with a picked 18:05 gives 18:05:42 on the same day.
        hourCalendar.set(11, getSelectedTime(timeState).g());
        Calendar minuteCalendar = getCalendar(calendarState);
        t10.p_2.g(minuteCalendar);
        minuteCalendar.set(12, getSelectedTime(timeState).e());
        Date time = getCalendar(calendarState).getTime();
        t10.p_2.i(time, "getTime(...)");
        // The held calendar keeps the new hour and minute after saving, so a later save starts
        // from them.
        onClickSave.invoke(time);
        return Unit.INSTANCE;
    }

    public static Unit recompose(Date entryDate, l_2 onClickSave, int changed, r_2 composer, int force) {
        return restartDialog(entryDate, onClickSave, changed, composer, force);
    }

    /**
     * Reuses the first call's arguments and flags, with bit 1 added to the flags.
     */
    private static final Unit restartDialog(Date entryDate, l_2 onClickSave, int changed, r_2 composer, int force) {
        ScheduleSettingTimeDialogCO(entryDate, onClickSave, composer, h1.o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
