/*
 * Builds a small status badge. LoadStatusBadge chooses a background color from isLoaded and clips
 * the supplied modifier with ClipKt.clip. It then passes both, with a remembered content lambda,
 * to SurfaceKt.c. That lambda calls LoadStatusBadgeContent, which hands the text, a fixed black
 * color and the small semibold typography to TextKt.j. Each function runs its body only when its
 * inputs are reported changed or a rerun is forced. A registered restart lambda re-enters
 * LoadStatusBadge with the same arguments.
 */
package app.ui.loadcard;

import shrunk.androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.draw.ClipKt;

import animation.DimensionsKt;
import animation.ColorsKt;
import animation.TypographyKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.composables.ColorTokensKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public abstract class LoadStatusBadgeKt {
    /**
     * changed packs three bits per parameter after a low force bit: text uses bits 1–3, isLoaded
     * bits 4–6 and modifier bits 7–9. Bit 4 of defaults marks modifier as omitted. Where the
     * caller left a slot at zero, the composer is asked and the slot is set to 4 (different) or 2
     * (same) at that position.
     */
    public static final void LoadStatusBadge(final String text, final boolean isLoaded, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier actualModifier;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(-680816054);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(isLoaded) ? 32 : 16;
        }
        // An omitted modifier sets both bits of its slot (384), so the skip test treats it like an
        // unchanged argument. The real default, Modifier.Companion, is put in only inside the
        // executing branch.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 384) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(actualModifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 147 keeps the force bit and the "same" bit of each slot, and 146 means all three slots
        // say same. Example: text unchanged (2), isLoaded unchanged (16) and modifier omitted
        // (384) give dirty & 147 = 146, so with bit 0 clear the previous output is kept.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaults & 4) != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-680816054, dirty, -1, "com.example.transitapp.ui.farecard.supports.ntiu.details.composables.LoadStatusBadgeCO (LoadStatusBadge.kt:23)");
            }
            // Only the background depends on isLoaded; the text color is fixed, so toggling
            // isLoaded changes this one color.
            final long backgroundColor = isLoaded ? ColorTokensKt.getActiveColor() : ColorTokensKt.getInactiveColor();
            final long textColor = ColorsKt.getBlack();
            // The content lambda is remembered under the same key that LoadStatusBadgeContent
            // traces with. It captures text and textColor, so each recomposition gives it the
            // current values.
            SurfaceKt.c(ClipKt.clip(actualModifier, shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt.c(DimensionsKt.getSpacing8())), null, backgroundColor, 0L, 0.0f, shrunk.androidx.compose.ui.unit.Dp.h(0), null, ComposableLambdaKt.rememberComposableLambda(-1410453745, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LoadStatusBadgeKt.LoadStatusBadgeContent(text, textColor, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, restartComposer, 54), restartComposer, 12779520, 90);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means no restart was registered. Otherwise the lambda lets the runtime call
        // LoadStatusBadge again on its own with the captured arguments.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier finalModifier = actualModifier;
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LoadStatusBadgeKt.LoadStatusBadge$lambda$2(text, isLoaded, finalModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit LoadStatusBadgeContent(String text, long textColor, Composer composer, int changed) {
        // This changed word carries the force bit and one slot; (changed & 3) != 2 runs the body
        // unless the caller reports no change and no force.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1410453745, changed, -1, "com.example.transitapp.ui.farecard.supports.ntiu.details.composables.LoadStatusBadgeCO.<anonymous> (LoadStatusBadge.kt:38)");
            }
            TextKt.j(text, PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing4(), DimensionsKt.getSpacing2()), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodySmallSemiBold(composer, 0), composer, 0, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit LoadStatusBadge$lambda$2(String text, boolean isLoaded, Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        // Bit 0 is set on the original flags and reaches shouldExecute as its force argument, so
        // the rerun does not skip. defaults is forwarded as is, so an omitted modifier is again
        // replaced by Modifier.Companion.
        LoadStatusBadge(text, isLoaded, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
