package app.rating;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import animation.DimensionsKt;

import app.resources.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class StarRatingKt {
    /**
     * Draws starCount stars in one row; tapping star n passes n to onRatingChange. Bit 2 of
     * defaults means starCount was left to its default.
     */
    public static final void StarRating(final int rating, int starCount, final Function1 onRatingChange, Composer composer, final int changed, final int defaults) {
        Intrinsics.j(onRatingChange, "onRatingChange");
        Composer currentComposer = composer.j(-199212123);
        int dirty = changed;
        // Each parameter has a two-bit slot in changed: 6 for rating, 48 for starCount, 384 for
        // onRatingChange. A zero slot asks the composer; 4, 32 and 256 mark a changed value, 2, 16
        // and 128 an unchanged one.
        if ((changed & 6) == 0) {
            dirty |= currentComposer.e(rating) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.e(starCount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= currentComposer.E(onRatingChange) ? 256 : 128;
        }
        // 147 keeps the three "unchanged" bits plus bit 0. A result of 146 means every argument is
        // unchanged, and then the body may be skipped.
        if (currentComposer.q((dirty & 147) != 146, dirty & 1)) {
            // Five stars when the caller leaves starCount to its default.
            if ((defaults & 2) != 0) {
                starCount = 5;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-199212123, dirty, -1, "com.belsanex.tmbmobile.ui.rating.composables.StarRatingCO (StarRating.kt:23)");
            }
            Modifier containerModifier = PaddingKt.n(SizeKt.h(Modifier.a_5, 0.0f, 1, null), DimensionsKt.getSpacing16());
            Arrangement.f_2 outerArrangement = Arrangement.a.h();
            Alignment.Companion companion = Alignment.a;
            MeasurePolicy outerPolicy = o3_2.b(outerArrangement, companion.i(), currentComposer, 54);
            int outerKeyHash = Long.hashCode(ComposablesKt.b(currentComposer, 0));
            CompositionLocalMap outerLocals = currentComposer.s();
            Modifier outerModifier = ComposedModifierKt.f(currentComposer, containerModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.l;
            Function0 outerFactory = composeUiNodeCompanion.b();
            if (currentComposer.l() == null) {
                ComposablesKt.d();
            }
            currentComposer.J();
            // The node is created from the factory only while inserting. Later passes reuse the
            // existing node through t().
            if (currentComposer.g()) {
                currentComposer.V(outerFactory);
            } else {
                currentComposer.t();
            }
            Composer outerUpdater = Updater.c(currentComposer);
            Updater.i(outerUpdater, outerPolicy, composeUiNodeCompanion.f());
            Updater.i(outerUpdater, outerLocals, composeUiNodeCompanion.h());
            Updater.d(outerUpdater, outerKeyHash, composeUiNodeCompanion.c());
            Updater.g(outerUpdater, composeUiNodeCompanion.a());
            Updater.i(outerUpdater, outerModifier, composeUiNodeCompanion.g());
            s3_2 scope = s3_2.a;
            MeasurePolicy innerPolicy = o3_2.b(Arrangement.a.u(DimensionsKt.getSpacing8()), companion.l(), currentComposer, 0);
            int innerKeyHash = Long.hashCode(ComposablesKt.b(currentComposer, 0));
            CompositionLocalMap innerLocals = currentComposer.s();
            Modifier innerModifier = ComposedModifierKt.f(currentComposer, Modifier.a_5);
            Function0 innerFactory = composeUiNodeCompanion.b();
            if (currentComposer.l() == null) {
                ComposablesKt.d();
            }
            currentComposer.J();
            if (currentComposer.g()) {
                currentComposer.V(innerFactory);
            } else {
                currentComposer.t();
            }
            Composer innerUpdater = Updater.c(currentComposer);
            Updater.i(innerUpdater, innerPolicy, composeUiNodeCompanion.f());
            Updater.i(innerUpdater, innerLocals, composeUiNodeCompanion.h());
            Updater.d(innerUpdater, innerKeyHash, composeUiNodeCompanion.c());
            Updater.g(innerUpdater, composeUiNodeCompanion.a());
            Updater.i(innerUpdater, innerModifier, composeUiNodeCompanion.g());
            currentComposer.X(156589331);
            // Stars are numbered from 1. With starCount 5 and rating 3, stars 1 to 3 are filled
            // and 4 to 5 are empty. A rating of 0 or less fills none, and a rating above starCount
            // fills all. A starCount of 0 or less draws nothing.
            for (int starIndex = 1; starIndex < starCount + 1; starIndex++) {
                // Filled star up to the current rating, empty star after it.
                Painter starPainter;
                if (starIndex <= rating) {
                    // Each branch has its own group, so moving between filled and empty does not
                    // misalign the remembered painter slots.
                    currentComposer.X(156592016);
                    starPainter = PainterResources_androidKt.c(DrawableIds.starFilled, currentComposer, 0);
                    currentComposer.Q();
                } else {
                    currentComposer.X(156594482);
                    starPainter = PainterResources_androidKt.c(DrawableIds.starEmpty, currentComposer, 0);
                    currentComposer.Q();
                }
                Modifier starModifier = SizeKt.t(Modifier.a_5, t3.i_2.h(28));
                // The cached click lambda is rebuilt only when onRatingChange is reported changed
                // (256) or the stored star index differs. Otherwise the stored one is reused.
                boolean invalid = (dirty & 896) == 256 | currentComposer.e(starIndex);
                Object onClick = currentComposer.C();
                if (invalid || onClick == Composer.a.a()) {
                    // A per-iteration copy, because the lambda can capture only an effectively
                    // final value.
                    int clickedStar = starIndex;
                    onClick = (Function0) () -> {
                        return notifyRating(onRatingChange, clickedStar);
                    };
                    currentComposer.u(onClick);
                }
                ImageKt.c(starPainter, "", ClickableKt.p(starModifier, false, null, null, null, (Function0) onClick, 15, null), null, null, 0.0f, null, currentComposer, Painter.g | 48, 120);
            }
            currentComposer.Q();
            // These close the nodes opened by the two J() calls, inner first, then outer.
            currentComposer.w();
            currentComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            currentComposer.N();
        }
        ScopeUpdateScope updateScope = currentComposer.m();
        if (updateScope != null) {
            // This is 5 when defaulted, but defaults still carries bit 2, so the restarted call
            // resolves it the same way.
            final int finalStarCount = starCount;
            updateScope.a((scopeComposer, scopeChanged) -> starRatingInternal(rating, finalStarCount, onRatingChange, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit notifyRating(Function1 onRatingChange, int rating) {
        onRatingChange.invoke(Integer.valueOf(rating));
        return Unit.a;
    }

    private static final Unit starRatingInternal(int rating, int starCount, Function1 onRatingChange, int changed, int defaults, Composer composer, int unusedChanged) {
        StarRating(rating, starCount, onRatingChange, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }
}
