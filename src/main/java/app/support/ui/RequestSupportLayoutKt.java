package app.support.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;

import e1.CardColors;
import e1.CardDefaults;
import e1.CardKt;

import h1.ComposerKt;
import h1.ScopeUpdateScope;
import h1.o3_2;
import h1.Composer;

import animation.ColorsKt;
import animation.DimensionsKt;

import kotlin.Unit;

import l0.g_2;

import s10.Function0;

import x1.Modifier;

public abstract class RequestSupportLayoutKt {
    /**
     * Draws a full-width clickable card with the shared request-support content. Bit 1 of defaults
     * means modifier was omitted, and bit 2 means the click handler was omitted.
     */
    public static final void RequestSupportLayout(Modifier modifier, Function0 function0, Composer composer, final int changed, final int defaults) {
        int dirty;
        Function0 function02;
        Modifier modifier2 = modifier;
        Composer restartComposer = composer.j(-515433831);
        // Each parameter uses two bits of dirty. The modifier uses mask 6 and the click handler
        // uses mask 48; 4 or 32 marks a change, and 2 or 16 marks no change.
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.W(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int onClickDefaulted = defaults & 2;
        if (onClickDefaulted != 0) {
            function02 = function0;
            dirty |= 48;
        } else {
            function02 = function0;
            if ((changed & 48) == 0) {
                dirty |= restartComposer.E(function02) ? 32 : 16;
            }
        }
        // dirty & 19 equals 18 only when both parameters are unchanged, since 2 | 16 = 18; in that
        // case the body may be skipped.
        if (restartComposer.q((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.a_5;
            }
            if (onClickDefaulted != 0) {
                // Remembered no-op click handler used when none is given
                Object defaultOnClick = restartComposer.C();
                if (defaultOnClick == Composer.a.a()) {
                    defaultOnClick = (Function0) () -> RequestSupportLayoutKt.RequestSupportLayout$lambda$0();
                    restartComposer.u(defaultOnClick);
                }
                function02 = (Function0) defaultOnClick;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-515433831, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.composable.RequestSupportLayoutCO (RequestSupportLayout.kt:35)");
            }
            // The card always fills the width, even when the caller passes its own modifier.
            Modifier fillWidthModifier = SizeKt.h(modifier2, 0.0f, 1, null);
            // The value is 32 only when the handler was marked changed. The wrapper is then
            // rebuilt, so it never invokes an earlier handler.
            boolean onClickChanged = (dirty & 112) == 32;
            Object onClickCache = restartComposer.C();
            if (onClickChanged || onClickCache == Composer.a.a()) {
                final Function0 onClick = function02;
                onClickCache = (Function0) () -> RequestSupportLayoutKt.RequestSupportLayout$lambda$2$lambda$1(onClick);
                restartComposer.u(onClickCache);
            }
            Modifier clickableModifier = ClickableKt.p(fillWidthModifier, false, null, null, null, (Function0) onClickCache, 15, null);
            CardColors cardColors = CardDefaults.a.b(ColorsKt.cardBackground(), 0L, 0L, 0L, restartComposer, CardDefaults.b << 12, 14);
            CardKt.b(clickableModifier, g_2.c(DimensionsKt.cardCornerRadius()), cardColors, null, null, RequestSupportComposables.INSTANCE.getCardContent(), restartComposer, 196608, 24);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        // Registers a rerun that passes the values actually used, including defaulted ones, along
        // with the original defaults bits.
        ScopeUpdateScope scopeUpdateScope = restartComposer.m();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifier2;
            final Function0 restartOnClick = function02;
            scopeUpdateScope.a((restartComposerArg, restartChanged) -> RequestSupportLayoutKt.RequestSupportLayout$lambda$1(restartModifier, restartOnClick, changed, defaults, (Composer) restartComposerArg, (Integer) restartChanged));
        }
    }

    private static final Unit RequestSupportLayout$lambda$0() {
        return Unit.a;
    }

    private static final Unit RequestSupportLayout$lambda$2$lambda$1(Function0 function0) {
        function0.invoke();
        return Unit.a;
    }

    public static final Unit RequestSupportLayout$lambda$1(Modifier modifier, Function0 function0, int changed, int defaults, Composer composer, int restartChanged) {
        // Reruns with bit 1 set in changed.
        RequestSupportLayout(modifier, function0, composer, o3_2.a(changed | 1), defaults);
        return Unit.a;
    }
}
