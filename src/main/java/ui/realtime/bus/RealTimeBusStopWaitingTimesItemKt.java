/*
 * Renders one bus line's waiting-time entry as a MaterialCard in a real-time bus stop list.
 * RealTimeBusStopWaitingTimesItem resolves default values for the icon size and card colour, reads
 * the Android Context, and hands MaterialCard a remembered content lambda. That lambda calls
 * ItemContent. ItemContent builds a row with the line's circular TextIcon, a weighted column of
 * texts and, for lines accepted by isTmbLine, a trailing logo. The column holds up to two
 * formatted arrival times, a scheduled or no-schedule status row, and a destination row. A tap on
 * the row goes through a remembered lambda to onItemClicked, and a restart of the composable
 * re-enters it through RealTimeBusStopWaitingTimesItem$lambda$2 with the original arguments.
 */
package ui.realtime.bus;

import android.content.Context;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.text.DateHelper;
import app.ui.lines.TextIconKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import ui.card.CardsKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Every member shown is static, and the abstract modifier keeps the holder itself from being
 * instantiated.
 */
public abstract class RealTimeBusStopWaitingTimesItemKt {
    /**
     * busLine and onWaitingTimeClick are required. iconSize and cardColor are optional: when
     * defaultFlags bit 2 or bit 4 is set, they fall back to getSpacing32 and white. changed
     * carries the caller's knowledge of which arguments changed, in one three-bit slot per
     * argument, and this method refines it into dirty before deciding whether to redraw.
     */
    public static final void RealTimeBusStopWaitingTimesItem(final BusTimeBusLineBO busLine, float iconSize, long cardColor, final Function1 onWaitingTimeClick, Composer composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        // A null busLine or onWaitingTimeClick fails here, before any composition group is opened,
        // so the group structure never ends up half-open.
        Intrinsics.checkNotNullParameter(busLine, "busLine");
        Intrinsics.checkNotNullParameter(onWaitingTimeClick, "onWaitingTimeClick");
        // Opens the restart group that endRestartGroup closes further down; every group started in
        // between must be ended on every path.
        Composer restartComposer = composer.startRestartGroup(-1944793354);
        if ((changed & 6) == 0) {
            // A zero busLine slot (mask 6) means the caller did not know whether busLine changed,
            // so the instance is compared with the stored one: 4 means changed, 2 means the same.
            // For example, changed = 0 with a new busLine object gives dirty = 4.
            dirty = (restartComposer.changedInstance(busLine) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // An iconSize that is about to be defaulted (defaultFlags bit 2) is marked 16, the
            // same, without comparing it, because the supplied value is replaced below. Otherwise
            // the float is compared and gives 32 when it differs.
            dirty |= (defaultFlags & 2) == 0 && restartComposer.changed(iconSize) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Same rule for cardColor: 128 when it is defaulted or unchanged, 256 when the long
            // differs from the stored value.
            dirty |= (defaultFlags & 4) == 0 && restartComposer.changed(cardColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The callback is compared by instance, so a new lambda object passed on each call
            // counts as changed (2048).
            dirty |= restartComposer.changedInstance(onWaitingTimeClick) ? 2048 : 1024;
        }
        // The mask 1171 picks the force bit (1) and the "same" bit of each slot (2, 16, 128,
        // 1024). The body is skipped only when all four slots read "same" and force is clear, that
        // is when the masked value is exactly 2+16+128+1024 = 1170. Any single changed argument,
        // such as busLine giving 4 instead of 2, makes it differ.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Defaults are resolved inside their own group, so a restart can skip it and keep the
            // values resolved earlier.
            restartComposer.startDefaults();
            // The low bit of changed is clear on a normal call, so defaults are computed. Restarts
            // set it, and then defaults are recomputed only when the composer reports them
            // invalid.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaultFlags & 2) != 0) {
                    // The supplied iconSize is discarded, so its whole dirty slot (16+32+64 = 112)
                    // is cleared; -113 is the complement of 112.
                    dirty &= -113;
                    iconSize = DimensionsKt.getSpacing32();
                }
                if ((defaultFlags & 4) != 0) {
                    // The same applies to cardColor's slot, 128+256+512 = 896, which is cleared by
                    // -897.
                    dirty &= -897;
                    cardColor = ColorsKt.getWhite();
                }
            } else {
                // On a restart with valid defaults the stored defaults group is skipped. The slot
                // bits are still cleared because the values in hand are the ones resolved on the
                // earlier pass, captured by the restart lambda.
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaultFlags & 4) != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1944793354, dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusStopWaitingTimesItemCO (RealTimeBusStopWaitingTimesItem.kt:42)");
            }
            // The Context from LocalContext is captured for ItemContent, which passes it to
            // DateHelper.formatElapsed.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // zeroSpacing and the getSpacing8 value feed MaterialCard's fifth and fourth
            // arguments, and cardColor feeds its second.
            float zeroSpacing = shrunk.androidx.compose.ui.unit.Dp.h(0);
            float cardSpacing = DimensionsKt.getSpacing8();
            Color boxedCardColor = shrunk.androidx.compose.ui.graphics.Color.j(cardColor);
            Dp boxedCardSpacing = shrunk.androidx.compose.ui.unit.Dp.d(cardSpacing);
            Dp boxedZeroSpacing = shrunk.androidx.compose.ui.unit.Dp.d(zeroSpacing);
            // iconSize may be reassigned while defaults are resolved, so a final copy is taken for
            // the lambda to capture.
            final float contentIconSize = iconSize;
            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions, so the card content recomposes through ItemContent without a new
            // function object each time. dirty >> 3 & 112 shifts cardColor's slot bits (896) down
            // three places into the 112 range for MaterialCard's flags.
            CardsKt.MaterialCard(null, boxedCardColor, null, boxedCardSpacing, boxedZeroSpacing, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(86155742, true,
                    (kotlin.jvm.functions.Function2) (contentComposer, contentChanged) -> ItemContent(busLine, onWaitingTimeClick, contentIconSize, context, (Composer) contentComposer, (Integer) contentChanged),
                    restartComposer, 54), restartComposer, dirty >> 3 & 112 | 100687872, 229);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No argument changed and force is clear, so the whole group is skipped and the
            // previously emitted card stays as it is.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it.
        // Otherwise the lambda registered here lets the runtime rerun this item on its own.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // These copies hold the already resolved size and colour, so a restart passes concrete
            // values rather than relying on the defaults again.
            final float finalIconSize = iconSize;
            final long finalCardColor = cardColor;
            scopeUpdateScope.updateScope((scopeComposer, force) -> RealTimeBusStopWaitingTimesItem$lambda$2(busLine, finalIconSize, finalCardColor, onWaitingTimeClick, changed, defaultFlags, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Restart entry point. It calls the composable again with the saved arguments and ORs the low
     * bit into changed, which sends the defaults check down the skip path unless the composer
     * reports the defaults invalid.
     */
    private static final Unit RealTimeBusStopWaitingTimesItem$lambda$2(BusTimeBusLineBO busLine, float iconSize, long cardColor, Function1 onWaitingTimeClick, int changed, int defaultFlags, Composer composer, int force) {
        RealTimeBusStopWaitingTimesItem(busLine, iconSize, cardColor, onWaitingTimeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * The card body, invoked by MaterialCard through the remembered lambda. (changed & 3) != 2
     * runs it unless the caller marks it unchanged with force clear. Each layout node is opened
     * with startReusableNode and closed with endNode, nested as outer row, column, status row and
     * destination row, and the closing order must mirror the opening order.
     */
    private static final Unit ItemContent(BusTimeBusLineBO busLine, Function1 onWaitingTimeClick, float iconSize, Context context, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(86155742, changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusStopWaitingTimesItemCO.<anonymous> (RealTimeBusStopWaitingTimesItem.kt:51)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing8(), 5, null);
            // The click lambda is rebuilt only when busLine changes instance, when
            // onWaitingTimeClick changes, or when the slot is still empty on first composition.
            // Otherwise the remembered object is reused, so the modifier chain gets the same
            // function on each recomposition.
            boolean clickChanged = composer.changedInstance(busLine) | composer.changed(onWaitingTimeClick);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> onItemClicked(busLine, onWaitingTimeClick);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = shrunk.androidx.compose.foundation.ClickableKt.p(paddedModifier, false, null, null, null, (Function0) onClick, 15, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            // The composite key hash and the current composition locals are taken before the node
            // is emitted and then stored on it through the ComposeUiNode setters.
            int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // Emitting a node needs an applier, and invalidApplier is the path taken when there is
            // none.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While new content is being inserted, a fresh node comes from the ComposeUiNode
            // constructor. On recomposition the node already at this slot is reused, and its
            // measure policy, locals, key hash and modifier are reapplied below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.i(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.d(updater, keyHash, uiNode.getSetCompositeKeyHash());
            Updater.g(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, uiNode.getSetModifier());
            // rowScope supplies the weighting for the column, so the column takes the width left
            // between the TextIcon and the optional logo.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String lineName = busLine.getLineName();
            Integer color = busLine.getColor();
            // A null colour becomes 0, which as ARGB is fully transparent black. The same fallback
            // applies to the text colour.
            long lineColor = ColorKt.Color(color != null ? color.intValue() : 0);
            Integer textColor = busLine.getTextColor();
            long lineTextColor = ColorKt.Color(textColor != null ? textColor.intValue() : 0);
            TextIconType type = TextIconType.CIRCLE;
            // TextIcon receives lineName, the CIRCLE type, both colours and the iconSize chosen by
            // the outer composable.
            TextIconKt.TextIcon(PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null), lineName, type, false, lineTextColor, lineColor, iconSize, null, composer, 384, 136);
            Modifier weightedModifier = RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            // The column stacks the times text, the status row and the destination row from the
            // top, aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            Function0 columnConstructor = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.g(columnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Each branch below opens a replace group with its own key, so switching branch
            // between recompositions replaces that part instead of misaligning the slot table.
            // Branches with no content still open a group to keep the structure balanced.
            composer.startReplaceGroup(2051686088);
            // Only the first two arrivals are used. If formatElapsed returns "4 min" and then "0
            // min", the text becomes "4 min | " followed by the nowText string.
            StringBuilder sb = new StringBuilder();
            // With an empty times list, no formatElapsed call is made and the text is empty.
            if (!busLine.getTimes().isEmpty()) {
                composer.startReplaceGroup(-1343524750);
                // The arrival time is formatted against busLine's global time with the captured
                // Context.
                String firstTime = DateHelper.formatElapsed(busLine.getTimes().get(0).getArrivalTime(), busLine.getGlobalTime(), context);
                // An arrival in zero minutes is shown with the nowText resource instead
                if (Intrinsics.areEqual(firstTime, "0 min")) {
                    composer.startReplaceGroup(-1343366681);
                    sb.append(StringResources_androidKt.stringResource(ResourceIds2.nowText, composer, 0));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1343240263);
                    composer.endReplaceGroup();
                    sb.append(firstTime);
                }
                // A third or later arrival is never shown. The second arrival is added after a " |
                // " separator.
                if (busLine.getTimes().size() > 1) {
                    composer.startReplaceGroup(95221442);
                    sb.append(" | ");
                    String secondTime = DateHelper.formatElapsed(busLine.getTimes().get(1).getArrivalTime(), busLine.getGlobalTime(), context);
                    if (Intrinsics.areEqual(secondTime, "0 min")) {
                        composer.startReplaceGroup(-1342878369);
                        sb.append(StringResources_androidKt.stringResource(ResourceIds2.nowText, composer, 0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1342743984);
                        composer.endReplaceGroup();
                        sb.append(secondTime);
                    }
                } else {
                    // With a single arrival, this empty group is closed by the endReplaceGroup
                    // just after the if.
                    composer.startReplaceGroup(-1346506206);
                }
                composer.endReplaceGroup();
            } else {
                // With no arrivals, this group keeps the open and close count the same as in the
                // non-empty branch.
                composer.startReplaceGroup(-1346506206);
            }
            composer.endReplaceGroup();
            String times = sb.toString();
            composer.endReplaceGroup();
            TextStyle bodyMediumBold = TypographyKt.getBodyMediumBold(composer, 0);
            long error = ColorsKt.getError();
            // The times string is passed with the error colour and the getBodyMediumBold style,
            // even when it is empty.
            TextKt.j(times, SizeKt.h(modifierCompanion, 0.0F, 1, null), error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMediumBold, composer, 48, 0, 131064);
            // isScheduledTime chooses between the scheduled and the no-schedule status rows. Both
            // build the same row with a different drawable and string, under separate group keys.
            if (BusTimeKt.isScheduledTime(busLine)) {
                composer.startReplaceGroup(-820957403);
                Alignment.Vertical scheduledAlignment = alignment.getCenterVertically();
                MeasurePolicy scheduledMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), scheduledAlignment, composer, 48);
                int scheduledKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap scheduledLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier scheduledModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                Function0 scheduledConstructor = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(scheduledConstructor);
                } else {
                    composer.useNode();
                }
                Composer scheduledUpdater = Updater.c(composer);
                Updater.i(scheduledUpdater, scheduledMeasurePolicy, uiNode.getSetMeasurePolicy());
                Updater.i(scheduledUpdater, scheduledLocalMap, uiNode.getSetResolvedCompositionLocals());
                Updater.d(scheduledUpdater, scheduledKeyHash, uiNode.getSetCompositeKeyHash());
                Updater.g(scheduledUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                Updater.i(scheduledUpdater, scheduledModifier, uiNode.getSetModifier());
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_scheduled, composer, 0), "", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), null, null, 0.0F,
                        null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
                String scheduledText = StringResources_androidKt.stringResource(ResourceIds2.scheduledText, composer, 0);
                TextStyle bodySmall = TypographyKt.getBodySmall(composer, 0);
                TextKt.j(scheduledText, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                        composer, 0, 0, 131066);
                // Closes the status row node before the replace group that contains it.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-820260554);
                Alignment.Vertical noScheduleAlignment = alignment.getCenterVertically();
                MeasurePolicy noScheduleMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), noScheduleAlignment, composer, 48);
                int noScheduleKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap noScheduleLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier noScheduleModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                Function0 noScheduleConstructor = uiNode.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(noScheduleConstructor);
                } else {
                    composer.useNode();
                }
                Composer noScheduleUpdater = Updater.c(composer);
                Updater.i(noScheduleUpdater, noScheduleMeasurePolicy, uiNode.getSetMeasurePolicy());
                Updater.i(noScheduleUpdater, noScheduleLocalMap, uiNode.getSetResolvedCompositionLocals());
                Updater.d(noScheduleUpdater, noScheduleKeyHash, uiNode.getSetCompositeKeyHash());
                Updater.g(noScheduleUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                Updater.i(noScheduleUpdater, noScheduleModifier, uiNode.getSetModifier());
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_no_schedule, composer, 0), "", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), null, null, 0.0F,
                        null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
                String noScheduleText = StringResources_androidKt.stringResource(ResourceIds2.noScheduleText, composer, 0);
                TextStyle bodySmall2 = TypographyKt.getBodySmall(composer, 0);
                TextKt.j(noScheduleText, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall2,
                        composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The destination row sits below the status row and shows the direction drawable
            // followed by the prefixed destination.
            Modifier destinationPadding = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 0.0F, 13, null);
            Alignment.Vertical destinationAlignment = alignment.getCenterVertically();
            MeasurePolicy destinationMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), destinationAlignment, composer, 48);
            int destinationKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap destinationLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier destinationModifier = ComposedModifierKt.materializeModifier(composer, destinationPadding);
            Function0 destinationConstructor = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(destinationConstructor);
            } else {
                composer.useNode();
            }
            Composer destinationUpdater = Updater.c(composer);
            Updater.i(destinationUpdater, destinationMeasurePolicy, uiNode.getSetMeasurePolicy());
            Updater.i(destinationUpdater, destinationLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.d(destinationUpdater, destinationKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.g(destinationUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(destinationUpdater, destinationModifier, uiNode.getSetModifier());
            androidx.compose.ui.graphics.painter.Painter directionPainter = PainterResources_androidKt.painterResource(DrawableIds.ic_direction_right_svgrepo_com, composer, 0);
            Modifier directionModifier = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null);
            int painterStable = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(directionPainter, "", directionModifier, null, null, 0.0F, null, composer, painterStable | 48, 120);
            composer.startReplaceGroup(-690688);
            // The destinationPrefix resource and the line destination are joined with a single
            // space.
            String str = StringResources_androidKt.stringResource(ResourceIds2.destinationPrefix, composer, 0) + " " + busLine.getLineDestination();
            composer.endReplaceGroup();
            TextStyle bodySmall3 = TypographyKt.getBodySmall(composer, 0);
            TextKt.j(str, null, ColorsKt.getOutline(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall3, composer,
                    0, 0, 131066);
            // The first endNode closes the destination row and the second closes the column, so
            // the logo below lands in the outer row after the weighted column.
            composer.endNode();
            composer.endNode();
            // The operator logo is shown for exactly the lines whose taps onItemClicked forwards.
            if (BusTimeKt.isTmbLine(busLine)) {
                composer.startReplaceGroup(-380394092);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_operator_logo, composer, 0), "", null, null, null, 0.0F, null, composer, painterStable | 48, 124);
            } else {
                composer.startReplaceGroup(-386869496);
            }
            composer.endReplaceGroup();
            // Closes the outer row opened at the top of the body.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Unchanged content with force clear leaves the card body as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Clicks are only forwarded for lines accepted by BusTimeKt.isTmbLine
    private static final Unit onItemClicked(BusTimeBusLineBO busLine, Function1 onWaitingTimeClick) {
        // Other lines still get the clickable row, but the tap returns without invoking the
        // callback.
        if (BusTimeKt.isTmbLine(busLine)) {
            onWaitingTimeClick.invoke(busLine);
        }
        return Unit.INSTANCE;
    }
}
