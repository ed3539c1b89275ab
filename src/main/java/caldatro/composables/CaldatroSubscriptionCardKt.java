/*
 * Builds a subscription summary card in Jetpack Compose: a title, a status row with text and an
 * icon, a fee and option row, a registration and renewal dates row, and a button that calls the
 * caller's click callback, with a divider between each section. CaldatroSubscriptionCardCO records
 * which of its seven arguments changed since the last composition. It then either skips its body
 * or hands MaterialCard a remembered content lambda that routes through contentLambda into
 * cardContent. When the restart group asks for recomposition, the scope lambda calls
 * restartGroupLambda, which reaches restartGroup and re-enters CaldatroSubscriptionCardCO with the
 * same arguments. All these paths share the one Composer passed in, and every node they open must
 * be closed in the same nested order.
 */
package caldatro.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.composables.ColorTokensKt;

import ui.card.CardsKt;

import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.IconKt;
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

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import resources.Drawables;
import resources.Strings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.TextUnitKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Static holder for the card composable and its helpers; it is abstract and has no instance
 * members, so nothing ever instantiates it.
 */
public abstract class CaldatroSubscriptionCardKt {
    /**
     * Bridge for the lambda registered with updateScope: given the Composer and Integer the
     * runtime supplies on recomposition, it forwards all captured arguments unchanged to
     * restartGroup.
     */
    public static Unit restartGroupLambda(Modifier modifier, String statusText, String currentFee, boolean optionEnabled,
            String registeredDate, String renewalDate, Function0 onManageClick, int changedFlags, int defaultFlags,
            Composer composer, int unusedFlags) {
        return restartGroup(modifier, statusText, currentFee, optionEnabled, registeredDate, renewalDate, onManageClick,
                changedFlags, defaultFlags, composer, unusedFlags);
    }

    /**
     * Bridge for the composable lambda given to MaterialCard: the runtime supplies the Composer
     * and an Integer flag word, which is unboxed into changedFlags on its way to cardContent.
     */
    public static Unit contentLambda(Function0 onManageClick, String statusText, String currentFee, boolean optionEnabled,
            String registeredDate, String renewalDate, Composer composer, int changedFlags) {
        return cardContent(onManageClick, statusText, currentFee, optionEnabled, registeredDate, renewalDate, composer,
                changedFlags);
    }

