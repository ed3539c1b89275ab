package ntiu.card;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.StringIds;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e2.Color;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function2;

import t3.Dp;

import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardKt;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;

import z0.TextKt;

/**
 * Card showing the last trip as one tappable row: a leading icon, a title that takes the remaining
 * width, and a trailing icon. The Dp value passed to the card is 0.
 */
public abstract class LastTripCardKt {
    /**
     * Called by the restart lambda registered at the end of LastTripCard. force is not used here
     * or in restartLastTripCard.
     */
    public static Unit recomposeLastTripCard(Modifier modifier, Function0 onClick, int changed, int defaults,
            Composer composer, int force) {
        return restartLastTripCard(modifier, onClick, changed, defaults, composer, force);
    }

    /**
     * Lets the card's content lambda reach the private body function.
     */
    public static Unit lastTripCardContentLambda(Function0 onClick, Composer composer, int changed) {
        return lastTripCardContent(onClick, composer, changed);
    }

    /**
     * changed holds a force flag in bit 0 and three bits per parameter from bit 1: modifier in
     * bits 1-2, onClick in bits 4-5. Bits 0 and 1 of defaults mark modifier and onClick as
     * omitted.
     */
    public static final void LastTripCard(Modifier modifier, Function0 onClick, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.j(-1310461919);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is reported as static (6), so it never makes the body rerun by
            // itself.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // 4 means the composer reports the modifier as different from last time, 2 that it is
            // equal.
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int onClickDefault = defaults & 2;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x30;
            currentOnClick = onClick;
        } else if ((changed & 0x30) == 0) {
            currentOnClick = onClick;
            dirty |= restartComposer.E(onClick) ? 32 : 16;
        } else {
            currentOnClick = onClick;
        }
        // 0x13 keeps the force bit and the low bit of each parameter slot. 18 means both
        // parameters were reported equal and nothing was forced, and only that case skips the
        // body.
        if (restartComposer.q((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (onClickDefault != 0) {
                // The default no-op is remembered once, so every recomposition passes the same
                // instance and the content never sees a changed callback.
                Object remembered = restartComposer.C();
                if (remembered == Composer.Companion.a()) {
                    remembered = (Function0) () -> defaultOnClick();
                    restartComposer.u(remembered);
                }
                currentOnClick = (Function0) remembered;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-1310461919, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.LastTripCardCO (LastTripCard.kt:28)");
            }
            Modifier cardModifier = SizeKt.h(currentModifier, 0.0F, 1, null);
            float cardDpValue = Dp.h(0);
            Color containerColor = Color.j(ColorTokensKt.getContentColor());
            Dp cardDp = Dp.d(cardDpValue);
            Function0 contentOnClick = currentOnClick;
            // 100687920 and 236 describe the argument change state and omitted defaults for
            // MaterialCard, so they must match its argument list if arguments are added or moved.
            CardKt.MaterialCard(cardModifier, containerColor, null, null, cardDp, null, null, null,
                    ComposableLambdaKt.e(1239580729, true,
                    (Function2) (innerComposer, innerChanged) -> lastTripCardContentLambda(contentOnClick,
                            (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer,
                    100687920, 236);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            Function0 finalOnClick = currentOnClick;
            // The original changed and defaults are replayed, so omitted parameters are resolved
            // again on every restart.
            scope.a((innerComposer, innerChanged) -> recomposeLastTripCard(finalModifier, finalOnClick, changed,
                    defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    private static final Unit defaultOnClick() {
        return Unit.INSTANCE;
    }

    /**
     * Runs unless (changed & 3) == 2, meaning the captured onClick is unchanged and nothing is
     * forced.
     */
    private static final Unit lastTripCardContent(Function0 onClick, Composer composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1239580729, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.LastTripCardCO.<anonymous> (LastTripCard.kt:36)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.h(companion, 0.0F, 1, null);
            // The click wrapper is rebuilt whenever onClick changes, so a new callback is never
            // hidden behind the cached one.
            boolean onClickChanged = composer.W(onClick);
            Object remembered = composer.C();
            if (onClickChanged || remembered == Composer.Companion.a()) {
                remembered = (Function0) () -> invokeOnClick(onClick);
                composer.u(remembered);
            }
            // The click handler comes before the vertical padding, so the padded area is tappable
            // as well.
            Modifier rowModifier = PaddingKt.p(
                    ClickableKt.p(fillModifier, false, null, null, null, (Function0) remembered, 15, null),
                    0.0F, DimensionsKt.getItemSpacing(), 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.INSTANCE.m(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            // Opens the row node. It is created on first composition and reused afterwards, and
            // composer.w() below must close it.
            composer.J();
            if (composer.g()) {
                composer.V(nodeFactory);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.f());
            Updater.i(updater, localMap, nodeCompanion.h());
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter leadingPainter = PainterResources_androidKt.c(DrawableIds.leadingIcon, composer, 0);
            Modifier leadingModifier = PaddingKt.r(companion, DimensionsKt.getIconSpacing(), 0.0F, 0.0F, 0.0F, 14,
                    null);
            int painterStable = Painter.g;
            // 0x30 marks the null content description as static.
            ImageKt.c(leadingPainter, null, leadingModifier, null, null, 0.0F, null, composer, painterStable | 0x30,
                    120);
            String title = StringResources_androidKt.b(StringIds.lastTripTitle, composer, 0);
            TextStyle titleStyle = TypographyKt.getBodyMedium(composer, 0);
            // Weight 1.0 gives the title all the width left by the two icons.
            TextKt.i(title, PaddingKt.p(RowScope.c(rowScope, companion, 1.0F, false, 2, null),
                    DimensionsKt.getTextSpacing(), 0.0F, 2, null), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.trailingIcon, composer, 0), null,
                    PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getTextSpacing(), 0.0F, 11, null), null, null,
                    0.0F, null, composer, painterStable | 0x30, 120);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 of changed makes the skip check in LastTripCard fail, so the body always
     * reruns.
     */
    private static final Unit restartLastTripCard(Modifier modifier, Function0 onClick, int changed, int defaults,
            Composer composer, int force) {
        LastTripCard(modifier, onClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
