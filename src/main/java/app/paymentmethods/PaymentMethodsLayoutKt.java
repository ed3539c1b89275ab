/*
 * Draws a lazy row of payment method icons on a colored background. PaymentMethodsCO resolves
 * default arguments, works out which inputs changed, then either skips or builds the row modifier
 * and a remembered content lambda; that lambda, LazyRowItems, registers one item per list entry,
 * drawn by PaymentMethodItemContent. After the group ends, renderPaymentMethods is registered to
 * run PaymentMethodsCO again with the same arguments on recomposition.
 */
package app.paymentmethods;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import animation.DimensionsKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

public abstract class PaymentMethodsLayoutKt {

    /**
     * Fixed sizes of 42 and 67 passed through Dp.h, read by each item through getIconSize and
     * getRowHeight.
     */
    private static final float iconSize = Dp.h(42);
    private static final float rowHeight = Dp.h(67);

    /**
     * Bit 1 of defaults means modifier was not given and bit 8 that grayBackground was not given;
     * changed carries the caller's per-argument change flags in the same layout as dirty. A null
     * item list fails the check below before any composition work.
     */
    public static final void PaymentMethodsCO(Modifier modifier, List paymentMethodItems, long backgroundColor, boolean grayBackground, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(paymentMethodItems, "paymentMethodItem");
        Composer restartComposer = composer.startRestartGroup(1591994624);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }

        // changedInstance compares by identity, so a new list holding the same items still counts
        // as changed.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(paymentMethodItems) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(backgroundColor) ? 256 : 128;
        }

        int grayDefault = defaults & 8;
        if (grayDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(grayBackground) ? 2048 : 1024;
        }

        // 1170 is the unchanged mark of all four tracked arguments (2, 16, 128 and 1024) with bit
        // 1 clear; only then is the body skipped.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }

            if (grayDefault != 0) {
                // The default is true, so the translucent background is used unless the caller
                // passes false.
                grayBackground = true;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1591994624, dirty, -1, "com.belsanex.ui.composables.paymentMethods.PaymentMethodsCO (PaymentMethodsLayout.kt:27)");
            }

            // Slightly translucent background when grayBackground is set
            long color = grayBackground ? Color.n(backgroundColor, 0.9F, 0.0F, 0.0F, 0.0F, 14, null) : backgroundColor;
            Modifier rowModifier = PaddingKt.p(BackgroundKt.d(SizeKt.h(modifier, 0.0F, 1, null), color, null, 2, null), 0.0F, DimensionsKt.getSpacing16(), 1, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Row content is remembered and rebuilt only when the item list changes
            boolean itemsChanged = restartComposer.changedInstance(paymentMethodItems);
            Object content = restartComposer.rememberedValue();
            // Empty marks a slot with nothing stored yet, so the lambda is also built on first
            // composition.
            if (itemsChanged || content == Composer.Companion.getEmpty()) {
                content = (Function1) scope -> PaymentMethodsLayoutKt.LazyRowItems(paymentMethodItems, (LazyListScope) scope);
                restartComposer.updateRememberedValue(content);
            }

            LazyDslKt.LazyRow(rowModifier, null, null, false, horizontalArrangement, verticalAlignment, null, false, null, (Function1) content, restartComposer, 221184, 462);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // A null scope means nothing in this group needs a restart, so no recomposition callback
        // is registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();

        if (updateScope != null) {

            // Copies into final locals because the lambda needs effectively final values; they
            // hold the resolved defaults, not the raw arguments.
            Modifier finalModifier = modifier;
            boolean finalGrayBackground = grayBackground;

            updateScope.updateScope((nextComposer, nextChanged) -> PaymentMethodsLayoutKt.renderPaymentMethods(finalModifier, paymentMethodItems, backgroundColor, finalGrayBackground, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit LazyRowItems(List paymentMethodItems, LazyListScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        NullKeyFunction keyFunction = NullKeyFunction.INSTANCE;

        // The item count is the list size, the key mapper yields null for every index through
        // NullKeyFunction, and the content lambda's key 802480018 matches the trace key used in
        // PaymentMethodItemContent.
        shrunk.androidx.compose.foundation.lazy.LazyListScope.items(scope, paymentMethodItems.size(), null, new ItemKeyMapper(keyFunction, paymentMethodItems), ComposableLambdaKt.composableLambdaInstance(802480018, true, new PaymentMethodItemContent(paymentMethodItems)));

        return Unit.INSTANCE;
    }

    private static final Unit renderPaymentMethods(Modifier modifier, List paymentMethodItems, long backgroundColor, boolean grayBackground, int changed, int defaults, Composer composer, int recomposeChanged) {
        // OR-ing in 1 sets the bit that shouldExecute reads as forced, so the body runs; the
        // callback's own change flags are ignored.
        PaymentMethodsCO(modifier, paymentMethodItems, backgroundColor, grayBackground, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final float getIconSize() {
        return iconSize;
    }

    public static final float getRowHeight() {
        return rowHeight;
    }

}
