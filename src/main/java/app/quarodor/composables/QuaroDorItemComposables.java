/*
 * Draws one row that shows a field name over a field value, with a leading icon and an optional
 * trailing icon. The click handler is attached to the row modifier only when a trailing icon is
 * given. QuaroDorItem first builds a dirty bit mask from the parameters that changed and fills in
 * defaults for omitted ones. It then hands four remembered content lambdas (name, value, icon,
 * trailing icon) and a colour set to ListItemKt.f. Afterward it registers a restart callback so
 * the same arguments can be recomposed later through restartQuaroDorItem. The private helpers are
 * the bodies of those lambdas, and each one skips itself when its inputs are unchanged.
 */
package app.quarodor.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class QuaroDorItemComposables {
    /**
     * changed packs one slot per parameter: modifier uses mask 6, iconRes 48, fieldName 384,
     * fieldValue 3072, trailingIconRes 24576 and onClick 196608, with bit 0 as the force bit.
     * defaults marks the omitted parameters: 1 for modifier, 16 for trailingIconRes and 32 for
     * onClick. No defaults bit exists for iconRes, fieldName or fieldValue.
     */
    public static final void QuaroDorItem(Modifier modifier, int iconRes, String fieldName, String fieldValue, Integer trailingIconRes, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Opens a restart group that must be closed by endRestartGroup at the end, on both the
        // execute path and the skip path.
        Composer startedComposer = composer.startRestartGroup(783861192);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // Within each slot the lower bit means the value is the same and the upper bit means it
        // changed; a defaulted parameter gets both bits, here 2 | 4 = 6.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // For iconRes, 32 records a change and 16 records the same value.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(fieldName) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.changed(fieldValue) ? 2048 : 1024;
        }
        // Bit 16 of defaults maps to the trailing-icon slot, and both of its bits (8192 | 16384 =
        // 24576) are set for a default.
        int trailingIconDefault = defaults & 16;
        Integer currentTrailingIcon;
        if (trailingIconDefault != 0) {
            dirty |= 24576;
            currentTrailingIcon = trailingIconRes;
        } else if ((changed & 24576) == 0) {
            currentTrailingIcon = trailingIconRes;
            dirty |= startedComposer.changed(trailingIconRes) ? 16384 : 8192;
        } else {
            currentTrailingIcon = trailingIconRes;
        }
        int onClickDefault = defaults & 32;
        Function0<Unit> currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 196608;
            currentOnClick = onClick;
        } else if ((196608 & changed) == 0) {
            currentOnClick = onClick;
            // The lambda is compared with changedInstance, which compares by instance rather than
            // equals, so a new lambda with the same body still counts as changed.
            dirty |= startedComposer.changedInstance(onClick) ? 131072 : 65536;
        } else {
            currentOnClick = onClick;
        }
        // The mask 74899 keeps only bit 0 and the lower "same" bit of each slot; the sum of those
        // lower bits is 74898. With every slot the same and no force bit, dirty & 74899 is 74898
        // and the body may be skipped. If fieldValue changed, its slot holds 2048 instead of 1024,
        // giving 73874, so the body runs.
        if (startedComposer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Defaults are filled only on the execute path, after dirty already records the
            // defaulted slots as unchanged.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (trailingIconDefault != 0) {
                currentTrailingIcon = null;
            }
            // The default no-op handler is remembered once, so its identity stays stable and later
            // comparisons see no change.
            if (onClickDefault != 0) {
                Object remembered = startedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> QuaroDorItem$lambda$0();
                    startedComposer.updateRememberedValue(remembered);
                }
                currentOnClick = (Function0<Unit>) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(783861192, dirty, -1, "com.example.transit.ui.caldatro.quarodor.composables.CaldaTroQuaroDorItemCO (CaldaTroQuaroDorItem.kt:31)");
            }
            Modifier itemModifier;
            // Separate replace-group keys for the two branches keep the slot table consistent when
            // the trailing icon switches between null and a value; the else branch opens an empty
            // group for the same reason.
            if (currentTrailingIcon != null) {
                startedComposer.startReplaceGroup(271866482);
                // 458752 covers the whole onClick slot, and 131072 is its "changed" bit alone. A
                // defaulted onClick fills the slot with 196608, which is not 131072, so the
                // remembered wrapper is kept.
                boolean onClickChanged = (458752 & dirty) == 131072;
                Object rememberedClick = startedComposer.rememberedValue();
                if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    // The wrapper captures the current handler and is rebuilt only when onClick
                    // changed, so clicks always reach the latest handler.
                    Function0<Unit> clickTarget = currentOnClick;
                    rememberedClick = (Function0<Unit>) () -> invokeOnClick(clickTarget);
                    startedComposer.updateRememberedValue(rememberedClick);
                }
                // The remembered wrapper, not currentOnClick itself, is passed on, so this
                // argument keeps its identity until the handler really changes.
                itemModifier = ClickableKt.p(currentModifier, false, null, null, null, (Function0) rememberedClick, 15, null);
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(271942370);
                startedComposer.endReplaceGroup();
                itemModifier = currentModifier;
            }
            // Only ColorsKt.getItemBackground() is passed as a real colour; every other colour
            // argument is 0L.
            ListItemColors colors = ListItemDefaults.INSTANCE.b(ColorsKt.getItemBackground(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startedComposer, ListItemDefaults.$stable << 27, 510);
            // Each content lambda is remembered under a fixed key that matches the traceEventStart
            // key of its helper.
            ComposableLambda fieldNameLambda = ComposableLambdaKt.rememberComposableLambda(-850949334, true, (Function2) (c, ch) -> fieldNameContent(fieldName, (Composer) c, (Integer) ch), startedComposer, 54);
            ComposableLambda fieldValueLambda = ComposableLambdaKt.rememberComposableLambda(1434694599, true, (Function2) (c, ch) -> fieldValueContent(fieldValue, (Composer) c, (Integer) ch), startedComposer, 54);
            ComposableLambda iconLambda = ComposableLambdaKt.rememberComposableLambda(-2098391386, true, (Function2) (c, ch) -> iconContent(iconRes, (Composer) c, (Integer) ch), startedComposer, 54);
            // The value is copied into a local that is never reassigned, because
            // currentTrailingIcon is reassigned above and Java lambdas can only capture
            // effectively final locals.
            Integer trailingIcon = currentTrailingIcon;
            ListItemKt.f(fieldNameLambda, itemModifier, null, fieldValueLambda, iconLambda, ComposableLambdaKt.rememberComposableLambda(-1336510075, true, (Function2) (c, ch) -> trailingIconContent(trailingIcon, (Composer) c, (Integer) ch), startedComposer, 54), colors, 0.0f, 0.0f, startedComposer, 224262, 388);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A restart callback is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The captured values are the ones after defaults were filled, and the original
            // changed and defaults are passed along, so defaulted parameters are filled again on
            // restart.
            Modifier restartModifier = currentModifier;
            Integer restartTrailingIcon = currentTrailingIcon;
            Function0<Unit> restartOnClick = currentOnClick;
            scope.updateScope((c, ch) -> restartQuaroDorItem(restartModifier, iconRes, fieldName, fieldValue, restartTrailingIcon, restartOnClick, changed, defaults, (Composer) c, (Integer) ch));
        }
    }

    /**
     * Default click handler; it does nothing.
     */
    private static final Unit QuaroDorItem$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Adapter from the restart scope's callback shape to QuaroDorItem. It sets bit 0 of
     * changed before the call.
     */
    private static final Unit restartQuaroDorItem(Modifier modifier, int iconRes, String fieldName, String fieldValue, Integer trailingIconRes, Function0<Unit> onClick, int changed, int defaults, Composer composer, int scopeChanged) {
        // The forced bit makes the body run on restart: with bit 0 set, dirty & 74899 can never
        // equal 74898.
        QuaroDorItem(modifier, iconRes, fieldName, fieldValue, trailingIconRes, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Runs, at click time, the handler captured when the wrapper was built.
     */
    private static final Unit invokeOnClick(Function0<Unit> onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit fieldNameContent(String fieldName, Composer composer, int changed) {
        // This lambda has only the composer slot. changed = 2 allows skipping, while changed = 3
        // sets the force bit and runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-850949334, changed, -1, "com.example.transit.ui.caldatro.quarodor.composables.CaldaTroQuaroDorItemCO.<anonymous> (CaldaTroQuaroDorItem.kt:55)");
            }
            // The name uses the label style and label colour, and the value below uses the body
            // pair, so the two lines are styled differently.
            TextStyle style = TypographyKt.getLabelStyle(composer, 0);
            TextKt.j(fieldName, null, ColorsKt.getLabelColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit fieldValueContent(String fieldValue, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1434694599, changed, -1, "com.example.transit.ui.caldatro.quarodor.composables.CaldaTroQuaroDorItemCO.<anonymous> (CaldaTroQuaroDorItem.kt:62)");
            }
            // The value text uses the body style and body colour from TypographyKt and ColorsKt.
            TextStyle style = TypographyKt.getBodyStyle(composer, 0);
            TextKt.j(fieldValue, null, ColorsKt.getBodyColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Leading icon, centered inside a fixed-size box
    private static final Unit iconContent(int iconRes, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2098391386, changed, -1, "com.example.transit.ui.caldatro.quarodor.composables.CaldaTroQuaroDorItemCO.<anonymous> (CaldaTroQuaroDorItem.kt:46)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = SizeKt.t(modifierCompanion, DimensionsKt.getIconSize());
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The box's default alignment is top-start, with min-constraint propagation off; the
            // image below overrides the alignment for itself.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the box node that endNode closes; the image emitted in between is its only
            // child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The image centers itself through BoxScope.align, overriding the box's top-start
            // default.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), "", boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit trailingIconContent(Integer trailingIconRes, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1336510075, changed, -1, "com.example.transit.ui.caldatro.quarodor.composables.CaldaTroQuaroDorItemCO.<anonymous> (CaldaTroQuaroDorItem.kt:69)");
            }
            // The two branches use different group keys, so the slots stay separate when the
            // trailing icon appears or disappears.
            if (trailingIconRes == null) {
                composer.startReplaceGroup(-1624779404);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1624779403);
                // trailingIconRes is unboxed here, and the null case is already handled by the
                // branch above.
                ImageKt.Image(PainterResources_androidKt.painterResource(trailingIconRes, composer, 0), "", null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
