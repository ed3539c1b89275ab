package caldatro.orders.list;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

import b3.h_2;

import e1.ai_2;
import e1.i1_2;
import e1.o1_2;
import e1.v8_2;
import e1.w6_2;

import g3.e_2;
import g3.z3_2;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;

import s10.a_2;
import s10.q_2;

import t10.p_2;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

/**
 * Order list item: a header with a copyable order number and the purchase date, a row with
 * description and price, a show-more toggle, invoice buttons that appear only when expanded, and a
 * full-width separator at the bottom.
 */
public abstract class OrderItemKt {
    /**
     * invoiceIcon holds the copy drawable and is used for the order-number copy icon, not for an
     * invoice action.
     */
    private static final int invoiceIcon;
    private static final int collapsedIcon;
    private static final int expandedIcon;

    static {
        invoiceIcon = DrawableIds.ic_copy;
        collapsedIcon = DrawableIds.ic_expand;
        expandedIcon = DrawableIds.ic_collapse;
    }

    /**
     * Bridge so the restart lambda can reach the private restartItem.
     */
    public static Unit restartItemLambda(o_2 modifier, String orderNumber, String productDescription,
            String purchaseDate, String price, boolean showDownloadInvoice, boolean showFullInvoice,
            a_2 onDownloadInvoice, a_2 onRequestFullInvoice, int $changed, int $default, r_2 composer,
            int recomposeChanged) {
        return restartItem(modifier, orderNumber, productDescription, purchaseDate, price, showDownloadInvoice,
                showFullInvoice, onDownloadInvoice, onRequestFullInvoice, $changed, $default, composer,
                recomposeChanged);
    }

    /**
     * Bridge so the toggle button's content lambda can reach the private toggleButtonContent.
     */
    public static Unit toggleButtonContentLambda(g2_2 expanded, RowScope $this$TextButton, r_2 composer,
            int changed) {
        return toggleButtonContent(expanded, $this$TextButton, composer, changed);
    }

