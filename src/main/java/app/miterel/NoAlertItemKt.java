package app.miterel;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import b3.PainterResources;
import b3.StringResources;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import e1.DividerKt;

import e2.ColorConverters;

import g3.TextStyleSpec;

import h1.ComposablesKt;
import h1.ComposerKt;
import h1.ScopeUpdateScope;
import h1.CompositionLocalMap;
import h1.Composer;
import h1.UpdateChangedFlagsKt;
import h1.Updater;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.transport.format.TransitIconMapper;

import s10.Function0;
import s10.Function1;

import t10.Intrinsics;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.BackgroundKt;
import y.ImageComposables;

import z0.TextComposablesKt;

import app.resources.ResourceIds2;
import app.resources.DrawableIds;

import app.ui.lines.TextIconKt;

/**
 * Draws one subscription: a row with a type icon and the description, then a divider, a create
 * button and a bottom spacer. The button hands this same subscription to onCreate.
 */
public abstract class NoAlertItemKt {
    public static final void NoAlertItem(final IJotmbeSubscriptionBO subscription, final Function1 onCreate, Composer composer, final int changed) {
        Intrinsics.j(subscription, "subscription");
        Intrinsics.j(onCreate, "onCreate");
        Composer restartComposer = composer.j(222643531);
        // Bits 1–2 of dirty track subscription (4 or 2 from E) and bits 4–5 track onCreate (32 or
        // 16). Each pair is filled only when the caller left it at 0.
        int dirty = (changed & 6) == 0 ? changed | (restartComposer.E(subscription) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.E(onCreate) ? 32 : 16;
        }
        // Mask 19 reads bits 0, 1 and 4, so the first argument is false only when dirty & 19 is
        // 18. That means subscription reported 2, onCreate reported 16, and bit 0 is clear.
        // Example: if onCreate reported 32, 34 & 19 = 2, so the result is true.
        if (restartComposer.q((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(222643531, dirty, -1, "com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.composables.NoAlertItem (NoAlertItem.kt:40)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorsKt.surface(), null, 2, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.n();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.s();
            Modifier columnMaterialized = ComposedModifierKt.f(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.l;
            Function0 columnConstructor = node.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            // The column opens here and closes at the final restartComposer.w(). The row opened
            // below closes at the first w(). The icon and description therefore sit in the row,
            // while the divider, button and spacer sit under it in the column.
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(columnConstructor);
            } else {
                restartComposer.t();
            }
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.i(columnUpdater, columnPolicy, node.f());
            Updater.i(columnUpdater, columnLocals, node.h());
            Updater.d(columnUpdater, columnKeyHash, node.c());
            Updater.g(columnUpdater, node.a());
            Updater.i(columnUpdater, columnMaterialized, node.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Alignment.Vertical verticalAlignment = alignment.i();
            Modifier rowModifier = PaddingKt.o(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.horizontalPadding(), DimensionsKt.contentPadding());
            MeasurePolicy rowPolicy = RowKt.b(arrangement.m(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.s();
            Modifier rowMaterialized = ComposedModifierKt.f(restartComposer, rowModifier);
            Function0 rowConstructor = node.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(rowConstructor);
            } else {
                restartComposer.t();
            }
            Composer rowUpdater = Updater.c(restartComposer);
            Updater.i(rowUpdater, rowPolicy, node.f());
            Updater.i(rowUpdater, rowLocals, node.h());
            Updater.d(rowUpdater, rowKeyHash, node.c());
            Updater.g(rowUpdater, node.a());
            Updater.i(rowUpdater, rowMaterialized, node.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Each branch is bracketed by X(key) and Q() with its own key. Keep every pair
            // balanced and the keys distinct. The fallback branch emits nothing but still needs
            // its pair.
            if (subscription instanceof IJotmbeSubscriptionBO.LINE) {
                restartComposer.X(239037990);
                IJotmbeSubscriptionBO.LINE line = (IJotmbeSubscriptionBO.LINE) subscription;
                // Only bus lines get a circle; every other namespace gets a square.
                TextIconType textIconType = line.getLine().getTransitNamespace() == TransitNamespaceTypeBO.bus ? TextIconType.CIRCLE : TextIconType.SQUARE;
                String number = line.getLine().getNumber();
                // A null number is replaced so that TextIcon always receives a non-null string.
                if (number == null) {
                    number = "";
                }
                Integer color = line.getLine().getColor();
                // Null colors fall back to 0, because unboxing a null Integer directly would throw
                // NullPointerException.
                long lineColor = ColorConverters.b(color != null ? color.intValue() : 0);
                Integer textColor = line.getLine().getTextColor();
                // The fourth argument is true only when the namespace is `bad`.
                TextIconKt.TextIcon(null, number, textIconType, line.getLine().getTransitNamespace() == TransitNamespaceTypeBO.bad, ColorConverters.b(textColor != null ? textColor.intValue() : 0), lineColor, 0.0f, null, restartComposer, 0, 193);
                restartComposer.Q();
            } else if (subscription instanceof IJotmbeSubscriptionBO.STOP) {
                restartComposer.X(239644412);
                ImageComposables.c(PainterResources.c(TransitIconMapper.getTransitIconRes(((IJotmbeSubscriptionBO.STOP) subscription).getStop().getTransitNamespace()), restartComposer, 0), "", SizeKt.t(companion, DimensionsKt.iconSize()), null, null, 0.0f, null, restartComposer, 48 | Painter.g, 120);
                restartComposer.Q();
            } else {
                restartComposer.X(236740797);
                restartComposer.Q();
            }
            TextStyleSpec labelStyle = TypographyKt.labelStyle(restartComposer, 0);
            TextComposablesKt.i(subscription.getDescription(), RowScope.c(rowScope, PaddingKt.r(companion, DimensionsKt.contentPadding(), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.c(labelStyle, ColorsKt.textPrimary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), restartComposer, 0, 0, 65532);
            restartComposer.w();
            DividerKt.e(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.horizontalPadding(), 0.0f, 2, null), DimensionsKt.dividerThickness(), ColorsKt.divider(), restartComposer, 0, 0);
            String buttonText = StringResources.b(ResourceIds2.createAlert, restartComposer, 0);
            int buttonIcon = DrawableIds.createAlertIcon;
            Modifier buttonModifier = PaddingKt.o(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.horizontalPadding(), DimensionsKt.contentPadding());
            // Mask 112 covers bits 4–6 of dirty. Only the exact value 32 counts as onCreate having
            // changed.
            boolean onCreateChanged = (dirty & 112) == 32;
            boolean invalid = restartComposer.E(subscription) | onCreateChanged;
            // The click lambda is rebuilt only when subscription or onCreate changed, or when the
            // stored value is the marker from Composer.a.a(). Otherwise the stored lambda is
            // passed on unchanged.
            Object onClick = restartComposer.C();
            if (invalid || onClick == Composer.a.a()) {
                onClick = (Function0) () -> onCreateClick(onCreate, subscription);
                restartComposer.u(onClick);
            }
            ButtonsKt.ActionButton((Function0) onClick, buttonModifier, buttonText, buttonIcon, restartComposer, 0, 0);
            SpacerKt.b(BackgroundKt.d(SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.contentPadding()), ColorsKt.background(), null, 2, null), restartComposer, 0);
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        // m() may return null, and the restart lambda is registered only when it isn't. The lambda
        // captures the original changed, not dirty.
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            scope.a(new s10.Function2() {
                @Override // s10.Function2
                public final Object invoke(Object nextComposer, Object flags) {
                    return NoAlertItemKt.recompose(subscription, onCreate, changed, (Composer) nextComposer, ((Integer) flags).intValue());
                }
            });
        }
    }

    private static final Unit onCreateClick(Function1 onCreate, IJotmbeSubscriptionBO subscription) {
        onCreate.invoke(subscription);
        return Unit.a;
    }

    private static final Unit recompose(IJotmbeSubscriptionBO subscription, Function1 onCreate, int changed, Composer composer, int flags) {
        // Every restart passes changed with bit 0 forced on.
        NoAlertItem(subscription, onCreate, composer, UpdateChangedFlagsKt.a(changed | 1));
        return Unit.a;
    }
}
