/*
 * Builds a clipped box over the caller's modifier area. If a label is given, it is placed faint at
 * the bottom-start. A card is centred in the box, with an icon above one of two bold string
 * resources chosen by showPrimaryMessage. blockedOverlay emits the outer box, the optional label
 * and the card. It passes the card's column body to blockedOverlayContent through a remembered
 * composable lambda. blockedOverlayWrapper is the restart entry the runtime calls to rerun
 * blockedOverlay with the arguments it last received.
 */
package ntiu.card;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import shrunk.androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import shrunk.androidx.compose.material3.CardKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import shrunk.androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and is never instantiated.
 */
public abstract class BlockedOverlayKt {
    /**
     * The changed argument packs three bits per parameter, starting at bit 1, plus a force bit 0.
     * A set bit 1 in defaults means modifier was omitted. A null label skips the label entirely.
     */
    public static final void blockedOverlay(Modifier modifier, final boolean showPrimaryMessage, final String label, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Composer restartComposer = composer.startRestartGroup(1005167616);
        // An omitted modifier has its slot marked with 6 (both bits), so it is not compared with
        // the previous value.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // 48 and 384 are the second and third slots (showPrimaryMessage, label), with the same
        // changed/same encoding: 32/16 and 256/128.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(showPrimaryMessage) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(label) ? 256 : 128;
        }
        // 147 masks bit 0 plus each slot's 'same' bit, and 146 is 2+16+128. The first argument is
        // false only when all three parameters reported unchanged. For example, dirty 146 skips,
        // while dirty 148 (modifier changed: 4+16+128) runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The default modifier is resolved only after the skip check. The restart lambda
            // passes defaults unchanged, so a rerun resolves it again.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1005167616, dirty, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.card.BlockedOverlayCO (NtiuCardBlockedOverlay.kt:30)");
            }
            // Clipping comes first in the chain, so the layer added next with the 0.7f argument
            // stays within the outline built from 10.
            Modifier clipped = ClipKt.clip(currentModifier, RoundedCornerShapeKt.c(Dp.h(10)));
            Modifier dimmed = BackgroundKt.d(clipped, Color.n(Color.Companion.i(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start is only the children's default position; the label and card each choose
            // their own through boxScope.align.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // The key hash, current locals and materialized modifier are gathered before the node
            // exists, so they can be written into it once it is created or reused.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, dimmed);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            // A layout node can be emitted only with an applier present; otherwise invalidApplier
            // fails the composition.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a node is built from the factory; on recomposition the existing
            // node is reused. The writes that follow target whichever node this is.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // A null label still emits an empty group, with a different key. Switching between
            // null and a string therefore replaces one group rather than shifting the card's slots
            // that follow.
            if (label != null) {
                restartComposer.startReplaceGroup(947278438);
                TextStyle bodyMedium = TypographyKt.getBodyMedium(restartComposer, 0);
                long fontSize = TextUnitKt.getSp(14);
                // The label is aligned bottom-start, drawn at alpha 0.2, sized 14 sp and styled
                // with bodyMedium. ((dirty >> 6) & 14) moves the label's slot bits (128/256) down
                // into the first slot, so 256 (changed) becomes 4.
                TextKt.j(label, AlphaKt.alpha(PaddingKt.r(boxScope.align(Modifier.Companion, alignment.getBottomStart()), Dp.h(12), 0.0f, 0.0f, Dp.h(32), 6, null), 0.2f), 0L, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, restartComposer, ((dirty >> 6) & 14) | 24576, 0, 131052);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(945852872);
                restartComposer.endReplaceGroup();
            }
            // Card colors and elevation are rebuilt each composition from CardDefaults, using
            // containerColor and the value 2. $stable is shifted into the slot position the flags
            // expect.
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            long containerColor = Color.Companion.i();
            int cardDefaultsStable = CardDefaults.$stable;
            CardColors colors = cardDefaults.b(containerColor, 0L, 0L, 0L, restartComposer, (cardDefaultsStable << 12) | 6, 14);
            CardElevation elevation = cardDefaults.c(Dp.h(2), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, (cardDefaultsStable << 18) | 6, 62);
            Modifier cardModifier = boxScope.align(Modifier.Companion, alignment.getCenter());
            // The card is centred in the box. Its body is a composable lambda remembered under key
            // -1572362744, which forwards the current showPrimaryMessage to blockedOverlayContent.
            CardKt.Card(cardModifier, null, colors, elevation, null, ComposableLambdaKt.rememberComposableLambda(-1572362744, true, (Function3) (scope, contentComposer, contentChanged) -> blockedOverlayContent(showPrimaryMessage, (ColumnScope) scope, (Composer) contentComposer, (Integer) contentChanged), restartComposer, 54), restartComposer, 196608, 18);
            // endNode is called after both children are emitted, so the label and the card end up
            // inside the box node.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this call. The
        // stored lambda replays the same arguments through blockedOverlayWrapper.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Java lambdas need an effectively final variable, and currentModifier is reassigned
            // above.
            Modifier finalModifier = currentModifier;
            updateScope.updateScope((Function2) (nextComposer, force) -> blockedOverlayWrapper(finalModifier, showPrimaryMessage, label, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Card body: it requires a non-null ColumnScope receiver and the card's change flags. It
     * builds a horizontally centred column with the icon on top and the chosen message below.
     */
    private static final Unit blockedOverlayContent(boolean showPrimaryMessage, ColumnScope cardScope, Composer composer, int changed) {
        String message;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The body runs unless changed & 17 is exactly 16. For example, 16 skips, while 17 or 0
        // runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1572362744, changed, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.card.BlockedOverlayCO.<anonymous>.<anonymous> (NtiuCardBlockedOverlay.kt:54)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same spacing value of 10 feeds both the column's modifier and the icon's
            // modifier.
            float spacing = 10;
            Modifier padded = PaddingKt.n(modifierCompanion, Dp.h(spacing));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The icon painter is loaded from DrawableIds.blockedOverlayIcon each composition, and
            // Image receives no content description.
            Painter icon = PainterResources_androidKt.painterResource(DrawableIds.blockedOverlayIcon, composer, 0);
            ImageKt.Image(icon, null, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, 0.0f, Dp.h(spacing), 7, null), null, null, 0.0f, null, composer, Painter.$stable | 432, 120);
            // Each string branch has its own replace-group key. Flipping showPrimaryMessage
            // therefore swaps one group instead of misaligning the slots of the text that follows.
            if (showPrimaryMessage) {
                composer.startReplaceGroup(-151574649);
                message = StringResources_androidKt.stringResource(ResourceIds2.blockedOverlayPrimaryText, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-151572123);
                message = StringResources_androidKt.stringResource(ResourceIds2.blockedOverlaySecondaryText, composer, 0);
                composer.endReplaceGroup();
            }
            // The chosen message is passed at 12 sp with FontWeight bold.
            TextKt.j(message, null, 0L, null, TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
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
     * Restart entry: it sets bit 0 of changed, so the rerun is not skipped on stale 'unchanged'
     * bits. It keeps defaults, so an omitted modifier is resolved again.
     */
    private static final Unit blockedOverlayWrapper(Modifier modifier, boolean showPrimaryMessage, String label, int changed, int defaults, Composer composer, int force) {
        blockedOverlay(modifier, showPrimaryMessage, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
