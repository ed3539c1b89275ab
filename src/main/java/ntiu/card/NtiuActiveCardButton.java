/*
 * Draws a button that passes primary blue and then white to ButtonDefaults.b, with its label
 * lambda taken from NtiuActiveCardButtonSingletons. Both parameters can be omitted through
 * $default. A missing modifier becomes Modifier.Companion, and a missing onClick becomes a
 * remembered lambda that does nothing. Arguments the caller left unchecked are compared with the
 * composer before the skip test. The rebuild lambda registered at the end reruns the composable
 * with the same values.
 */
package ntiu.card;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

import animation.ColorsKt;
import animation.DimensionsKt;

import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.composables.ColorTokensKt;

import androidx.compose.ui.Modifier;

public abstract class NtiuActiveCardButton {
    /**
     * Bit 0 of $default (1) omits modifier and bit 1 (2) omits onClick. $changed holds modifier at
     * bits 1-3 and onClick at bits 4-6.
     */
    public static final void NtiuActiveCardButtonContent(Modifier modifier, Function0<Unit> onClick, Composer $composer, final int $changed, final int $default) {
        int changed;
        Modifier modifier2;
        Function0 onClick2;
        final Modifier modifier3;
        final Function0<Unit> onClick3;
        Composer $composer2 = $composer.startRestartGroup(-141680637);
        // An omitted modifier is flagged 6 so it is never compared; Modifier.Companion is
        // substituted only when the body runs.
        if (($default & 1) != 0) {
            changed = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            changed = $changed | ($composer2.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            changed = $changed;
        }
        if (($default & 2) != 0) {
            changed |= 48;
            onClick2 = onClick;
        } else if (($changed & 48) == 0) {
            onClick2 = onClick;
            // changedInstance compares by identity: 32 for a different lambda instance, 16 for the
            // same one.
            changed |= $composer2.changedInstance(onClick2) ? 32 : 16;
        } else {
            onClick2 = onClick;
        }
        // 18 is 2 | 16, meaning both arguments are the same and there is no force bit, which is
        // the only case that skips.
        if ($composer2.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (($default & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (($default & 2) != 0) {
                // The do-nothing default is stored on the first run and read back afterwards. This
                // keeps Button receiving one instance, so an identity check does not see a new
                // lambda on each pass.
                Object remembered = $composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> onClick$lambda$0$0();
                    $composer2.updateRememberedValue(remembered);
                }
                onClick2 = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-141680637, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuActiveCardButtonCO (NtiuActiveCardButton.kt:29)");
            }
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            int stableFlags = ButtonDefaults.$stable;
            ButtonColors buttonColors = buttonDefaults.b(ColorTokensKt.getPrimaryBlue(), ColorsKt.getWhite(), 0L, 0L, $composer2, 6 | (stableFlags << 12), 12);
            PaddingValues contentPadding = PaddingKt.g(DimensionsKt.getSpacing4(), 0.0f, 2, null);
            // Button takes onClick first and modifier second, so the slots swap. (changed << 3) &
            // 112 moves modifier from bits 1-3 to 4-6, and (changed >> 3) & 14 moves onClick from
            // 4-6 to 1-3; modifier 4 becomes 32, and onClick 16 becomes 2.
            ButtonKt.Button(onClick2, modifier2, false, null, buttonColors, buttonDefaults.c(DimensionsKt.getSpacing2(), 0.0f, 0.0f, 0.0f, 0.0f, $composer2, stableFlags << 15, 30), null, contentPadding, null, NtiuActiveCardButtonSingletons.INSTANCE.getNtiuActiveCardButtonLambda(), $composer2, ((changed << 3) & 112) | ((changed >> 3) & 14 | 0x30000000), 332);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The captured values are those after default substitution, and $default is passed on
            // too, so a rerun substitutes again.
            modifier3 = modifier2;
            onClick3 = onClick2;
        } else {
            $composer2.skipToGroupEnd();
            modifier3 = modifier2;
            onClick3 = onClick2;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (composer, changed2) -> {
                return rebuildButton$lambda$1(modifier3, onClick3, $changed, $default, composer, changed2);
            });
        }
    }

    // Default click handler: does nothing.
    private static final Unit onClick$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Reruns the button with the captured values, setting bit 0 of $changed before
     * updateChangedFlags to request a forced pass; $force is ignored.
     */
    private static final Unit rebuildButton$lambda$1(final Modifier $modifier, final Function0 $onClick, final int $$changed, final int $$default, Composer $composer, int $force) {
        NtiuActiveCardButtonContent($modifier, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
