package caldatro.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import b3.d_2;
import b3.h_2;

import app.composables.ColorTokensKt;

import e1.ai_2;
import e1.ed;
import e1.q9_2;

import g3.z3_2;

import h1.c0_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import p1.m_2;

import app.resources.DrawableIds;
import resources.StringIds;

import s10.a_2;
import s10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

/**
 * Composable lambdas holding the static content of the Wus cards.
 */
public final class WusCardSingletons {
    public static final WusCardSingletons INSTANCE = new WusCardSingletons();
    /**
     * Each field is built once when the class loads. Its first argument is the key that the
     * matching content method also passes to c0_2.n, so the two numbers must stay equal.
     */
    private static p_2 lambda1 = m_2.c(1106816602, false,
            (p_2) (composer, changed) -> WusCardSingletons.wusCardContent1((r_2) composer, (Integer) changed));
    private static p_2 lambda2 = m_2.c(-261165936, false,
            (p_2) (composer, changed) -> WusCardSingletons.wusCardContent2((r_2) composer, (Integer) changed));
    private static p_2 lambda3 = m_2.c(-1219369091, false,
            (p_2) (composer, changed) -> WusCardSingletons.wusCardContent3((r_2) composer, (Integer) changed));

    /**
     * All three getters return the same object on every call, since nothing reassigns the static
     * fields.
     */
    public final p_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }

    public final p_2 getLambda3() {
        return lambda3;
    }

    // Card with a leading icon and a single line of text.
    private static final Unit wusCardContent1(r_2 composer, int changed) {
        // Skips the body when the composer reports nothing to recompose.
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.N();
            return Unit.INSTANCE;
        }
        // 1106816602 repeats the key given to m_2.c for lambda1; change both together.
        if (c0_2.j()) {
            c0_2.n(1106816602, changed, -1, "com.example.transit.ui.menu.main.composables.ComposableSingletons$WusCardKt.lambda$1106816602.<anonymous> (WusCard.kt:49)");
        }
        // The row's horizontal padding and the message's start padding both use this value, so
        // changing it moves both.
        float horizontalPadding = 12;
        // In SizeKt.h the trailing 1 is a Kotlin default mask. Bit 0 is set, so the float argument
        // takes its default and the 0.0f passed here is ignored.
        o_2 rowModifier = PaddingKt.o(SizeKt.h(o_2.a_5, 0.0f, 1, null), i_2.h(horizontalPadding), i_2.h(9));
        e_2.a_2 alignments = e_2.a;
        e_2.c_2 vertical = alignments.i();
        Arrangement arrangement = Arrangement.INSTANCE;
        // 48 is 0b110000, the flag bits of the second argument. This gives the vertical alignment
        // its own bits while the first argument's bits stay clear.
        p0_2 rowMeasurePolicy = RowKt.b(arrangement.m(), vertical, composer, 48);
        int rowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 rowLocalMap = composer.s();
        o_2 rowMaterialized = k_2.f(composer, rowModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        a_2 rowFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(rowFactory);
        } else {
            composer.t();
        }
        r_2 rowUpdater = x5_2.c(composer);
        x5_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
        x5_2.i(rowUpdater, rowLocalMap, nodeCompanion.h());
        x5_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
        x5_2.g(rowUpdater, nodeCompanion.a());
        x5_2.i(rowUpdater, rowMaterialized, nodeCompanion.g());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Mask 120 is 0b1111000, so arguments 3 to 6 use defaults and only bits 0 to 2 (painter,
        // null description, modifier) are taken. PaddingKt.r's mask 11 (0b1011) leaves only bit 2,
        // the end value, as given.
        z0_2.c(d_2.c(DrawableIds.cardIcon, composer, 0), null, PaddingKt.r(o_2.a_5, 0.0f, 0.0f, DimensionsKt.iconEndPadding(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.g | 48, 120);
        o_2 boxModifier = SizeKt.h(o_2.a_5, 0.0f, 1, null);
        p0_2 boxMeasurePolicy = BoxKt.i(alignments.o(), false);
        int boxKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 boxLocalMap = composer.s();
        o_2 boxMaterialized = k_2.f(composer, boxModifier);
        a_2 boxFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(boxFactory);
        } else {
            composer.t();
        }
        r_2 boxUpdater = x5_2.c(composer);
        x5_2.i(boxUpdater, boxMeasurePolicy, nodeCompanion.f());
        x5_2.i(boxUpdater, boxLocalMap, nodeCompanion.h());
        x5_2.d(boxUpdater, boxKeyHash, nodeCompanion.c());
        x5_2.g(boxUpdater, nodeCompanion.a());
        x5_2.i(boxUpdater, boxMaterialized, nodeCompanion.g());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        e_2.c_2 innerVertical = alignments.i();
        p0_2 innerMeasurePolicy = RowKt.b(arrangement.m(), innerVertical, composer, 48);
        int innerKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 innerLocalMap = composer.s();
        // This innermost row takes the bare modifier, with no size or padding of its own.
        o_2 innerMaterialized = k_2.f(composer, o_2.a_5);
        a_2 innerFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(innerFactory);
        } else {
            composer.t();
        }
        r_2 innerUpdater = x5_2.c(composer);
        x5_2.i(innerUpdater, innerMeasurePolicy, nodeCompanion.f());
        x5_2.i(innerUpdater, innerLocalMap, nodeCompanion.h());
        x5_2.d(innerUpdater, innerKeyHash, nodeCompanion.c());
        x5_2.g(innerUpdater, nodeCompanion.a());
        x5_2.i(innerUpdater, innerMaterialized, nodeCompanion.g());
        String message = h_2.b(StringIds.cardMessage, composer, 0);
        z3_2 bodyMedium = TypographyKt.getBodyMedium(composer, 0);
        // Mask 131068 is 0x1FFFC: only bits 0 and 1 (message and modifier) are clear, so any
        // further argument passed needs its bit cleared too. Padding mask 14 (0b1110) keeps only
        // the start value, horizontalPadding.
        ai_2.j(message, PaddingKt.r(o_2.a_5, i_2.h(horizontalPadding), 0.0f, 0.0f, 0.0f, 14, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 48, 0, 131068);
        // There is one w() for each J() above: inner row, box, outer row. Adding or removing a
        // nested level needs the same change here.
        composer.w();
        composer.w();
        composer.w();
        // Both branches return Unit. The check only guards the c0_2.m() call that pairs with
        // c0_2.n at the top.
        if (c0_2.j()) {
            c0_2.m();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    // Card with a leading icon, a title and an action line with a trailing icon.
    private static final Unit wusCardContent3(r_2 composer, int changed) {
        // Skips the body when the composer reports nothing to recompose.
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.N();
            return Unit.INSTANCE;
        }
        // -1219369091 repeats the key given to m_2.c for lambda3.
        if (c0_2.j()) {
            c0_2.n(-1219369091, changed, -1, "com.example.transit.ui.menu.main.composables.ComposableSingletons$WusCardKt.lambda$-1219369091.<anonymous> (WusCard.kt:130)");
        }
        // This uses the same 12 and 9 as the other two cards, written inline because no later call
        // reuses them.
        o_2 rowModifier = PaddingKt.o(SizeKt.h(o_2.a_5, 0.0f, 1, null), i_2.h(12), i_2.h(9));
        e_2.a_2 alignments = e_2.a;
        e_2.c_2 vertical = alignments.i();
        Arrangement arrangement = Arrangement.INSTANCE;
        p0_2 rowMeasurePolicy = RowKt.b(arrangement.m(), vertical, composer, 48);
        int rowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 rowLocalMap = composer.s();
        o_2 rowMaterialized = k_2.f(composer, rowModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        a_2 rowFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(rowFactory);
        } else {
            composer.t();
        }
        r_2 rowUpdater = x5_2.c(composer);
        x5_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
        x5_2.i(rowUpdater, rowLocalMap, nodeCompanion.h());
        x5_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
        x5_2.g(rowUpdater, nodeCompanion.a());
        x5_2.i(rowUpdater, rowMaterialized, nodeCompanion.g());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Painter icon = d_2.c(DrawableIds.cardIcon, composer, 0);
        o_2 iconModifier = PaddingKt.r(o_2.a_5, 0.0f, 0.0f, DimensionsKt.iconEndPadding(), 0.0f, 11, null);
        // Read once and reused for the leading and trailing icons of this card.
        int painterStability = Painter.g;
        z0_2.c(icon, null, iconModifier, null, null, 0.0f, null, composer, painterStability | 48, 120);
        o_2 boxModifier = SizeKt.h(o_2.a_5, 0.0f, 1, null);
        p0_2 boxMeasurePolicy = BoxKt.i(alignments.o(), false);
        int boxKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 boxLocalMap = composer.s();
        o_2 boxMaterialized = k_2.f(composer, boxModifier);
        a_2 boxFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(boxFactory);
        } else {
            composer.t();
        }
        r_2 boxUpdater = x5_2.c(composer);
        x5_2.i(boxUpdater, boxMeasurePolicy, nodeCompanion.f());
        x5_2.i(boxUpdater, boxLocalMap, nodeCompanion.h());
        x5_2.d(boxUpdater, boxKeyHash, nodeCompanion.c());
        x5_2.g(boxUpdater, nodeCompanion.a());
        x5_2.i(boxUpdater, boxMaterialized, nodeCompanion.g());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        o_2 columnModifier = SizeKt.h(o_2.a_5, 0.0f, 1, null);
        // The flag word here is 0, where the rows pass 48 or 54.
        p0_2 columnMeasurePolicy = ColumnKt.a(arrangement.n(), alignments.k(), composer, 0);
        int columnKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 columnLocalMap = composer.s();
        o_2 columnMaterialized = k_2.f(composer, columnModifier);
        a_2 columnFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(columnFactory);
        } else {
            composer.t();
        }
        r_2 columnUpdater = x5_2.c(composer);
        x5_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.f());
        x5_2.i(columnUpdater, columnLocalMap, nodeCompanion.h());
        x5_2.d(columnUpdater, columnKeyHash, nodeCompanion.c());
        x5_2.g(columnUpdater, nodeCompanion.a());
        x5_2.i(columnUpdater, columnMaterialized, nodeCompanion.g());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String title = h_2.b(StringIds.cardTitle, composer, 0);
        z3_2 bodySmall = TypographyKt.getBodySmall(composer, 0);
        // Padding mask 7 (0b0111) keeps only bit 3, the bottom value. The flag word is 0 here,
        // while the other text calls pass 48.
        ai_2.j(title, PaddingKt.r(o_2.a_5, 0.0f, 0.0f, 0.0f, DimensionsKt.compactSize(), 7, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131068);
        o_2 actionRowWidth = SizeKt.h(o_2.a_5, 0.0f, 1, null);
        float verticalPadding = 2;
        // Mask 5 (0b0101) keeps bits 1 and 3, so top and bottom are both verticalPadding (2) and
        // start and end default.
        o_2 actionRowModifier = PaddingKt.r(actionRowWidth, 0.0f, i_2.h(verticalPadding), 0.0f, i_2.h(verticalPadding), 5, null);
        // 54 is 48 | 6, which sets flag bits for both the first and second arguments, not just the
        // second as in the other rows.
        p0_2 actionMeasurePolicy = RowKt.b(arrangement.i(), alignments.i(), composer, 54);
        int actionKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 actionLocalMap = composer.s();
        o_2 actionMaterialized = k_2.f(composer, actionRowModifier);
        a_2 actionFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(actionFactory);
        } else {
            composer.t();
        }
        r_2 actionUpdater = x5_2.c(composer);
        x5_2.i(actionUpdater, actionMeasurePolicy, nodeCompanion.f());
        x5_2.i(actionUpdater, actionLocalMap, nodeCompanion.h());
        x5_2.d(actionUpdater, actionKeyHash, nodeCompanion.c());
        x5_2.g(actionUpdater, nodeCompanion.a());
        x5_2.i(actionUpdater, actionMaterialized, nodeCompanion.g());
        String action = h_2.b(StringIds.cardAction, composer, 0);
        z3_2 actionStyle = TypographyKt.getBodySmall(composer, 0);
        // Mask 131066 is 0x1FFFA: bits 0 and 2 are clear for the text and the color, and the null
        // modifier at bit 1 takes its default.
        ai_2.j(action, null, q9_2.a.a(composer, q9_2.b).Q(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 0, 0, 131066);
        // Mask 124 (0b1111100) differs from 120 by bit 2, because this icon passes a null
        // modifier. It is emitted after the action text inside the same row, so it comes after the
        // text.
        z0_2.c(d_2.c(DrawableIds.trailingIcon, composer, 0), null, null, null, null, 0.0f, null, composer, painterStability | 48, 124);
        // There are four w() calls for the four J() levels: action row, column, box, outer row.
        // Keep the count equal to the nesting depth.
        composer.w();
        composer.w();
        composer.w();
        composer.w();
        if (c0_2.j()) {
            c0_2.m();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    // Card with a leading icon, a progress indicator and a line of text.
    private static final Unit wusCardContent2(r_2 composer, int changed) {
        // Skips the body when the composer reports nothing to recompose.
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.N();
            return Unit.INSTANCE;
        }
        if (c0_2.j()) {
            // -261165936 repeats the key given to m_2.c for lambda2.
            c0_2.n(-261165936, changed, -1, "com.example.transit.ui.menu.main.composables.ComposableSingletons$WusCardKt.lambda$-261165936.<anonymous> (WusCard.kt:87)");
        }
        float horizontalPadding = 12;
        o_2 rowModifier = PaddingKt.o(SizeKt.h(o_2.a_5, 0.0f, 1, null), i_2.h(horizontalPadding), i_2.h(9));
        e_2.a_2 alignments = e_2.a;
        e_2.c_2 vertical = alignments.i();
        Arrangement arrangement = Arrangement.INSTANCE;
        p0_2 rowMeasurePolicy = RowKt.b(arrangement.m(), vertical, composer, 48);
        int rowKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 rowLocalMap = composer.s();
        o_2 rowMaterialized = k_2.f(composer, rowModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        a_2 rowFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(rowFactory);
        } else {
            composer.t();
        }
        r_2 rowUpdater = x5_2.c(composer);
        x5_2.i(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
        x5_2.i(rowUpdater, rowLocalMap, nodeCompanion.h());
        x5_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
        x5_2.g(rowUpdater, nodeCompanion.a());
        x5_2.i(rowUpdater, rowMaterialized, nodeCompanion.g());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        z0_2.c(d_2.c(DrawableIds.cardIcon, composer, 0), null, PaddingKt.r(o_2.a_5, 0.0f, 0.0f, DimensionsKt.iconEndPadding(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.g | 48, 120);
        o_2 boxModifier = SizeKt.h(o_2.a_5, 0.0f, 1, null);
        p0_2 boxMeasurePolicy = BoxKt.i(alignments.o(), false);
        int boxKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 boxLocalMap = composer.s();
        o_2 boxMaterialized = k_2.f(composer, boxModifier);
        a_2 boxFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(boxFactory);
        } else {
            composer.t();
        }
        r_2 boxUpdater = x5_2.c(composer);
        x5_2.i(boxUpdater, boxMeasurePolicy, nodeCompanion.f());
        x5_2.i(boxUpdater, boxLocalMap, nodeCompanion.h());
        x5_2.d(boxUpdater, boxKeyHash, nodeCompanion.c());
        x5_2.g(boxUpdater, nodeCompanion.a());
        x5_2.i(boxUpdater, boxMaterialized, nodeCompanion.g());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        e_2.c_2 innerVertical = alignments.i();
        p0_2 innerMeasurePolicy = RowKt.b(arrangement.m(), innerVertical, composer, 48);
        int innerKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
        o0_2 innerLocalMap = composer.s();
        o_2 innerMaterialized = k_2.f(composer, o_2.a_5);
        a_2 innerFactory = nodeCompanion.b();
        if (composer.l() == null) {
            h1.m_2.d();
        }
        composer.J();
        if (composer.g()) {
            composer.V(innerFactory);
        } else {
            composer.t();
        }
        r_2 innerUpdater = x5_2.c(composer);
        x5_2.i(innerUpdater, innerMeasurePolicy, nodeCompanion.f());
        x5_2.i(innerUpdater, innerLocalMap, nodeCompanion.h());
        x5_2.d(innerUpdater, innerKeyHash, nodeCompanion.c());
        x5_2.g(innerUpdater, nodeCompanion.a());
        x5_2.i(innerUpdater, innerMaterialized, nodeCompanion.g());
        // Mask 52 (0b110100) puts arguments 2, 4 and 5 at their defaults. Only the sized modifier,
        // the color and the track color are taken.
        ed.t(SizeKt.t(o_2.a_5, DimensionsKt.compactSize()), q9_2.a.a(composer, q9_2.b).Q(), 0.0f, ColorTokensKt.progressTrackColor(), 0, 0.0f, composer, 3072, 52);
        String message = h_2.b(StringIds.loadingMessage, composer, 0);
        z3_2 bodyMedium = TypographyKt.getBodyMedium(composer, 0);
        ai_2.j(message, PaddingKt.r(o_2.a_5, i_2.h(horizontalPadding), 0.0f, 0.0f, 0.0f, 14, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 48, 0, 131068);
        // There is one w() for each of the three J() levels above, as in the first card.
        composer.w();
        composer.w();
        composer.w();
        if (c0_2.j()) {
            c0_2.m();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
