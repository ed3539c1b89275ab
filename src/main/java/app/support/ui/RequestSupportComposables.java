package app.support.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import h1.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function3;

import t10.Intrinsics;

import t3.Dp;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;

import r3.TextOverflow;

public final class RequestSupportComposables {
    public static final RequestSupportComposables INSTANCE = new RequestSupportComposables();
    /**
     * The shared card body is created once under a fixed key, and the same key is reused for the
     * trace call inside it.
     */
    private static Function3 cardContent = ComposableLambdaKt.c(1696580967, false, new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return RequestSupportComposables.cardContent$lambda$1((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Lays out a row with the icon, a 12 dp gap, and then a column holding the title, text spacing
     * and description.
     */
    public static final Unit cardContent$lambda$1(final ColumnScope Card, Composer composer, int changed) {
        Intrinsics.j(Card, "$this$Card");
        // The body is skipped when changed & 17 equals exactly 16. For example, changed = 16 gives
        // 16, which takes the skip branch, while changed = 17 gives 17 and composes.
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1696580967, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.landing.composable.ComposableSingletons$RequestSupportLayoutKt.lambda$1696580967.<anonymous> (RequestSupportLayout.kt:45)");
            }
            Modifier.Companion companion = Modifier.a_5;
            // The row fills the width and is padded by 12 dp on every side.
            Modifier rowModifier = PaddingKt.n(SizeKt.h(companion, 0.0f, 1, null), Dp.h(12));
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.a.m(), verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap rowLocalMap = composer.s();
            Function0 rowNodeFactory = ComposeUiNode.l.b();
            Modifier rowMaterializedModifier = ComposedModifierKt.f(composer, rowModifier);
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            // A new node is created only while inserting; otherwise the existing node is reused.
            // The updater calls that follow set the measure policy, locals, key hash and modifier
            // in that order.
            if (composer.g()) {
                composer.V(rowNodeFactory);
            } else {
                composer.t();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowMeasurePolicy, ComposeUiNode.l.f());
            Updater.i(rowUpdater, rowLocalMap, ComposeUiNode.l.h());
            Updater.d(rowUpdater, rowKeyHash, ComposeUiNode.l.c());
            Updater.g(rowUpdater, ComposeUiNode.l.a());
            Updater.i(rowUpdater, rowMaterializedModifier, ComposeUiNode.l.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The icon has no content description.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.request_support_icon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.g | 48, 124);
            SpacerKt.a(SizeKt.y(companion, Dp.h(12)), composer, 6);
            // Weight 1 gives the column all the width left after the icon and the spacer, so the
            // text stays beside the icon instead of pushing it aside.
            Modifier columnModifier = RowScope.c(rowScope, companion, 1.0f, false, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.n(), Alignment.a.k(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap columnLocalMap = composer.s();
            Function0 columnNodeFactory = ComposeUiNode.l.b();
            Modifier columnMaterializedModifier = ComposedModifierKt.f(composer, columnModifier);
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            // This is the same insert-or-reuse step as for the row, applied to the column node.
            if (composer.g()) {
                composer.V(columnNodeFactory);
            } else {
                composer.t();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, ComposeUiNode.l.f());
            Updater.i(columnUpdater, columnLocalMap, ComposeUiNode.l.h());
            Updater.d(columnUpdater, columnKeyHash, ComposeUiNode.l.c());
            Updater.g(columnUpdater, ComposeUiNode.l.a());
            Updater.i(columnUpdater, columnMaterializedModifier, ComposeUiNode.l.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String title = StringResources_androidKt.b(ResourceIds2.request_support_title, composer, 0);
            TextStyle titleStyle = TypographyKt.titleStyle(composer, 0);
            TextKt.j(title, null, ColorsKt.textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            // The gap between title and description comes from the shared text spacing dimension,
            // not a fixed dp value.
            SpacerKt.a(SizeKt.i(companion, DimensionsKt.textSpacing()), composer, 0);
            String description = StringResources_androidKt.b(ResourceIds2.request_support_description, composer, 0);
            TextStyle bodyStyle = TypographyKt.bodyStyle(composer, 0);
            long descriptionColor = ColorTokensKt.textSecondary();
            int overflow = TextOverflow.b.b();
            // Only the description fills the column width and sets an explicit overflow mode; the
            // title keeps the defaults.
            TextKt.j(description, SizeKt.h(companion, 0.0f, 1, null), descriptionColor, null, 0L, null, null, null, 0L, null, TextOverflow.h(overflow), 0L, 0, false, 0, 0, null, bodyStyle, composer, 432, 0, 130040);
            // The first end closes the column and the second closes the row. They pair with the
            // two J calls above, so adding or removing a layout level means changing both.
            composer.w();
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            // When skipped, the previous content stays as it was.
            composer.N();
        }
        return Unit.a;
    }

    public final Function3 getCardContent() {
        return cardContent;
    }
}
