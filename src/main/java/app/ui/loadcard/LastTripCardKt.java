/*
 * Shows a clickable card for the last trip, or nothing, using Compose's restartable group.
 * LastTripCardCO checks each argument against the previous composition, collects the results in
 * $dirty, and skips its body when all of them are reported unchanged. When the body runs, the card
 * appears only for a non-null trip with stages while hasNtiu is true, and a click reaches onClick
 * through onCardClick. At the end it registers a restart lambda that re-enters through
 * invokeRecompose and recompose with the same arguments.
 */
package app.ui.loadcard;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import animation.DimensionsKt;

import com.melnenex.domain.usecase.models.dalbevan.supports.LastTripBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.StageBO;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.CardColors;
import shrunk.androidx.compose.material3.CardDefaults;
import shrunk.androidx.compose.material3.CardKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public abstract class LastTripCardKt {
    public static Unit invokeRecompose(LastTripBO lastTripBO, boolean hasNtiu, Function0 onClick, int $changed, androidx.compose.runtime.Composer composer, int changed) {
        return recompose(lastTripBO, hasNtiu, onClick, $changed, composer, changed);
    }

    public static final void LastTripCardCO(LastTripBO lastTripBO, boolean hasNtiu, Function0 onClick, androidx.compose.runtime.Composer composer, int $changed) {
        int $dirty = $changed;
        // onClick must be non-null and fails here at once. lastTripBO is not checked, because null
        // is an accepted "no trip" input that the branch below handles.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-590808118);
        // Each argument has its own slot in $changed (6, 0x30, 0x180). A zero slot means the
        // caller gave no information, so the composer is asked and the slot gets its changed value
        // (4, 32, 256) or its unchanged value (2, 16, 128).
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(lastTripBO) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(hasNtiu) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // Example: with all three unchanged, $dirty is 2|16|128 = 146 and masking keeps 146, so
        // only bit 0 can force the body to run. A changed hasNtiu gives 2|32|128 = 162, which
        // masks to 130, so the body runs.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-590808118, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.LastTripCardCO (LastTripCard.kt:28)");
            }
            // The card is only shown for a trip with stages when the NTIU is present
            List<StageBO> stages;
            // The checks run left to right, so a null trip or a null stage list never reaches
            // isEmpty, and hasNtiu is read last.
            if (lastTripBO != null && (stages = lastTripBO.getStages()) != null && !stages.isEmpty() && hasNtiu) {
                $composer.startReplaceGroup(11651376);
                Modifier paddedModifier = PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null);
                // This is true only when the onClick slot holds 256, the changed value. The cached
                // click lambda is then rebuilt so it does not call an old onClick.
                boolean invalid = ($dirty & 0x380) == 256;
                Object click = $composer.rememberedValue();
                // getEmpty marks a slot that has never been written, as on the first composition.
                // Otherwise the remembered lambda is reused.
                if (invalid || click == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    click = (Function0) () -> onCardClick(onClick);
                    $composer.updateRememberedValue(click);
                }
                Modifier clickableModifier = shrunk.androidx.compose.foundation.ClickableKt.p(paddedModifier, false, null, null, null, (Function0) click, 15, null);
                CardColors cardColors = CardDefaults.INSTANCE.b(shrunk.androidx.compose.material3.ColorScheme.i0(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0L, 0L, 0L, $composer, shrunk.androidx.compose.material3.CardDefaults.$stable << 12, 14);
                // The card body comes from LastTripCardSingletons and gets none of this function's
                // arguments, so lastTripBO only decides whether the card appears.
                CardKt.Card(clickableModifier, shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt.c(DimensionsKt.getSpacing8()), cardColors, null, null, LastTripCardSingletons.INSTANCE.getCardContent(), $composer, 196608, 24);
            } else {
                // The empty branch opens a group with its own key, so both branches close with the
                // shared endReplaceGroup.
                $composer.startReplaceGroup(10327800);
            }
            $composer.endReplaceGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures $changed rather than $dirty, so a restart compares the arguments
            // again.
            scope.updateScope((restartComposer, changed) -> invokeRecompose(lastTripBO, hasNtiu, onClick, $changed, (androidx.compose.runtime.Composer) restartComposer, (Integer) changed));
        }
    }

    private static final Unit onCardClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. The caller's $changed gets bit 0 set before going through updateChangedFlags.
     */
    private static final Unit recompose(LastTripBO lastTripBO, boolean hasNtiu, Function0 onClick, int $changed, androidx.compose.runtime.Composer composer, int changed) {
        LastTripCardCO(lastTripBO, hasNtiu, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
