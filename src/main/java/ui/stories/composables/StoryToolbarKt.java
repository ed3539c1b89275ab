/*
 * Draws a story toolbar: a box with a logo aligned to its center and a close button aligned to its
 * center end. Both pick light or dark drawables from the template type. StoryToolbar records which
 * of its two parameters changed in $dirty, skips the body when neither did, and otherwise emits
 * the box node and its children. The close button's content is a remembered lambda that calls
 * StoryToolbarCloseIcon with the chosen icon. After the group ends, StoryToolbarRestart is
 * registered so the composer can rerun StoryToolbar with the same arguments.
 */
package ui.stories.composables;

import androidx.compose.foundation.layout.BoxKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

import app.resources.DrawableIds;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.melnenex.domain.usecase.models.stories.StorieTemplateTypeBO;

import shrunk.androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class StoryToolbarKt {

    /**
     * onClose goes straight to IconButton as its click handler. templateType is tracked for
     * changes only by its ordinal.
     */
    public static final void StoryToolbar(final StorieTemplateTypeBO templateType, final Function0 onClose, androidx.compose.runtime.Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(templateType, "templateType");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-280231621);
        // templateType is checked only when the caller's flags say nothing about it. A changed
        // ordinal adds 4, an unchanged one adds 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(templateType.ordinal()) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // onClose is checked the same way, by instance: changed adds 32, unchanged adds 16.
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClose) ? 32 : 16;
        }
        // Worked case: with $changed of 0 and neither argument changed, $dirty is 2 | 16 = 18, and
        // 18 & 19 is 18, so the first argument is false and the body can be skipped. If only
        // templateType changed, $dirty is 4 | 16 = 20, and 20 & 19 is 16, so the body runs.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-280231621, $dirty, -1, "com.belsanex.tmbmobile.ui.stories.composables.StoryToolbarCO (StoryToolbar.kt:20)");
            }
            // Only LIGHT selects the light logo and close icon; any other template type gets the
            // dark pair.
            final boolean isLightTheme = templateType == StorieTemplateTypeBO.LIGHT;
            final int logoRes = isLightTheme ? DrawableIds.storyLogoLight : DrawableIds.storyLogoDark;
            final int closeIconRes = isLightTheme ? DrawableIds.storyCloseLight : DrawableIds.storyCloseDark;
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = SizeKt.h(companion, 0.0f, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Emit the layout node that hosts the logo and the close button
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode is matched by endNode after both children. On first composition
            // the node is created; later it is reused.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.c($composer2);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter logoPainter = PainterResources_androidKt.painterResource(logoRes, $composer2, 0);
            float logoHeight = Dp.h(32);
            ImageKt.Image(logoPainter, "Northwind Logo", boxScope.align(SizeKt.v(companion, Dp.h(80), logoHeight), alignment.getCenter()), null, androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0f, null, $composer2, androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);
            // Shifting right by 3 moves onClose's bits, 16 or 32, down to 2 or 4, and & 14 keeps
            // them for IconButton's first parameter. For example, 32 >> 3 is 4, and 4 & 14 is 4.
            int i = $dirty >> 3;
            // The icon lambda captures closeIconRes and is remembered under key 312848151, the
            // same key StoryToolbarCloseIcon traces with.
            IconButtonKt.IconButton(onClose, boxScope.align(companion, alignment.getCenterEnd()), false, null, null, null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(312848151, true, (kotlin.jvm.functions.Function2) (composer, changed) -> StoryToolbarCloseIcon(closeIconRes, (androidx.compose.runtime.Composer) composer, (Integer) changed), $composer2, 54),
                    $composer2, (i & 14) | 1572864, 60);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The restart lambda is registered only when the composer returns a scope. It keeps the
        // caller's original $changed rather than $dirty.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> StoryToolbarRestart(templateType, onClose, $changed, (androidx.compose.runtime.Composer) composer, (Integer) changed));
        }
    }

    private static final Unit StoryToolbarCloseIcon(int $iconRes, androidx.compose.runtime.Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(312848151, $changed, -1, "com.belsanex.tmbmobile.ui.stories.composables.StoryToolbarCO.<anonymous>.<anonymous> (StoryToolbar.kt:45)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource($iconRes, $composer, 0), "Close", null, null, null, 0.0f, null, $composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit StoryToolbarRestart(StorieTemplateTypeBO $templateType, Function0 $onClose, int $changed, androidx.compose.runtime.Composer composer, int changedFlags) {
        // $changed | 1 sets the low bit that StoryToolbar passes on to shouldExecute as its second
        // argument. The result first goes through updateChangedFlags.
        StoryToolbar($templateType, $onClose, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
