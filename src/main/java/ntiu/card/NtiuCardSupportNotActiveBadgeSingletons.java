/*
 * Holds one shared composable lambda, taking no receiver, that draws a "support not active" badge:
 * a row with an icon, a gap and a localized label in bodySmallSemiBold style. The lambda is
 * created once during static initialisation and returned by the getter, so every caller gets the
 * same object. Its content skips drawing when the runtime's flags show nothing to redraw.
 */
package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * INSTANCE gives object-style access to the getter, while the lambda is kept in a static field.
 */
public final class NtiuCardSupportNotActiveBadgeSingletons {
    public static final NtiuCardSupportNotActiveBadgeSingletons INSTANCE = new NtiuCardSupportNotActiveBadgeSingletons();
    /**
     * Built at class load with key 367139428, which the trace call below repeats. The casts adapt
     * the raw Function2 arguments to the typed content method.
     */
    private static Function2 ntiuCardSupportNotActiveBadgeLambda = ComposableLambdaKt.composableLambdaInstance(367139428, false, (Function2) (composer, changed) -> ntiuCardSupportNotActiveBadgeContent((Composer) composer, (Integer) changed));

    private static final Unit ntiuCardSupportNotActiveBadgeContent(Composer composer, int $changed) {
        Composer $composer = composer;
        // With no parameters of its own, only the force bit and the bit at 2 matter. For example,
        // $changed = 2 gives 2 & 3 = 2 and skips, while 0 or 3 runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(367139428, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.ComposableSingletons$NtiuCardSupportNotActiveBadgeKt.lambda$367139428.<anonymous> (NtiuCardSupportNotActiveBadge.kt:33)");
            }
            Modifier modifier = PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing8(), DimensionsKt.getSpacing4());
            // Children start at the row's start edge and are centred vertically, so the icon and
            // the text share a midline.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), $composer, 48);
            int $changed$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier boxMeasurePolicy = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv = composeUiNodeCompanion.getConstructor();
            // A layout node can only be emitted while an applier is present
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $composer$iv = Updater.c($composer);
            Updater.i($composer$iv, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i($composer$iv, localMap$iv, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv, $changed$iv, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g($composer$iv, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv, boxMeasurePolicy, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon's painter is loaded with painterResource from
            // DrawableIds.supportNotActiveIcon; its flags combine Painter.$stable with 0xc30.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.supportNotActiveIcon, $composer, 0), null, SizeKt.t(Modifier.Companion, DimensionsKt.getSpacing16()), Color.Companion.h(), $composer, Painter.$stable | 0xc30, 0);
            // A Spacer built from a spacing-4 modifier sits between the icon and the text.
            SpacerKt.Spacer(SizeKt.y(Modifier.Companion, DimensionsKt.getSpacing4()), $composer, 0);
            // The label is resolved from resources on each composition, so it follows the current
            // locale.
            TextKt.j(StringResources_androidKt.stringResource(StringIds.supportNotActiveLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TypographyKt.getBodySmallSemiBold($composer, 0), $composer, 0, 24576, 114686);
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
     * Returns the one static instance every time, so the lambda's identity is stable across
     * compositions.
     */
    public final Function2 getNtiuCardSupportNotActiveBadgeLambda() {
        return ntiuCardSupportNotActiveBadgeLambda;
    }
}
