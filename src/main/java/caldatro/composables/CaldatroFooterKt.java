/*
 * Composes a column, centred horizontally, that holds a title, a subtitle in black and a
 * MaterialCard whose content is CaldatroFooterComposables.INSTANCE.getFooterContent(). The card's
 * modifier carries a remembered wrapper around onClick, attached through ClickableKt.p. footer
 * resolves omitted arguments from defaultFlags, skips when both arguments read as unchanged, and
 * registers recomposeFooter so the runtime can re-enter with the force bit set. An omitted onClick
 * becomes the remembered no-op footer$lambda$1$lambda$0.
 */
package caldatro.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources.StringIds;

/**
 * Builds a footer: a title, a black subtitle and a clickable card whose content comes from
 * ComposableSingletons$CaldatroFooterKt. Both parameters are optional.
 */
public abstract class CaldatroFooterKt {
    /**
     * Bit 0 of defaultFlags marks modifier as omitted and bit 1 marks onClick. In changed, bit 0
     * is the force bit, modifier sits in mask 6 and onClick in mask 48.
     */
    public static final void footer(Modifier modifier, Function0<Unit> onClick, Composer composer, int changed, int defaultFlags) {
        int i2 = changed;
        Modifier modifier1 = modifier;
        Function0 clickAction = onClick;
        Composer composerJ = composer.startRestartGroup(733832862);
        int i3 = defaultFlags & 1;
        // An omitted argument gets both of its bits (6 or 48). That includes the 'same' bit, so an
        // omitted argument never triggers composition by itself.
        if (i3 != 0) {
            i2 |= 6;
        } else if ((changed & 6) == 0) {
            i2 |= composerJ.changed(modifier) ? 4 : 2;
        }
        int i4 = defaultFlags & 2;
        if (i4 != 0) {
            i2 |= 48;
        } else if ((changed & 48) == 0) {
            i2 |= composerJ.changedInstance(onClick) ? 32 : 16;
        }
        // 19 is the force bit plus both 'same' bits (1 + 2 + 16). Example: an unchanged modifier
        // with onClick omitted and changed 0 gives i2 = 2 | 48 = 50, and 50 & 19 = 18, so the body
        // may be skipped. A new onClick instance gives 2 | 32 = 34, and 34 & 19 = 2, so the body
        // composes.
        if (!composerJ.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Nothing changed: skip and only register the recompose callback
            composerJ.skipToGroupEnd();
            // The skip path captures modifier and onClick before any default is substituted.
            final Modifier modifier2 = modifier1;
            final Function0 onClick2 = clickAction;
            ScopeUpdateScope scopeUpdateScopeM = composerJ.endRestartGroup();
            if (scopeUpdateScopeM == null) {
                return;
            }
            scopeUpdateScopeM.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CaldatroFooterKt.recomposeFooter(modifier2, onClick2, changed, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
            return;
        }
        if (i3 != 0) {
            modifier1 = Modifier.Companion;
        }
        if (i4 != 0) {
            // The no-op is created only while the slot is empty. One instance then lasts across
            // recompositions, and an omitted onClick never causes the card's wrapper to be
            // rebuilt.
            Object objC = composerJ.rememberedValue();
            if (objC == Composer.Companion.getEmpty()) {
                objC = new Function0() {
                    @Override
                    public final Object invoke() {
                        return CaldatroFooterKt.footer$lambda$1$lambda$0();
                    }
                };
                composerJ.updateRememberedValue(objC);
            }
            clickAction = (Function0) objC;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(733832862, i2, -1, "com.example.transitapp.ui.caldatro.main.composables.CaldatroFooter (CaldatroFooter.kt:29)");
        }
        // modifier1 is used only on this column. The texts and the card all start from
        // Modifier.Companion.
        Modifier modifierH = SizeKt.h(modifier1, 0.0f, 1, null);
        Alignment.Horizontal horizontalG = Alignment.Companion.getCenterHorizontally();
        MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalG, composerJ, 48);
        int i5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerJ, 0));
        CompositionLocalMap compositionLocalMapS = composerJ.getCurrentCompositionLocalMap();
        Modifier modifierF = ComposedModifierKt.materializeModifier(composerJ, modifierH);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> function0B = companion.getConstructor();
        if (composerJ.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composerJ.startReusableNode();
        if (composerJ.getInserting()) {
            composerJ.createNode(function0B);
        } else {
            composerJ.useNode();
        }
        Composer composerC = Updater.c(composerJ);
        Updater.i(composerC, measurePolicyA, companion.getSetMeasurePolicy());
        Updater.i(composerC, compositionLocalMapS, companion.getSetResolvedCompositionLocals());
        Updater.d(composerC, i5, companion.getSetCompositeKeyHash());
        Updater.g(composerC, companion.getApplyOnDeactivatedNodeAssertion());
        Updater.i(composerC, modifierF, companion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Title and subtitle come from stringResource with StringIds, so their text follows the
        // app's string resources for the current configuration.
        String strB = StringResources_androidKt.stringResource(StringIds.footerTitle, composerJ, 0);
        TextStyle textStyleB = TypographyKt.getTitleStyle(composerJ, 0);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        TextKt.j(strB, PaddingKt.p(modifierCompanion, 0.0f, DimensionsKt.getSpacing16(), 1, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleB, composerJ, 0, 0, 131068);
        String strB2 = StringResources_androidKt.stringResource(StringIds.footerText, composerJ, 0);
        TextStyle textStyleA = TypographyKt.getSubtitleStyle(composerJ, 0);
        // Only the subtitle passes an explicit colour, ColorsKt.getBlack(). The title passes 0L in
        // that position.
        long textColor = ColorsKt.getBlack();
        TextKt.j(strB2, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleA, composerJ, 0, 0, 131064);
        Modifier modifierR = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null);
        // (i2 & 112) == 32 holds only when onClick's group reads 'different'. Example: i2 = 34
        // gives 34 & 112 = 32, so a new wrapper captures the new action. An omitted (48) or
        // unchanged (16) onClick keeps the stored wrapper.
        boolean zW = (i2 & 112) == 32;
        Object objC2 = composerJ.rememberedValue();
        if (zW || objC2 == Composer.Companion.getEmpty()) {
            final Function0 action = clickAction;
            objC2 = new Function0() {
                @Override
                public final Object invoke() {
                    return CaldatroFooterKt.footer$lambda$3$lambda$2(action);
                }
            };
            composerJ.updateRememberedValue(objC2);
        }
        // The wrapper goes through ClickableKt.p onto the card's own modifier, so onClick is tied
        // to the card and not to the whole column.
        ui.card.CardsKt.MaterialCard(ClickableKt.p(modifierR, false, null, null, null, (Function0) objC2, 15, null), null, null, null, null, null, null, null, CaldatroFooterComposables.INSTANCE.getFooterContent(), composerJ, 100663296, 254);
        // Closes the column node; the two texts and the card are its children.
        composerJ.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeM = composerJ.endRestartGroup();
        if (scopeUpdateScopeM == null) {
            return;
        }
        // Here the callback captures values after defaults were applied. A default onClick is
        // passed back as the remembered no-op, but defaultFlags still marks it omitted, so the
        // slot supplies that same instance again.
        final Modifier modifier3 = modifier1;
        final Function0 onClick3 = clickAction;
        scopeUpdateScopeM.updateScope(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return CaldatroFooterKt.recomposeFooter(modifier3, onClick3, changed, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            }
        });
    }

    /**
     * Default for an omitted onClick: does nothing.
     */
    private static final Unit footer$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit footer$lambda$3$lambda$2(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * ORs the force bit 1 into the stored flags before updateChangedFlags. In footer, i2 & 19 then
     * includes bit 0 and cannot equal 18, so the re-entered call composes.
     */
    private static final Unit recomposeFooter(Modifier modifier, Function0 onClick, int changed, int defaultFlags, Composer composer, int force) {
        footer(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
