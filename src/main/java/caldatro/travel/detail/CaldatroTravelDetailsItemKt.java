/*
 * Draws one row of a travel details screen: a full-width column holding a call to ListItemKt.f
 * and, when requested, a divider under it. CaldatroTravelDetailsItemCO packs each argument's
 * change state into a dirty mask, fills in defaults, and then either emits the column or skips to
 * the end of its group. The three private helpers are wrapped in remembered composable lambdas and
 * passed to ListItemKt.f; they render the header, the optional text above the bold text, and the
 * drawable image. The function then registers itself for recomposition with the same arguments.
 */
package caldatro.travel.detail;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.composables.ColorTokensKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds no state; all four functions are static and take the Composer they draw into.
 */
public abstract class CaldatroTravelDetailsItemKt {

    /**
     * Uses three bits of changed per parameter, starting at bit 1 in argument order, with bit 0 as
     * a force flag. In defaults, bits 0, 3 and 5 mark modifier, text and showDivider as omitted.
     * header, drawableRes and boldText have no default bit.
     */
    public static final void CaldatroTravelDetailsItemCO(Modifier modifier, int drawableRes, String header, String text,
            String boldText, boolean showDivider, Composer composer, int changed, int defaults) {
        // Starts from the caller's flags; each block below fills in the field of a parameter the
        // caller left unknown (field bits both zero).
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-658428220);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // Setting both field bits marks an omitted modifier as static, so it never blocks
            // skipping.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // 4 means the value differs from the one stored in the composer's slot table, and 2
            // means it is the same.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            // drawableRes occupies bits 4 and 5 (mask 48): 32 means changed, 16 means same.
            dirty |= startRestartGroup.changed(drawableRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(header) ? 256 : 128;
        }
        int textDefault = defaults & 8;
        String str;
        if (textDefault != 0) {
            // An omitted text is treated like the omitted modifier: 3072 fills its whole field
            // (bits 10 and 11).
            dirty |= 3072;
            str = text;
        } else if ((changed & 3072) == 0) {
            str = text;
            dirty |= startRestartGroup.changed(text) ? 2048 : 1024;
        } else {
            str = text;
        }
        if ((changed & 24576) == 0) {
            // boldText has no default bit, so it is compared whenever the caller's field for it is
            // empty.
            dirty |= startRestartGroup.changed(boldText) ? 16384 : 8192;
        }
        int dividerDefault = defaults & 32;
        if (dividerDefault != 0) {
            // 196608 fills bits 16 and 17, the showDivider field.
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(showDivider) ? 131072 : 65536;
        }
        // 74898 is the "same" bit of all six fields (2+16+128+1024+8192+65536) with bit 0 clear.
        // Example: if every argument reports unchanged, then dirty & 74899 == 74898, the first
        // argument is false, and only bit 0 of dirty can still force execution. One changed
        // argument (for example 4 instead of 2 for modifier) breaks the equality.
        if (startRestartGroup.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Defaults are resolved only on the executing path; the recomposition lambda passes
            // defaults again, so they are resolved again each time.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (textDefault != 0) {
                str = null;
            }
            if (dividerDefault != 0) {
                showDivider = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-658428220, dirty, -1, "com.example.transitapp.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailsItemCO (CaldatroTravelDetailsItem.kt:36)");
            }
            // Only this outer column gets the caller's modifier; every child starts from
            // Modifier.Companion.
            Modifier fillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            // The long composite key hash is folded to an int before it is stored on the node
            // below.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On the first composition the column node is created; on later passes the existing
            // node is reused, and the setters below update it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // The measure policy, composition locals, key hash and modifier computed above are
            // handed to the matching ComposeUiNode.Companion setters. endNode further down closes
            // this node.
            Composer updater = Updater.c(startRestartGroup);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializeModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Computed on every pass and passed to ListItemKt.f as its colors argument; only the
            // white value is given explicitly.
            ListItemColors colors = ListItemDefaults.INSTANCE.b(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup,
                    shrunk.androidx.compose.material3.ListItemDefaults.$stable << 27, 510);
            // Each key passed to rememberComposableLambda matches the key its lambda passes to traceEventStart. Keep these
            // pairs in step when editing either side.
            ComposableLambda headlineContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(359059696, true,
                    (Function2) (innerComposer, innerChanged) -> headerContent(header, (Composer) innerComposer,
                            (Integer) innerChanged),
                    startRestartGroup, 54);
            // str is reassigned above, so the lambda needs an effectively final copy to capture.
            String finalText = str;
            // The header, text and image lambdas go in the first, fourth and fifth argument
            // positions; the nulls leave the other content slots empty.
            ListItemKt.f(headlineContent, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1456443789, true,
                            (Function2) (innerComposer, innerChanged) -> textContent(finalText, boldText,
                                    (Composer) innerComposer, (Integer) innerChanged),
                            startRestartGroup, 54),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1041073044, true,
                            (Function2) (innerComposer, innerChanged) -> imageContent(drawableRes, (Composer) innerComposer,
                                    (Integer) innerChanged),
                            startRestartGroup, 54),
                    null, colors, 0.0f, 0.0f, startRestartGroup, 27654, 422);
            // The two branches use different group keys, so toggling showDivider replaces the
            // divider group instead of reusing slots meant for the other branch.
            if (showDivider) {
                startRestartGroup.startReplaceGroup(1675962575);
                long dividerColor = ColorTokensKt.getDividerColor();
                // The divider is built from a modifier padded with getSpacing24() and drawn with
                // the shared divider color token.
                DividerKt.e(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing24(), 0.0f, 2, null), 0.0f, dividerColor,
                        startRestartGroup, 384, 2);
            } else {
                startRestartGroup.startReplaceGroup(1673203668);
            }
            // A single endReplaceGroup closes whichever group the branch above opened.
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previously emitted column, list item and divider in place untouched.
            startRestartGroup.skipToGroupEnd();
        }
        // Non-null only when the composer keeps a scope that can rerun this function on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured copies hold the values after defaults were applied, and they must be
            // effectively final to use inside the lambda.
            Modifier modifier3 = modifier2;
            String text2 = str;
            boolean showDivider2 = showDivider;
            // Recomposes this item with the same arguments.
            endRestartGroup.updateScope((innerComposer, innerChanged) -> {
                // changed | 1 sets bit 0, so (74899 & dirty) can no longer equal 74898 and the
                // body runs on recomposition.
                CaldatroTravelDetailsItemCO(modifier3, drawableRes, header, text2, boldText, showDivider2,
                        (Composer) innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws header in the outline color with the body-medium style. It only needs the low two bits
     * of changed, because its single input is captured rather than passed.
     */
    private static final Unit headerContent(String header, Composer composer, int changed) {
        // Skips when (changed & 3) == 2, meaning the enclosing lambda reported no change and bit 0
        // is clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(359059696, changed, -1, "com.example.transitapp.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailsItemCO.<anonymous>.<anonymous> (CaldatroTravelDetailsItem.kt:55)");
            }
            TextStyle style = TypographyKt.getBodyMedium(composer, 0);
            // The inputs are header, the color and the style; every other argument is zero or
            // null.
            TextKt.j(header, null, ColorsKt.getOutline(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stacks the optional text above boldText in a column node of its own, both in black. This is
     * the only place text may be null.
     */
    private static final Unit textContent(String text, String boldText, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1456443789, changed, -1, "com.example.transitapp.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailsItemCO.<anonymous>.<anonymous> (CaldatroTravelDetailsItem.kt:62)");
            }
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializeModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A null text still opens and closes an empty group, under a key that differs from the
            // non-null branch's key, so switching between null and a value swaps groups cleanly.
            if (text == null) {
                composer.startReplaceGroup(1565011222);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1565011223);
                TextStyle textStyle = TypographyKt.getBodyMedium(composer, 0);
                TextKt.j(text, null, ColorsKt.getBlack(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, textStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // boldText is drawn on every executing pass, whether text is null or not.
            TextStyle boldStyle = TypographyKt.getBodyLargeBold(composer, 0);
            TextKt.j(boldText, null, ColorsKt.getBlack(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, boldStyle, composer, 0, 0, 131066);
            // Closes the column node opened at startReusableNode above.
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
     * Draws the drawableRes image inside a box whose size comes from getSpacing40().
     */
    private static final Unit imageContent(int drawableRes, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1041073044, changed, -1, "com.example.transitapp.ui.caldatro.travels.travelsDetail.composables.CaldatroTravelDetailsItemCO.<anonymous>.<anonymous> (CaldatroTravelDetailsItem.kt:46)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier size = SizeKt.t(companion, DimensionsKt.getSpacing40());
            Alignment.Companion alignment = Alignment.Companion;
            // The box's own policy aligns children top-start; the image overrides this through
            // boxScope.align with center.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, size);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializeModifier, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // painterResource loads drawableRes on each execution of this lambda; the empty string
            // is the image's content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(drawableRes, composer, 0), "", boxScope.align(companion, alignment.getCenter()), null, null, 0.0f, null,
                    composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
            // Closes the box node; any early exit before this would leave the node open.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
