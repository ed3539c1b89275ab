package app.ui.loadcard;

import androidx.compose.foundation.layout.PaddingKt;

import b2.f_2;

import animation.DimensionsKt;
import animation.ColorsKt;
import animation.TypographyKt;

import e1.TextKt;
import e1.hg;

import h1.ComposerKt;
import h1.Composer;
import h1.ScopeUpdateScope;
import h1.UpdateChangedFlagsKt;

import app.composables.ColorTokensKt;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function2;

import t10.Intrinsics;

import x1.Modifier;

/**
 * Status pill whose background follows isLoaded (active or inactive color); the text is always
 * black, whatever the state.
 */
public abstract class LoadStatusBadgeKt {
    public static final void LoadStatusBadge(final String text, final boolean isLoaded, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier actualModifier;
        Intrinsics.j(text, "text");
        Composer restartComposer = composer.j(-680816054);
        // Each parameter has a 3-bit slot in changed: bits 1-3 text, 4-6 isLoaded, 7-9 modifier. A
        // slot of 0 is unknown, so the composer compares the value itself; 4 marks changed, 2
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.a(isLoaded) ? 32 : 16;
        }
        // Bit 4 of defaults means the modifier was omitted. Its slot is marked static (384) so it
        // never causes recomposition, and the empty Modifier is put in only when the body runs.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 384) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.W(actualModifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 146 has 2 in each of the three slots. The body is skipped only when every parameter
        // reports unchanged or static and bit 0 (force) is clear.
        if (restartComposer.q((dirty & 147) != 146, dirty & 1)) {
            if ((defaults & 4) != 0) {
                actualModifier = Modifier.a_5;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-680816054, dirty, -1, "com.example.transitapp.ui.farecard.supports.ntiu.details.composables.LoadStatusBadgeCO (LoadStatusBadge.kt:23)");
            }
            final long backgroundColor = isLoaded ? ColorTokensKt.getActiveColor() : ColorTokensKt.getInactiveColor();
            final long textColor = ColorsKt.getBlack();
            hg.c(f_2.a(actualModifier, l0.g_2.c(DimensionsKt.getSpacing8())), null, backgroundColor, 0L, 0.0f, t3.i_2.h(0), null, ComposableLambdaKt.e(-1410453745, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LoadStatusBadgeKt.LoadStatusBadgeContent(text, textColor, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, restartComposer, 54), restartComposer, 12779520, 90);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        // On restart the raw defaults go along, so an omitted modifier resolves to the empty
        // Modifier again. changed | 1 sets the force bit so the body runs instead of skipping.
        ScopeUpdateScope updateScope = restartComposer.m();
        if (updateScope != null) {
            final Modifier finalModifier = actualModifier;
            updateScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LoadStatusBadgeKt.LoadStatusBadge$lambda$2(text, isLoaded, finalModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Badge content. Skipped when bit 1 is set and bit 0 is clear. The text gets padding from
     * spacing4 and spacing2 inside the colored shape.
     */
    private static final Unit LoadStatusBadgeContent(String text, long textColor, Composer composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1410453745, changed, -1, "com.example.transitapp.ui.farecard.supports.ntiu.details.composables.LoadStatusBadgeCO.<anonymous> (LoadStatusBadge.kt:38)");
            }
            TextKt.j(text, PaddingKt.o(Modifier.a_5, DimensionsKt.getSpacing4(), DimensionsKt.getSpacing2()), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodySmallSemiBold(composer, 0), composer, 0, 0, 131064);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit LoadStatusBadge$lambda$2(String text, boolean isLoaded, Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        LoadStatusBadge(text, isLoaded, modifier, composer, UpdateChangedFlagsKt.a(changed | 1), defaults);
        return Unit.a;
    }
}
