package app.stops.details;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;

import e1.g9_2;
import e1.m9_2;
import e1.w6_2;

import e2.r1_2;

import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.ScopeUpdateScope;
import h1.Updater;
import h1.m_2;
import h1.o3_2;

import kotlin.Unit;

import s10.Function0;

import t3.Dp;

import u2.MeasurePolicy;

import ui.card.CardKt;

import x1.Alignment;
import x1.Modifier;
import x1.k_2;

public abstract class StopDetailsAccessibilityLayoutKt {

    /**
     * This restart entry replays the call with the captured i and i5, so the default-modifier flag
     * survives recomposition.
     */
    private static final Unit invokeBusAccessibilityLayout(Modifier modifier, int i, int i5, Composer composer, int i8) {
        BusAccessibilityLayout(modifier, composer, o3_2.a(i | 1), i5);
        return Unit.INSTANCE;
    }

    /**
     * This is a column holding a styled card followed by a divider.
     */
    public static final void BusAccessibilityLayout(Modifier modifier, Composer composer, int i, int i5) {
        // The key given to j here must equal the key in the trace call below. Change both
        // together.
        Composer restartComposer = composer.j(-1840187226);
        int changed;
        // When bit 1 of i5 is set the modifier was omitted. Slot 6 is then forced set, so the
        // passed value is never inspected, and Modifier.Companion replaces it below.
        if ((i5 & 1) != 0) {
            changed = i | 6;
        } else if ((i & 6) == 0) {
            changed = i | (restartComposer.W(modifier) ? 4 : 2);
        } else {
            changed = i;
        }
        if (restartComposer.q((changed & 3) != 2, changed & 1)) {
            if ((i5 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-1840187226, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsBusAccesibilityLayoutCO (StopDetailsAccesibilityLayout.kt:28)");
            }
            Modifier columnModifier = PaddingKt.p(SizeKt.h(modifier, 0.0f, 1, null), 0.0f, DimensionsKt.getVerticalSpacing(), 1, null);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.n(), Alignment.Companion.k(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.s();
            Modifier materializedModifier = k_2.f(restartComposer, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }
            // The node is opened before its properties are written and closed by w() after the
            // divider, so the card and the divider become its children in that order.
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(factory);
            } else {
                restartComposer.t();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, companion.f());
            Updater.i(updater, localMap, companion.h());
            Updater.d(updater, compositeKeyHash, companion.c());
            Updater.g(updater, companion.a());
            Updater.i(updater, materializedModifier, companion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float zeroDp = Dp.h(0);
            float spacing = DimensionsKt.getDefaultSpacing();
            // The card color comes from ColorsKt.getScrim(), and the content lambda comes from
            // StopDetailsAccessibilityComposables.
            CardKt.StyledCard(null, r1_2.j(ColorsKt.getScrim()), null, Dp.d(spacing), Dp.d(zeroDp), null, null, null, StopDetailsAccessibilityComposables.INSTANCE.getStyledComponentLambda(), restartComposer, 100687872, 229);
            w6_2.e(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getVerticalSpacing(), 1, null), Dp.h(1), ColorsKt.getDividerColor(), restartComposer, 48, 0);
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            // This captures the modifier after default substitution. i5 is captured unchanged, so
            // a restart applies the default again.
            Modifier finalModifier = modifier;
            updateScope.a((nextComposer, unusedChanged) -> invokeBusAccessibilityLayout(finalModifier, i, i5, (Composer) nextComposer, (Integer) unusedChanged));
        }
    }

    /**
     * This restart entry follows the same contract as invokeBusAccessibilityLayout.
     */
    private static final Unit invokeStationAccessibilityItem(Modifier modifier, int i, int i5, Composer composer, int i8) {
        StationAccessibilityItem(modifier, composer, o3_2.a(i | 1), i5);
        return Unit.INSTANCE;
    }

    /**
     * Unlike BusAccessibilityLayout, this emits no container of its own. The modifier goes
     * straight to the list item, and the headline and leading content come from
     * StopDetailsAccessibilityComposables.
     */
    public static final void StationAccessibilityItem(Modifier modifier, Composer composer, int i, int i5) {
        int i8;
        Composer restartComposer = composer.j(-1524249367);
        if ((i5 & 1) != 0) {
            i8 = i | 6;
        } else if ((i & 6) == 0) {
            i8 = (restartComposer.W(modifier) ? 4 : 2) | i;
        } else {
            i8 = i;
        }
        if (restartComposer.q((i8 & 3) != 2, i8 & 1)) {
            if ((i5 & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-1524249367, i8, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsStationAccesibilityItemCO (StopDetailsAccesibilityLayout.kt:70)");
            }
            m9_2.f(StopDetailsAccessibilityComposables.INSTANCE.getStationItemHeadlineLambda(), SizeKt.h(modifier, 0.0f, 1, null), null, null, StopDetailsAccessibilityComposables.INSTANCE.getStationItemLeadingLambda(), null, g9_2.a.b(ColorsKt.getListItemColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartComposer, g9_2.c << 27, 510), 0.0f, 0.0f, restartComposer, 24582, 428);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            Modifier finalModifier = modifier;
            updateScope.a((nextComposer, unusedChanged) -> invokeStationAccessibilityItem(finalModifier, i, i5, (Composer) nextComposer, (Integer) unusedChanged));
        }
    }
}
