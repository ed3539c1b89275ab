package soldatix;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.melnenex.domain.usecase.models.transportInfo.BusBO;

import e1.TextKt;
import e1.w6_2;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;

import b3.PainterResources_androidKt;

import s10.Function0;
import s10.Function1;

import t10.Intrinsics;

import t3.i_2;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.BackgroundKt;
import y.ImageKt;

/**
 * This is a list row for one zone: an icon, its name, a favorite toggle and an optional divider
 * underneath.
 */
public abstract class SoldaTixItemKt {
    /**
     * Tapping the row passes the zone to onZoneClick, and tapping the favorite icon calls
     * onFavoriteClick. Neither callback changes the zone itself.
     */
    public static final void SoldaTixItem(BusBO zone, boolean ignoredFlag, boolean showDivider, final Function1<? super BusBO, Unit> onZoneClick, final Function0<Unit> onFavoriteClick, Composer composer, final int changed) {
        int dirty;
        Painter favoritePainter;
        Intrinsics.j(zone, "zone");
        Intrinsics.j(onZoneClick, "onZoneClick");
        Intrinsics.j(onFavoriteClick, "onFavoriteClick");
        Composer activeComposer = composer.j(-1312729016);
        // Collect which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // Each tracked parameter owns a bit pair in changed, and a zero pair means its state
            // is unknown, so it is compared here. zone uses 2/4, showDivider 128/256, onZoneClick
            // 1024/2048 and onFavoriteClick 8192/16384; ignoredFlag gets no pair.
            dirty = (activeComposer.E(zone) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= activeComposer.a(showDivider) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= activeComposer.E(onZoneClick) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= activeComposer.E(onFavoriteClick) ? 16384 : 8192;
        }
        // The body is skipped only when every tracked parameter is marked unchanged and bit 1 is
        // clear. 9346 is 2+128+1024+8192, the "unchanged" bit of each pair, and 9347 adds bit 1.
        if (activeComposer.q((dirty & 9347) != 9346, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1312729016, dirty, -1, "com.belsanex.tmbmobile.ui.lines.bad.zones.composables.SoldaTixItemCO (SoldaTixItem.kt:35)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.n();
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), activeComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(activeComposer, 0));
            CompositionLocalMap columnLocalMap = activeComposer.s();
            Modifier columnModifier = ComposedModifierKt.f(activeComposer, modifierCompanion);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.l;
            Function0<ComposeUiNode> columnFactory = composeUiNodeCompanion.b();
            if (activeComposer.l() == null) {
                ComposablesKt.d();
            }
            activeComposer.J();
            if (activeComposer.g()) {
                activeComposer.V(columnFactory);
            } else {
                activeComposer.t();
            }
            Composer columnUpdater = Updater.c(activeComposer);
            Updater.i(columnUpdater, columnMeasurePolicy, composeUiNodeCompanion.f());
            Updater.i(columnUpdater, columnLocalMap, composeUiNodeCompanion.h());
            Updater.d(columnUpdater, columnKeyHash, composeUiNodeCompanion.c());
            Updater.g(columnUpdater, composeUiNodeCompanion.a());
            Updater.i(columnUpdater, columnModifier, composeUiNodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0f, 1, null), ColorsKt.getAccent(), null, 2, null);
            float spacing16 = DimensionsKt.getSpacing16();
            float spacing12 = DimensionsKt.getSpacing12();
            Modifier paddedModifier = PaddingKt.q(backgroundModifier, DimensionsKt.getSpacing20(), spacing16, DimensionsKt.getSpacing20(), spacing12);
            boolean zoneChanged = activeComposer.E(zone);
            Object onRowClick = activeComposer.C();
            // Rebuild the click callback only when the zone or its handler changed.
            if (((dirty & 7168) == 2048 | zoneChanged) || onRowClick == Composer.a.a()) {
                onRowClick = (Function0<Unit>) () -> SoldaTixItem$lambda$1$0(onZoneClick, zone);
                activeComposer.u((Object) onRowClick);
            }
            Modifier clickableModifier = ClickableKt.p(paddedModifier, false, null, null, null, (Function0) onRowClick, 15, null);
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.m(), verticalAlignment, activeComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(activeComposer, 0));
            CompositionLocalMap rowLocalMap = activeComposer.s();
            Modifier rowModifier = ComposedModifierKt.f(activeComposer, clickableModifier);
            Function0<ComposeUiNode> rowFactory = composeUiNodeCompanion.b();
            if (activeComposer.l() == null) {
                ComposablesKt.d();
            }
            activeComposer.J();
            if (activeComposer.g()) {
                activeComposer.V(rowFactory);
            } else {
                activeComposer.t();
            }
            Composer rowUpdater = Updater.c(activeComposer);
            Updater.i(rowUpdater, rowMeasurePolicy, composeUiNodeCompanion.f());
            Updater.i(rowUpdater, rowLocalMap, composeUiNodeCompanion.h());
            Updater.d(rowUpdater, rowKeyHash, composeUiNodeCompanion.c());
            Updater.g(rowUpdater, composeUiNodeCompanion.a());
            Updater.i(rowUpdater, rowModifier, composeUiNodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Painter zonePainter = PainterResources_androidKt.c(DrawableIds.zoneIcon, activeComposer, 0);
            int painterFlags = Painter.g;
            ImageKt.c(zonePainter, "", null, null, null, 0.0f, null, activeComposer, painterFlags | 48, 124);
            String name = zone.getName();
            // A zone with a null name shows an empty label rather than failing.
            String displayName = name == null ? "" : name;
            TextKt.j(displayName, r3_2.c(rowScope, PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(activeComposer, 0), activeComposer, 0, 0, 131064);
            // The favoriteOn or favoriteOff icon follows zone.isFavorite(), and each branch uses
            // its own key.
            if (zone.isFavorite()) {
                activeComposer.X(1220293478);
                favoritePainter = PainterResources_androidKt.c(DrawableIds.favoriteOn, activeComposer, 0);
                activeComposer.Q();
            } else {
                activeComposer.X(1220296223);
                favoritePainter = PainterResources_androidKt.c(DrawableIds.favoriteOff, activeComposer, 0);
                activeComposer.Q();
            }
            Modifier favoriteModifier = PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 0.0f, 14, null);
            // This is the same test for onFavoriteClick: 57344 is 8192+16384+32768, and 16384
            // marks it as changed.
            boolean favoriteClickChanged = (57344 & dirty) == 16384;
            Object onFavoriteIconClick = activeComposer.C();
            if (favoriteClickChanged || onFavoriteIconClick == Composer.a.a()) {
                onFavoriteIconClick = (Function0<Unit>) () -> SoldaTixItem$lambda$1$1(onFavoriteClick);
                activeComposer.u((Object) onFavoriteIconClick);
            }
            ImageKt.c(favoritePainter, "", ClickableKt.p(favoriteModifier, false, null, null, null, (Function0) onFavoriteIconClick, 15, null), null, null, 0.0f, null, activeComposer, painterFlags | 48, 120);
            activeComposer.w();
            // Both branches call X with distinct keys, so the single Q after them closes whichever
            // one was opened. The divider sits in the outer column below the row, not inside it.
            if (showDivider) {
                activeComposer.X(1261431397);
                w6_2.e(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0f, 2, null), i_2.h(1), ColorsKt.getSurface(), activeComposer, 48, 0);
            } else {
                activeComposer.X(1258696484);
            }
            activeComposer.Q();
            activeComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            activeComposer.N();
        }
        ScopeUpdateScope updateScope = activeComposer.m();
        if (updateScope != null) {
            // Registers a lambda that calls SoldaTixItem again with the same arguments and the
            // original changed value.
            updateScope.a((scopeComposer, changedFlags) -> SoldaTixItem$lambda$3(zone, ignoredFlag, showDivider, onZoneClick, onFavoriteClick, changed, (Composer) scopeComposer, (Integer) changedFlags));
        }
    }

    private static final Unit SoldaTixItem$lambda$1$0(Function1 function1, BusBO busBO) {
        function1.invoke(busBO);
        return Unit.a;
    }

    private static final Unit SoldaTixItem$lambda$1$1(Function0 function0) {
        function0.invoke();
        return Unit.a;
    }

    private static final Unit SoldaTixItem$lambda$3(BusBO busBO, boolean ignoredFlag, boolean showDivider, Function1 function1, Function0 function0, int changed, Composer composer, int changedFlags) {
        // Bit 1 is set on the original changed value before it is passed back in, so the call at
        // the top of the method sees it.
        SoldaTixItem(busBO, ignoredFlag, showDivider, function1, function0, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }
}
