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
     * i is the image resource, i2 the title string and i3 the body string. i4 holds the caller's
     * change flags and bit 1 of i5 marks the modifier as omitted.
     */
    public static final void CaldatroEmptyListScreen(Modifier modifier, int i, int i2, int i3, Composer composer, final int i4, final int i5) {
        int i6;
        int i7 = i5 & 1;
        Modifier modifier2;
        Composer composerStartRestartGroup = composer.startRestartGroup(1075679238);
        if (i7 != 0) {
            // An omitted modifier gets flag value 6, meaning static, so it never counts as
            // changed.
            i6 = i4 | 6;
            modifier2 = modifier;
        } else if ((i4 & 6) == 0) {
            modifier2 = modifier;
            // Only asked when the caller left this slot empty. 4 means the value changed and 2
            // means it is the same.
            i6 = (composerStartRestartGroup.changed(modifier2) ? 4 : 2) | i4;
        } else {
            modifier2 = modifier;
            i6 = i4;
        }
        // Each later argument has its own slot: i uses 16/32, i2 uses 128/256 and i3 uses
        // 1024/2048.
        if ((i4 & 48) == 0) {
            i6 |= composerStartRestartGroup.changed(i) ? 32 : 16;
        }
        if ((i4 & 384) == 0) {
            i6 |= composerStartRestartGroup.changed(i2) ? 256 : 128;
        }
        if ((i4 & 3072) == 0) {
            i6 |= composerStartRestartGroup.changed(i3) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, meaning all four arguments are unchanged and force bit 1 is
        // clear. Only that exact value skips the body.
        if (composerStartRestartGroup.shouldExecute((i6 & 1171) != 1170, i6 & 1)) {
            // The default is resolved only here, so a skipped pass keeps whatever the caller
            // passed.
            Modifier modifier3 = i7 != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1075679238, i6, -1, "com.example.transitapp.ui.caldatro.orders.composables.CaldatroEmptyListScreenCO (CaldatroEmptyOrdersScreen.kt:27)");
            }
            // Column layout node, emitted inline
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.o(SizeKt.f(modifier3, 0.0f, 1, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16()));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerStartRestartGroup, 48);
            // The 64-bit key hash is folded to an int before it is stored on the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, columnModifier);
            ComposeUiNode.Companion uiNodeFactory = ComposeUiNode.Companion;
            Function0 constructor = uiNodeFactory.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates the node and later passes reuse it. This must stay
            // paired with endNode below.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updater = Updater.c(composerStartRestartGroup);
            Updater.i(updater, measurePolicy, uiNodeFactory.getSetMeasurePolicy());
            Updater.i(updater, compositionLocalMap, uiNodeFactory.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, uiNodeFactory.getSetCompositeKeyHash());
            Updater.g(updater, uiNodeFactory.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, uiNodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting moves i's slot into the callee's first slot. For example, 32>>3 is 4, so
            // "changed" is passed through.
            Painter painter = PainterResources_androidKt.painterResource(i, composerStartRestartGroup, (i6 >> 3) & 14);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ImageKt.Image(painter, null, PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing40(), 0.0f, DimensionsKt.getSpacing16(), 5, null), null, null, 0.0f, null, composerStartRestartGroup, Painter.$stable | 48, 120);
            // Shifting by 6 and by 9 below does the same for i2 and i3, since 256>>6 and 2048>>9
            // both give 4.
            String strStringResource = StringResources_androidKt.stringResource(i2, composerStartRestartGroup, (i6 >> 6) & 14);
            TextStyle titleLarge = TypographyKt.getTitleLarge(composerStartRestartGroup, 0);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int textAlign = textAlignCompanion.a();
            TextKt.j(strStringResource, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, titleLarge, composerStartRestartGroup, 0, 0, 130044);
            TextKt.j(StringResources_androidKt.stringResource(i3, composerStartRestartGroup, (i6 >> 9) & 14), null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composerStartRestartGroup, 0), composerStartRestartGroup, 0, 0, 130046);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda must re-run with the resolved modifier.
            modifier2 = modifier3;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Null means nothing observable was read, so no restart is scheduled.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((obj, obj2) -> CaldatroEmptyOrdersScreenKt.withUpdatedChangedFlags(restartModifier, i, i2, i3, i4, i5, (Composer) obj, (Integer) obj2));
        }
    }

    private static final Unit withUpdatedChangedFlags(Modifier modifier, int i, int i2, int i3, int i4, int i5, Composer composer, int i6) {
        // Setting bit 1 forces the restarted call to run rather than skip. The default mask i5 is
        // passed unchanged.
        CaldatroEmptyListScreen(modifier, i, i2, i3, composer, RecomposeScopeImplKt.updateChangedFlags(i4 | 1), i5);
        return Unit.INSTANCE;
    }
}