    public static final void CaldatroOrderItem(o_2 modifier, String orderNumber, String productDescription,
            String purchaseDate, String price, boolean showDownloadInvoice, boolean showFullInvoice,
            a_2 onDownloadInvoice, a_2 onRequestFullInvoice, r_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        p_2.j(orderNumber, "orderNumber");
        p_2.j(productDescription, "productDescription");
        p_2.j(purchaseDate, "purchaseDate");
        p_2.j(price, "price");
        p_2.j(onDownloadInvoice, "onDownloadInvoice");
        p_2.j(onRequestFullInvoice, "onRequestFullInvoice");
        r_2 composer = $composer.j(315603456);
        int modifierDefaulted = $default & 1;
        o_2 $modifier2;
        // Each argument owns a three-bit slot in $dirty, starting at bit 1: modifier 0x6,
        // orderNumber 0x30, productDescription 0x180, and so on up to onRequestFullInvoice at
        // 0x6000000. A slot already set in $changed is kept as given. An empty slot gets the
        // higher code when the comparison call returns true, and the lower code otherwise.
        if (modifierDefaulted != 0) {
            // An omitted modifier marks its slot with 6 without comparing. The default is put in
            // place only inside the body, so a skipped pass never replaces $modifier2.
            $dirty = $changed | 6;
            $modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            $modifier2 = modifier;
            $dirty = (composer.W(modifier) ? 4 : 2) | $changed;
        } else {
            $modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.W(orderNumber) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.W(productDescription) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.W(purchaseDate) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.W(price) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.a(showDownloadInvoice) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.a(showFullInvoice) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.E(onDownloadInvoice) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= composer.E(onRequestFullInvoice) ? 67108864 : 33554432;
        }
        // The test is false only when every slot holds its lower code and bit 0 is clear:
        // 0x2492492 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432 = 38347922.
        // A new argument needs its own slot and must be added to both constants.
        if (composer.q((0x2492493 & $dirty) != 38347922, $dirty & 1)) {
            if (modifierDefaulted != 0) {
                $modifier2 = o_2.a_5;
            }
            if (c0_2.j()) {
                c0_2.n(315603456, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderItemCO (CaldatroOrderItem.kt:68)");
            }
            // Built only when the stored value equals composerCompanion.a(), so later passes reuse
            // the same holder and the expanded flag outlasts recomposition. The item starts
            // collapsed.
            Object rememberedExpanded = composer.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (rememberedExpanded == composerCompanion.a()) {
                rememberedExpanded = e5_2.j(Boolean.FALSE, null, 2, null);
                composer.u(rememberedExpanded);
            }
            g2_2 expanded = (g2_2) rememberedExpanded;
            // The stored values here, for the copy click and for the toggle click are read in a
            // fixed order on every pass. Reordering them or reading one conditionally would hand
            // each read another's value.
            Object rememberedCopy = composer.C();
            if (rememberedCopy == composerCompanion.a()) {
                rememberedCopy = e5_2.j(Boolean.FALSE, null, 2, null);
                composer.u(rememberedCopy);
            }
            g2_2 copyRequested = (g2_2) rememberedCopy;
            // Copies the order number to the clipboard once the copy icon was tapped.
            if (isCopyRequested(copyRequested)) {
                // Both branches call X with distinct keys before the shared Q, so every path opens
                // exactly once before the close.
                composer.X(459647404);
                ((ClipboardManager) composer.o(CompositionLocalsKt.e())).a(new e_2(orderNumber, null, 2, null));
                // Cleared in the same pass that copies, so the next recomposition takes the else
                // branch. If it stayed set, every later pass would copy and toast again. The click
                // only raises the flag, and this composition pass does the work.
                setCopyRequested(copyRequested, false);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText((Context) composer.o(AndroidCompositionLocals_androidKt.d()),
                        h_2.b(ResourceIds2.order_number_copied, composer, 0), 1).show();
            } else {
                composer.X(456480258);
            }
            composer.Q();
            o_2 rootModifier = SizeKt.h($modifier2, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical rootArrangement = arrangement.n();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 rootPolicy = ColumnKt.a(rootArrangement, alignment.k(), composer, 0);
            int rootHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 rootLocals = composer.s();
            o_2 rootMaterialized = k_2.f(composer, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2 rootFactory = nodeCompanion.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rootFactory);
            } else {
                composer.t();
            }
            r_2 rootUpdater = x5_2.c(composer);
            x5_2.i(rootUpdater, rootPolicy, nodeCompanion.f());
            x5_2.i(rootUpdater, rootLocals, nodeCompanion.h());
            x5_2.d(rootUpdater, rootHash, nodeCompanion.c());
            x5_2.g(rootUpdater, nodeCompanion.a());
            x5_2.i(rootUpdater, rootMaterialized, nodeCompanion.g());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            o_2 cardModifier = PaddingKt.p(y.i_2.d(PaddingKt.r(SizeKt.h($modifier2, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getItemSpacing(), 0.0F, 0.0F, 13, null), ColorsKt.getCardBackground(), null, 2, null),
                    DimensionsKt.getHorizontalPadding(), 0.0F, 2, null);
            p0_2 cardPolicy = ColumnKt.a(arrangement.n(), alignment.k(), composer, 0);
            int cardHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 cardLocals = composer.s();
            o_2 cardMaterialized = k_2.f(composer, cardModifier);
            a_2 cardFactory = nodeCompanion.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(cardFactory);
            } else {
                composer.t();
            }
            r_2 cardUpdater = x5_2.c(composer);
            x5_2.i(cardUpdater, cardPolicy, nodeCompanion.f());
            x5_2.i(cardUpdater, cardLocals, nodeCompanion.h());
            x5_2.d(cardUpdater, cardHash, nodeCompanion.c());
            x5_2.g(cardUpdater, nodeCompanion.a());
            x5_2.i(cardUpdater, cardMaterialized, nodeCompanion.g());
            o_2.a_2 modifierCompanion = o_2.a_5;
            // Mask 13 (0b1101) leaves the second of the four padding values as the only one
            // supplied, so only that side gets spacing. Mask 5 keeps the second and fourth, and
            // mask 7 keeps only the fourth.
            o_2 headerModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSectionSpacing(), 0.0F, 0.0F,
                    13, null);
            p0_2 headerPolicy = ColumnKt.a(arrangement.n(), alignment.k(), composer, 0);
            int headerHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 headerLocals = composer.s();
            o_2 headerMaterialized = k_2.f(composer, headerModifier);
            a_2 headerFactory = nodeCompanion.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(headerFactory);
            } else {
                composer.t();
            }
            r_2 headerUpdater = x5_2.c(composer);
            x5_2.i(headerUpdater, headerPolicy, nodeCompanion.f());
            x5_2.i(headerUpdater, headerLocals, nodeCompanion.h());
            x5_2.d(headerUpdater, headerHash, nodeCompanion.c());
            x5_2.g(headerUpdater, nodeCompanion.a());
            x5_2.i(headerUpdater, headerMaterialized, nodeCompanion.g());
            String orderNumberTitle = h_2.b(ResourceIds2.order_number_title, composer, 0);
            z3_2 titleStyle = TypographyKt.getLabelStyle(composer, 0);
            ai_2.j(orderNumberTitle, null, ColorsKt.getSecondaryText(), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            o_2 numberRowModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSmallSpacing(), 0.0F, 0.0F,
                    13, null);
            x1.e_2.c_2 numberRowAlignment = alignment.i();
            p0_2 numberRowPolicy = RowKt.b(arrangement.u(DimensionsKt.getSmallSpacing()), numberRowAlignment,
                    composer, 48);
            int numberRowHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 numberRowLocals = composer.s();
            o_2 numberRowMaterialized = k_2.f(composer, numberRowModifier);
            a_2 numberRowFactory = nodeCompanion.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(numberRowFactory);
            } else {
                composer.t();
            }
            r_2 numberRowUpdater = x5_2.c(composer);
            x5_2.i(numberRowUpdater, numberRowPolicy, nodeCompanion.f());
            x5_2.i(numberRowUpdater, numberRowLocals, nodeCompanion.h());
            x5_2.d(numberRowUpdater, numberRowHash, nodeCompanion.c());
            x5_2.g(numberRowUpdater, nodeCompanion.a());
            x5_2.i(numberRowUpdater, numberRowMaterialized, nodeCompanion.g());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            z3_2 numberStyle = TypographyKt.getValueStyle(composer, 0);
            g2_2 copyState = copyRequested;
            // $dirty >> 3 & 0xe moves orderNumber's slot (bits 4-5) down to bits 1-2, the slot of
            // the first argument of this text call. The date, description and price texts do the
            // same with shifts of 9, 6 and 12.
            ai_2.j(orderNumber, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    numberStyle, composer, $dirty >> 3 & 0xe, 0, 131070);
            Painter copyPainter = b3.d_2.c(invoiceIcon, composer, 6);
            o_2 copyIconModifier = SizeKt.t(modifierCompanion, t3.i_2.h(24));
            // Stored once and never rebuilt. It stays valid because copyState is the same holder
            // on every pass.
            Object copyClick = composer.C();
            if (copyClick == composerCompanion.a()) {
                copyClick = (a_2) () -> requestCopy(copyState);
                composer.u(copyClick);
            }
            v8_2.d(copyPainter, null, ClickableKt.p(copyIconModifier, false, null, null, null, (a_2) copyClick, 15,
                    null), 0L, composer, Painter.$stable | 0x30, 8);
            // Node closes run innermost first: number row here, then header column, price column,
            // detail row, toggle row, invoice buttons, card and root. Every J above is matched by
            // one w on every path, including the one inside the expanded branch.
            composer.w();
            o_2 dateModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSmallSpacing(), 0.0F, 0.0F, 13,
                    null);
            z3_2 dateStyle = TypographyKt.getLabelStyle(composer, 0);
            ai_2.j(purchaseDate, dateModifier, ColorsKt.getSecondaryText(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, dateStyle, composer, $dirty >> 9 & 0xe, 0, 131064);
            o_2 dividerModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getHorizontalPadding(), 0.0F,
                    0.0F, 13, null);
            long dividerColor = ColorsKt.getDividerColor();
            w6_2.e(dividerModifier, t3.i_2.h(1), dividerColor, composer, 48, 0);
            composer.w();
            o_2 detailRowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getSectionSpacing(), 0.0F, 0.0F, 13, null);
            x1.e_2.c_2 detailRowAlignment = alignment.i();
            p0_2 detailRowPolicy = RowKt.b(arrangement.m(), detailRowAlignment, composer, 48);
            int detailRowHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 detailRowLocals = composer.s();
            o_2 detailRowMaterialized = k_2.f(composer, detailRowModifier);
            a_2 detailRowFactory = nodeCompanion.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(detailRowFactory);
            } else {
                composer.t();
            }
            r_2 detailRowUpdater = x5_2.c(composer);
            x5_2.i(detailRowUpdater, detailRowPolicy, nodeCompanion.f());
            x5_2.i(detailRowUpdater, detailRowLocals, nodeCompanion.h());
            x5_2.d(detailRowUpdater, detailRowHash, nodeCompanion.c());
            x5_2.g(detailRowUpdater, nodeCompanion.a());
            x5_2.i(detailRowUpdater, detailRowMaterialized, nodeCompanion.g());
            o_2 descriptionModifier = RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            z3_2 descriptionStyle = TypographyKt.getBodyStyle(composer, 0);
            ai_2.j(productDescription, descriptionModifier, ColorsKt.getSecondaryText(), null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, $dirty >> 6 & 0xe, 0,
                    131064);
            x1.e_2.b_2 priceAlignment = alignment.j();
            p0_2 pricePolicy = ColumnKt.a(arrangement.n(), priceAlignment, composer, 48);
            int priceHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 priceLocals = composer.s();
            o_2 priceMaterialized = k_2.f(composer, modifierCompanion);
            a_2 priceFactory = nodeCompanion.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(priceFactory);
            } else {
                composer.t();
            }
            r_2 priceUpdater = x5_2.c(composer);
            x5_2.i(priceUpdater, pricePolicy, nodeCompanion.f());
            x5_2.i(priceUpdater, priceLocals, nodeCompanion.h());
            x5_2.d(priceUpdater, priceHash, nodeCompanion.c());
            x5_2.g(priceUpdater, nodeCompanion.a());
            x5_2.i(priceUpdater, priceMaterialized, nodeCompanion.g());
            String priceTitle = h_2.b(ResourceIds2.price_title, composer, 0);
            z3_2 priceTitleStyle = TypographyKt.getLabelStyle(composer, 0);
            ai_2.j(priceTitle, null, ColorsKt.getSecondaryText(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, priceTitleStyle, composer, 0, 0, 131066);
            ai_2.j(price, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getValueStyle(composer, 0), composer, $dirty >> 12 & 0xe, 0, 131070);
            composer.w();
            composer.w();
            o_2 toggleRowModifier = columnScope.b(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getItemSpacing(), 5, null), alignment.j());
            p0_2 toggleRowPolicy = RowKt.b(arrangement.i(), alignment.i(), composer, 54);
            int toggleRowHash = Long.hashCode(m_2.b(composer, 0));
            o0_2 toggleRowLocals = composer.s();
            o_2 toggleRowMaterialized = k_2.f(composer, toggleRowModifier);
            a_2 toggleRowFactory = nodeCompanion.b();
            if (composer.l() == null) {
                m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(toggleRowFactory);
            } else {
                composer.t();
            }
            r_2 toggleRowUpdater = x5_2.c(composer);
            x5_2.i(toggleRowUpdater, toggleRowPolicy, nodeCompanion.f());
            x5_2.i(toggleRowUpdater, toggleRowLocals, nodeCompanion.h());
            x5_2.d(toggleRowUpdater, toggleRowHash, nodeCompanion.c());
            x5_2.g(toggleRowUpdater, nodeCompanion.a());
            x5_2.i(toggleRowUpdater, toggleRowMaterialized, nodeCompanion.g());
            Object toggleClick = composer.C();
            // Created once, capturing the expanded holder, whose identity never changes after the
            // first pass.
            if (toggleClick == composerCompanion.a()) {
                g2_2 toggleState = expanded;
                toggleClick = (a_2) () -> toggleExpanded(toggleState);
                composer.u(toggleClick);
            }
            a_2 onToggle = (a_2) toggleClick;
            PaddingValues togglePadding = PaddingKt.e(t3.i_2.h(0));
            g2_2 contentState = expanded;
            // Key -1129616708 matches the one traced in toggleButtonContent. contentState is the
            // same holder that onToggle flips.
            o1_2.j(onToggle, null, false, null, null, null, null, togglePadding, null,
                    p1.m_2.e(-1129616708, true,
                    (q_2) (scope, contentComposer, contentChanged) -> toggleButtonContentLambda(contentState,
                            (RowScope) scope, (r_2) contentComposer, (Integer) contentChanged),
                    composer, 54), composer, 817889286, 382);
            composer.w();
            // Invoice actions are only shown while the item is expanded.
            if (isExpanded(expanded) && (showDownloadInvoice || showFullInvoice)) {
                // Each of the two flag checks below calls X once on every path and has one
                // matching Q.
                composer.X(606331015);
                o_2 buttonsModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                        DimensionsKt.getSectionSpacing(), 7, null);
                p0_2 buttonsPolicy = ColumnKt.a(arrangement.n(), alignment.k(), composer, 0);
                int buttonsHash = Long.hashCode(m_2.b(composer, 0));
                o0_2 buttonsLocals = composer.s();
                o_2 buttonsMaterialized = k_2.f(composer, buttonsModifier);
                a_2 buttonsFactory = nodeCompanion.b();
                if (composer.l() == null) {
                    m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(buttonsFactory);
                } else {
                    composer.t();
                }
                r_2 buttonsUpdater = x5_2.c(composer);
                x5_2.i(buttonsUpdater, buttonsPolicy, nodeCompanion.f());
                x5_2.i(buttonsUpdater, buttonsLocals, nodeCompanion.h());
                x5_2.d(buttonsUpdater, buttonsHash, nodeCompanion.c());
                x5_2.g(buttonsUpdater, nodeCompanion.a());
                x5_2.i(buttonsUpdater, buttonsMaterialized, nodeCompanion.g());
                if (showDownloadInvoice) {
                    composer.X(1680311238);
                    // onDownloadInvoice's slot sits at bits 22-23, so a shift of 21 lands it at
                    // bits 1-2. The full-invoice button below uses 24 for bits 25-26.
                    o1_2.e(onDownloadInvoice, SizeKt.h(modifierCompanion, 0.0F, 1, null), false, null,
                            i1_2.a.b(ColorTokensKt.getButtonContainer(), ColorTokensKt.getButtonContent(), 0L, 0L,
                                    composer, i1_2.r << 12 | 0x36, 12), null, null, null,
                            null, CaldatroOrderItemSingletons.INSTANCE.getDownloadInvoiceContent(), composer,
                            $dirty >> 21 & 0xe | 0x30000030, 492);
                    // Added even when showFullInvoice is false, so it then trails the download
                    // button.
                    SpacerKt.a(SizeKt.i(modifierCompanion, DimensionsKt.getItemSpacing()), composer, 0);
                } else {
                    composer.X(1671959807);
                }
                composer.Q();
                if (showFullInvoice) {
                    composer.X(1680987007);
                    o1_2.e(onRequestFullInvoice, SizeKt.h(modifierCompanion, 0.0F, 1, null), false, null,
                            i1_2.a.b(ColorTokensKt.getButtonContainer(), ColorTokensKt.getButtonContent(), 0L, 0L,
                                    composer, i1_2.r << 12 | 0x36, 12), null, null, null,
                            null, CaldatroOrderItemSingletons.INSTANCE.getFullInvoiceContent(), composer,
                            $dirty >> 24 & 0xe | 0x30000030, 492);
                    composer.Q();
                } else {
                    composer.X(1671959807);
                    composer.Q();
                }
                composer.w();
            } else {
                composer.X(598170606);
            }
            composer.Q();
            composer.w();
            // The separator sits outside the card, so it spans the root width rather than the
            // padded card.
            SpacerKt.a(y.i_2.d(SizeKt.h(SizeKt.i(modifierCompanion, DimensionsKt.getItemSpacing()), 0.0F, 1, null),
                    ColorsKt.getSeparatorColor(), null, 2, null), composer, 0);
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        k4_2 scope = composer.m();
        if (scope != null) {
            o_2 restartModifier = $modifier2;
            // Passes the original $changed and $default, not $dirty, so a restarted pass repeats
            // the same slot checks. $modifier2 may already hold the default, and the $default bit
            // still marks the modifier as omitted.
            scope.a((restartComposer, restartChanged) -> restartItemLambda(restartModifier, orderNumber,
                    productDescription, purchaseDate, price, showDownloadInvoice, showFullInvoice, onDownloadInvoice,
                    onRequestFullInvoice, $changed, $default, (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * The holder is created with Boolean.FALSE and only ever set with booleans, so the cast holds.
     */
    private static final boolean isExpanded(g2_2 expanded) {
        return (Boolean) expanded.getValue();
    }

    /**
     * The new value comes from the current one, so two quick taps cancel out.
     */
    private static final Unit toggleExpanded(g2_2 expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return Unit.INSTANCE;
    }

    private static final Unit toggleButtonContent(g2_2 expanded, RowScope $this$TextButton, r_2 composer,
            int changed) {
        p_2.j($this$TextButton, "$this$TextButton");
        // False only when bits 0x11 equal 16, that is, bit 4 set and bit 0 clear.
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1129616708, changed, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderItemCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaldatroOrderItem.kt:179)");
            }
            // The label and the icon both read the expanded holder, so one toggle changes them
            // together.
            String label = h_2.b(isExpanded(expanded) ? ResourceIds2.show_less : ResourceIds2.show_more, composer, 0);
            z3_2 labelStyle = TypographyKt.getLabelStyle(composer, 0);
            ai_2.j(label, null, ColorTokensKt.getToggleText(), null, 0L, null, k3.r_2.b.a(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 1573248, 0, 131002);
            SpacerKt.a(SizeKt.y(o_2.a_5, DimensionsKt.getItemSpacing()), composer, 0);
            v8_2.d(b3.d_2.c(isExpanded(expanded) ? expandedIcon : collapsedIcon, composer, 0), null, null,
                    ColorTokensKt.getToggleIcon(), composer, Painter.$stable | 0xc30, 4);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only raises the flag. The copy and the toast happen in the next composition pass of
     * CaldatroOrderItem.
     */
    private static final Unit requestCopy(g2_2 copyRequested) {
        setCopyRequested(copyRequested, true);
        return Unit.INSTANCE;
    }

    private static final Unit restartItem(o_2 modifier, String orderNumber, String productDescription,
            String purchaseDate, String price, boolean showDownloadInvoice, boolean showFullInvoice,
            a_2 onDownloadInvoice, a_2 onRequestFullInvoice, int $changed, int $default, r_2 composer,
            int recomposeChanged) {
        // $changed | 1 sets bit 0, which feeds the second argument of the skip check.
        CaldatroOrderItem(modifier, orderNumber, productDescription, purchaseDate, price, showDownloadInvoice,
                showFullInvoice, onDownloadInvoice, onRequestFullInvoice, composer, o3_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final void setExpanded(g2_2 expanded, boolean value) {
        expanded.setValue(value);
    }

    private static final boolean isCopyRequested(g2_2 copyRequested) {
        return (Boolean) copyRequested.getValue();
    }

    private static final void setCopyRequested(g2_2 copyRequested, boolean value) {
        copyRequested.setValue(value);
    }
}
