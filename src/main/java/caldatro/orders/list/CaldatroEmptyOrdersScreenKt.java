/*
 * Renders a padded column that holds an image, a title and a message, each taken from a resource
 * id, as a restartable Compose function. The caller's change flags and the composer's own
 * comparisons are merged into a dirty mask. When every argument is unchanged and no run is forced,
 * the body is skipped. Otherwise a column layout node is opened, its properties are set and its
 * three children are emitted. After the group ends, a restart lambda is registered that calls the
 * function again with the captured arguments, so this screen can recompose on its own.
 */
package caldatro.orders.list;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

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

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class CaldatroEmptyOrdersScreenKt {

    /**
     * imageRes is the image resource, titleRes the title string and messageRes the body string.
     * changed holds the caller's change flags and bit 1 of defaults marks the modifier as omitted.
     */
    public static final void CaldatroEmptyListScreen(Modifier modifier, int imageRes, int titleRes, int messageRes, Composer composer, final int changed, final int defaults) {
        int dirty;
        // Only the lowest bit of defaults is read. When it is set, the passed modifier is ignored
        // and Modifier.Companion is used below.
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1075679238);
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits of its slot set, which the skip check treats as
            // not different.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerStartRestartGroup.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // Each later argument has its own slot: imageRes uses 16/32, titleRes uses 128/256 and
        // messageRes uses 1024/2048.
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(imageRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(titleRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(messageRes) ? 2048 : 1024;
        }
        // 1170 is the "same" bit of each of the four slots, and adding 1 also tests the force bit.
        // For example, with everything unchanged, dirty is 2|16|128|1024 = 1170 and the body may
        // skip. If only imageRes changed, dirty is 1186, the mask gives 1154 and the body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier modifier3 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1075679238, dirty, -1, "com.example.transitapp.ui.caldatro.orders.composables.CaldatroEmptyListScreenCO (CaldatroEmptyOrdersScreen.kt:27)");
            }
            // Column layout node, emitted inline
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.o(SizeKt.f(modifier3, 0.0f, 1, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16()));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centered horizontally. The 48 marks the two
            // layout arguments as static.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerStartRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, columnModifier);
            ComposeUiNode.Companion uiNodeFactory = ComposeUiNode.Companion;
            Function0 constructor = uiNodeFactory.getConstructor();
            // A layout node can only be emitted when an applier is present, so invalidApplier is
            // reached in any other case.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a new node is built from the factory constructor. On
            // recomposition the existing node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = Updater.c(composerStartRestartGroup);
            // The node's measure policy, composition locals, key hash and modifier are written
            // through the factory's setters before any child is emitted.
            Updater.i(updater, measurePolicy, uiNodeFactory.getSetMeasurePolicy());
            Updater.i(updater, compositionLocalMap, uiNodeFactory.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, uiNodeFactory.getSetCompositeKeyHash());
            Updater.g(updater, uiNodeFactory.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, uiNodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting moves imageRes's slot into the callee's first slot. For example, 32>>3 is
            // 4, so "changed" is passed through.
            Painter painter = PainterResources_androidKt.painterResource(imageRes, composerStartRestartGroup, (dirty >> 3) & 14);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The image gets null as its description, and the 48 in its flags marks that second
            // argument as static.
            ImageKt.Image(painter, null, PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing40(), 0.0f, DimensionsKt.getSpacing16(), 5, null), null, null, 0.0f, null, composerStartRestartGroup, Painter.$stable | 48, 120);
            // Shifting by 6 and by 9 below does the same for titleRes and messageRes, since 256>>6
            // and 2048>>9 both give 4.
            String strStringResource = StringResources_androidKt.stringResource(titleRes, composerStartRestartGroup, (dirty >> 6) & 14);
            TextStyle titleLarge = TypographyKt.getTitleLarge(composerStartRestartGroup, 0);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int textAlign = textAlignCompanion.a();
            // The title uses titleLarge and the message below uses bodyMedium, and both take the
            // same alignment value from the companion.
            TextKt.j(strStringResource, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, titleLarge, composerStartRestartGroup, 0, 0, 130044);
            TextKt.j(StringResources_androidKt.stringResource(messageRes, composerStartRestartGroup, (dirty >> 9) & 14), null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composerStartRestartGroup, 0), composerStartRestartGroup, 0, 0, 130046);
            // This closes the node opened by startReusableNode, so the image and both texts become
            // its children.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The modifier that was actually used is kept so that the restart lambda captures it.
            modifier2 = modifier3;
        } else {
            // Nothing changed and no run was forced, so the content emitted earlier is left in
            // place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // endRestartGroup may return null, and in that case no restart lambda is registered.
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> CaldatroEmptyOrdersScreenKt.withUpdatedChangedFlags(restartModifier, imageRes, titleRes, messageRes, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry point. It rebuilds the call from the captured arguments, and the force value
     * supplied by the composer is not read.
     */
    private static final Unit withUpdatedChangedFlags(Modifier modifier, int imageRes, int titleRes, int messageRes, int changed, int defaults, Composer composer, int force) {
        // Setting bit 1 forces the restarted call to run rather than skip. The defaults mask is
        // passed unchanged.
        CaldatroEmptyListScreen(modifier, imageRes, titleRes, messageRes, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
