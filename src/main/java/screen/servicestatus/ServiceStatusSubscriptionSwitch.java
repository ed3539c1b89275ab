/*
 * Draws a Material3 switch whose thumb is a box centred around a drawable icon, with a modifier
 * built from the circle shape, white, and the primary colour token when checked or the outline
 * token otherwise. subscriptionSwitch records change state for modifier, checked and
 * onCheckedChange, builds the colours and a remembered thumb lambda that captures checked, and
 * hands both to SwitchKt.Switch. switchThumb is the body of that lambda.
 * subscriptionSwitchRecomposed re-enters subscriptionSwitch when the runtime re-runs it.
 */
package screen.servicestatus;

import androidx.compose.foundation.layout.BoxKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.SwitchColors;
import shrunk.androidx.compose.material3.SwitchDefaults;
import shrunk.androidx.compose.material3.SwitchKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class ServiceStatusSubscriptionSwitch {
    public static final void subscriptionSwitch(Modifier modifier, final boolean checked, final Function1 onCheckedChange, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // A null onCheckedChange throws here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer composer2 = composer.startRestartGroup(1286013222);
        int i3 = defaults & 1;
        Modifier modifier2;
        if (i3 != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // checked sits in slot mask 0x70 (16 same, 32 different) and onCheckedChange in 0x380 (128
        // same, 256 different). changedInstance compares the lambda by identity, so a new lambda
        // object counts as changed.
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // 0x93 picks the force bit and the same bit of each of the three slots, and 146 is 2 + 16
        // + 128, meaning all three are same with no force. For example, if only checked changed,
        // dirty is 2 + 32 + 128 = 162, and 162 & 0x93 is 130, so the body runs.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Modifier.Companion replaces the argument only when bit 0 of defaults is set.
            modifier2 = i3 != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1286013222, dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionSwitchCO (ServiceStatusSubscriptionSwitch.kt:32)");
            }
            SwitchColors colors = SwitchDefaults.INSTANCE.b(0L, ColorTokensKt.getPrimary(), 0L, 0L, ColorsKt.getWhite(), ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer2, 48,
                    SwitchDefaults.$stable << 18, 65485);
            // The key -1597563038 matches the traceEventStart in switchThumb. Because the lambda
            // captures checked, the thumb border colour follows the current state on each
            // composition.
            androidx.compose.runtime.internal.ComposableLambda thumbContent = ComposableLambdaKt.rememberComposableLambda(-1597563038, true,
                    (kotlin.jvm.functions.Function2) (thumbComposer, thumbChanged) -> switchThumb(checked, (Composer) thumbComposer, (Integer) thumbChanged), composer2, 54);
            // The dirty slots are moved into Switch's argument order. checked shifts right 3 from
            // 0x70 into 0xe, onCheckedChange shifts from 0x380 into 0x70, and the modifier shifts
            // left 6 from 0xe into 0x380. 0xc00 marks thumbContent as static. For example, a
            // changed modifier, 4, becomes 256.
            int shifted = dirty >> 3;
            SwitchKt.Switch(checked, onCheckedChange, modifier2, thumbContent, false, colors, null, composer2, shifted & 0x70 | (shifted & 0xe | 0xc00) | dirty << 6 & 0x380, 80);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // Re-runs this composable with the same arguments on recomposition.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> subscriptionSwitchRecomposed(modifier3, checked, onCheckedChange, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit switchThumb(boolean checked, Composer composer3, int i4) {
        // The thumb lambda takes no arguments of its own, so bits 0-1 alone decide: 2 with the
        // force bit clear allows a skip, and any other value runs the body.
        if (composer3.shouldExecute((i4 & 3) != 2, i4 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1597563038, i4, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionSwitchCO.<anonymous> (ServiceStatusSubscriptionSwitch.kt:39)");
            }
            // checked is the only input that varies this modifier; the sizes, shape and white fill
            // are constants.
            Modifier modifierClipOrBorder = shrunk.androidx.compose.foundation.BorderKt.h(shrunk.androidx.compose.foundation.BackgroundKt.c(shrunk.androidx.compose.ui.draw.ShadowKt.b(SizeKt.t(Modifier.Companion, Dp.h(28)), Dp.h(2), RoundedCornerShapeKt.getCircleShape(), false, 0L, 0L, 28, null),
                    ColorsKt.getWhite(), RoundedCornerShapeKt.getCircleShape()), Dp.h((float) 0.5), checked ? ColorTokensKt.getPrimary() : ColorTokensKt.getOutline(), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int cacheHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
            CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, modifierClipOrBorder);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = companion.getConstructor();
            if (composer3.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Same create-or-reuse sequence as a layout: the node must exist before the setter
            // calls, and endNode closes it after the icon, making the icon the box's only child.
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(constructor);
            } else {
                composer3.useNode();
            }
            Composer composer4 = Updater.c(composer3);
            Updater.i(composer4, boxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(composer4, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(composer4, cacheHash, companion.getSetCompositeKeyHash());
            Updater.g(composer4, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer4, materializedModifier, companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The default mask 124 sets bits 2 to 6, so here the modifier is also defaulted, along
            // with alignment, content scale, alpha and colour filter.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.switchThumbIcon, composer3, 0), "", null, null, null, 0.0F, null, composer3,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 124);
            composer3.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit subscriptionSwitchRecomposed(Modifier modifier, boolean checked, Function1 onCheckedChange, int changed, int defaults, Composer composer, int i) {
        // changed | 1 adds the force bit for the re-run, and defaults is passed on unchanged, so a
        // missing modifier is replaced again.
        subscriptionSwitch(modifier, checked, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
