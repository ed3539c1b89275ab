package ntiu.card;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

import e1.ai_2;

import e2.r1_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.x5_2;

import kotlin.Unit;

import r3.v_2;

import app.resources.DrawableIds;

import theme.Dimens;

import u2.i_2;

import x1.e_2;

import y.z0_2;

public abstract class NtiuCardFrontKt {
    /**
     * changed and dirty hold one 3-bit slot per parameter, in argument order: cardNumber uses mask
     * 6, templateType 48, showSubtitle 384, showOverlay 3072 and showBadge 24576. A slot the
     * caller leaves at zero is filled here with its high or low value.
     */
    public static final void NtiuCardFront(final String cardNumber, final SusTemplateTypeBO templateType, final boolean showSubtitle, final boolean showOverlay, final boolean showBadge, h1.r_2 parentComposer, final int changed) {
        int dirty = changed;
        final h1.r_2 composer = parentComposer.j(-85436493);
        if ((changed & 6) == 0) {
            dirty = (composer.W(cardNumber) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.e(templateType.ordinal()) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.a(showSubtitle) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.a(showOverlay) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (composer.a(showBadge) ? 16384 : 8192);
        }
        // 9362 is 2|16|128|1024|8192, which is the low value in every slot with bit 0 clear. Only
        // that exact pattern under mask 9363 lets the body be skipped.
        if (composer.q((dirty & 9363) != 9362, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-85436493, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardFrontCO (NtiuCardFront.kt:37)");
            }
            final Context context = (Context) composer.o(AndroidCompositionLocals_androidKt.d());
            int backgroundRes;
            // Only CARTRO and AMB have their own background. PVC and every other template use the
            // default.
            switch (templateType) {
                case CARTRO:
                backgroundRes = DrawableIds.cardBackgroundCartro;
                break;

                case AMB:
                backgroundRes = DrawableIds.cardBackgroundAmb;
                break;

                default:
                backgroundRes = DrawableIds.cardBackgroundDefault;
                break;
            }
            x1.o_2.a_2 modifier = x1.o_2.a_5;
            x1.o_2 boxModifier = PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), 0.0F, Dimens.cardVerticalPadding(), 1, null);
            e_2.a_2 alignment = e_2.a;
            u2.p0_2 boxMeasurePolicy = BoxKt.i(alignment.o(), false);
            int keyHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 compositionLocalMap = composer.s();
            x1.o_2 materializedModifier = x1.k_2.f(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            s10.a_2 constructor = node.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            h1.r_2 updater = x5_2.c(composer);
            x5_2.i(updater, boxMeasurePolicy, node.f());
            x5_2.i(updater, compositionLocalMap, node.h());
            x5_2.d(updater, keyHash, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materializedModifier, node.g());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Painter painter = b3.d_2.c(backgroundRes, composer, 0);
            x1.o_2 imageModifier = SizeKt.h(modifier, 0.0F, 1, null);
            i_2 contentScale = i_2.a.c();
            int painterStable = Painter.g;
            z0_2.c(painter, null, imageModifier, null, contentScale, 0.0F, null, composer, painterStable | 0x61b0, 104);
            // Card number band at the bottom, shown only when no overlay applies
            if (!showSubtitle && !showOverlay) {
                // Each branch of the three conditionals below opens its own keyed group and closes
                // it with Q. The key -2146975287 marks an empty branch, and the open/close pairs
                // must stay balanced.
                composer.X(-2144662470);
                x1.o_2 columnModifier = boxScope.matchParentSize(modifier);
                Arrangement arrangement = Arrangement.INSTANCE;
                u2.p0_2 columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.n(), alignment.k(), composer, 0);
                int columnKeyHash = Long.hashCode(m_2.b(composer, 0));
                o0_2 columnLocalMap = composer.s();
                x1.o_2 columnMaterialized = x1.k_2.f(composer, columnModifier);
                s10.a_2 columnConstructor = node.b();
                if (composer.l() == null) {
                    m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(columnConstructor);
                } else {
                    composer.t();
                }
                h1.r_2 columnUpdater = x5_2.c(composer);
                x5_2.i(columnUpdater, columnMeasurePolicy, node.f());
                x5_2.i(columnUpdater, columnLocalMap, node.h());
                x5_2.d(columnUpdater, columnKeyHash, node.c());
                x5_2.g(columnUpdater, node.a());
                x5_2.i(columnUpdater, columnMaterialized, node.g());
                // The weight-1 spacer takes the remaining height, so the 68-high band sits at the
                // bottom of the column.
                SpacerKt.Spacer(ColumnScope.weight$default(ColumnScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null), composer, 0);
                x1.o_2 bandModifier = SizeKt.i(SizeKt.h(modifier, 0.0F, 1, null), t3.i_2.h(68));
                r1_2.a_2 colors = r1_2.b;
                long bandColor = r1_2.n(colors.i(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null);
                float cornerRadius = 10;
                float bottomEndRadius = t3.i_2.h(cornerRadius);
                x1.o_2 bandBackground = y.i_2.c(bandModifier, bandColor, l0.g_2.e(0.0F, 0.0F, t3.i_2.h(cornerRadius), bottomEndRadius, 3, null));
                u2.p0_2 bandMeasurePolicy = BoxKt.i(alignment.o(), false);
                int bandKeyHash = Long.hashCode(m_2.b(composer, 0));
                o0_2 bandLocalMap = composer.s();
                x1.o_2 bandMaterialized = x1.k_2.f(composer, bandBackground);
                s10.a_2 bandConstructor = node.b();
                if (composer.l() == null) {
                    m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(bandConstructor);
                } else {
                    composer.t();
                }
                h1.r_2 bandUpdater = x5_2.c(composer);
                x5_2.i(bandUpdater, bandMeasurePolicy, node.f());
                x5_2.i(bandUpdater, bandLocalMap, node.h());
                x5_2.d(bandUpdater, bandKeyHash, node.c());
                x5_2.g(bandUpdater, node.a());
                x5_2.i(bandUpdater, bandMaterialized, node.g());
                x1.o_2 rowModifier = PaddingKt.n(SizeKt.f(modifier, 0.0F, 1, null), t3.i_2.h(12));
                e_2.c_2 verticalAlignment = alignment.i();
                u2.p0_2 rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.m(), verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(m_2.b(composer, 0));
                o0_2 rowLocalMap = composer.s();
                x1.o_2 rowMaterialized = x1.k_2.f(composer, rowModifier);
                s10.a_2 rowConstructor = node.b();
                if (composer.l() == null) {
                    m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(rowConstructor);
                } else {
                    composer.t();
                }
                h1.r_2 rowUpdater = x5_2.c(composer);
                x5_2.i(rowUpdater, rowMeasurePolicy, node.f());
                x5_2.i(rowUpdater, rowLocalMap, node.h());
                x5_2.d(rowUpdater, rowKeyHash, node.c());
                x5_2.g(rowUpdater, node.a());
                x5_2.i(rowUpdater, rowMaterialized, node.g());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                long fontSize = t3.x_2.h(14);
                int overflow = v_2.a.b();
                long textColor = colors.a();
                // cardNumber is the first argument here, just as in this function, so its slot
                // (mask 0xe) is forwarded unchanged.
                ai_2.j(cardNumber, RowScope.weight$default(rowScope, modifier, 1.0F, false, 2, null), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, overflow,
                        false, 1, 0, null, null, composer, dirty & 0xe | 0x6180, 24960, 241640);
                z0_2.c(b3.d_2.c(DrawableIds.cardNumberIcon, composer, 0), null, null, null, null, 0.0F, null, composer, painterStable | 0x30, 124);
                // These three closes end the row, band and column nodes, innermost first. Q then
                // ends the branch group.
                composer.w();
                composer.w();
                composer.w();
                composer.Q();
            } else {
                composer.X(-2146975287);
                composer.Q();
            }
            // This is the inverse of the condition above. The overlay composes when either
            // showSubtitle or showOverlay is set, and it is passed showOverlay itself.
            if (!showSubtitle && !showOverlay) {
                composer.X(-2146975287);
                composer.Q();
            } else {
                composer.X(-2143048052);
                // The slots are moved to the callee's argument positions. showOverlay (bits 10-12)
                // >> 6 lands in mask 0x70, the second argument, and cardNumber (bits 1-3) << 6
                // lands in mask 0x380, the third. For example, 2048 >> 6 = 32 and 4 << 6 = 256.
                BlockedOverlayKt.blockedOverlay(boxScope.matchParentSize(modifier), showOverlay, cardNumber, composer, dirty >> 6 & 0x70 | dirty << 6 & 0x380, 0);
                composer.Q();
            }
            if (showBadge) {
                composer.X(-2142742392);
                // The negative offsets push the badge out past the edge it is aligned to.
                SupportNotActiveBadgeKt.SupportNotActiveBadge(OffsetKt.e(boxScope.align(modifier, alignment.n()), t3.i_2.h(-8), t3.i_2.h(-10)), composer, 0, 0);
            } else {
                composer.X(-2146975287);
            }
            // Closes whichever badge group was opened just above.
            composer.Q();
            // Ends the outer box node that holds the background image and both conditional layers.
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        final k4_2 endRestartGroup = composer.m();
        if (endRestartGroup != null) {
            // The lambda captures the caller's original changed rather than dirty, so the slots
            // are recomputed on every rerun.
            endRestartGroup.a((restartComposer, restartChanged) -> restartNtiuCardFront(cardNumber, templateType, showSubtitle, showOverlay, showBadge, changed, (h1.r_2) restartComposer, (Integer) restartChanged));
        }
    }

    private static final Unit restartNtiuCardFront(String cardNumber, SusTemplateTypeBO templateType, boolean showSubtitle, boolean showOverlay, boolean showBadge, int changed,
            h1.r_2 composer, int restartChanged) {
        // changed | 1 sets bit 0, which is the bit passed alongside the skip check at the top.
        NtiuCardFront(cardNumber, templateType, showSubtitle, showOverlay, showBadge, composer, h1.o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
