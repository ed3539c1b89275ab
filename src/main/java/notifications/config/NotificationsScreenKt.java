package notifications.config;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f3_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import b3.d_2;
import b3.h_2;

import focus.b0_2;

import app.semantics.region.d0_2;
import app.semantics.region.f0_2;

import e1.ai_2;
import e1.vd_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import app.composables.ToolBarKt;
import app.focus.FocusOrderKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import p1.m_2;

import s10.Function0;
import s10.Function1;
import s10.Function2;
import s10.Function3;

import t10.Intrinsics;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.i_2;
import y.l2_2;
import y.z0_2;

/**
 * Notification settings screen: a toolbar and three clickable rows (type, warning, bus proximity).
 * Each row forwards its click to a caller-supplied callback.
 */
public abstract class NotificationsScreenKt {

    /**
     * Layout nesting: column > (header image, description, list > (type row, warning row), bus
     * proximity header, bus proximity row). Every node opened with J() is closed by a later w(),
     * so adding or moving an element means keeping those calls paired.
     */
    private static final Unit NotificationsContent(Function0<Unit> onBusProximityClick, b0_2 busProximityFocus,
            b0_2 warningFocus, b0_2 toolbarFocus, Function0<Unit> onNotificationsTypeClick,
            Function0<Unit> onVelleLiaClick, b0_2 typeFocus, f3_2 it, r_2 composer, int changed) {
        Intrinsics.j(it, "it");
        // Bits 1-2 of changed describe it. When both are 0, they are filled from composer.W(it): 4
        // if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.W(it) ? 4 : 2;
        }
        // 19 = 16|2|1 and 18 = 16|2. The body runs unless exactly bits 1 and 4 are set within that
        // mask. For example, changed = 18 goes to N(), while changed = 20 runs the body.
        if (composer.q((changed & 19) != 18, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-601052408, changed, -1,
                        "com.example.transit.ui.configuration.accesibility.notifications.main.composables.ConfigurationNotificationsScreenCO.<anonymous> (ConfigurationNotificationsScreen.kt:58)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 columnModifier = l2_2.i(i_2.d(c3_2.l(u3_2.f(modifierCompanion, 0.0F, 1, null), it), ColorsKt.getScrim(),
                    null, 2, null), l2_2.d(0, composer, 0, 1), false, null, false, 14, null);
            androidx.compose.foundation.layout.j_2 arrangement = androidx.compose.foundation.layout.j_2.a;
            androidx.compose.foundation.layout.j_2.m_2 topArrangement = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 columnPolicy = androidx.compose.foundation.layout.f0_2.a(topArrangement, alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnLocals = composer.s();
            o_2 columnMaterialized = k_2.f(composer, columnModifier);
            c_2.a_2 node = c_2.l;
            Function0 columnFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            // Every node below uses this same sequence: J(), then V(factory) when g() is true or
            // t() otherwise, then the five updater writes in this order.
            composer.J();
            if (composer.g()) {
                composer.V(columnFactory);
            } else {
                composer.t();
            }
            r_2 columnUpdater = x5_2.c(composer);
            x5_2.i(columnUpdater, columnPolicy, node.f());
            x5_2.i(columnUpdater, columnLocals, node.h());
            x5_2.d(columnUpdater, columnKeyHash, node.c());
            x5_2.g(columnUpdater, node.a());
            x5_2.i(columnUpdater, columnMaterialized, node.g());
            i0_2 columnScope = j0_2.a;
            androidx.compose.ui.graphics.painter.a_2 headerPainter = d_2.c(DrawableIds.notificationsHeader, composer, 0);
            o_2 headerModifier = columnScope.b(c3_2.r(c3_2.p(u3_2.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getImagePadding(), 1, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSmallPadding(), 7, null),
                    alignment.g());
            int painterFlags = androidx.compose.ui.graphics.painter.a_2.g;
            z0_2.c(headerPainter, "", headerModifier, null, null, 0.0F, null, composer, painterFlags | 0x30, 120);
            String description = h_2.b(ResourceIds2.notificationsDescription, composer, 0);
            o_2 descriptionModifier = c3_2.o(modifierCompanion, DimensionsKt.getHorizontalPadding(),
                    DimensionsKt.getSmallPadding());
            z3_2 descriptionStyle = TypographyKt.getBodySmall(composer, 0);
            ai_2.j(description, descriptionModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131064);
            o_2 listModifier = u3_2.h(modifierCompanion, 0.0F, 1, null);
            p0_2 listPolicy = androidx.compose.foundation.layout.f0_2.a(arrangement.n(), alignment.k(), composer, 0);
            int listKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 listLocals = composer.s();
            o_2 listMaterialized = k_2.f(composer, listModifier);
            Function0 listFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(listFactory);
            } else {
                composer.t();
            }
            r_2 listUpdater = x5_2.c(composer);
            x5_2.i(listUpdater, listPolicy, node.f());
            x5_2.i(listUpdater, listLocals, node.h());
            x5_2.d(listUpdater, listKeyHash, node.c());
            x5_2.g(listUpdater, node.a());
            x5_2.i(listUpdater, listMaterialized, node.g());
            o_2 typeRowBase = c3_2.o(i_2.d(u3_2.h(modifierCompanion, 0.0F, 1, null), ColorsKt.getWhite(), null, 2, null),
                    DimensionsKt.getHorizontalPadding(), DimensionsKt.getRowPadding());
            boolean typeClickChanged = composer.W(onNotificationsTypeClick);
            Object typeClick = composer.C();
            // The click lambda is rebuilt and stored with u() only when W reports the callback
            // changed, or when the slot from C() still holds r_2.a.a(). Otherwise the stored
            // lambda is reused.
            if (typeClickChanged || typeClick == r_2.a.a()) {
                typeClick = (Function0) () -> typeRowClick(onNotificationsTypeClick);
                composer.u(typeClick);
            }
            o_2 typeRowModifier = androidx.compose.foundation.b_2.p(typeRowBase, false, null, null, null,
                    (Function0) typeClick, 15, null);
            e_2.c_2 typeRowAlignment = alignment.i();
            p0_2 typeRowPolicy = o3_2.b(arrangement.m(), typeRowAlignment, composer, 48);
            int typeRowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 typeRowLocals = composer.s();
            o_2 typeRowMaterialized = k_2.f(composer, typeRowModifier);
            Function0 typeRowFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(typeRowFactory);
            } else {
                composer.t();
            }
            r_2 typeRowUpdater = x5_2.c(composer);
            x5_2.i(typeRowUpdater, typeRowPolicy, node.f());
            x5_2.i(typeRowUpdater, typeRowLocals, node.h());
            x5_2.d(typeRowUpdater, typeRowKeyHash, node.c());
            x5_2.g(typeRowUpdater, node.a());
            x5_2.i(typeRowUpdater, typeRowMaterialized, node.g());
            s3_2 rowScope = s3_2.a;
            String typeLabel = h_2.b(ResourceIds2.notificationsType, composer, 0);
            z3_2 typeStyle = TypographyKt.getBodyMedium(composer, 0);
            long typeColor = ColorsKt.getError();
            o_2 typeTextModifier = r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            Object typeSemantics = composer.C();
            r_2.a_2 composerCompanion = r_2.a;
            // No dependency is checked here, so the semantics lambda is created once and reused on
            // later passes.
            if (typeSemantics == composerCompanion.a()) {
                typeSemantics = (Function1) receiver -> typeRowSemantics((f0_2) receiver);
                composer.u(typeSemantics);
            }
            // Focus refs are given as own, previous, next: the type row sits between the toolbar
            // and the warning row. The refs are attached to the label text, not to the clickable
            // row.
            ai_2.j(typeLabel, FocusOrderKt.focusOrder(d3.t_2.d(typeTextModifier, false, (Function1) typeSemantics, 1, null),
                    typeFocus, toolbarFocus, warningFocus), typeColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, typeStyle, composer, 0, 0, 131064);
            z0_2.c(d_2.c(DrawableIds.arrowRight, composer, 0), "", null, null, null, 0.0F, null, composer,
                    painterFlags | 0x30, 124);
            // Closes the type row.
            composer.w();
            o_2 warningRowBase = c3_2.o(i_2.d(u3_2.h(modifierCompanion, 0.0F, 1, null), ColorsKt.getWhite(), null, 2,
                    null), DimensionsKt.getHorizontalPadding(), DimensionsKt.getRowPadding());
            boolean warningClickChanged = composer.W(onVelleLiaClick);
            Object warningClick = composer.C();
            if (warningClickChanged || warningClick == composerCompanion.a()) {
                warningClick = (Function0) () -> warningRowClick(onVelleLiaClick);
                composer.u(warningClick);
            }
            o_2 warningRowModifier = androidx.compose.foundation.b_2.p(warningRowBase, false, null, null, null,
                    (Function0) warningClick, 15, null);
            e_2.c_2 warningRowAlignment = alignment.i();
            p0_2 warningRowPolicy = o3_2.b(arrangement.m(), warningRowAlignment, composer, 48);
            int warningRowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 warningRowLocals = composer.s();
            o_2 warningRowMaterialized = k_2.f(composer, warningRowModifier);
            Function0 warningRowFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(warningRowFactory);
            } else {
                composer.t();
            }
            r_2 warningRowUpdater = x5_2.c(composer);
            x5_2.i(warningRowUpdater, warningRowPolicy, node.f());
            x5_2.i(warningRowUpdater, warningRowLocals, node.h());
            x5_2.d(warningRowUpdater, warningRowKeyHash, node.c());
            x5_2.g(warningRowUpdater, node.a());
            x5_2.i(warningRowUpdater, warningRowMaterialized, node.g());
            String warningLabel = h_2.b(ResourceIds2.velleLia, composer, 0);
            z3_2 warningStyle = TypographyKt.getBodyMedium(composer, 0);
            long warningColor = ColorsKt.getError();
            o_2 warningTextModifier = r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            Object warningSemantics = composer.C();
            if (warningSemantics == composerCompanion.a()) {
                warningSemantics = (Function1) receiver -> warningRowSemantics((f0_2) receiver);
                composer.u(warningSemantics);
            }
            // The warning row sits between the type row and the bus proximity row.
            ai_2.j(warningLabel, FocusOrderKt.focusOrder(d3.t_2.d(warningTextModifier, false, (Function1) warningSemantics,
                    1, null), warningFocus, typeFocus, busProximityFocus), warningColor, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 0, 0, 131064);
            z0_2.c(d_2.c(DrawableIds.arrowRight, composer, 0), "", null, null, null, 0.0F, null, composer,
                    painterFlags | 0x30, 124);
            // Closes the warning row.
            composer.w();
            // Closes the list. The header and row that follow are children of the outer column.
            composer.w();
            String busProximityHeader = h_2.b(ResourceIds2.busProximityHeader, composer, 0);
            o_2 busProximityHeaderModifier = c3_2.r(c3_2.p(modifierCompanion, DimensionsKt.getHorizontalPadding(), 0.0F, 2,
                    null), 0.0F, DimensionsKt.getSectionPadding(), 0.0F, DimensionsKt.getSmallPadding(), 5, null);
            z3_2 busProximityHeaderStyle = TypographyKt.getBodySmall(composer, 0);
            ai_2.j(busProximityHeader, busProximityHeaderModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, busProximityHeaderStyle, composer, 0, 0, 131064);
            o_2 busProximityRowBase = c3_2.o(i_2.d(u3_2.h(modifierCompanion, 0.0F, 1, null), ColorsKt.getWhite(), null, 2,
                    null), DimensionsKt.getHorizontalPadding(), DimensionsKt.getRowPadding());
            boolean busProximityClickChanged = composer.W(onBusProximityClick);
            Object busProximityClick = composer.C();
            if (busProximityClickChanged || busProximityClick == composerCompanion.a()) {
                busProximityClick = (Function0) () -> busProximityRowClick(onBusProximityClick);
                composer.u(busProximityClick);
            }
            // Here the focus refs go on the clickable row itself. Previous is warning and next is
            // toolbar, which closes the cycle.
            o_2 busProximityRowModifier = FocusOrderKt.focusOrder(androidx.compose.foundation.b_2.p(busProximityRowBase,
                    false, null, null, null, (Function0) busProximityClick, 15, null), busProximityFocus, warningFocus,
                    toolbarFocus);
            e_2.c_2 busProximityRowAlignment = alignment.i();
            p0_2 busProximityRowPolicy = o3_2.b(arrangement.m(), busProximityRowAlignment, composer, 48);
            int busProximityRowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 busProximityRowLocals = composer.s();
            o_2 busProximityRowMaterialized = k_2.f(composer, busProximityRowModifier);
            Function0 busProximityRowFactory = node.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(busProximityRowFactory);
            } else {
                composer.t();
            }
            r_2 busProximityRowUpdater = x5_2.c(composer);
            x5_2.i(busProximityRowUpdater, busProximityRowPolicy, node.f());
            x5_2.i(busProximityRowUpdater, busProximityRowLocals, node.h());
            x5_2.d(busProximityRowUpdater, busProximityRowKeyHash, node.c());
            x5_2.g(busProximityRowUpdater, node.a());
            x5_2.i(busProximityRowUpdater, busProximityRowMaterialized, node.g());
            String busProximityLabel = h_2.b(ResourceIds2.busProximity, composer, 0);
            z3_2 busProximityStyle = TypographyKt.getBodyMedium(composer, 0);
            long busProximityColor = ColorsKt.getError();
            o_2 busProximityTextModifier = r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            Object busProximitySemantics = composer.C();
            if (busProximitySemantics == composerCompanion.a()) {
                busProximitySemantics = (Function1) receiver -> busProximityRowSemantics((f0_2) receiver);
                composer.u(busProximitySemantics);
            }
            // Unlike the other two rows, this label carries no focus refs.
            ai_2.j(busProximityLabel, d3.t_2.d(busProximityTextModifier, false, (Function1) busProximitySemantics, 1, null),
                    busProximityColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    busProximityStyle, composer, 0, 0, 131064);
            z0_2.c(d_2.c(DrawableIds.arrowRight, composer, 0), "", null, null, null, 0.0F, null, composer,
                    painterFlags | 0x30, 124);
            // Closes the bus proximity row. The next w() closes the outer column.
            composer.w();
            composer.w();
            // Ends the trace only under the same c0_2.j() guard as its start, so the begin and end
            // stay paired.
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Top bar showing the screen title. The toolbar's focus refs link back to bus proximity and
     * forward to type, as NotificationsScreen passes them.
     */
    private static final Unit NotificationsScreenBody(b0_2 toolbarFocus, b0_2 previousFocus, b0_2 nextFocus,
            r_2 composer, int changed) {
        // 3 = 2|1, so the body runs unless changed & 3 equals 2. For example, changed = 2 takes
        // the N() branch.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-940349955, changed, -1,
                        "com.example.transit.ui.configuration.accesibility.notifications.main.composables.ConfigurationNotificationsScreenCO.<anonymous> (ConfigurationNotificationsScreen.kt:52)");
            }
            ToolBarKt.ToolBar(h_2.b(ResourceIds2.notificationsTitle, composer, 0), null, null, null, false,
                    FocusOrderKt.focusOrder(o_2.a_5, toolbarFocus, previousFocus, nextFocus), null, composer, 0, 94);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    /**
     * Entry point. Each of the three callbacks drives exactly one row.
     */
    public static final void NotificationsScreen(final Function0<Unit> onNotificationsTypeClick,
            final Function0<Unit> onVelleLiaClick, final Function0<Unit> onBusProximityClick, r_2 composer,
            final int changed) {
        int dirty = changed;
        Intrinsics.j(onNotificationsTypeClick, "onNotificationsTypeClick");
        Intrinsics.j(onVelleLiaClick, "onVelleLiaClick");
        Intrinsics.j(onBusProximityClick, "onBusProximityClick");
        r_2 restartComposer = composer.j(-840346055);
        // Each callback has its own slot in changed: bits 1-2, 4-5 and 7-8 (masks 6, 48, 384). A
        // slot left at 0 is filled from E(): 4/32/256 when true, 2/16/128 otherwise.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.E(onNotificationsTypeClick) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.E(onVelleLiaClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.E(onBusProximityClick) ? 256 : 128;
        }
        // 147 = 128|16|2|1 and 146 = 128|16|2. Composition is skipped only when all three slots
        // hold the low value and bit 0 is clear. For example, dirty = 146 skips, while dirty = 148
        // or 147 runs.
        if (restartComposer.q((dirty & 147) != 146, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-840346055, dirty, -1,
                        "com.example.transit.ui.configuration.accesibility.notifications.main.composables.ConfigurationNotificationsScreenCO (ConfigurationNotificationsScreen.kt:46)");
            }
            // Focus refs are created only while the slot still holds r_2.a.a(), then reused, so
            // they keep their identity across passes.
            Object focusRefs = restartComposer.C();
            if (focusRefs == r_2.a.a()) {
                focusRefs = b0_2.b.a();
                restartComposer.u(focusRefs);
            }
            // Focus moves in a cycle: toolbar, type row, warning row, bus proximity row.
            b0_2.a_2.a_3 focusFactory = (b0_2.a_2.a_3) focusRefs;
            // Each element passes its own ref plus the refs before and after it in the cycle.
            // Changing one link means updating both neighbours as well.
            final b0_2 toolbarFocus = focusFactory.a();
            final b0_2 typeFocus = focusFactory.d();
            final b0_2 warningFocus = focusFactory.e();
            final b0_2 busProximityFocus = focusFactory.f();
            // The top bar receives busProximityFocus as previous and typeFocus as next, which
            // closes the cycle at the toolbar.
            vd_2.f(null,
                    m_2.e(-940349955, true,
                    (Function2) (topBarComposer, topBarChanged) -> NotificationsScreenBody(toolbarFocus,
                    busProximityFocus, typeFocus, (r_2) topBarComposer, (Integer) topBarChanged), restartComposer,
                    54), null, null, null, 0, 0L, 0L, null,
                    m_2.e(-601052408, true,
                    (Function3) (padding, contentComposer, contentChanged) -> NotificationsContent(onBusProximityClick,
                    busProximityFocus, warningFocus, toolbarFocus, onNotificationsTypeClick, onVelleLiaClick,
                    typeFocus, (f3_2) padding, (r_2) contentComposer, (Integer) contentChanged), restartComposer, 54),
                    restartComposer, 805306416, 509);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // Registers a restart that calls NotificationsScreen again with the original callbacks and
        // changed. When m() returns null, no restart is set.
        k4_2 scopeUpdate = restartComposer.m();
        if (scopeUpdate != null) {
            scopeUpdate.a((updateComposer, updateChanged) -> NotificationsScreenUpdate(onNotificationsTypeClick,
                    onVelleLiaClick, onBusProximityClick, changed, (r_2) updateComposer,
                    (Integer) updateChanged));
        }
    }

    /**
     * Applies the same value as typeRowSemantics and busProximityRowSemantics, so all three rows
     * match.
     */
    private static final Unit warningRowSemantics(f0_2 $this$semantics) {
        Intrinsics.j($this$semantics, "$this$semantics");
        d0_2.m0($this$semantics, d3.j_2.b.a());
        return Unit.a;
    }

    private static final Unit typeRowClick(Function0<Unit> onClick) {
        onClick.invoke();
        return Unit.a;
    }

    private static final Unit typeRowSemantics(f0_2 $this$semantics) {
        Intrinsics.j($this$semantics, "$this$semantics");
        d0_2.m0($this$semantics, d3.j_2.b.a());
        return Unit.a;
    }

    private static final Unit warningRowClick(Function0<Unit> onClick) {
        onClick.invoke();
        return Unit.a;
    }

    private static final Unit busProximityRowClick(Function0<Unit> onClick) {
        onClick.invoke();
        return Unit.a;
    }

    private static final Unit busProximityRowSemantics(f0_2 $this$semantics) {
        Intrinsics.j($this$semantics, "$this$semantics");
        d0_2.m0($this$semantics, d3.j_2.b.a());
        return Unit.a;
    }

    private static final Unit NotificationsScreenUpdate(Function0<Unit> onNotificationsTypeClick,
            Function0<Unit> onVelleLiaClick, Function0<Unit> onBusProximityClick, int changed,
            r_2 composer, int ignoredChanged) {
        // Re-entry uses the original changed with bit 0 forced on, not the value supplied at
        // restart.
        NotificationsScreen(onNotificationsTypeClick, onVelleLiaClick, onBusProximityClick, composer,
                h1.o3_2.a(changed | 1));
        return Unit.a;
    }
}
