package app.purchases;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import animation.DimensionsKt;
import animation.TypographyKt;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e1.TextKt;

import g3.TextStyle;

import h1.Composer;
import h1.ComposablesKt;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import kotlin.Unit;

import r3.TextAlign;

import s10.Function0;

import t3.Dp;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.BackgroundKt;
import y.ImageKt;

public abstract class PurchasesEmptyViewKt {

    /**
     * Full-screen empty state of the purchases screen: an illustration, a title and a message.
     *
     * @param composer The Composer used for composition.
     * @param i The changed flags for stable argument tracking.
     */
    public static final void PurchasesEmptyView(Composer composer, int i) {
        Composer restartGroup = composer.j(1825878187);
        // The function has no parameters, so any nonzero flag, such as the force bit, makes it
        // run. With zero flags it may be skipped and the previous output kept.
        if (restartGroup.q(i != 0, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1825878187, i, -1, "com.belsanex.tmbmobile.ui.menu.purchases.main.composables.PurchasesEmptyView (PurchasesEmptyView.kt:26)");
            }
            // Fills the whole screen and paints the background colour behind the column.
            Modifier fillMaxSize = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            Modifier modifier = BackgroundKt.d(fillMaxSize, ColorTokensKt.getBackgroundColor(), null, 2, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.h();
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, companion.k(), restartGroup, 6);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap localMap = restartGroup.s();
            Modifier materializeModifier = ComposedModifierKt.f(restartGroup, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.b();
            // A layout node can only be emitted into a composer that has an applier. Otherwise
            // ComposablesKt.d() is called before any node work starts.
            if (restartGroup.l() == null) {
                ComposablesKt.d();
            }
            restartGroup.J();
            // While inserting, a new node is built from the factory. Otherwise the node already in
            // the slot table is reused.
            if (restartGroup.g()) {
                restartGroup.V(factory);
            } else {
                restartGroup.t();
            }
            Composer updater = Updater.c(restartGroup);
            // Measure policy, locals, composite key hash and the extra update go in first. The
            // modifier is applied last, once the node's other properties are set.
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.f());
            Updater.i(updater, localMap, composeUiNodeCompanion.h());
            Updater.d(updater, currentCompositeKeyHash, composeUiNodeCompanion.c());
            Updater.g(updater, composeUiNodeCompanion.a());
            Updater.i(updater, materializeModifier, composeUiNodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Only the top padding of 80 dp is set; mask 13 (bits 0, 2 and 3) defaults start, end
            // and bottom.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.purchasesEmptyImage, restartGroup, 0), "", PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.h(80), 0.0f, 0.0f, 13, null), null, null, 0.0f, null, restartGroup, Painter.g | 432, 120);
            // Mask 130044 leaves bit 10 clear, so the text alignment is passed along with text,
            // modifier and style. Top spacing is 32 for the title and 16 for the message below it.
            TextKt.j(StringResources_androidKt.b(ResourceIds2.purchasesEmptyTitle, restartGroup, 0), PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing32(), DimensionsKt.getSpacing20(), 0.0f, 8, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, TextStyle.c(TypographyKt.getHeadlineSmallBold(restartGroup, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartGroup, 0, 0, 130044);
            TextKt.j(StringResources_androidKt.b(ResourceIds2.purchasesEmptyMessage, restartGroup, 0), PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing20(), 0.0f, 8, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, TextStyle.c(TypographyKt.getBodyLarge(restartGroup, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartGroup, 0, 0, 130044);
            // Closes the column node opened by J(); every call that opens a node needs this
            // matching call.
            restartGroup.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartGroup.N();
        }
        ScopeUpdateScope updateScope = restartGroup.m();
        if (updateScope != null) {
            // Lets the view recompose on its own. i | 1 sets the force bit so the restarted call
            // never skips.
            updateScope.a((given0, given1) -> PurchasesEmptyView$lambda$6(i, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit PurchasesEmptyView$lambda$6(int i, Composer composer, int force) {
        PurchasesEmptyView(composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }
}
