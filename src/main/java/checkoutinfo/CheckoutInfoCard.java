/*
 * Draws a rounded, elevated, full-width card that summarizes a checkout order using two
 * presenters. CheckoutInfoCard sets up the card and passes its content to CardContent through a
 * remembered composable lambda. CardContent reads the order, customer and amount data from the
 * PurchaseContract and observes the product list LiveData from the OrderSummaryView. Whether the
 * order has a delivery address picks one of two layouts. One shows a fixed title, the customer
 * name and an address section. The other shows the selected product name, the zone text and the
 * product list text. Both layouts end with a products section and a total row. The recompose
 * helpers re-enter SectionTitle or CheckoutInfoCard with their original arguments when Compose
 * restarts that scope.
 */
package checkoutinfo;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.billing.OrderSummaryView;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderKt;

import shrunk.androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import shrunk.androidx.compose.material3.CardKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import shrunk.androidx.compose.runtime.Updater;

import util.CurrentActivityKt;

import ui.composables.html.HtmlTextKt;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.dalbevan.purchase.PurchaseContract;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.util.DialogUtils;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and helpers, and being abstract it cannot be instantiated
 * directly.
 */
public abstract class CheckoutInfoCard {
    /**
     * Both presenters must be non-null or checkNotNullParameter throws. The restart group opened
     * here lets Compose rerun just this function later through the scope registered at the end.
     */
    public static final void CheckoutInfoCard(PurchaseContract ordersPresenter, OrderSummaryView checkoutPresenter,
            Composer composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(ordersPresenter, "ordersPresenter");
        Intrinsics.checkNotNullParameter(checkoutPresenter, "checkoutPresenter");
        Composer restartComposer = composer.startRestartGroup(-778898720);
        // When bits 1–2 of $changed are clear, the caller gave no verdict on ordersPresenter, so
        // it is compared here. Bit 3 selects an instance comparison instead of changed(), and the
        // result ORs in 4 for changed or 2 for same. For example, $changed 0 with an unchanged
        // presenter gives $dirty 2.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? restartComposer.changed(ordersPresenter)
                    : restartComposer.changedInstance(ordersPresenter)) ? 4 : 2) | $changed;
        }
        // Does the same for checkoutPresenter in the next bit group. It adds 32 when the presenter
        // changed or 16 when it is the same.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? restartComposer.changed(checkoutPresenter)
                    : restartComposer.changedInstance(checkoutPresenter)) ? 32 : 16;
        }
        // The mask 0x13 keeps both "same" bits and bit 0. The value 18 (2 + 16) means both
        // presenters are unchanged and no forced run was requested, so the body is skipped. With
        // $dirty 2|32 = 34 the card is drawn again.
        if (restartComposer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-778898720, $dirty, -1,
                        "com.example.transitapp.ui.dalbevan.orders.checkout.composables.CheckoutInfoCardCO (CheckoutInfoCard.kt:45)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.h(12));
            Modifier cardModifier = PaddingKt.n(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null),
                    DimensionsKt.getSpacing16());
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            float elevation = Dp.h(4);
            int cardDefaultsStable = CardDefaults.$stable;
            CardElevation cardElevation = cardDefaults.c(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartComposer,
                    cardDefaultsStable << 18 | 6, 62);
            // The card body is a remembered composable lambda with a fixed key, so the same lambda
            // is reused across recompositions. It captures both presenters and forwards them to
            // CardContent with checkoutPresenter first.
            CardKt.Card(cardModifier, shape,
                    cardDefaults.b(ColorsKt.getWhite(), 0L, 0L, 0L, restartComposer, cardDefaultsStable << 12, 14),
                    cardElevation, null,
                    ComposableLambdaKt.rememberComposableLambda(274564782, true,
                            (Function3) (scope, contentComposer, contentChanged) -> CardContent(checkoutPresenter,
                                    ordersPresenter, (ColumnScope) scope, (Composer) contentComposer,
                                    (Integer) contentChanged),
                            restartComposer, 54),
                    restartComposer, 196608, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the card and its children keep what they showed last time.
            restartComposer.skipToGroupEnd();
        }
        // The scope is non-null only when Compose kept a restart scope for this group. The lambda
        // then reruns the card with the original $changed through recomposeCheckoutInfoCard.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> recomposeCheckoutInfoCard(ordersPresenter,
                    checkoutPresenter, $changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    // Without an order the activity shows an error and exits; otherwise the order summary is laid out in a column.
    private static final Unit CardContent(OrderSummaryView checkoutPresenter, PurchaseContract ordersPresenter,
            ColumnScope cardScope, Composer composer, int $changed) {
        // The receiver is the ColumnScope handed in by the Card content lambda, and it must be
        // non-null.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The body is skipped only when the masked bits equal 16 and bit 0, the forced-run bit, is
        // clear.
        if (composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(274564782, $changed, -1,
                        "com.example.transitapp.ui.dalbevan.orders.checkout.composables.CheckoutInfoCardCO.<anonymous> (CheckoutInfoCard.kt:55)");
            }
            // The product list is observed before the order check, so the LiveData subscription
            // exists whichever branch runs. Any new value recomposes this lambda.
            State productListState = LiveDataAdapterKt.observeAsState(checkoutPresenter.getProductList(), composer, 0);
            // getOrder is read again in the else branch, and checkNotNull there throws if that
            // second read returns null.
            if (ordersPresenter.getOrder() == null) {
                // The two branches use replace groups with different keys, so Compose can switch
                // between the error path and the summary layout.
                composer.startReplaceGroup(1941834494);
                // If no activity is found, nothing is shown and nothing exits, so the card stays
                // empty.
                Activity activity = CurrentActivityKt.currentActivity(composer, 0);
                if (activity != null) {
                    DialogUtils.showErrorAndExit(activity);
                    Unit unit = Unit.INSTANCE;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1942023594);
                ProductOrderBO order = ordersPresenter.getOrder();
                Intrinsics.checkNotNull(order);
                // This flag picks the layout here and again for the address section further down.
                // That section calls checkNotNull on getDeliveryAddress, so it throws if the flag
                // is true but the address is null.
                boolean hasDeliveryAddress = ProductOrderKt.hasDeliveryAddress(order);
                // The context is only used by getZonesText in the branch without a delivery
                // address.
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier columnModifier = PaddingKt.n(modifierCompanion, Dp.h(16));
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical top = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;
                // The column is built inline with top arrangement and start alignment. Its key
                // hash, composition locals and materialized modifier are attached to the node
                // created or reused below.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0 factory = uiNode.getConstructor();
                // A missing applier means the node cannot be emitted, so invalidApplier fails
                // here.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // On first composition a new layout node is created from the constructor, and
                // later passes reuse the existing node. The matching endNode closes the column
                // after the total row.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = Updater.c(composer);
                Updater.i(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
                Updater.i(columnUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
                Updater.d(columnUpdater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
                Updater.g(columnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                Updater.i(columnUpdater, materializedModifier, uiNode.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The delivery layout shows a fixed title, a divider, then a row with a label and
                // the customer's full name.
                if (hasDeliveryAddress) {
                    composer.startReplaceGroup(504538927);
                    TextStyle cardTitleStyle = TypographyKt.getCardTitle(composer, 0);
                    TextKt.j("Targeta T-mobilitat", SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), 0L,
                            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardTitleStyle,
                            composer, 54, 0, 131068);
                    DividerKt.e(PaddingKt.p(modifierCompanion, 0.0F, Dp.h(12), 1, null), 0.0F, 0L, composer, 6, 6);
                    // The row centers its children vertically and starts them at the leading edge.
                    // It is closed by the endNode before this branch's group ends.
                    Modifier rowModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically,
                            composer, 48);
                    int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 rowFactory = uiNode.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.c(composer);
                    Updater.i(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                    Updater.i(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                    Updater.d(rowUpdater, rowKeyHash, uiNode.getSetCompositeKeyHash());
                    Updater.g(rowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    Updater.i(rowUpdater, rowMaterialized, uiNode.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.cardTitle, composer, 0), null, 0L,
                            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
                    SpacerKt.Spacer(SizeKt.y(modifierCompanion, DimensionsKt.getSpacing2()), composer, 0);
                    TextKt.j(ordersPresenter.getCustomerFullName(), null, 0L, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMediumBold(composer, 0), composer, 0, 0,
                            131070);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // The product layout shows a row with the product name and zone text, then the
                    // product list text or a placeholder.
                    composer.startReplaceGroup(505438392);
                    Modifier rowModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically,
                            composer, 48);
                    int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 rowFactory = uiNode.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.c(composer);
                    Updater.i(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
                    Updater.i(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
                    Updater.d(rowUpdater, rowKeyHash, uiNode.getSetCompositeKeyHash());
                    Updater.g(rowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    Updater.i(rowUpdater, rowMaterialized, uiNode.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    IProductBO selectedProduct = ordersPresenter.getSelectedProduct();
                    String productName;
                    // A missing product, or a product with no name, falls back to an empty string,
                    // so the text call always gets a non-null value.
                    if (selectedProduct == null || (productName = selectedProduct.getProductName()) == null) {
                        productName = "";
                    }
                    TextKt.j(productName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TypographyKt.getCardTitle(composer, 0), composer, 0, 0, 131070);
                    TextKt.j(ordersPresenter.getZonesText(context), null, 0L, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleMedium(composer, 0), composer, 0, 0,
                            131070);
                    // The row is closed before the divider so the divider sits in the column below
                    // the row, not inside it.
                    composer.endNode();
                    DividerKt.e(PaddingKt.p(modifierCompanion, 0.0F, Dp.h(12), 1, null), 0.0F, 0L, composer, 6, 6);
                    // The value is null until the LiveData has emitted, and that case leads to the
                    // placeholder below.
                    SpannableStringBuilder productListText = getProductListText(productListState);
                    Unit shownText;
                    // Both outcomes open a replace group, even an empty one, so the group
                    // structure stays aligned when the list text appears or disappears.
                    if (productListText == null) {
                        composer.startReplaceGroup(506037807);
                        composer.endReplaceGroup();
                        shownText = null;
                    } else {
                        composer.startReplaceGroup(506037808);
                        // Only the characters are passed on. A String cannot carry the builder's
                        // spans, so any styling must come from the markup that HtmlTextWithSpans
                        // reads.
                        String text = productListText.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                        HtmlTextKt.HtmlTextWithSpans(null, text, TypographyKt.getBodyMedium(composer, 0), composer, 0, 1);
                        Unit unit = Unit.INSTANCE;
                        composer.endReplaceGroup();
                        shownText = Unit.INSTANCE;
                    }
                    // Falls back to a placeholder text when there is no product list text.
                    if (shownText == null) {
                        composer.startReplaceGroup(506231620);
                        TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.placeholderText, composer, 0),
                                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
                        Unit unit = Unit.INSTANCE;
                        composer.endReplaceGroup();
                    } else {
                        // This empty group keeps the group structure aligned with the placeholder
                        // branch.
                        composer.startReplaceGroup(1955986347);
                        composer.endReplaceGroup();
                    }
                    // Closes the product layout group opened at the start of this branch.
                    composer.endReplaceGroup();
                }
                // Every divider below uses 12 for its padding value.
                float dividerPadding = 12;
                DividerKt.e(PaddingKt.p(modifierCompanion, 0.0F, Dp.h(dividerPadding), 1, null), 0.0F, 0L, composer, 6,
                        6);
                // The address section appears only with a delivery address. The else branch opens
                // an empty group so the shared endReplaceGroup that follows closes whichever group
                // was opened.
                if (hasDeliveryAddress) {
                    composer.startReplaceGroup(506605449);
                    SectionTitle(StringResources_androidKt.stringResource(ResourceIds2.deliveryAddressTitle, composer, 0),
                            composer, 0);
                    DeliveryAddressBO deliveryAddress = order.getDeliveryAddress();
                    Intrinsics.checkNotNull(deliveryAddress);
                    DeliveryAddressListKt.deliveryAddressList(deliveryAddress, composer, 0);
                    DividerKt.e(PaddingKt.p(modifierCompanion, 0.0F, Dp.h(dividerPadding), 1, null), 0.0F, 0L, composer,
                            6, 6);
                } else {
                    composer.startReplaceGroup(501664142);
                }
                composer.endReplaceGroup();
                SectionTitle(StringResources_androidKt.stringResource(ResourceIds2.productsTitle, composer, 0), composer,
                        0);
                // Both layouts list the order's items under a products section title, followed by
                // a divider.
                ProductOrderItemListKt.productOrderItemsList(order, composer, 0);
                DividerKt.e(PaddingKt.p(modifierCompanion, 0.0F, Dp.h(dividerPadding), 1, null), 0.0F, 0L, composer, 6,
                        6);
                // The total row pairs the total label with the presenter's final amount text.
                ProductOrderItemListKt.productOrderItem(
                        StringResources_androidKt.stringResource(ResourceIds2.totalLabel, composer, 0),
                        ordersPresenter.getFinalAmountText(), composer, 0, 0);
                // Closes the column node first and then the summary replace group, in the reverse
                // order they were opened.
                composer.endNode();
                composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is an unchecked cast of the observed value. It returns null before the first emission
     * and throws ClassCastException if the LiveData holds another type.
     */
    private static final SpannableStringBuilder getProductListText(State productListState) {
        return (SpannableStringBuilder) productListState.getValue();
    }

    /**
     * Reruns the card with bit 0 of $changed set, normalized by updateChangedFlags. That bit
     * reaches shouldExecute as its second argument.
     */
    private static final Unit recomposeCheckoutInfoCard(PurchaseContract ordersPresenter,
            OrderSummaryView checkoutPresenter, int $changed, Composer composer, int updatedChanged) {
        CheckoutInfoCard(ordersPresenter, checkoutPresenter, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the title in bold body style, and the title must be non-null. Its own restart group
     * lets it recompose apart from the card when only the title changes.
     */
    public static final void SectionTitle(String title, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(445122519);
        int $dirty;
        // Bits 1–2 decide whether the title is compared. Adding 4 means changed and 2 means same,
        // so a title equal to the previous one with $changed 0 gives $dirty 2.
        if (($changed & 6) == 0) {
            $dirty = $changed | (restartComposer.changed(title) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The mask 3 keeps the "same" bit and the forced bit, and the value 2 means the title is
        // unchanged, so drawing is skipped.
        if (restartComposer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(445122519, $dirty, -1,
                        "com.example.transitapp.ui.dalbevan.orders.checkout.composables.SectionTitle (CheckoutInfoCard.kt:139)");
            }
            TextStyle bodyMediumBold = TypographyKt.getBodyMediumBold(restartComposer, 0);
            // $dirty & 0xe passes only the title's change bits along with the title, so the text
            // call can reuse the comparison already made here.
            TextKt.j(title, PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null), 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMediumBold,
                    restartComposer, $dirty & 0xe, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // As with the card, a non-null scope reruns SectionTitle with the same title and the
        // original flags.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> recomposeSectionTitle(title, $changed,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restarts SectionTitle with bit 0 set in the normalized flags, which shouldExecute receives
     * as its second argument.
     */
    private static final Unit recomposeSectionTitle(String title, int $changed, Composer composer, int updatedChanged) {
        SectionTitle(title, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