    /**
     * defaultFlags bit 0 means the caller omitted modifier, and Modifier.Companion is substituted.
     * changedFlags carries one slot per parameter, in parameter order, saying whether the caller
     * already knows if that argument changed. Slots the caller leaves at zero are filled by asking
     * the Composer.
     */
    public static final void CaldatroSubscriptionCardCO(Modifier modifier, String statusText, String currentFee,
            boolean optionEnabled, String registeredDate, String renewalDate, Function0 onManageClick, Composer composer,
            int changedFlags, int defaultFlags) {
        // dirty starts as the caller's flags and gains, per parameter, 4 (or the same slot's
        // higher bit) when the value differs from the last composition, or 2 (the lower bit) when
        // it is unchanged.
        int dirty = changedFlags;
        Composer restartComposer = composer.startRestartGroup(-280497682);
        // Reading bit 0 once here lets the same test decide both the flag update below and the
        // later swap to Modifier.Companion inside the execute branch.
        int modifierDefault = defaultFlags & 1;
        Modifier currentModifier;
        // A defaulted modifier is marked with both bits of its slot (6), so no changed() call is
        // spent on it and it counts as unchanged in the skip test below.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            currentModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            currentModifier = modifier;
        }
        // Same pattern for statusText at slot mask 0x30: 32 when changed, 16 when not. For
        // example, a caller passing 0 whose statusText is equal to last time adds 16.
        if ((changedFlags & 0x30) == 0) {
            dirty |= restartComposer.changed(statusText) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= restartComposer.changed(currentFee) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= restartComposer.changed(optionEnabled) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= restartComposer.changed(registeredDate) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= restartComposer.changed(renewalDate) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            // The callback uses changedInstance, which compares by identity rather than equals, so
            // a new lambda object counts as a change even if it behaves the same.
            dirty |= restartComposer.changedInstance(onManageClick) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the lower bit of each of the seven slots, and 599186 is
        // 0x92492, that same set without bit 0. The first argument is therefore false only when
        // every slot reads "unchanged" (2, 16, 128, 1024, 8192, 65536, 524288) and bit 0 is clear.
        // For example, a defaulted modifier (6) plus six unchanged arguments masks to 599186,
        // which lets the Composer skip.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default substitution happens only on the execute path; the skip path leaves
                // currentModifier as passed, and the restart lambda sends defaultFlags back so the
                // default is applied again on the next run.
                currentModifier = Modifier.Companion;
            }
            // Trace events wrap the body only while a composition trace is being recorded;
            // traceEventEnd below must stay paired with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-280497682, dirty, -1,
                        "com.example.transitapp.ui.caldatro.main.composables.CaldatroSubscriptionCardCO (CaldatroSubscriptionCard.kt:49)");
            }
            // The card's content lambda is created with rememberComposableLambda under key
            // 1750451414, the same key cardContent reports in its trace event. Because of this,
            // the card body can recompose on its own with the arguments captured here, without
            // rerunning this outer group.
            CardsKt.MaterialCard(SizeKt.h(currentModifier, 0.0F, 1, null), null, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1750451414, true,
                    (Function2) (given0, given1) -> contentLambda(onManageClick, statusText, currentFee, optionEnabled,
                            registeredDate, renewalDate, (Composer) given0, (Integer) given1),
                    restartComposer, 54), restartComposer, 100663296, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the Composer jumps past everything this group emitted last time, so
            // the previously built card stays on screen unchanged.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can invalidate it; otherwise the
        // scope needs a lambda that reruns this function with the same inputs.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The captured modifier is copied into a new local because currentModifier is
            // reassigned above, and a Java lambda may capture only an effectively final variable.
            Modifier finalModifier = currentModifier;
            scope.updateScope((given0, given1) -> restartGroupLambda(finalModifier, statusText, currentFee, optionEnabled,
                    registeredDate, renewalDate, onManageClick, changedFlags, defaultFlags, (Composer) given0,
                    (Integer) given1));
        }
    }

    /**
     * Emits the whole card body as one Column holding rows and nested columns. Each layout node
     * follows the same sequence: build its measure policy, key hash, composition locals and
     * materialized modifier, then start a reusable node, create it on first insertion or reuse it
     * otherwise, and push those values into it. Each startReusableNode is matched by an endNode,
     * innermost first, so the rows and columns nest correctly.
     */
    private static final Unit cardContent(Function0 onManageClick, String statusText, String currentFee,
            boolean optionEnabled, String registeredDate, String renewalDate, Composer composer, int changedFlags) {
        // Here the flag word has only one low slot: the value 2 means "nothing changed", so the
        // body is skipped unless another value or bit 0 asks for execution.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1750451414, changedFlags, -1,
                        "com.example.transitapp.ui.caldatro.main.composables.CaldatroSubscriptionCardCO.<anonymous> (CaldatroSubscriptionCard.kt:53)");
            }
            // The bare Modifier.Companion is reused as the base of every child modifier below, so
            // each child builds its own chain and none inherits another's.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer Column stacks children from the top and aligns them to the start edge; the
            // policy is computed before the node is opened so it can be pushed into the node right
            // after creation.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
            // The 64-bit composite key hash is folded to an int, because that is the type the
            // node's key-hash setter receives through the Updater call below.
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // A missing applier means the Composer cannot build UI nodes here, and invalidApplier
            // stops composition before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Every node below repeats this exact branch: createNode runs only while the Composer
            // is inserting new content, and useNode re-attaches the existing node on later passes,
            // so node identity survives recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // The modifier is pushed last in each node's setup sequence, after measure policy,
            // composition locals, key hash and the deactivation assertion; this order is repeated
            // for every node in the method.
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Card title: a string resource styled from the base text style with the label color.
            // Its modifier chain takes card padding on three sides and zero on the fourth.
            TextKt.j(StringResources_androidKt.stringResource(Strings.subscription_card_title, composer, 0),
                    PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getCardPadding(),
                    DimensionsKt.getCardPadding(), DimensionsKt.getCardPadding(), 0.0F, 8, null), 0L, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBaseTextStyle(composer, 0), ColorsKt.getLabelColor(), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131068);

            // Status row
            Modifier statusRowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.getCardPadding(), DimensionsKt.getSmallSpacing(), DimensionsKt.getCardPadding(), 0.0F,
                    8, null);
            // Children of the status row are centered vertically, so the 24 dp icon and the status
            // text share a center line even when the text wraps to several lines.
            Alignment.Vertical statusAlignment = alignment.getCenterVertically();
            // The row uses Start arrangement, so the width not claimed by the text's weighted
            // modifier below stays at the end of the row after the spacer and icon.
            MeasurePolicy statusRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), statusAlignment, composer, 48);
            int statusRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap statusRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusRowMaterialized = ComposedModifierKt.materializeModifier(composer, statusRowModifier);
            Function0 statusRowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(statusRowFactory);
            } else {
                composer.useNode();
            }
            Composer statusRowUpdater = Updater.c(composer);
            Updater.i(statusRowUpdater, statusRowPolicy, node.getSetMeasurePolicy());
            Updater.i(statusRowUpdater, statusRowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(statusRowUpdater, statusRowHash, node.getSetCompositeKeyHash());
            Updater.g(statusRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(statusRowUpdater, statusRowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // statusText gets a weight of 1.0 through a RowScope modifier, and the spacer and icon
            // are sized before the remaining width is handed to the text. The text takes the value
            // color to set it apart from label-colored captions.
            TextKt.j(statusText, RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBaseTextStyle(composer, 0), ColorsKt.getValueColor(), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131068);
            // Fixed gap of the small spacing between the status text and the icon.
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, DimensionsKt.getSmallSpacing()), composer, 0);
            // The icon is drawn from a drawable resource with a null content description, so
            // accessibility services get no label for it.
            IconKt.d(PainterResources_androidKt.painterResource(Drawables.ic_status, composer, 0), null,
                    SizeKt.t(modifierCompanion, shrunk.androidx.compose.ui.unit.Dp.h(24)), 0L, composer,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x1b0, 8);
            // Closes the status row only; the outer Column is still open and receives the divider
            // that follows.
            composer.endNode();
            // The divider color is read at each divider site instead of once, but all three
            // dividers take it from the same getter.
            long firstDividerColor = ColorsKt.getDividerColor();
            DividerKt.e(PaddingKt.o(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getCardPadding(),
                    DimensionsKt.getDividerSpacing()), 0.0F, firstDividerColor, composer, 0, 2);

            // Current fee and option row
            Modifier feeRowModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.getCardPadding(), 0.0F, 2, null);
            Alignment.Vertical feeAlignment = alignment.getCenterVertically();
            MeasurePolicy feeRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), feeAlignment, composer, 48);
            int feeRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap feeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier feeRowMaterialized = ComposedModifierKt.materializeModifier(composer, feeRowModifier);
            Function0 feeRowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(feeRowFactory);
            } else {
                composer.useNode();
            }
            Composer feeRowUpdater = Updater.c(composer);
            Updater.i(feeRowUpdater, feeRowPolicy, node.getSetMeasurePolicy());
            Updater.i(feeRowUpdater, feeRowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(feeRowUpdater, feeRowHash, node.getSetCompositeKeyHash());
            Updater.g(feeRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(feeRowUpdater, feeRowMaterialized, node.getSetModifier());
            // Fee column and option column each get weight 1.0 in the fee row, which splits the
            // row width between them.
            Modifier feeColumnModifier = RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy feeColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int feeColumnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap feeColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier feeColumnMaterialized = ComposedModifierKt.materializeModifier(composer, feeColumnModifier);
            Function0 feeColumnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(feeColumnFactory);
            } else {
                composer.useNode();
            }
            Composer feeColumnUpdater = Updater.c(composer);
            Updater.i(feeColumnUpdater, feeColumnPolicy, node.getSetMeasurePolicy());
            Updater.i(feeColumnUpdater, feeColumnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(feeColumnUpdater, feeColumnHash, node.getSetCompositeKeyHash());
            Updater.g(feeColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(feeColumnUpdater, feeColumnMaterialized, node.getSetModifier());
            // Label and value pairs in this card follow one pattern: a label-colored caption, a
            // small vertical spacer, then the value.
            String feeLabel = StringResources_androidKt.stringResource(Strings.current_fee_label, composer, 0);
            TextStyle feeLabelStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBaseTextStyle(composer, 0), ColorsKt.getLabelColor(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(feeLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    feeLabelStyle, composer, 0, 0,
                    131070);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSmallSpacing()), composer, 0);
            // Unlike the other values, the fee text does not derive its style from the base text
            // style; it sets its own color, a 16 sp size and semibold weight directly.
            TextKt.j(currentFee, null, Color.Companion.a(), null, TextUnitKt.getSp(16), null, FontWeight.Companion.getSemiBold(), null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597824, 0, 262058);
            // Closes the fee column; the fee row is still open, so the option column becomes its
            // second child.
            composer.endNode();
            Modifier optionColumnModifier = RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy optionColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer,
                    0);
            int optionColumnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap optionColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier optionColumnMaterialized = ComposedModifierKt.materializeModifier(composer, optionColumnModifier);
            Function0 optionColumnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(optionColumnFactory);
            } else {
                composer.useNode();
            }
            Composer optionColumnUpdater = Updater.c(composer);
            Updater.i(optionColumnUpdater, optionColumnPolicy, node.getSetMeasurePolicy());
            Updater.i(optionColumnUpdater, optionColumnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(optionColumnUpdater, optionColumnHash, node.getSetCompositeKeyHash());
            Updater.g(optionColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(optionColumnUpdater, optionColumnMaterialized, node.getSetModifier());
            TextKt.j(StringResources_androidKt.stringResource(Strings.option_label, composer, 0), null, 0L, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBaseTextStyle(composer, 0), ColorsKt.getLabelColor(), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131070);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSmallSpacing()), composer, 0);
            // Each branch reads its string inside its own replace group with a distinct key. When
            // optionEnabled flips, the Composer can then discard the old branch's slots instead of
            // matching them against the other branch's.
            String optionValue;
            if (optionEnabled) {
                composer.startReplaceGroup(-788437598);
                optionValue = StringResources_androidKt.stringResource(Strings.option_enabled, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-788296765);
                optionValue = StringResources_androidKt.stringResource(Strings.option_disabled, composer, 0);
                composer.endReplaceGroup();
            }
            TextKt.j(optionValue, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBaseTextStyle(composer, 0), ColorsKt.getValueColor(), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131070);
            // Closes the option column; the next endNode closes the fee row, leaving only the
            // outer Column open.
            composer.endNode();
            composer.endNode();
            long secondDividerColor = ColorsKt.getDividerColor();
            DividerKt.e(PaddingKt.o(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getCardPadding(),
                    DimensionsKt.getDividerSpacing()), 0.0F, secondDividerColor, composer, 0, 2);

            // Registration and renewal dates row
            Modifier datesRowModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.getCardPadding(), 0.0F, 2, null);
            Alignment.Vertical datesAlignment = alignment.getCenterVertically();
            // The dates row mirrors the fee row: two weight-1.0 columns, here for the registered
            // and renewal dates.
            MeasurePolicy datesRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), datesAlignment, composer, 48);
            int datesRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap datesRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier datesRowMaterialized = ComposedModifierKt.materializeModifier(composer, datesRowModifier);
            Function0 datesRowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(datesRowFactory);
            } else {
                composer.useNode();
            }
            Composer datesRowUpdater = Updater.c(composer);
            Updater.i(datesRowUpdater, datesRowPolicy, node.getSetMeasurePolicy());
            Updater.i(datesRowUpdater, datesRowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(datesRowUpdater, datesRowHash, node.getSetCompositeKeyHash());
            Updater.g(datesRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(datesRowUpdater, datesRowMaterialized, node.getSetModifier());
            Modifier registeredColumnModifier = RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy registeredColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                    composer, 0);
            int registeredColumnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap registeredColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier registeredColumnMaterialized = ComposedModifierKt.materializeModifier(composer,
                    registeredColumnModifier);
            Function0 registeredColumnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(registeredColumnFactory);
            } else {
                composer.useNode();
            }
            Composer registeredColumnUpdater = Updater.c(composer);
            Updater.i(registeredColumnUpdater, registeredColumnPolicy, node.getSetMeasurePolicy());
            Updater.i(registeredColumnUpdater, registeredColumnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(registeredColumnUpdater, registeredColumnHash, node.getSetCompositeKeyHash());
            Updater.g(registeredColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(registeredColumnUpdater, registeredColumnMaterialized, node.getSetModifier());
            TextKt.j(StringResources_androidKt.stringResource(Strings.registered_date_label, composer, 0), null, 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBaseTextStyle(composer, 0), ColorsKt.getLabelColor(), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131070);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSmallSpacing()), composer, 0);
            TextKt.j(registeredDate, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBaseTextStyle(composer, 0), ColorsKt.getValueColor(), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131070);
            // Closes the registered-date column; the renewal column opened next is still inside
            // the dates row.
            composer.endNode();
            Modifier renewalColumnModifier = RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            MeasurePolicy renewalColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(),
                    composer, 0);
            int renewalColumnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap renewalColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier renewalColumnMaterialized = ComposedModifierKt.materializeModifier(composer, renewalColumnModifier);
            Function0 renewalColumnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(renewalColumnFactory);
            } else {
                composer.useNode();
            }
            Composer renewalColumnUpdater = Updater.c(composer);
            Updater.i(renewalColumnUpdater, renewalColumnPolicy, node.getSetMeasurePolicy());
            Updater.i(renewalColumnUpdater, renewalColumnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(renewalColumnUpdater, renewalColumnHash, node.getSetCompositeKeyHash());
            Updater.g(renewalColumnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(renewalColumnUpdater, renewalColumnMaterialized, node.getSetModifier());
            TextKt.j(StringResources_androidKt.stringResource(Strings.renewal_date_label, composer, 0), null, 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBaseTextStyle(composer, 0), ColorsKt.getLabelColor(), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131070);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSmallSpacing()), composer, 0);
            TextKt.j(renewalDate, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBaseTextStyle(composer, 0), ColorsKt.getValueColor(), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 131070);
            composer.endNode();
            // Ends the dates row, after the renewal column closed above; swapping these two
            // endNode calls would break the nesting.
            composer.endNode();
            long thirdDividerColor = ColorsKt.getDividerColor();
            DividerKt.e(PaddingKt.o(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getCardPadding(),
                    DimensionsKt.getDividerSpacing()), 0.0F, thirdDividerColor, composer, 0, 2);

            // Manage button; the click handler is remembered per callback instance
            boolean clickChanged = composer.changed(onManageClick);
            // changed() and rememberedValue() each read the next slot in this group, so their
            // order must stay fixed. The first composition finds the Empty sentinel, and a new
            // onManageClick instance replaces the stored handler. Otherwise Button receives the
            // same lambda object on every recomposition.
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0) () -> invokeManageClick(onManageClick);
                composer.updateRememberedValue(clickHandler);
            }
            // Button content comes from CaldatroSubscriptionCardComposables rather than being
            // built inline here; the container color comes from the app's button color token.
            ButtonKt.Button((Function0) clickHandler, PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.getCardPadding(), 0.0F, DimensionsKt.getCardPadding(), DimensionsKt.getCardPadding(), 2,
                    null),
                    false, null, ButtonDefaults.INSTANCE.b(ColorTokensKt.getButtonContainerColor(), 0L, 0L, 0L, composer,
                    ButtonDefaults.$stable << 12 | 6, 14), null, null, null, null,
                    CaldatroSubscriptionCardComposables.INSTANCE.getSubscriptionCardContent(), composer, 805306368, 492);
            // Closes the outer Column opened at the top of this method, the last open node in the
            // card body.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves every node emitted on the previous pass in place, since nothing in
            // the body is re-emitted.
            composer.skipToGroupEnd();
        }
        // Returns Unit so the method can serve directly as the Function2 body through
        // contentLambda.
        return Unit.INSTANCE;
    }

    /**
     * Wraps the caller's callback so the remembered handler returns Unit; each button click calls
     * onManageClick exactly once.
     */
    private static final Unit invokeManageClick(Function0 onManageClick) {
        onManageClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: ORs bit 0 into the original changedFlags before passing them through
     * updateChangedFlags. With bit 0 set, the masked test in CaldatroSubscriptionCardCO can no
     * longer equal 599186, so the parameter-change test cannot cause a skip. defaultFlags is
     * passed back unchanged, so an omitted modifier is still replaced by Modifier.Companion on
     * every run.
     */
    private static final Unit restartGroup(Modifier modifier, String statusText, String currentFee,
            boolean optionEnabled, String registeredDate, String renewalDate, Function0 onManageClick, int changedFlags,
            int defaultFlags, Composer composer, int unusedFlags) {
        CaldatroSubscriptionCardCO(modifier, statusText, currentFee, optionEnabled, registeredDate, renewalDate,
                onManageClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
