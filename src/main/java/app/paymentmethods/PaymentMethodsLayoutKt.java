package app.paymentmethods;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import animation.DimensionsKt;

import e2.r1_2;

import h1.o3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import t3.i_2;

public abstract class PaymentMethodsLayoutKt {

    /**
     * Fixed icon width and row height. PaymentMethodItemContent reads them through the getters
     * below.
     */
    private static final float iconSize = i_2.h(42);
    private static final float rowHeight = i_2.h(67);

    /**
     * Horizontal lazy row of payment method icons. changed and defaults follow the Compose calling
     * convention: defaults bit 1 selects Modifier.a_5 for modifier, and bit 8 makes grayBackground
     * true.
     */
    public static final void PaymentMethodsCO(Modifier modifier, List paymentMethodItems, long backgroundColor, boolean grayBackground, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(paymentMethodItems, "paymentMethodItem");
        Composer restartComposer = composer.j(1591994624);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.W(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= restartComposer.E(paymentMethodItems) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= restartComposer.f(backgroundColor) ? 256 : 128;
        }

        int grayDefault = defaults & 8;
        if (grayDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.a(grayBackground) ? 2048 : 1024;
        }

        // 1171 keeps each parameter's "same" bit plus the force bit. The masked value equals 1170
        // only when all four parameters report unchanged and no forced run was asked for, and only
        // then may the body be skipped.
        if (restartComposer.q((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.a_5;
            }

            if (grayDefault != 0) {
                grayBackground = true;
            }

            if (ComposerKt.j()) {
                ComposerKt.n(1591994624, dirty, -1, "com.belsanex.ui.composables.paymentMethods.PaymentMethodsCO (PaymentMethodsLayout.kt:27)");
            }

            // Slightly translucent background when grayBackground is set
            long color = grayBackground ? r1_2.n(backgroundColor, 0.9F, 0.0F, 0.0F, 0.0F, 14, null) : backgroundColor;
            // The order is full width, then background, then vertical spacing16 padding. Because
            // the padding comes after the background, the padded area is coloured too.
            Modifier rowModifier = PaddingKt.p(BackgroundKt.d(SizeKt.h(modifier, 0.0F, 1, null), color, null, 2, null), 0.0F, DimensionsKt.getSpacing16(), 1, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.a.h();
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            // Row content is remembered and rebuilt only when the item list changes
            boolean itemsChanged = restartComposer.E(paymentMethodItems);
            Object content = restartComposer.C();
            // Composer.a.a() is the empty-slot marker, so the lambda is also built on first
            // composition.
            if (itemsChanged || content == Composer.a.a()) {
                content = (Function1) scope -> PaymentMethodsLayoutKt.LazyRowItems(paymentMethodItems, (LazyListScope) scope);
                restartComposer.u(content);
            }

            LazyDslKt.j(rowModifier, null, null, false, horizontalArrangement, verticalAlignment, null, false, null, (Function1) content, restartComposer, 221184, 462);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }

        // Registers a restart lambda so this function can be recomposed alone with the same
        // arguments.
        ScopeUpdateScope updateScope = restartComposer.m();

        if (updateScope != null) {

            Modifier finalModifier = modifier;
            boolean finalGrayBackground = grayBackground;

            // The captured copies hold the resolved modifier and grayBackground. defaults is
            // passed on unchanged.
            updateScope.a((nextComposer, nextChanged) -> PaymentMethodsLayoutKt.renderPaymentMethods(finalModifier, paymentMethodItems, backgroundColor, finalGrayBackground, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit LazyRowItems(List paymentMethodItems, LazyListScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        NullKeyFunction keyFunction = NullKeyFunction.INSTANCE;

        // One item per list entry. Every key is null because NullKeyFunction ignores its item, so
        // the list identifies items by position.
        scope.b(paymentMethodItems.size(), null, new ItemKeyMapper(keyFunction, paymentMethodItems), ComposableLambdaKt.c(802480018, true, new PaymentMethodItemContent(paymentMethodItems)));

        return Unit.INSTANCE;
    }

    private static final Unit renderPaymentMethods(Modifier modifier, List paymentMethodItems, long backgroundColor, boolean grayBackground, int changed, int defaults, Composer composer, int recomposeChanged) {
        // changed | 1 requests a forced run of the body. recomposeChanged is not used.
        PaymentMethodsCO(modifier, paymentMethodItems, backgroundColor, grayBackground, composer, o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final float getIconSize() {
        return iconSize;
    }

    public static final float getRowHeight() {
        return rowHeight;
    }

}
