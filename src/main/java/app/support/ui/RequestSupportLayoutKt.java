/*
 * Renders the support-request entry as a clickable card whose content is the cached lambda from
 * RequestSupportComposables. Both parameters are optional: bit 1 of defaults stands for the
 * modifier and bit 2 for the click handler, which falls back to a remembered no-op. Change flags
 * decide whether the body runs or is skipped. A restart lambda is registered so the runtime can
 * call RequestSupportLayout again with the same arguments.
 */
package app.support.ui;

import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.CardColors;
import shrunk.androidx.compose.material3.CardDefaults;
import shrunk.androidx.compose.material3.CardKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import animation.ColorsKt;
import animation.DimensionsKt;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

public abstract class RequestSupportLayoutKt {
    public static final void RequestSupportLayout(Modifier modifier, Function0 function0, Composer composer, final int changed, final int defaults) {
        int dirty;
        Function0 function02;
        Modifier modifier2 = modifier;
        // Opens a restart group keyed -515433831, and both the executing and the skipping path
        // reach endRestartGroup below.
        Composer restartComposer = composer.startRestartGroup(-515433831);
        int modifierDefaulted = defaults & 1;
        // Modifier flags sit in bits 1 and 2 of dirty: 4 when the composer reports a new value and
        // 2 when it is equal. A defaulted modifier is marked 6, so it counts as unchanged in the
        // skip test.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int onClickDefaulted = defaults & 2;
        // The click handler uses bits 4 and 5 in the same way: 32 when changed, 16 when the same
        // and 48 when defaulted. changedInstance compares by identity.
        if (onClickDefaulted != 0) {
            function02 = function0;
            dirty |= 48;
        } else {
            function02 = function0;
            if ((changed & 48) == 0) {
                dirty |= restartComposer.changedInstance(function02) ? 32 : 16;
            }
        }
        // Example: a modifier reported the same (2) and a handler reported the same (16) give
        // dirty = 18, and 18 & 19 = 18, so the body may be skipped. A new handler gives 2 | 32 =
        // 34, and 34 & 19 = 2, so the body runs.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Defaults are substituted only inside the executing branch, and the restart lambda
            // later resubmits the original defaults mask, so the substitution is repeated on each
            // rerun.
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (onClickDefaulted != 0) {
                // Remembered no-op click handler used when none is given
                Object defaultOnClick = restartComposer.rememberedValue();
                // The no-op is stored on first composition, and later passes get the same instance
                // back, so the default handler's identity stays stable.
                if (defaultOnClick == Composer.Companion.getEmpty()) {
                    defaultOnClick = (Function0) () -> RequestSupportLayoutKt.RequestSupportLayout$lambda$0();
                    restartComposer.updateRememberedValue(defaultOnClick);
                }
                function02 = (Function0) defaultOnClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-515433831, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.composable.RequestSupportLayoutCO (RequestSupportLayout.kt:35)");
            }
            Modifier fillWidthModifier = SizeKt.h(modifier2, 0.0f, 1, null);
            // This is true only when this pass saw a different handler instance, that is when bits
            // 4 to 6 equal 32; a defaulted handler gives 48 and so reuses the cache.
            boolean onClickChanged = (dirty & 112) == 32;
            Object onClickCache = restartComposer.rememberedValue();
            // The wrapper that calls the handler is rebuilt for a new handler or on first
            // composition. Otherwise the remembered wrapper is handed to the click modifier
            // unchanged, so its identity holds across recompositions.
            if (onClickChanged || onClickCache == Composer.Companion.getEmpty()) {
                final Function0 onClick = function02;
                onClickCache = (Function0) () -> RequestSupportLayoutKt.RequestSupportLayout$lambda$2$lambda$1(onClick);
                restartComposer.updateRememberedValue(onClickCache);
            }
            Modifier clickableModifier = ClickableKt.p(fillWidthModifier, false, null, null, null, (Function0) onClickCache, 15, null);
            CardColors cardColors = CardDefaults.INSTANCE.b(ColorsKt.cardBackground(), 0L, 0L, 0L, restartComposer, CardDefaults.$stable << 12, 14);
            // Card receives the click-wrapped modifier, a value derived from
            // DimensionsKt.getCardCornerRadius, CardColors seeded with ColorsKt.cardBackground,
            // and the shared content lambda from RequestSupportComposables.
            CardKt.Card(clickableModifier, RoundedCornerShapeKt.c(DimensionsKt.getCardCornerRadius()), cardColors, null, null, RequestSupportComposables.INSTANCE.getCardContent(), restartComposer, 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart is registered. Otherwise the
        // lambda captures the resolved modifier and handler along with the original changed and
        // defaults values.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifier2;
            final Function0 restartOnClick = function02;
            scopeUpdateScope.updateScope((restartComposerArg, restartChanged) -> RequestSupportLayoutKt.RequestSupportLayout$lambda$1(restartModifier, restartOnClick, changed, defaults, (Composer) restartComposerArg, (Integer) restartChanged));
        }
    }

    private static final Unit RequestSupportLayout$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Invokes whatever handler the wrapper captured on each click and discards its return value.
     */
    private static final Unit RequestSupportLayout$lambda$2$lambda$1(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: it sets bit 0 of the original changed value, passes the result through
     * updateChangedFlags, and calls RequestSupportLayout again with the captured arguments and the
     * supplied composer.
     */
    public static final Unit RequestSupportLayout$lambda$1(Modifier modifier, Function0 function0, int changed, int defaults, Composer composer, int restartChanged) {
        RequestSupportLayout(modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
