package app.ui.paymentcard;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;

public abstract class PaymentHeaderKt {
    /**
     * Restart entry point. Setting bit 1 forces a re-run, and defaults is passed back unchanged so the
     * default modifier is resolved again.
     */
    private static final Unit paymentHeaderItemInternal(String title, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        PaymentHeaderItem(title, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows a full-width title row over the scrim colour in the error colour. Bit 1 of defaults means
     * the caller left modifier out, and then Modifier.Companion is used.
     */
    public static final void PaymentHeaderItem(final String title, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        Modifier modifer;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer composerStartRestartGroup = composer.startRestartGroup(1584829502);
        // Each argument has three state bits in changed, and title owns bits 1 to 3. When the caller
        // gave no state, compare it here: 4 means it changed, 2 means it did not.
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int i5 = defaults & 2;
        if (i5 != 0) {
            // 48 marks a defaulted modifier as static, so it never forces a re-run.
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Skip only when nothing is forced and both arguments report "same". For example, title
        // same (2) with modifier defaulted (48) gives 50 & 19 = 18, so it can skip. A changed
        // title gives 52 & 19 = 16, so it runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1584829502, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.payment.composables.PaymentHeaderItemCO (PaymentHeader.kt:18)");
            }
            TextStyle bodySmallSemiBold = TypographyKt.getBodySmallSemiBold(composerStartRestartGroup, 0);
            long j = ColorsKt.getError();
            // Full width, horizontal and top padding, scrim background
            Modifier modifierBackgroundScrim = BackgroundKt.d(PaddingKt.r(PaddingKt.p(SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing24(), 0.0f, 0.0f, 13, null), ColorsKt.getScrim(), null, 2, null);
            modifer = modifier2;
            // dirty & 14 passes title's own state bits along, because title is the first argument
            // here too.
            TextKt.j(title, modifierBackgroundScrim, j, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmallSemiBold, composerStartRestartGroup, dirty & 14, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing is re-read when skipping, so modifer keeps the raw argument for the restart
            // lambda below.
            composerStartRestartGroup.skipToGroupEnd();
            modifer = modifier2;
        }
        final Modifier modifier3 = modifer;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return PaymentHeaderKt.paymentHeaderItemInternal(title, modifier3, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }
}
