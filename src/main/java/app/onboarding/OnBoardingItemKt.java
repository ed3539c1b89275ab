/*
 * Renders one onboarding page from a SupportCategory value: a vertically scrollable column filled
 * with the background color holds a box that stacks the page's badge and icon images, followed by
 * the page's title and subtitle texts. The page's resource getters supply every drawable and
 * string, so the composable holds no content of its own. It checks whether its single argument
 * changed, skips the body if not, and registers a recompose lambda that calls it again with the
 * forced flag.
 */
package app.onboarding;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import app.composables.ColorTokensKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.support.category.SupportCategory;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public abstract class OnBoardingItemKt {
    /**
     * Nodes open and close in nested order: the column, then the box inside it closed after the
     * two images, then the column closed after the texts; reordering the endNode calls would move
     * the texts into the box.
     */
    public static final void drawOnBoardingItem(final SupportCategory onBoardingPage, Composer composer, final int changed) {
        int dirty;
        // A null page fails here with an exception before any group is started.
        Intrinsics.checkNotNullParameter(onBoardingPage, "onBoardingPage");
        Composer restartComposer = composer.startRestartGroup(2048293964);
        if ((changed & 6) == 0) {
            // The enum's ordinal stands in for the page in change detection, so two calls with the
            // same constant count as unchanged.
            dirty = (restartComposer.changed(onBoardingPage.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one argument the mask is 3: the body is skipped only when the flags read 2 (page
        // unchanged, not forced); a changed page gives 4 and a forced restart sets bit 0, and
        // either makes it run.
        if (!restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2048293964, dirty, -1, "com.belsanex.tmbmobile.ui.onBoarding.composables.OnBoardingItemCO (OnBoardingItem.kt:33)");
            }
            // Scroll position is remembered across recompositions and starts at 0, so the whole
            // page can scroll when its content is taller than the screen.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            // The column's modifier chain takes the background color token and the remembered
            // scroll state.
            Modifier columnModifier = ScrollKt.i(BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorTokensKt.getBackgroundColor(), null, 2, null), scrollState, false, null, false, 14, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top, aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // Same applier check and create-or-reuse step as for any layout node; it repeats for
            // the box below.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.i(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The box places its children at top center; false means it does not pass its minimum
            // size down to them.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopCenter(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            // The box's own modifier is the bare companion, so it adds no size or styling of its
            // own.
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, companion);
            Function0 boxFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.c(restartComposer);
            Updater.i(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            Updater.g(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The badge is composed first and the icon second, so the icon draws on top of the
            // badge inside the box.
            Painter badgePainter = PainterResources_androidKt.painterResource(onBoardingPage.getBadgeRes(), restartComposer, 0);
            Modifier badgeModifier = SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), shrunk.androidx.compose.ui.unit.Dp.h(350));
            ContentScale.Companion contentScale = ContentScale.Companion;
            // FillBounds stretches the badge to its bounds without keeping its aspect ratio, while
            // the icon below uses Fit and keeps it.
            ContentScale badgeScale = contentScale.getFillBounds();
            int painterStable = Painter.$stable;
            ImageKt.Image(badgePainter, "", badgeModifier, null, badgeScale, 0.0f, null, restartComposer, painterStable | 0x61b0, 104);
            ImageKt.Image(PainterResources_androidKt.painterResource(onBoardingPage.getIconRes(), restartComposer, 0), "", SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), shrunk.androidx.compose.ui.unit.Dp.h(390)), null, contentScale.getFit(), 0.0f, null, restartComposer, painterStable | 0x61b0, 104);
            // Closes the box; the texts below become further children of the column.
            restartComposer.endNode();
            // The title comes from the page's title resource, styled from the bold headline
            // typography and the text color token.
            String title = StringResources_androidKt.stringResource(onBoardingPage.getTitleRes(), restartComposer, 0);
            TextStyle titleStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getHeadlineMediumBold(restartComposer, 0), ColorsKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int titleAlign = textAlignCompanion.a();
            TextKt.j(title, PaddingKt.o(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getContentSpacing(), DimensionsKt.getVerticalSpacing()), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 130044);
            // The subtitle mirrors the title but starts from the large body typography and takes
            // content spacing as its padding arguments.
            String subtitle = StringResources_androidKt.stringResource(onBoardingPage.getSubtitleRes(), restartComposer, 0);
            TextStyle subtitleStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLarge(restartComposer, 0), ColorsKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            int subtitleAlign = textAlignCompanion.a();
            TextKt.j(subtitle, PaddingKt.r(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getContentSpacing(), 0.0f, DimensionsKt.getContentSpacing(), DimensionsKt.getContentSpacing(), 2, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 0, 0, 130044);
            // Closes the column opened first; opened and closed nodes must stay balanced.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the same page and flags, so a restart redraws the same page.
            scope.updateScope((nextComposer, force) -> recomposeOnBoardingItem(onBoardingPage, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit recomposeOnBoardingItem(SupportCategory onBoardingPage, int changed, Composer composer, int force) {
        // OR-ing in bit 0 forces the body to run on this restart.
        drawOnBoardingItem(onBoardingPage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
