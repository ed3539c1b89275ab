package app.draberex;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import b3.d_2;
import b3.h_2;

import e1.ai_2;
import e1.v8_2;

import g3.z3_2;

import h1.c0_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.StringIds;

import p1.m_2;

import s10.a_2;
import s10.p_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

/**
 * Holds seven composable lambdas, each built once in the static block. The getters only return
 * those shared instances and never build new ones.
 */
public final class DrabeRexComposables {
    public static final DrabeRexComposables instance = new DrabeRexComposables();
    /**
     * These fields are written only in the static block below.
     */
    private static p_2 LambdaNoDataIcon;
    private static p_2 LambdaPlaceholderIcon;
    private static p_2 LambdaStopDetailRow;
    private static p_2 LambdaImageLabelRow;
    private static p_2 LambdaLabelSection;
    private static p_2 LambdaStopDetailFooter;
    private static p_2 LambdaEmptyStateText;

    private static final Unit NoDataIcon$lambda$1(r_2 composer, int i) {
        // The body runs only when composer.q(...) returns true; otherwise composer.N() is the only
        // call. The first argument is false exactly when the low two bits of i are 2. For example,
        // i = 2 or 6 gives false, and i = 0, 1 or 3 gives true.
        if (!composer.q((i & 3) != 2, i & 1)) {
            composer.N();
        } else {
            if (c0_2.j()) {
                // This key equals the one registered for this lambda in the static block; keep the
                // two in step when editing.
                c0_2.n(-239213420, i, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$-239213420.<anonymous> (DrabeRexLayout.kt:411)");
            }
            v8_2.d(d_2.c(DrawableIds.noDataIcon, composer, 0), h_2.b(StringIds.noDataDescription, composer, 0), null, 0L, composer, androidx.compose.ui.graphics.painter.a_2.g, 12);
            // This test matches the one before c0_2.n, so c0_2.m() is called only when that call
            // was made.
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        return Unit.a;
    }

    private static final Unit PlaceholderIcon$lambda$3(r_2 composer, int i) {
        if (!composer.q((i & 3) != 2, i & 1)) {
            composer.N();
        } else {
            if (c0_2.j()) {
                c0_2.n(1186366108, i, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$1186366108.<anonymous> (DrabeRexLayout.kt:451)");
            }
            v8_2.d(d_2.c(DrawableIds.placeholderIcon, composer, 0), h_2.b(StringIds.placeholderDescription, composer, 0), null, 0L, composer, androidx.compose.ui.graphics.painter.a_2.g, 12);
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        return Unit.a;
    }

    private static final Unit StopDetailRow$lambda$6(r_2 composer, int i) {
        if (!composer.q((i & 3) != 2, i & 1)) {
            composer.N();
        } else {
            if (c0_2.j()) {
                c0_2.n(1038388496, i, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$1038388496.<anonymous> (DrabeRexLayout.kt:484)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 modifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing8());
            e_2.c_2 verticalAlignment = e_2.a.i();
            p0_2 measurePolicy = RowKt.b(Arrangement.a.m(), verticalAlignment, composer, 48);
            // Long.hashCode folds the long to an int as upper 32 bits XOR lower 32 bits. For
            // example, 0x0000000100000002 gives 3.
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 map = composer.s();
            o_2 materialized = k_2.f(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.l;
            a_2 constructor = composeUiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            // Emit the row node and set its measure policy, locals, key hash and modifier
            composer.J();
            // Exactly one of V(constructor) and t() runs before the node's values are written.
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 nodeComposer = x5_2.c(composer);
            // The five writes go to nodeComposer in the same order in every row and in the column:
            // measure policy, locals, key hash, the a() entry, modifier.
            x5_2.i(nodeComposer, measurePolicy, composeUiNode.f());
            x5_2.i(nodeComposer, map, composeUiNode.h());
            x5_2.d(nodeComposer, compositeKeyHash, composeUiNode.c());
            x5_2.g(nodeComposer, composeUiNode.a());
            x5_2.i(nodeComposer, materialized, composeUiNode.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            int iconId = DrawableIds.stopDetailRowIcon;
            int painterFlags = androidx.compose.ui.graphics.painter.a_2.g;
            // In the padding mask 11 (binary 1011), set bits mark arguments left at their default.
            // Only the third value, the end spacing, is used. Mask 7 keeps only the fourth value,
            // mask 14 only the first, and mask 10 the first and third.
            z0_2.c(d_2.c(iconId, composer, 0), "", PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null, null, 0.0F, null, composer, painterFlags | 48, 120);
            String text = h_2.b(StringIds.stopDetailRowText, composer, 0);
            z3_2 layoutSpacingShapeLabelLarge = TypographyKt.getLabelLarge(composer, 0);
            // 131066 goes with a null modifier and 131064 with a supplied one. The two differ by
            // 2, one flag bit, so change this value whenever the modifier argument changes.
            ai_2.j(text, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelLarge, composer, 0, 0, 131066);
            // Closes the row opened by composer.J(). Every J() in this class is matched by one
            // w().
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        return Unit.a;
    }

    private static final Unit ImageLabelRow$lambda$9(r_2 composer, int i) {
        if (!composer.q((i & 3) != 2, i & 1)) {
            composer.N();
        } else {
            if (c0_2.j()) {
                c0_2.n(-767085844, i, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$-767085844.<anonymous> (DrabeRexLayout.kt:513)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 modifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing8());
            e_2.c_2 verticalAlignment = e_2.a.i();
            p0_2 measurePolicy = RowKt.b(Arrangement.a.m(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 map = composer.s();
            o_2 materialized = k_2.f(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.l;
            a_2 constructor = composeUiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 nodeComposer = x5_2.c(composer);
            x5_2.i(nodeComposer, measurePolicy, composeUiNode.f());
            x5_2.i(nodeComposer, map, composeUiNode.h());
            x5_2.d(nodeComposer, compositeKeyHash, composeUiNode.c());
            x5_2.g(nodeComposer, composeUiNode.a());
            x5_2.i(nodeComposer, materialized, composeUiNode.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            int iconId = DrawableIds.imageLabelRowIcon;
            o_2 iconPadding = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null);
            int painterFlags = androidx.compose.ui.graphics.painter.a_2.g;
            // The last argument is 120 when a modifier is passed and 124 when it is null, as on
            // the trailing icon below. They differ by 4.
            z0_2.c(d_2.c(iconId, composer, 0), "", iconPadding, null, null, 0.0F, null, composer, painterFlags | 48, 120);
            String text = h_2.b(StringIds.imageLabelRowText, composer, 0);
            z3_2 layoutSpacingShapeLabelLarge = TypographyKt.getLabelLarge(composer, 0);
            long textColor = ColorsKt.getError();
            // Only the text receives r3_2.c with 1.0f, so the trailing icon after it is placed at
            // the row's end.
            ai_2.j(text, r3_2.c(rowScope, companion, 1.0f, false, 2, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelLarge, composer, 0, 0, 131064);
            z0_2.c(d_2.c(DrawableIds.imageLabelRowTrailingIcon, composer, 0), "", null, null, null, 0.0F, null, composer, painterFlags | 48, 124);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        return Unit.a;
    }

    private static final Unit LabelSection$lambda$12(r_2 composer, int i) {
        if (!composer.q((i & 3) != 2, i & 1)) {
            composer.N();
        } else {
            if (c0_2.j()) {
                c0_2.n(-1301662845, i, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$-1301662845.<anonymous> (DrabeRexLayout.kt:545)");
            }
            o_2.a_2 companion = o_2.a_5;
            // The inner call sets start 12 and end 8 (mask 10). The outer call then adds the 12
            // spacing in its second slot, with its first left at default (mask 1).
            o_2 modifier = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing12(), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 10, null), 0.0F, DimensionsKt.getSpacing12(), 1, null);
            e_2.c_2 verticalAlignment = e_2.a.i();
            p0_2 measurePolicy = RowKt.b(Arrangement.a.m(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 map = composer.s();
            o_2 materialized = k_2.f(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.l;
            a_2 constructor = composeUiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 nodeComposer = x5_2.c(composer);
            x5_2.i(nodeComposer, measurePolicy, composeUiNode.f());
            x5_2.i(nodeComposer, map, composeUiNode.h());
            x5_2.d(nodeComposer, compositeKeyHash, composeUiNode.c());
            x5_2.g(nodeComposer, composeUiNode.a());
            x5_2.i(nodeComposer, materialized, composeUiNode.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            int iconId = DrawableIds.labelSectionIcon;
            o_2 iconPadding = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null);
            int painterFlags = androidx.compose.ui.graphics.painter.a_2.g;
            z0_2.c(d_2.c(iconId, composer, 0), "", iconPadding, null, null, 0.0F, null, composer, painterFlags | 48, 120);
            String text = h_2.b(StringIds.labelSectionText, composer, 0);
            z3_2 layoutSpacingShapeLabelLarge = TypographyKt.getLabelLarge(composer, 0);
            ai_2.j(text, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelLarge, composer, 0, 0, 131066);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        return Unit.a;
    }

    private static final Unit StopDetailFooter$lambda$16(r_2 composer, int i) {
        if (!composer.q((i & 3) != 2, i & 1)) {
            composer.N();
        } else {
            if (c0_2.j()) {
                c0_2.n(1072311688, i, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$1072311688.<anonymous> (DrabeRexLayout.kt:639)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 modifier = PaddingKt.q(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing8(), DimensionsKt.getSpacing16());
            e_2.c_2 verticalAlignment = e_2.a.i();
            Arrangement arrangement = Arrangement.a;
            p0_2 measurePolicy = RowKt.b(arrangement.m(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 map = composer.s();
            o_2 materialized = k_2.f(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.l;
            a_2 constructor = composeUiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 nodeComposer = x5_2.c(composer);
            x5_2.i(nodeComposer, measurePolicy, composeUiNode.f());
            x5_2.i(nodeComposer, map, composeUiNode.h());
            x5_2.d(nodeComposer, compositeKeyHash, composeUiNode.c());
            x5_2.g(nodeComposer, composeUiNode.a());
            x5_2.i(nodeComposer, materialized, composeUiNode.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            int iconId = DrawableIds.stopDetailFooterIcon;
            o_2 iconPadding = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null);
            int painterFlags = androidx.compose.ui.graphics.painter.a_2.g;
            z0_2.c(d_2.c(iconId, composer, 0), "", iconPadding, null, null, 0.0F, null, composer, painterFlags | 48, 120);
            // Weighted column holding the title and subtitle
            p0_2 columnMeasurePolicy = ColumnKt.a(arrangement.n(), e_2.a.k(), composer, 0);
            int columnKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnMap = composer.s();
            o_2 columnMaterialized = k_2.f(composer, PaddingKt.r(r3_2.c(rowScope, companion, 1.0f, false, 2, null), 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null));
            a_2 columnConstructor = composeUiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(columnConstructor);
            } else {
                composer.t();
            }
            r_2 columnComposer = x5_2.c(composer);
            x5_2.i(columnComposer, columnMeasurePolicy, composeUiNode.f());
            x5_2.i(columnComposer, columnMap, composeUiNode.h());
            x5_2.d(columnComposer, columnKeyHash, composeUiNode.c());
            x5_2.g(columnComposer, composeUiNode.a());
            x5_2.i(columnComposer, columnMaterialized, composeUiNode.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String title = h_2.b(StringIds.stopDetailFooterTitle, composer, 0);
            z3_2 layoutSpacingShapeLabelMedium = TypographyKt.getLabelMedium(composer, 0);
            long textColor = ColorsKt.getError();
            ai_2.j(title, PaddingKt.r(companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 7, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelMedium, composer, 0, 0, 131064);
            String subtitle = h_2.b(StringIds.stopDetailFooterSubtitle, composer, 0);
            z3_2 layoutSpacingShapeLabelSmall = TypographyKt.getLabelSmall(composer, 0);
            ai_2.j(subtitle, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelSmall, composer, 0, 0, 131066);
            // Closes the column. The trailing icon after it is a child of the row, not of the
            // column.
            composer.w();
            z0_2.c(d_2.c(DrawableIds.stopDetailFooterTrailingIcon, composer, 0), "", null, null, null, 0.0F, null, composer, painterFlags | 48, 124);
            // Closes the row. Swapping this with the w() above would put the trailing icon inside
            // the column.
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        return Unit.a;
    }

    private static final Unit EmptyStateText$lambda$19(r_2 composer, int i) {
        if (!composer.q((i & 3) != 2, i & 1)) {
            composer.N();
        } else {
            if (c0_2.j()) {
                c0_2.n(1275936689, i, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$1275936689.<anonymous> (DrabeRexLayout.kt:710)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 modifier = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing24(), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 10, null), 0.0F, DimensionsKt.getSpacing16(), 1, null);
            e_2.c_2 verticalAlignment = e_2.a.i();
            p0_2 measurePolicy = RowKt.b(Arrangement.a.m(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 map = composer.s();
            o_2 materialized = k_2.f(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.l;
            a_2 constructor = composeUiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 nodeComposer = x5_2.c(composer);
            x5_2.i(nodeComposer, measurePolicy, composeUiNode.f());
            x5_2.i(nodeComposer, map, composeUiNode.h());
            x5_2.d(nodeComposer, compositeKeyHash, composeUiNode.c());
            x5_2.g(nodeComposer, composeUiNode.a());
            x5_2.i(nodeComposer, materialized, composeUiNode.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // No modifier is passed to this icon, hence the last argument 124; the text gets its
            // start gap through its own padding instead.
            z0_2.c(d_2.c(DrawableIds.emptyStateIcon, composer, 0), "", null, null, null, 0.0f, null, composer, androidx.compose.ui.graphics.painter.a_2.g | 48, 124);
            String text = h_2.b(StringIds.emptyStateText, composer, 0);
            z3_2 layoutSpacingShapeBodyMedium = TypographyKt.getBodyMedium(composer, 0);
            long textColor = ColorsKt.getError();
            ai_2.j(text, PaddingKt.r(companion, DimensionsKt.getSpacing12(), 0.0F, 0.0F, 0.0F, 14, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeBodyMedium, composer, 0, 0, 131064);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        }
        return Unit.a;
    }

    public final p_2 getLabelSection() {
        return LambdaLabelSection;
    }

    public final p_2 getNoDataIcon() {
        return LambdaNoDataIcon;
    }

    public final p_2 getImageLabelRow() {
        return LambdaImageLabelRow;
    }

    public final p_2 getStopDetailRow() {
        return LambdaStopDetailRow;
    }

    public final p_2 getStopDetailFooter() {
        return LambdaStopDetailFooter;
    }

    public final p_2 getPlaceholderIcon() {
        return LambdaPlaceholderIcon;
    }

    public final p_2 getEmptyStateText() {
        return LambdaEmptyStateText;
    }

    static {
        // Each lambda adapts the untyped (composer, changed) pair to its typed method. changed is
        // unboxed with intValue(), so a null there would throw.
        LambdaNoDataIcon = m_2.c(-239213420, false, (p_2) (composer, changed) -> {
            return NoDataIcon$lambda$1((r_2) composer, ((Integer) changed).intValue());
        });
        LambdaPlaceholderIcon = m_2.c(1186366108, false, (p_2) (composer, changed) -> {
            return PlaceholderIcon$lambda$3((r_2) composer, ((Integer) changed).intValue());
        });
        LambdaStopDetailRow = m_2.c(1038388496, false, (p_2) (composer, changed) -> {
            return StopDetailRow$lambda$6((r_2) composer, ((Integer) changed).intValue());
        });
        LambdaImageLabelRow = m_2.c(-767085844, false, (p_2) (composer, changed) -> {
            return ImageLabelRow$lambda$9((r_2) composer, ((Integer) changed).intValue());
        });
        LambdaLabelSection = m_2.c(-1301662845, false, (p_2) (composer, changed) -> {
            return LabelSection$lambda$12((r_2) composer, ((Integer) changed).intValue());
        });
        LambdaStopDetailFooter = m_2.c(1072311688, false, (p_2) (composer, changed) -> {
            return StopDetailFooter$lambda$16((r_2) composer, ((Integer) changed).intValue());
        });
        LambdaEmptyStateText = m_2.c(1275936689, false, (p_2) (composer, changed) -> {
            return EmptyStateText$lambda$19((r_2) composer, ((Integer) changed).intValue());
        });
    }
}
