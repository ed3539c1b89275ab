/*
 * Supplies one shared composable lambda that draws a password-change notice: a row holding the
 * passwordNoticeIcon image followed by the changePasswordNotice string. It is built once when the
 * class is initialised and returned unchanged by getPasswordNoticeLambda. Unlike the email notice,
 * its text call receives null or 0L for colour and style rather than explicit values.
 */
package app.profile.accessdata;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import animation.DimensionsKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Singleton holder; INSTANCE only exposes the getter below.
 */
public final class ProfileChangePasswordSingletons {
    public static final ProfileChangePasswordSingletons INSTANCE = new ProfileChangePasswordSingletons();
    /**
     * Created once, outside any composition, under the same key as the trace call in
     * changePasswordContent.
     */
    private static Function2 passwordNoticeLambda = ComposableLambdaKt.composableLambdaInstance(1889811512, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ProfileChangePasswordSingletons.changePasswordContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    // Padded row with an icon followed by the notice text
    private static final Unit changePasswordContent(Composer $composer, int $changed) {
        // Skips only when $changed reports its bits 3 as 2 and the composer does not force a run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1889811512, $changed, -1, "com.example.transitapp.ui.menu.profile.accessData.composables.ComposableSingletons$ProfileAccessDataChangePasswordScreenKt.lambda$1889811512.<anonymous> (ProfileAccessDataChangePasswordScreen.kt:458)");
            }
            // The row's modifier is built from Spacing8 alone.
            Modifier modifierPaddingAll = PaddingKt.n(Modifier.Companion, DimensionsKt.getSpacing8());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            // The row uses start arrangement with top alignment.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer, modifierPaddingAll);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // A missing applier is reported through invalidApplier before the row node is started.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // The node is created on the first pass and reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.c($composer);
            Updater.i(nodeComposer, measurePolicyRowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(nodeComposer, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, modifierMaterialize, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter painterPainterResource = PainterResources_androidKt.painterResource(DrawableIds.passwordNoticeIcon, $composer, 0);
            Modifier.Companion companion2 = Modifier.Companion;
            // The image modifier takes Spacing4 and Spacing8 as its two non-zero values.
            Modifier imageModifier = PaddingKt.r(companion2, 0.0f, DimensionsKt.getSpacing4(), DimensionsKt.getSpacing8(), 0.0f, 9, null);
            ImageKt.Image(painterPainterResource, "", imageModifier, null, null, 0.0f, null, $composer, Painter.$stable | 48, 120);
            // The notice string comes from changePasswordNotice; every styling argument after it
            // is left as null, 0L or false.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.changePasswordNotice, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            // Closes the single row node opened above.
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
     * Returns the one static lambda, the same object on every call.
     */
    public final Function2 getPasswordNoticeLambda() {
        return passwordNoticeLambda;
    }
}
