/*
 * Supplies one shared composable lambda that shows an email-change notice as a single row. The row
 * holds the emailNoticeIcon image and, after it, the changeEmailNotice string in the bodySmall
 * style. The lambda is built once at class initialisation and returned by getEmailNoticeLambda, so
 * every caller gets the same object. Its body opens one row node, emits the two children, and
 * closes that node.
 */
package app.profile.accessdata;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Singleton holder; INSTANCE only exposes the getter below.
 */
public final class ProfileChangeEmailSingletons {
    public static final ProfileChangeEmailSingletons INSTANCE = new ProfileChangeEmailSingletons();
    /**
     * Created once, outside any composition, under the same key as the trace call in
     * changeEmailContent.
     */
    private static Function2 emailNoticeLambda = ComposableLambdaKt.composableLambdaInstance(-539614908, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ProfileChangeEmailSingletons.changeEmailContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    // Row with an icon and an error-coloured notice text
    private static final Unit changeEmailContent(Composer $composer, int $changed) {
        // Skips only when $changed reports its bits 3 as 2 and the composer does not force a run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-539614908, $changed, -1, "com.example.transitapp.ui.menu.profile.accessData.composables.ComposableSingletons$ProfileAccessDataChangeEmailScreenKt.lambda$-539614908.<anonymous> (ProfileAccessDataChangeEmailScreen.kt:249)");
            }
            Modifier rowModifier = PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null);
            // The row uses start arrangement and top alignment.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // A missing applier is reported through invalidApplier before the row node is started.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // The node is created on the first pass and reused afterwards, with its properties
            // re-applied below.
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
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Painter painterPainterResource = PainterResources_androidKt.painterResource(DrawableIds.emailNoticeIcon, $composer, 0);
            // rowScope.align applies top alignment to the image alone, the same alignment the row
            // already uses for all children.
            Modifier modifierAlign = rowScope.align(PaddingKt.r(Modifier.Companion, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 0.0f, 14, null), Alignment.Companion.getTop());
            ImageKt.Image(painterPainterResource, "", modifierAlign, null, null, 0.0f, null, $composer, Painter.$stable | 48, 120);
            // The notice text comes from changeEmailNotice and takes ColorsKt.getError as its
            // colour and bodySmall as its style.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.changeEmailNotice, $composer, 0), PaddingKt.r(Modifier.Companion, DimensionsKt.getSpacing8(), 0.0f, DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16(), 2, null), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodySmall($composer, 0), $composer, 0, 0, 131064);
            // Closes the only node opened here; with no nested node, a single endNode is enough.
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
     * Returns the one static lambda; no instance is created per call.
     */
    public final Function2 getEmailNoticeLambda() {
        return emailNoticeLambda;
    }
}
