/*
 * Draws a card holding a row: a title-and-subtitle column next to a switch. The switch's checked
 * and enabled values and its onSwitchChange callback come straight from the caller, so this
 * composable keeps no state of its own. SupportDetailsSwitch compares its six parameters with the
 * previous composition and skips drawing when none changed. It passes the card body to Card as the
 * remembered lambda cardContent. restartSupportDetailsSwitch re-enters it whenever Compose
 * recomposes the scope.
 */
package dalbevan;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.SwitchKt;

import app.composables.ColorTokensKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import shrunk.androidx.compose.material3.CardKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class SupportDetailsSwitchKt {
    /**
     * Requires non-null title, subtitle and onSwitchChange; bit 0 of defaults marks an omitted
     * modifier, which becomes Modifier.Companion only once the body runs.
     */
    public static final void SupportDetailsSwitch(Modifier modifier, String title, String subtitle, boolean checked,
            boolean enabled, Function1 onSwitchChange, Composer composer, int changed, int defaults) {
        // dirty holds one three-bit slot per parameter (modifier 0xe, title 0x70, subtitle 0x380,
        // checked 0x1c00, enabled 0xe000, onSwitchChange 0x70000); e.g. a changed checked value
        // gives 2048 and an unchanged one gives 1024.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onSwitchChange, "onSwitchChange");
        Composer restartComposer = composer.startRestartGroup(1576038191);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (6) so the composer is never asked to compare
            // it.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            // Title and subtitle are compared by value, so an equal string built anew does not
            // count as a change.
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // onSwitchChange is compared by instance, so a caller that creates a new lambda on
            // each recomposition makes this card redraw every time.
            dirty |= restartComposer.changedInstance(onSwitchChange) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the low bit of each slot; if only enabled changed, its slot
        // holds 16384, the low bit 8192 is clear, the result differs from 74898 and the card is
        // redrawn.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1576038191, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.composable.SupportDetailsSwitchCO (SupportDetailsSwitch.kt:33)");
            }
            Modifier cardModifier = SizeKt.h(currentModifier, 0.0F, 1, null);
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            float elevation = Dp.h(0);
            int cardDefaultsStable = CardDefaults.$stable;
            CardElevation cardElevation = cardDefaults.c(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartComposer,
                    cardDefaultsStable << 18 | 6, 62);
            // The card body is a remembered composable lambda that captures the current title,
            // subtitle, checked, enabled and callback; its key 312801825 is the trace key used in
            // cardContent.
            CardKt.Card(cardModifier, null,
                    cardDefaults.b(ColorTokensKt.getCardBackground(), 0L, 0L, 0L, restartComposer,
                    cardDefaultsStable << 12 | 6, 14), cardElevation, null,
                    ComposableLambdaKt.rememberComposableLambda(312801825, true,
                    (Function3) (cardScope, innerComposer, innerChanged) -> cardContent(checked, enabled, onSwitchChange,
                    title, subtitle, (ColumnScope) cardScope, (Composer) innerComposer, (Integer) innerChanged),
                    restartComposer, 54), restartComposer, 196608, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no run was forced, so the card drawn before is kept.
            restartComposer.skipToGroupEnd();
        }
        // The scope, present only when this group can recompose, reruns SupportDetailsSwitch with
        // the original changed and defaults values.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            scope.updateScope((innerComposer, innerChanged) -> restartSupportDetailsSwitch(finalModifier, title, subtitle,
                    checked, enabled, onSwitchChange, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    // Card row: title and subtitle on the left, switch on the right
    private static final Unit cardContent(boolean checked, boolean enabled, Function1 onSwitchChange, String title,
            String subtitle, ColumnScope $this$Card, Composer composer, int changed) {
        // The card's column scope must be non-null even though the row below does not use it.
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // The body runs unless the card reports bit 0x10 set with the force bit 0 clear, meaning
        // nothing changed for this lambda.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(312801825, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.composable.SupportDetailsSwitchCO.<anonymous> (SupportDetailsSwitch.kt:42)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.o(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(),
                    Dp.h(12));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row places its children from the start edge and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            // A composition without an applier cannot host layout nodes, so invalidApplier is
            // reached before the row node is emitted.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Emits the row node: it is created only while inserting and reused on recomposition,
            // then the measure policy, locals, key hash and modifier are pushed onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
            Modifier columnModifier = PaddingKt.r(RowScope.c(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null), 0.0F, 0.0F,
                    DimensionsKt.getSpacing16(), 0.0F, 11, null);
            // The text column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The column node is opened inside the row node, so it becomes the row's first child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The title uses the theme's titleMedium style with the primary colour token.
            TextStyle titleStyle = theme.getTypography(composer, themeStable).getTitleMedium();
            TextKt.j(title, null, ColorTokensKt.getPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 384, 0, 131066);
            // The subtitle style is derived from the theme's bodySmall style plus a 0.5 sp value;
            // its colour is the secondaryText token, which sets it apart from the title.
            TextStyle subtitleStyle = shrunk.androidx.compose.ui.text.TextStyle.c(theme.getTypography(composer, themeStable).getBodySmall(), 0L, 0L, null, null, null, null, null,
                    TextUnitKt.getSp(0.5), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777087, null);
            TextKt.j(subtitle, null, ColorTokensKt.getSecondaryText(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 384, 0, 131066);
            // Closes the column, so the switch emitted next becomes the row's second child.
            composer.endNode();
            // checked and enabled are passed on unchanged; getSwitchThumb is given for all four
            // thumb arguments, while the track arguments alternate between the checked and
            // unchecked tokens.
            SwitchKt.Switch(checked, enabled, ColorTokensKt.getSwitchThumb(), ColorTokensKt.getSwitchTrackChecked(),
                    ColorTokensKt.getSwitchThumb(), ColorTokensKt.getSwitchTrackUnchecked(),
                    ColorTokensKt.getSwitchThumb(), ColorTokensKt.getSwitchTrackChecked(),
                    ColorTokensKt.getSwitchThumb(), ColorTokensKt.getSwitchTrackUnchecked(), onSwitchChange, composer,
                    920350080, 0, 0);
            // Closes the row node opened above; this must follow the switch so that the switch
            // stays inside the row.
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
     * Re-entry used by the recompose scope: bit 0 of changed is set, which forces the body to run,
     * and the flags pass through updateChangedFlags with the original defaults.
     */
    private static final Unit restartSupportDetailsSwitch(Modifier modifier, String title, String subtitle,
            boolean checked, boolean enabled, Function1 onSwitchChange, int changed, int defaults, Composer composer,
            int ignored) {
        SupportDetailsSwitch(modifier, title, subtitle, checked, enabled, onSwitchChange, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
