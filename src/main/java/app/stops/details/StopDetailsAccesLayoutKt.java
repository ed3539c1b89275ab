/*
 * Draws a full-width block for a stop's access information: a column node holding a list item and,
 * below it, a divider. StopDetailsAccesLayout builds the column and gives the list item a headline
 * lambda that calls accessInfo. The leading and trailing slots come from
 * StopDetailsAccessLayoutLambdas, and the colors are built from ColorsKt.getWhite(). The resolved
 * hasEntrances is captured by value into the headline lambda, so accessInfo alone decides whether
 * the note follows the title. When the runtime restarts this group, accessLayoutContent calls the
 * entry point again with the resolved arguments and the original default mask.
 */
package app.stops.details;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import shrunk.androidx.compose.material3.DividerKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class StopDetailsAccesLayoutKt {
    /**
     * hasEntrances defaults to false. When hasEntrances is false, the note icon and note text follow the title.
     */
    public static final void StopDetailsAccesLayout(Modifier modifier,
                                                    boolean hasEntrances,
                                                    Composer composer,
                                                    int i,
                                                    int i2) {
        Modifier modifierH;
        boolean z2 = hasEntrances;
        int i3;
        // Opens the restart group under a fixed key. Both paths below must reach endRestartGroup
        // so the group stays balanced. The scope returned there lets the runtime re-run this
        // function on its own.
        Composer composerJ = composer.startRestartGroup(-1785785742);
        // i2 is the default mask, and bit 1 means the caller left modifier out. In i, each
        // parameter has a three-bit slot above bit 0: modifier uses bits 1-3 and hasEntrances uses
        // bits 4-6. A slot that is already set by the caller (mask 6 or 48) is kept; otherwise the
        // composer compares the value with the last one.
        int i4 = i2 & 1;
        if (i4 != 0) {
            modifierH = modifier;
            // A defaulted modifier is marked 6 without asking the composer, because its value is
            // fixed.
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            modifierH = modifier;
            // 4 records a changed modifier and 2 records the same one as last time.
            i3 = i | (composerJ.changed(modifier) ? 4 : 2);
        } else {
            modifierH = modifier;
            i3 = i;
        }
        // Bit 2 of i2 marks hasEntrances as defaulted; it then gets the fixed mark 48 instead of a check
        // through a.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // 32 records a changed hasEntrances and 16 records the same one.
            i3 |= composerJ.changed(z2) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the low bit of each slot (2 and 16). The result equals 18 only
        // when both parameters read as same or fixed and no forced run is asked for. For example,
        // a changed modifier (4) with the same hasEntrances (16) gives 20 & 19 = 16, so the body
        // runs. When both are defaulted, 6 | 48 gives 18, so the body is skipped.
        if (composerJ.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // Defaults are resolved only on an executing pass, and the restart lambda later
            // captures these resolved values.
            if (i4 != 0) {
                modifierH = Modifier.Companion;
            }
            if (i5 != 0) {
                z2 = false;
            }
            // Trace start and end are paired inside this branch and only run while a trace is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1785785742, i3, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopdetailsAccesLayoutCO (StopdetailsAccesLayout.kt:32)");
            }
            // Column node holding the list item and the divider
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's chain starts from Modifier.Companion, not from the caller's modifier;
            // modifierH is handed to the list item instead.
            Modifier modifierFillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerJ, 0);
            // The key hash, current locals and materialized modifier are read before the node
            // opens, because they are written into it just after.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerJ, 0));
            CompositionLocalMap localMap = composerJ.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerJ, modifierFillMaxWidth);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            // invalidApplier throws when there is no applier, so this node is only built inside a
            // UI composition.
            if (composerJ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerJ.startReusableNode();
            // The first composition creates the layout node, and later passes reuse the node
            // already in this slot.
            if (composerJ.getInserting()) {
                composerJ.createNode(constructor);
            } else {
                composerJ.useNode();
            }
            // The four values read above are each paired with the matching ComposeUiNode setter
            // for this node.
            Composer updater = Updater.c(composerJ);
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.getSetModifier());
            ListItemColors listItemColors = ListItemDefaults.INSTANCE.b(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerJ, ListItemDefaults.$stable << 27, 510);
            // z3 is an effectively final copy of the resolved flag, so the lambda can capture it.
            boolean z3 = z2;
            // rememberComposableLambda keeps one instance under this key across passes and swaps
            // in the new block. The headline therefore sees the current z3 without the list item
            // receiving a new lambda.
            ComposableLambda composableLambdaE = ComposableLambdaKt.rememberComposableLambda(-1839179106, true, (Function2<Composer, Integer, Unit>) (given0, given1) -> accessInfo(z3, (Composer) given0, (Integer) given1), composerJ, 54);
            StopDetailsAccessLayoutLambdas stopDetailsAccessLayoutLambdas = StopDetailsAccessLayoutLambdas.INSTANCE;
            // ((i3 << 3) & 112) moves modifier's slot from bits 1-3 to bits 4-6, because modifierH
            // is the second argument here. For example, i3 = 20 gives 160 & 112 = 32.
            ListItemKt.f(composableLambdaE, modifierH, null, null, stopDetailsAccessLayoutLambdas.getIconLambda(), stopDetailsAccessLayoutLambdas.getActionIconLambda(), listItemColors, 0.0f, 0.0f, composerJ, ((i3 << 3) & 112) | 221190, 396);
            DividerKt.e(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0f, 2, null), Dp.h(1), ColorsKt.getSurface(), composerJ, 48, 0);
            // Closes the column opened by startReusableNode; the divider above is therefore its
            // last child.
            composerJ.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass leaves the previous column and its children in place.
            composerJ.skipToGroupEnd();
        }
        // The returned scope is null when the runtime needs no restart for this group, and then no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeM = composerJ.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            Modifier modifier2 = modifierH;
            // These are effectively final copies holding the resolved defaults, so a restart
            // passes the same modifier and hasEntrances.
            boolean z4 = z2;
            scopeUpdateScopeM.updateScope((given0, given1) -> accessLayoutContent(modifier2, z4, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Headline row. The title is always shown; the note part appears only when hasEntrances is false.
     */
    private static final Unit accessInfo(boolean hasEntrances, Composer composer, int changed) {
        // This lambda has no parameters, so only bit 0 (force) and bits 1-2 matter. A value of 2
        // with bit 0 clear means nothing changed, and the row is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1839179106, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopdetailsAccesLayoutCO.<anonymous>.<anonymous> (StopdetailsAccesLayout.kt:40)");
            }
            // Row node with the title and, when hasEntrances is false, the extra note
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierH = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row centers its children vertically and packs them from the start edge.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierH);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                // Throws outside a UI composition, as in the column above.
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // Reuses the existing row node on later passes instead of creating a new one.
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextKt.j(StringResources_androidKt.stringResource(StringIds.stopAccessTitle, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            // Each branch opens a replace group with its own key. The spacer, image and note text
            // therefore own separate slots, which are dropped cleanly when hasEntrances turns
            // true.
            if (!hasEntrances) {
                composer.startReplaceGroup(-1974802103);
                SpacerKt.Spacer(RowScope.c(rowScope, SizeKt.i(modifierCompanion, DimensionsKt.getSpacing4()), 1.0f, false, 2, null), composer, 0);
                // The icon has a null content description, so accessibility services treat it as
                // decoration; the note text carries the meaning.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.stopAccessNoteIcon, composer, 0), null, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
                TextKt.j(StringResources_androidKt.stringResource(StringIds.stopAccessNote, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            } else {
                // The empty branch still opens a group, so the group structure matches on both
                // paths.
                composer.startReplaceGroup(-1976744408);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit because this body runs as a Function2 taking the composer and flags.
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. It ORs bit 0 into changed and passes defaults unchanged.
     */
    private static final Unit accessLayoutContent(Modifier modifier, boolean hasEntrances, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 forces the restarted pass to run the body, even when every parameter reads
        // as unchanged. updateChangedFlags then adjusts the remaining bits for a restart.
        StopDetailsAccesLayout(modifier, hasEntrances, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

}
