package app.ui.mapinfo;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.d_2;
import b3.h_2;

import card.MaterialCardKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import app.composables.ColorTokensKt;

import e1.ai_2;

import e2.r1_2;
import e2.t1_2;

import focus.FocusNavigationKt;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import app.ui.lines.TextIconKt;

import app.resources.DrawableIds;
import resources.StringIds;

import s10.l_2;

import t10.p_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.i_2;
import y.z0_2;

public abstract class MapInfoWindowsKt {
    /**
     * Restart entry point; rebuilds the same call from the captured arguments.
     */
    private static final Unit MapInfoWindowsUpdate(o_2 modifier, LineStopBO stop, TransitNamespaceTypeBO transitNameSpace,
            s10.a_2 onClick, l_2 onStopAction, int changed, int defaults, r_2 composer, int ignoredChanged) {
        // Setting bit 0 makes dirty & 0x2493 differ from 9362, so a restart always runs the body.
        // The original changed and defaults are passed, so each argument is compared again and
        // each default is applied again.
        MapInfoWindows(modifier, stop, transitNameSpace, onClick, onStopAction, composer, h1.o3_2.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Map info window for one stop: a bordered namespace icon above a card holding a close icon,
     * the line badge or icon, the stop name and an action label.
     */
    public static final void MapInfoWindows(o_2 modifier, LineStopBO stop, TransitNamespaceTypeBO transitNameSpace,
            s10.a_2 onClick, l_2 onStopAction, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        p_2.j(stop, "stop");
        p_2.j(transitNameSpace, "transitNameSpace");
        composer = composer.j(-370733346);
        // Only modifier (bit 0), onClick (bit 3) and onStopAction (bit 4) can be defaulted; stop
        // and transitNameSpace must always be supplied.
        int modifierDefault = defaults & 1;
        o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Each argument owns a 3-bit field of dirty: modifier at bits 1-2, stop at 4-5,
        // transitNameSpace at 7-8, onClick at 10-11, onStopAction at 13-14. The field is filled
        // only when the caller left it zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.E(stop) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The namespace is compared by ordinal, so only a change of enum constant counts as a
            // change.
            dirty |= composer.e(transitNameSpace.ordinal()) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        s10.a_2 clickHandler;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            clickHandler = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickHandler = onClick;
            dirty |= composer.E(onClick) ? 2048 : 1024;
        } else {
            clickHandler = onClick;
        }
        int onStopActionDefault = defaults & 0x10;
        l_2 stopActionHandler;
        if (onStopActionDefault != 0) {
            dirty |= 0x6000;
            stopActionHandler = onStopAction;
        } else if ((changed & 0x6000) == 0) {
            stopActionHandler = onStopAction;
            dirty |= composer.E(onStopAction) ? 16384 : 8192;
        } else {
            stopActionHandler = onStopAction;
        }
        // The body runs unless bit 0 is clear and every argument slot holds its "unchanged" value:
        // 2 | 16 | 128 | 1024 | 8192 = 9362 (0x2492). A defaulted slot (6, 0xc00, 0x6000) also
        // masks to its unchanged value, so it never forces the body to run.
        if (composer.q((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = o_2.a_5;
            }
            if (onClickDefault != 0) {
                // The no-op handler is created only when the slot is empty, so later passes reuse
                // the same instance.
                Object cached = composer.C();
                if (cached == r_2.a.a()) {
                    cached = (s10.a_2) () -> doNothing();
                    composer.u(cached);
                }
                clickHandler = (s10.a_2) cached;
            }
            if (onStopActionDefault != 0) {
                Object cached = composer.C();
                if (cached == r_2.a.a()) {
                    cached = (l_2) stopArg -> ignoreStop((LineStopBO) stopArg);
                    composer.u(cached);
                }
                stopActionHandler = (l_2) cached;
            }
            if (c0_2.j()) {
                c0_2.n(-370733346, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.map.composables.MapInfoWindowsCO (MapInfoWindows.kt:51)");
            }
            Painter icon;
            // amb shares the bus icon, and both tram namespaces share one tram icon. Any namespace
            // not listed also falls back to the bus icon.
            switch (transitNameSpace) {
                case bus:
                case amb:
                    composer.X(2139149945);
                    icon = d_2.c(DrawableIds.ic_bus, composer, 0);
                    composer.Q();
                    break;
                case metro:
                    composer.X(2139266071);
                    icon = d_2.c(DrawableIds.ic_metro, composer, 0);
                    composer.Q();
                    break;
                case tbaix:
                case tbesos:
                    composer.X(2139414840);
                    icon = d_2.c(DrawableIds.ic_tram, composer, 0);
                    composer.Q();
                    break;
                case rodalies:
                    composer.X(2139534996);
                    icon = d_2.c(DrawableIds.ic_rodalies, composer, 0);
                    composer.Q();
                    break;
                case fgc:
                    composer.X(2139653881);
                    icon = d_2.c(DrawableIds.ic_fgc, composer, 0);
                    composer.Q();
                    break;
                case bad:
                    composer.X(2139767279);
                    icon = d_2.c(DrawableIds.ic_bad, composer, 0);
                    composer.Q();
                    break;
                default:
                    composer.X(2139868153);
                    icon = d_2.c(DrawableIds.ic_bus, composer, 0);
                    composer.Q();
                    break;
            }
            String actionText;
            // bus, amb and bad get the "stop" label; every other namespace gets "station".
            if (transitNameSpace != TransitNamespaceTypeBO.bus && transitNameSpace != TransitNamespaceTypeBO.amb
                    && transitNameSpace != TransitNamespaceTypeBO.bad) {
                composer.X(2140198458);
                actionText = h_2.b(StringIds.action_station, composer, 0);
                composer.Q();
            } else {
                composer.X(2140121981);
                actionText = h_2.b(StringIds.action_stop, composer, 0);
                composer.Q();
            }
            // Focus requesters linking the close icon and the action text
            Object cachedRequesters = composer.C();
            if (cachedRequesters == r_2.a.a()) {
                cachedRequesters = c2.b0_2.b.a();
                composer.u(cachedRequesters);
            }
            c2.b0_2.a_2.a_3 requesters = (c2.b0_2.a_2.a_3) cachedRequesters;
            c2.b0_2 iconFocus = requesters.a();
            c2.b0_2 actionFocus = requesters.d();
            e_2.a_2 alignment = e_2.a;
            e_2.b_2 centerHorizontally = alignment.g();
            o_2 columnModifier = PaddingKt.p(i_2.d(currentModifier, ColorsKt.getUnspecified(), null, 2, null), 0.0F,
                    DimensionsKt.getSpacing4(), 1, null);
            p0_2 columnPolicy = ColumnKt.a(Arrangement.a.n(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 columnLocals = composer.s();
            o_2 columnMaterialized = k_2.f(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.l;
            s10.a_2 columnFactory = node.b();
            if (composer.l() == null) {
                m_2.d();
            }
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
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            o_2.a_2 companion = o_2.a_5;
            o_2 iconBoxModifier = SizeKt.t(PaddingKt.n(y.o_2.h(i_2.c(companion, r1_2.b.i(), l0.g_2.f()), t3.i_2.h(1),
                    ColorsKt.getGrey(), l0.g_2.f()), DimensionsKt.getSpacing8()), DimensionsKt.getSpacing40());
            p0_2 boxPolicy = BoxKt.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 boxLocals = composer.s();
            o_2 boxMaterialized = k_2.f(composer, iconBoxModifier);
            s10.a_2 boxFactory = node.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(boxFactory);
            } else {
                composer.t();
            }
            r_2 boxUpdater = x5_2.c(composer);
            x5_2.i(boxUpdater, boxPolicy, node.f());
            x5_2.i(boxUpdater, boxLocals, node.h());
            x5_2.d(boxUpdater, boxKeyHash, node.c());
            x5_2.g(boxUpdater, node.a());
            x5_2.i(boxUpdater, boxMaterialized, node.g());
            z0_2.c(icon, "", BoxScopeInstance.a.a(companion, alignment.e()), null, null, 0.0F, null, composer,
                    Painter.g | 0x30, 120);
            composer.w();
            o_2 cardModifier = PaddingKt.n(companion, DimensionsKt.getSpacing8());
            // Copied into effectively final locals because the lambda below cannot capture the
            // reassigned handler variables.
            s10.a_2 cardClickHandler = clickHandler;
            l_2 cardStopActionHandler = stopActionHandler;
            MaterialCardKt.MaterialCard(cardModifier, null, null, null, null, null, null, null,
                    p1.m_2.e(727232144, true,
                    (s10.p_2) (content, contentChanged) -> MapInfoCardContent(cardClickHandler, iconFocus, actionFocus,
                    actionText, cardStopActionHandler, stop, (r_2) content, (Integer) contentChanged), composer, 54),
                    composer, 100663296, 254);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        // Schedules a restart of this composable with the same arguments
        k4_2 scopeUpdateScope = composer.m();
        if (scopeUpdateScope != null) {
            // Same reason as the card lambda: the restart lambda needs effectively final copies of
            // the resolved arguments.
            o_2 restartModifier = currentModifier;
            s10.a_2 restartClickHandler = clickHandler;
            l_2 restartStopActionHandler = stopActionHandler;
            scopeUpdateScope.a((restartComposer, restartChanged) -> MapInfoWindowsUpdate(restartModifier, stop,
                    transitNameSpace, restartClickHandler, restartStopActionHandler, changed, defaults,
                    (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    private static final Unit doNothing() {
        return Unit.a;
    }

    /**
     * Card body. The close icon and the action text move focus to each other in both directions,
     * so focus cycles between just these two.
     */
    private static final Unit MapInfoCardContent(s10.a_2 onClick, c2.b0_2 iconFocus, c2.b0_2 actionFocus,
            String actionText, l_2 onStopAction, LineStopBO stop, r_2 composer, int changed) {
        // Skips only when changed & 3 is exactly 2.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(727232144, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.map.composables.MapInfoWindowsCO.<anonymous>.<anonymous> (MapInfoWindows.kt:111)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 columnModifier = PaddingKt.n(companion, DimensionsKt.getSpacing8());
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            p0_2 columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 columnLocals = composer.s();
            o_2 columnMaterialized = k_2.f(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.l;
            s10.a_2 columnFactory = node.b();
            if (composer.l() == null) {
                m_2.d();
            }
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
            ColumnScope columnScope = ColumnScopeInstance.a;
            Painter closeIcon = d_2.c(DrawableIds.ic_close, composer, 0);
            o_2 closeModifier = columnScope.b(companion, alignment.j());
            // The click wrapper is rebuilt only when onClick differs from the previous pass or the
            // slot is empty.
            boolean clickChanged = composer.W(onClick);
            Object cachedClick = composer.C();
            if (clickChanged || cachedClick == r_2.a.a()) {
                cachedClick = (s10.a_2) () -> invokeClick(onClick);
                composer.u(cachedClick);
            }
            o_2 closeClickable = FocusNavigationKt.focusNavigation(
                    ClickableKt.p(closeModifier, false, null, null, null, (s10.a_2) cachedClick, 15, null),
                    iconFocus, actionFocus, actionFocus);
            int painterStable = Painter.g;
            z0_2.c(closeIcon, "", closeClickable, null, null, 0.0F, null, composer, painterStable | 0x30, 120);
            p0_2 rowPolicy = RowKt.b(arrangement.u(DimensionsKt.getSpacing16()), alignment.l(), composer, 0);
            int rowKeyHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 rowLocals = composer.s();
            o_2 rowMaterialized = k_2.f(composer, companion);
            s10.a_2 rowFactory = node.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rowFactory);
            } else {
                composer.t();
            }
            r_2 rowUpdater = x5_2.c(composer);
            x5_2.i(rowUpdater, rowPolicy, node.f());
            x5_2.i(rowUpdater, rowLocals, node.h());
            x5_2.d(rowUpdater, rowKeyHash, node.c());
            x5_2.g(rowUpdater, node.a());
            x5_2.i(rowUpdater, rowMaterialized, node.g());
            RowScope rowScope = RowScopeInstance.a;
            // The bad namespace shows its icon instead of a text badge, so lineName and the colors
            // are not read for it.
            if (stop.getTransitNamespace() != TransitNamespaceTypeBO.bad) {
                composer.X(793136693);
                String lineName = stop.getLineName();
                Integer color = stop.getColor();
                // A null color becomes 0, which toColorLong maps to white.
                long backgroundColor = toColorLong(color != null ? color.intValue() : 0);
                long textColor = toColorLong(stop.getTextColor());
                // Bus stops get a circular badge, all other stops a square one.
                TextIconKt.TextIcon(null, lineName, LineStopKt.isBusStop(stop) ? TextIconType.CIRCLE : TextIconType.SQUARE,
                        false, textColor, backgroundColor, 0.0F, null, composer, 0, 201);
                composer.Q();
            } else {
                composer.X(793540995);
                z0_2.c(d_2.c(DrawableIds.ic_bad, composer, 0), "", null, null, null, 0.0F, null, composer,
                        painterStable | 0x30, 124);
                composer.Q();
            }
            ai_2.j(stop.getElementName(),
                    rowScope.b(PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null),
                    alignment.i()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getBodyMediumBold(composer, 0), composer, 0, 0, 131068);
            composer.w();
            o_2 actionModifier = PaddingKt.p(PaddingKt.r(companion, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null),
                    DimensionsKt.getSpacing16(), 0.0F, 2, null);
            // Uses | rather than || so both comparisons run on every pass; short-circuiting would
            // skip the stop comparison whenever the handler changed.
            boolean actionChanged = composer.W(onStopAction) | composer.E(stop);
            Object cachedAction = composer.C();
            if (actionChanged || cachedAction == r_2.a.a()) {
                cachedAction = (s10.a_2) () -> invokeStopAction(onStopAction, stop);
                composer.u(cachedAction);
            }
            ai_2.j(actionText, FocusNavigationKt.focusNavigation(
                    ClickableKt.p(actionModifier, false, null, null, null, (s10.a_2) cachedAction, 15, null),
                    actionFocus, iconFocus, iconFocus), 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    z3_2.c(TypographyKt.getBodySmall(composer, 0), ColorTokensKt.getActionColor(), 0L, null, null, null,
                    null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777214, null), composer, 0, 0, 131068);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    private static final Unit invokeStopAction(l_2 onStopAction, LineStopBO stop) {
        onStopAction.invoke(stop);
        return Unit.a;
    }

    private static final Unit invokeClick(s10.a_2 onClick) {
        onClick.invoke();
        return Unit.a;
    }

    /**
     * Default stop action: accepts the stop and does nothing with it.
     */
    private static final Unit ignoreStop(LineStopBO it) {
        p_2.j(it, "it");
        return Unit.a;
    }

    // 0 means no color; any other value gets full alpha
    public static final long toColorLong(int color) {
        // Any non-zero value has its alpha forced to 0xFF, even if it already had one. For
        // example, 0x123456 and 0x80123456 both become 0xFF123456.
        return color == 0 ? ColorsKt.getWhite() : t1_2.b(color | 0xff000000);
    }
}
