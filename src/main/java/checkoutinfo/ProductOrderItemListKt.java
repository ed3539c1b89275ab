/*
 * Draws two-text rows for order summaries. productOrderItem lays out one row with a plain text at
 * the start and a bold text at the end. productOrderItemsList stacks one such row per item of a
 * ProductOrderBO in a column, passing each product's name as the first text and its final amount,
 * formatted by MoneyFormatter, as the second. Both functions follow the Compose restart-group
 * pattern: they compare inputs through $changed/$dirty bit masks to skip unchanged work and
 * register a restart lambda that re-invokes them with the same arguments.
 */
package checkoutinfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.money.MoneyFormatter;

import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class ProductOrderItemListKt {
    /**
     * The first string is drawn with the label text colour in bodyMedium style and the second in
     * bold with bodyMediumBold. Bit 0 of i means the first argument was omitted and bit 1 the
     * second; omitted strings become empty. In $changed, the first string occupies bits 1-2 and
     * the second bits 4-5.
     */
    public static final void productOrderItem(String orderValue, String orderKey, Composer composer, final int $changed, final int i) {
        String orderValue2;
        String orderValue3;
        int i2;
        Composer $composer = composer.startRestartGroup(1166014807);
        int $dirty = $changed;
        // An omitted first argument is marked as static (6), so no comparison is made for it.
        if ((i & 1) != 0) {
            $dirty |= 6;
            orderValue2 = orderValue;
        } else if (($changed & 6) == 0) {
            orderValue2 = orderValue;
            $dirty |= $composer.changed(orderValue2) ? 4 : 2;
        } else {
            orderValue2 = orderValue;
        }
        // The second string gets the same handling three bits higher: 48 static, 32 changed, 16
        // unchanged.
        if ((i & 2) != 0) {
            i2 = $dirty | 48;
            orderValue3 = orderKey;
        } else if (($changed & 48) == 0) {
            orderValue3 = orderKey;
            i2 = $dirty | ($composer.changed(orderKey) ? 32 : 16);
        } else {
            i2 = $dirty;
            orderValue3 = orderKey;
        }
        // Mask 19 covers the force bit and one bit from each string slot. The row is skipped only
        // when both strings read unchanged and force is clear. For example, i2 = 2 | 16 = 18 gives
        // 18 & 19 = 18 and skips, while i2 = 4 | 16 = 20 gives 20 & 19 = 16 and runs.
        if ($composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Missing arguments default to empty text
            if ((i & 1) != 0) {
                orderValue2 = "";
            }
            // Called with i = 2, the second text becomes "" even if orderKey was passed.
            orderValue3 = (i & 2) != 0 ? "" : orderValue3;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1166014807, i2, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.composables.ProductOrderItem (ProductOrderItemList.kt:44)");
            }
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Modifier modifier2 = PaddingKt.r(modifier, 0.0f, DimensionsKt.getSpacing4(), 0.0f, DimensionsKt.getSpacing4(), 5, null);
            // SpaceBetween pushes the first text to the start and the second to the end, with both
            // centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), $composer, 54);
            int $changed$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier boxMeasurePolicy = ComposedModifierKt.materializeModifier($composer, modifier2);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv = composeUiNodeCompanion.getConstructor();
            // A layout node can only be emitted while an applier is present
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $composer$iv = Updater.c($composer);
            Updater.i($composer$iv, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i($composer$iv, localMap$iv, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv, $changed$iv, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g($composer$iv, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv, boxMeasurePolicy, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle bodyMedium = TypographyKt.getBodyMedium($composer, 0);
            TextKt.j(String.valueOf(orderValue2), null, ColorTokensKt.getLabelTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, 384, 0, 131066);
            TextStyle bodyMediumBold = TypographyKt.getBodyMediumBold($composer, 0);
            // (i2 >> 3) & 14 moves the second string's change bits from bits 4-5 into bits 1-2,
            // the first-parameter slot of this call's flags. For example, i2 = 32 gives 4, marking
            // the text changed; 0x180000 is ORed onto that.
            TextKt.j(orderValue3, null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMediumBold, $composer, (i2 >> 3) & 14 | 0x180000, 0, 131006);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // These effectively-final copies let the restart lambda capture the values actually
            // drawn, including any "" defaults.
            String finalOrderValue = orderValue2;
            String finalOrderKey = orderValue3;
            // The lambda captures the original $changed and default mask i, not i2, so a restart
            // repeats the same default handling.
            scopeUpdate.updateScope((nextComposer, nextChanged) -> productOrderItemUpdate(finalOrderValue, finalOrderKey, $changed, i, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart callback: it ORs in the force bit, passes the result through updateChangedFlags and
     * keeps the default mask i2 as given before calling productOrderItem again.
     */
    private static final Unit productOrderItemUpdate(String str, String str2, int i, int i2, Composer composer, int i3) {
        productOrderItem(str, str2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Emits one productOrderItem row per item of productOrder, in the items' iteration order; a
     * null item list yields an empty column. The order itself must be non-null or the check below
     * throws.
     */
    public static final void productOrderItemsList(final ProductOrderBO productOrder, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(productOrder, "productOrder");
        Composer $composer = composer.startRestartGroup(1977314410);
        int $dirty = $changed;
        // The order is compared by instance only when the caller left its slot unknown: 4 changed,
        // 2 unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(productOrder) ? 4 : 2;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1977314410, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.composables.ProductOrderItemsListCO (ProductOrderItemList.kt:24)");
            }
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Modifier columnModifier = SizeKt.C(modifier, null, false, 3, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int $changed$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier boxMeasureBlocks = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv = composeUiNodeCompanion.getConstructor();
            // A layout node can only be emitted while an applier is present
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $composer$iv = Updater.c($composer);
            Updater.i($composer$iv, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i($composer$iv, localMap$iv, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv, $changed$iv, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g($composer$iv, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv, boxMeasureBlocks, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The items are read as a raw Iterable and cast per element to TicketsOrderItemBO, so
            // an element of any other type throws ClassCastException inside the loop.
            Iterable items = productOrder.getItems();
            // Separate replace-group keys for the null and non-null cases keep their slot contents
            // apart. Switching between an absent and a present list therefore replaces the group
            // instead of matching stale slots.
            if (items == null) {
                $composer.startReplaceGroup(-333982310);
            } else {
                $composer.startReplaceGroup(-333982309);
                for (TicketsOrderItemBO orderItem : (Iterable<TicketsOrderItemBO>) items) {
                    ProductBO product = orderItem.getProduct();
                    String orderKey;
                    // A missing product and a product without a name both fall back to an empty
                    // first text.
                    if (product == null || (orderKey = product.getProductName()) == null) {
                        orderKey = "";
                    }
                    String orderValue = MoneyFormatter.formatEuroDecimal(orderItem.getFinalAmount());
                    // Passing 0 for both flag ints leaves each string slot unknown, so
                    // productOrderItem compares both strings itself on every pass and substitutes
                    // no defaults.
                    productOrderItem(orderKey, orderValue, $composer, 0, 0);
                }
            }
            // Closes whichever replace group was opened above, so each branch must open exactly
            // one.
            $composer.endReplaceGroup();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, nextChanged) -> productOrderItemsListUpdate(productOrder, $changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart callback for productOrderItemsList: it forces the re-run by ORing in bit 0 and
     * passes the flags through updateChangedFlags.
     */
    private static final Unit productOrderItemsListUpdate(ProductOrderBO productOrderBO, int i, Composer composer, int i2) {
        productOrderItemsList(productOrderBO, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
