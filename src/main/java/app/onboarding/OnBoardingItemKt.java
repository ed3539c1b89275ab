package app.onboarding;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e1.TextKt;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import app.composables.ColorTokensKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import pages.OnBoardingPage;

import r3.TextAlign;

import s10.Function0;

import t10.Intrinsics;

import u2.ContentScale;
import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.BackgroundKt;
import y.ImageKt;
import y.ScrollKt;
import y.ScrollState;

public abstract class OnBoardingItemKt {
    /**
     * Shows one onboarding page: badge and icon images, then title and subtitle, all taken from
     * onBoardingPage's resource ids.
     */
    public static final void drawOnBoardingItem(final OnBoardingPage onBoardingPage, Composer composer, final int changed) {
        int dirty;
        Intrinsics.j(onBoardingPage, "onBoardingPage");
        Composer restartComposer = composer.j(2048293964);
        if ((changed & 6) == 0) {
            // Bits 1-2 are derived from the page's ordinal, not the object itself; when the caller
            // left them zero they become 4 or 2.
            dirty = (restartComposer.e(onBoardingPage.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 3 keeps bits 0 and 1; the test is false only when they read 2, e.g. changed 0 with the
        // check false gives dirty 2.
        if (!restartComposer.q((dirty & 3) != 2, dirty & 1)) {
            restartComposer.N();
        } else {
            if (ComposerKt.j()) {
                ComposerKt.n(2048293964, dirty, -1, "com.belsanex.tmbmobile.ui.onBoarding.composables.OnBoardingItemCO (OnBoardingItem.kt:33)");
            }
            ScrollState scrollState = ScrollKt.d(0, restartComposer, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = ScrollKt.i(BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorTokensKt.getBackgroundColor(), null, 2, null), scrollState, false, null, false, 14, null);
            Arrangement.m_2 verticalArrangement = Arrangement.INSTANCE.n();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.s();
            Modifier columnMaterialized = ComposedModifierKt.f(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.b();
            // The column and the box run the same setup order: measure policy, locals, key hash,
            // node.a(), then modifier.
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(columnFactory);
            } else {
                restartComposer.t();
            }
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.i(columnUpdater, columnMeasurePolicy, node.f());
            Updater.i(columnUpdater, columnLocalMap, node.h());
            Updater.d(columnUpdater, columnKeyHash, node.c());
            Updater.g(columnUpdater, node.a());
            Updater.i(columnUpdater, columnMaterialized, node.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The box's setup follows the column's and comes before either w(), with the plain
            // companion as its modifier.
            MeasurePolicy boxMeasurePolicy = BoxKt.i(alignment.m(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap boxLocalMap = restartComposer.s();
            Modifier boxMaterialized = ComposedModifierKt.f(restartComposer, companion);
            Function0 boxFactory = node.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(boxFactory);
            } else {
                restartComposer.t();
            }
            Composer boxUpdater = Updater.c(restartComposer);
            Updater.i(boxUpdater, boxMeasurePolicy, node.f());
            Updater.i(boxUpdater, boxLocalMap, node.h());
            Updater.d(boxUpdater, boxKeyHash, node.c());
            Updater.g(boxUpdater, node.a());
            Updater.i(boxUpdater, boxMaterialized, node.g());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Painter badgePainter = PainterResources_androidKt.c(onBoardingPage.getBadgeRes(), restartComposer, 0);
            Modifier badgeModifier = SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), t3.i_2.h(350));
            ContentScale.Companion contentScale = ContentScale.Companion;
            ContentScale badgeScale = contentScale.b();
            int painterStable = Painter.g;
            ImageKt.c(badgePainter, "", badgeModifier, null, badgeScale, 0.0f, null, restartComposer, painterStable | 0x61b0, 104);
            ImageKt.c(PainterResources_androidKt.c(onBoardingPage.getIconRes(), restartComposer, 0), "", SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), t3.i_2.h(390)), null, contentScale.d(), 0.0f, null, restartComposer, painterStable | 0x61b0, 104);
            // The title and subtitle come after this first w() and before the second, so they are
            // not within the box's setup.
            restartComposer.w();
            String title = StringResources_androidKt.b(onBoardingPage.getTitleRes(), restartComposer, 0);
            // 16777214 is 0xFFFFFE, with every bit of the low 24 set except bit 0.
            TextStyle titleStyle = TextStyle.c(TypographyKt.getHeadlineMediumBold(restartComposer, 0), ColorsKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            // Title and subtitle both take textAlignCompanion.a(), so they are aligned the same
            // way.
            int titleAlign = textAlignCompanion.a();
            TextKt.j(title, PaddingKt.o(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getContentSpacing(), DimensionsKt.getVerticalSpacing()), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 130044);
            String subtitle = StringResources_androidKt.b(onBoardingPage.getSubtitleRes(), restartComposer, 0);
            TextStyle subtitleStyle = TextStyle.c(TypographyKt.getBodyLarge(restartComposer, 0), ColorsKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            int subtitleAlign = textAlignCompanion.a();
            TextKt.j(subtitle, PaddingKt.r(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getContentSpacing(), 0.0f, DimensionsKt.getContentSpacing(), DimensionsKt.getContentSpacing(), 2, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 0, 0, 130044);
            // The column's J is matched by this w(); the box's J is matched by the w() after the
            // images.
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            // The restart lambda reuses the page and the original changed, not dirty.
            scope.a((nextComposer, force) -> recomposeOnBoardingItem(onBoardingPage, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit recomposeOnBoardingItem(OnBoardingPage onBoardingPage, int changed, Composer composer, int force) {
        // Bit 0 of changed is set before the value is passed on.
        drawOnBoardingItem(onBoardingPage, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }
}
