/*
 * Renders a card for the last trip. The card has a title row with an icon and title, followed by
 * two label/value rows for the start and end times. LastTripInProgressCardContent works out which
 * arguments changed, then passes MaterialCard a remembered lambda whose body is CardBody$lambda$0.
 * That body emits a column node holding the title row and then calls TripInfoRow twice. Each
 * composable opens a restart group and, when the group ends, registers a rebuild lambda that calls
 * it again with the same arguments. Node starts and ends must pair up inside each group.
 */
package ntiu.card;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import app.composables.ColorTokensKt;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Card for the last trip: a title row with an icon, followed by the start
 * and end time rows.
 */
public abstract class LastTripInProgressCard {
    /**
     * startTime and endTime must be non-null. The modifier can be omitted by setting bit 2 (value
     * 4) of $default. After bit 0, $changed holds three-bit slots: startTime at bits 1-3, endTime
     * at 4-6 and modifier at 7-9.
     */
    public static final void LastTripInProgressCardContent(
            final String startTime,
            final String endTime,
            Modifier modifier,
            Composer $composer,
            final int $changed,
            final int $default) {
        // A null string throws here, before any group is opened, so the composer never sees an
        // unmatched startRestartGroup.
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");

        int flags;
        Modifier modifier2;
        Composer $composer2;
        // Opens the restart group that endRestartGroup closes below; every path through the method
        // reaches that call.
        Composer $composer3 = $composer.startRestartGroup(-1846288239);
        // When the caller left startTime's slot blank, the composer is asked: 4 means it changed
        // since the last composition, 2 means it is the same.
        if (($changed & 6) == 0) {
            flags = $changed | ($composer3.changed(startTime) ? 4 : 2);
        } else {
            flags = $changed;
        }
        // Same test for endTime, one slot higher, so the answers are 32 and 16.
        if (($changed & 48) == 0) {
            flags |= $composer3.changed(endTime) ? 32 : 16;
        }
        // An omitted modifier is flagged 384 (both low bits of its slot) so it is never compared;
        // its value is replaced only once the body runs.
        if (($default & 4) != 0) {
            flags |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            // 256 for a changed modifier, 128 for an unchanged one.
            flags |= $composer3.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 147 keeps bit 0 plus the low bit of each slot, and 146 is 2 | 16 | 128, the value left
        // when all three arguments are the same and there is no force bit. Example: startTime
        // changed gives flags 4 | 16 | 128 = 148; 148 & 147 = 144, not 146, so the body runs.
        if ($composer3.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The default is applied only on the executing branch, so the skip path keeps the
            // caller's value and the rebuild lambda still carries $default to redo this.
            if (($default & 4) != 0) {
                modifier2 = Modifier.Companion;
            }
            // Trace start and end are paired, and both happen only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1846288239, flags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.LastTripInProgressCardCO (LastTripInProgressCard.kt:33)");
            }
            Modifier sizeModifiers = SizeKt.h(modifier2, 0.0f, 1, null);
            float elevation = Dp.h(0);
            // Corner radius comes from the spacing8 token and elevation from 0; both go through
            // Dp.d before reaching MaterialCard.
            float cornerRadius = DimensionsKt.getSpacing8();
            // $composer2 aliases $composer3 so both branches close the restart group through the
            // same variable.
            $composer2 = $composer3;
            // The content lambda captures startTime and endTime and is remembered under its own
            // key, so its body is CardBody$lambda$0 on each pass.
            CardsKt.MaterialCard(
                    sizeModifiers,
                    Color.j(ColorTokensKt.getCardBackground()),
                    null,
                    Dp.d(cornerRadius),
                    Dp.d(elevation),
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(533309609, true, (Function2<Composer, Integer, Unit>) (composer, changed2) -> {
                        return CardBody$lambda$0(startTime, endTime, composer, changed2);
                    }, $composer3, 54),
                    $composer3,
                    100687920,
                    228
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2 = $composer3;
            // On a skip, the recorded content of the group is kept as last composed.
            $composer2.skipToGroupEnd();
        }
        // A null scope means there is nothing to register, so no rebuild lambda is created.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds the modifier after default substitution on an executed pass, or the caller's
            // value on a skipped pass.
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (composer2, changed3) -> {
                return rebuildCard$lambda$1(startTime, endTime, modifier3, $changed, $default, composer2, changed3);
            });
        }
    }

    /**
     * Card content, invoked through the lambda handed to MaterialCard. Its $changed uses bit 0 and
     * a single two-bit slot: $changed 2 gives (2 & 3) == 2 and skips, while 0 or 3 runs the body.
     * The column's endNode must come after both TripInfoRow calls so the rows nest inside it.
     */
    private static final Unit CardBody$lambda$0(final String $startTime, final String $endTime, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(533309609, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.LastTripInProgressCardCO.<anonymous> (LastTripInProgressCard.kt:41)");
            }
            Modifier modifier = Modifier.Companion;
            Modifier sizeModifier = SizeKt.h(modifier, 0.0f, 1, null);
            // Only the fourth value, spacing4, is supplied; mask 7 marks the first three as
            // defaulted under Kotlin's default-argument convention.
            Modifier bodyModifiers = PaddingKt.r(sizeModifier, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion companion = Alignment.Companion;
            // This top/start column policy is the one the column node receives below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.getStart(), $composer, 0);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
            // handed to the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the node exists.
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, bodyModifiers);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // Guards against a composer that has no applier before any node is emitted.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens the column, and the second endNode closes it. On first
            // composition (inserting) a new node is built from the constructor; otherwise the
            // existing node is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The node's values go through ComposeUiNode.Companion's setters in a fixed order:
            // measure policy, composition locals, key hash, the deactivated-node assertion, and
            // the modifier last.
            Composer columnUpdater = Updater.c($composer);
            Updater.i(columnUpdater, measurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(columnUpdater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, compositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(columnUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, modifier2, companion2.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier idleSection = SizeKt.h(modifier, 0.0f, 1, null);
            // Mask 1 leaves the first value at its default and supplies spacing8 as the second.
            Modifier idleSectionModifiers = PaddingKt.p(idleSection, 0.0f, DimensionsKt.getSpacing8(), 1, null);
            Alignment.Vertical startVerticalAlignment = companion.getCenterVertically();
            // Children are placed from the start and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), startVerticalAlignment, $composer, 48);
            // The row reads its own key hash, locals and materialized modifier rather than reusing
            // the column's.
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer, idleSectionModifiers);
            Function0 constructor2 = companion2.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Same create-or-reuse step for the row; it nests in the column because the column's
            // endNode has not run yet.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, rowPolicy, companion2.getSetMeasurePolicy());
            Updater.i(rowUpdater, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, compositeKeyHash2, companion2.getSetCompositeKeyHash());
            Updater.g(rowUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, modifier3, companion2.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon has a null content description. Its padding call supplies spacing8 first,
            // and mask 14 leaves the other three values defaulted.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.lastTripIcon, $composer, 0), null, PaddingKt.r(modifier, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 0.0f, 14, null), null, null, 0.0f, null, $composer, Painter.$stable | 48, 120);
            // The title string and style come from resources, and the style's own font weight is
            // also passed as a separate argument.
            String string = StringResources_androidKt.stringResource(ResourceIds2.lastTripTitle, $composer, 0);
            TextStyle bodyLargeSemiBold = TypographyKt.getBodyLargeSemiBold($composer, 0);
            FontWeight titleAlign = bodyLargeSemiBold.getFontWeight();
            // 1572864 = 6 << 18 sets flag bits in the seventh argument's slot, where the weight
            // is passed.
            TextKt.j(string, PaddingKt.r(modifier, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 0.0f, 14, null), 0L, null, 0L, null, titleAlign, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLargeSemiBold, $composer, 1572864, 0, 131004);
            // Closes the row, so the TripInfoRow calls that follow become further children of the
            // column, not of the row.
            $composer.endNode();
            String startString = StringResources_androidKt.stringResource(ResourceIds2.startTimeLabel, $composer, 0);
            // Passing 0 as $changed makes TripInfoRow compare label and value itself.
            TripInfoRow(startString, $startTime, $composer, 0);
            String endString = StringResources_androidKt.stringResource(ResourceIds2.endTimeLabel, $composer, 0);
            TripInfoRow(endString, $endTime, $composer, 0);
            // Closes the column opened above; it pairs with the first startReusableNode.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Rebuild lambda for the card's restart scope; it reruns the whole card with the captured
     * arguments and ignores $force. Bit 0 is set on $changed before updateChangedFlags to request
     * a forced rerun; a set bit 0 keeps (flags & 147) from ever equalling 146.
     */
    private static final Unit rebuildCard$lambda$1(final String $startTime, final String $endTime, final Modifier $modifier, final int $$changed, final int $$default, Composer $composer, int $force) {
        LastTripInProgressCardContent($startTime, $endTime, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * One label/value line: the label in the outline color, then a Spacer given weight 1 with fill
     * false, then the value. It uses the same restart-group pattern as the card, with label at
     * bits 1-3 and value at bits 4-6 of $changed.
     */
    private static final void TripInfoRow(final String label, final String value, Composer $composer, final int $changed) {
        int flags;
        Composer $composer2 = $composer.startRestartGroup(1183283142);
        if (($changed & 6) == 0) {
            flags = $changed | ($composer2.changed(label) ? 4 : 2);
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= $composer2.changed(value) ? 32 : 16;
        }
        // 19 is bit 0 plus each slot's low bit, and 18 is 2 | 16. Example: label same (2) and
        // value changed (32) gives flags 34; 34 & 19 = 2, not 18, so the row is redrawn.
        if ($composer2.shouldExecute((flags & 19) != 18, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1183283142, flags, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.TripInfoRow (LastTripInProgressCard.kt:86)");
            }
            Modifier modifier = Modifier.Companion;
            Modifier rowModifiers = SizeKt.h(modifier, 0.0f, 1, null);
            // spacing4 is the only supplied value, in the fourth position, as in the card body.
            Modifier rowModifiers2 = PaddingKt.r(rowModifiers, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 7, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer2, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, rowModifiers2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = Updater.c($composer2);
            Updater.i(rowUpdater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(rowUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label uses the theme's bodyMedium, while the value uses the app's bodyMediumBold
            // token.
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyMedium();
            long labelColor = ColorsKt.getOutline();
            Modifier labelModifiers = PaddingKt.r(modifier, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 0.0f, 14, null);
            // flags & 14 passes label's slot (bits 1-3) on as the text call's first-argument
            // flags, so what is already known about label is not lost.
            TextKt.j(label, labelModifiers, labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer2, flags & 14, 0, 131064);
            // weight$default gets 1.0f and fill false; mask 2 marks only the fill argument as
            // defaulted.
            SpacerKt.Spacer(RowScope.weight$default(rowScope, modifier, 1.0f, false, 2, null), $composer2, 0);
            TextStyle valueStyle = TypographyKt.getBodyMediumBold($composer2, 0);
            FontWeight valueAlign = valueStyle.getFontWeight();
            // (flags >> 3) & 14 shifts value's slot from bits 4-6 down to 1-3, matching the text's
            // first argument; value flagged 32 becomes 4. The remaining bits equal those of the
            // title text.
            TextKt.j(value, PaddingKt.r(modifier, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0L, null, 0L, null, valueAlign, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, $composer2, ((flags >> 3) & 14) | 0x180000, 0, 131004);
            // Ends the row node; it must pair with startReusableNode before the restart group
            // closes.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // As in the card, a rebuild lambda is registered only when a scope is returned.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (composer, changed) -> {
                return rebuildTripInfoRow$lambda$2(label, value, $changed, composer, changed);
            });
        }
    }

    /**
     * Reruns TripInfoRow with its captured label and value and bit 0 set; TripInfoRow has no
     * $default, so nothing else is carried.
     */
    private static final Unit rebuildTripInfoRow$lambda$2(final String $label, final String $value, final int $$changed, Composer $composer, int $force) {
        TripInfoRow($label, $value, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
