/*
 * Turns app activity and user state into analytics calls on the injected
 * analytics.AnalyticsTracker: catalog views, item selection, purchases, refunds, screen views and
 * custom events become logEvent calls, while flags and the card type become setUserProperty
 * labels. Item events build one Bundle per item with item_id, item_name, item_category and a
 * 1-based index, collect them under "items", and add order fields such as currency "EUR" and
 * value. The only mutable state is the previous screen and content group, which trackScreenView
 * reads and then overwrites, so screen views must be reported in the order they are shown.
 */
package app.analytics;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.auth.adapter.AuthService;

import language.LanguageUseCase;

import app.text.TextKt;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderKt;
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Implements app.analytics.AnalyticsTracker but forwards every event and property to a different
 * type, analytics.AnalyticsTracker, held in analyticsUseCase.
 */
public final class AnalyticsReporter extends ViewModel implements AnalyticsTracker {
    private final analytics.AnalyticsTracker analyticsUseCase;
    private final AuthService authUseCase;
    private final LanguageUseCase languageUseCase;
    /**
     * Last screen and content group accepted by trackScreenView, stored untruncated; both start
     * empty, so the first screen_view reports empty previous values.
     */
    private String previousContentGroup = "";
    private String previousScreen = "";

    public AnalyticsReporter(analytics.AnalyticsTracker analyticsUseCase, AuthService authUseCase, LanguageUseCase languageUseCase) {
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(authUseCase, "authUseCase");
        Intrinsics.checkNotNullParameter(languageUseCase, "languageUseCase");
        this.analyticsUseCase = analyticsUseCase;
        this.authUseCase = authUseCase;
        this.languageUseCase = languageUseCase;
    }

    /**
     * Builds the item Bundle used by trackItemsEvent: product code and name, the parent's name as
     * category, product price (0.0 when null), quantity widened to long (0 when null) and the
     * given index. An item with no product yields an empty Bundle that callers still add, so the
     * list keeps one entry per order line. Example: price 1.5, quantity null, index 2 gives price
     * 1.5, quantity 0, index 2.
     */
    private final Bundle buildItemBundle(TicketsOrderItemBO item, IProductBO parentProduct, long index) {
        final ObjectRef objectRef = new ObjectRef();
        objectRef.element = new Bundle();
        ProductBO product = item.getProduct();
        if (product != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", product.getCode());
            bundle.putString("item_name", product.getProductName());
            bundle.putString("item_category", parentProduct.getProductName());
            Double productPrice = item.getProductPrice();
            bundle.putDouble("price", productPrice != null ? productPrice.doubleValue() : 0.0d);
            Integer quantity = item.getQuantity();
            bundle.putLong("quantity", quantity != null ? quantity.intValue() : 0L);
            Bundle bundle2 = new Bundle(bundle);
            bundle2.putLong("index", index);
            objectRef.element = bundle2;
        }
        return (Bundle) objectRef.element;
    }

    /**
     * Sends a single-item list; category repeats the product name, and no index, price or quantity
     * is set.
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackViewItem(IProductBO product) {
        Intrinsics.checkNotNullParameter(product, "product");
        Bundle bundle = new Bundle();
        bundle.putString("item_id", product.getProductCode());
        bundle.putString("item_name", product.getProductName());
        bundle.putString("item_category", product.getProductName());
        analytics.AnalyticsTracker analyticsTracker = this.analyticsUseCase;
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("items", CollectionsKt.arrayListOf(bundle));
        Unit unit = Unit.INSTANCE;
        analyticsTracker.logEvent("view_item", bundle2);
    }

    /**
     * Not declared in the interface, as with trackFavouritesConfigured and trackPuntsSubscription,
     * so calling it needs this concrete class.
     */
    public void trackAlertsConfigured(boolean used) {
        this.analyticsUseCase.setUserProperty("configured_alerts", used ? "Si alertes" : "No alertes");
    }

    @Override // app.analytics.AnalyticsTracker
    public void trackObriNiaUsage(boolean used) {
        this.analyticsUseCase.setUserProperty("user_obrinia", used ? "Ha usat obriNia" : "No ha usat obriNia");
    }

    public void trackFavouritesConfigured(boolean used) {
        this.analyticsUseCase.setUserProperty("configured_favourites", used ? "Si favorits" : "No favorits");
    }

    public void trackPuntsSubscription(boolean registered) {
        this.analyticsUseCase.setUserProperty("registered_prog_punts", registered ? "Subscrito Programa de Punts" : "No subscrito Programa de Punts");
    }

    /**
     * Calls each property setter with false or NONE, except that Jotmbe registration and language
     * are re-read from live state.
     */
    @Override // app.analytics.AnalyticsTracker
    public void resetUserProperties() {
        // Follows authUseCase.isLoggedIn(), so a user still logged in keeps the registered label
        // after a reset.
        trackJotmbeRegistration();
        trackTmobRegistration(false);
        trackCaldatroSubscription(false);
        trackPuntsSubscription(false);
        trackWalletUsage(false);
        trackTmobCardUsage(false);
        trackCardType(SusTemplateTypeBO.NONE);
        trackCaldatroUsage(false);
        trackFavouritesConfigured(false);
        trackAlertsConfigured(false);
        trackObriNiaUsage(false);
        trackLanguage();
    }

    @Override // app.analytics.AnalyticsTracker
    public void trackTmobRegistration(boolean evaluateDalbevanStatus) {
        this.analyticsUseCase.setUserProperty("registered_tmob", evaluateDalbevanStatus ? "Registrado T-mobilitat" : "No registrado T-mobilitat");
    }

    @Override // app.analytics.AnalyticsTracker
    public void trackWalletUsage(boolean used) {
        this.analyticsUseCase.setUserProperty("user_tmob_wallet", used ? "Usuari de wallet" : "No usuari de wallet");
    }

    @Override // app.analytics.AnalyticsTracker
    public void trackJotmbeRegistration() {
        this.analyticsUseCase.setUserProperty("registered_jotmbe", this.authUseCase.isLoggedIn() ? "Registrado Jotmbe" : "No registrado Jotmbe");
    }

    /**
     * Builds the same item Bundle as buildItemBundle inline, indexing from 1 in iteration order,
     * then sends refund with the order code as transaction_id and the order's final amount as
     * value (0 when null). A null item list sends nothing; items without a product still add an
     * empty Bundle.
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackRefund(ProductOrderBO order, IProductBO parentProduct) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(parentProduct, "parentProduct");
        ArrayList arrayList = new ArrayList();
        Iterable<TicketsOrderItemBO> items = order.getItems();
        long index = 0;
        if (items != null) {
            Iterator<TicketsOrderItemBO> it = items.iterator();
            while (it.hasNext()) {
                index++;
                TicketsOrderItemBO ticketsOrderItemBO = (TicketsOrderItemBO) it.next();
                ObjectRef objectRef = new ObjectRef();
                objectRef.element = new Bundle();
                ProductBO product = ticketsOrderItemBO.getProduct();
                if (product != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("item_id", product.getCode());
                    bundle2.putString("item_name", product.getProductName());
                    bundle2.putString("item_category", parentProduct.getProductName());
                    Double productPrice = ticketsOrderItemBO.getProductPrice();
                    bundle2.putDouble("price", productPrice != null ? productPrice.doubleValue() : 0.0d);
                    Integer quantity = ticketsOrderItemBO.getQuantity();
                    bundle2.putLong("quantity", quantity != null ? quantity.intValue() : 0L);
                    Bundle bundle3 = new Bundle(bundle2);
                    bundle3.putLong("index", index);
                    objectRef.element = bundle3;
                }
                arrayList.add((Bundle) objectRef.element);
            }
        }
        if (!arrayList.isEmpty()) {
            analytics.AnalyticsTracker analyticsTracker = this.analyticsUseCase;
            Bundle bundle4 = new Bundle();
            bundle4.putString("transaction_id", order.getOrderCode());
            bundle4.putString("currency", "EUR");
            BigDecimal finalAmount = order.getFinalAmount();
            bundle4.putFloat("value", finalAmount != null ? finalAmount.floatValue() : 0.0f);
            bundle4.putParcelableArrayList("items", arrayList);
            Unit unit = Unit.INSTANCE;
            analyticsTracker.logEvent("refund", bundle4);
        }
    }

    /**
     * Only CARTRO and PVC produce a label; NONE, T_16, T_EMPRESA and AMB set last_tmob_card to an
     * empty string. A constant with no case here reaches default and throws
     * NoWhenBranchMatchedException, so a new SusTemplateTypeBO constant needs a case.
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackCardType(SusTemplateTypeBO cardType) {
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        analytics.AnalyticsTracker analyticsTracker = this.analyticsUseCase;
        String cardLabel = "";
        switch (cardType) {
            case NONE:
            case T_16:
            case T_EMPRESA:
            case AMB:
                break;
            case CARTRO:
                cardLabel = "Ha usat cartro";
                break;
            case PVC:
                cardLabel = "Ha usat PVC";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        analyticsTracker.setUserProperty("last_tmob_card", cardLabel);
    }

    /**
     * The position is shifted to 1-based and sent as a string, so 0 becomes "1", while the other
     * item events store index as a long.
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackSelectItem(IProductBO product, int position) {
        Intrinsics.checkNotNullParameter(product, "product");
        Bundle bundle = new Bundle();
        bundle.putString("item_id", product.getProductCode());
        bundle.putString("item_name", product.getProductName());
        bundle.putString("item_category", product.getProductName());
        bundle.putString("item_list_name", "titols");
        bundle.putString("index", String.valueOf(position + 1));
        analytics.AnalyticsTracker analyticsTracker = this.analyticsUseCase;
        Bundle bundle2 = new Bundle();
        bundle2.putParcelableArrayList("items", CollectionsKt.arrayListOf(bundle));
        Unit unit = Unit.INSTANCE;
        analyticsTracker.logEvent("select_item", bundle2);
    }

    @Override // app.analytics.AnalyticsTracker
    public void trackCaldatroUsage(boolean used) {
        this.analyticsUseCase.setUserProperty("user_caldatro", used ? "Ha usat Caldatro" : "No ha usat Caldatro");
    }

    @Override // app.analytics.AnalyticsTracker
    public void trackTmobCardUsage(boolean hasCard) {
        this.analyticsUseCase.setUserProperty("user_tmob_targeta", hasCard ? "Ha usat targeta T-m" : "No ha usat targeta T-m");
    }

    /**
     * Logs under the caller's event name. value is the float sum of each item's final amount, null
     * counting as 0, while each item's price comes from its product price. Example: final amounts
     * 2.50 and null give value 2.5 and indices 1 and 2. Every element must be a TicketsOrderItemBO
     * or the cast throws ClassCastException; an empty list sends nothing.
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackItemsEvent(String eventName, IProductBO parentProduct, List items) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(parentProduct, "parentProduct");
        Intrinsics.checkNotNullParameter(items, "items");
        ArrayList arrayList = new ArrayList();
        float totalValue = 0.0f;
        long index = 0;
        for (Object item : items) {
            BigDecimal finalAmount = ((TicketsOrderItemBO) item).getFinalAmount();
            totalValue += finalAmount != null ? finalAmount.floatValue() : 0.0f;
            index++;
            arrayList.add(buildItemBundle((TicketsOrderItemBO) item, parentProduct, index));
        }
        if (!arrayList.isEmpty()) {
            analytics.AnalyticsTracker analyticsTracker = this.analyticsUseCase;
            Bundle bundle = new Bundle();
            bundle.putString("currency", "EUR");
            bundle.putFloat("value", totalValue);
            bundle.putParcelableArrayList("items", arrayList);
            Unit unit = Unit.INSTANCE;
            analyticsTracker.logEvent(eventName, bundle);
        }
    }

    /**
     * Item bundles here take price from the item's final amount as a float, not the product price
     * as a double used by buildItemBundle. value is the order's final amount, tax comes from
     * ProductOrderKt.getTaxAmount and shipping is always 0. A null item list sends nothing, though
     * coupons are still joined.
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackPurchase(ProductOrderBO order, IProductBO parentProduct) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(parentProduct, "parentProduct");
        ArrayList arrayList = new ArrayList();
        Iterable<TicketsOrderItemBO> items = order.getItems();
        float totalValue = 0.0f;
        if (items != null) {
            long index = 0;
            Iterator<TicketsOrderItemBO> it = items.iterator();
            while (it.hasNext()) {
                index++;
                TicketsOrderItemBO ticketsOrderItemBO = it.next();
                ObjectRef objectRef = new ObjectRef();
                objectRef.element = new Bundle();
                ProductBO product = ticketsOrderItemBO.getProduct();
                if (product != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("item_id", product.getCode());
                    bundle2.putString("item_name", product.getProductName());
                    bundle2.putString("item_category", parentProduct.getProductName());
                    BigDecimal itemAmount = ticketsOrderItemBO.getFinalAmount();
                    bundle2.putFloat("price", itemAmount != null ? itemAmount.floatValue() : 0.0f);
                    Integer quantity = ticketsOrderItemBO.getQuantity();
                    bundle2.putLong("quantity", quantity != null ? quantity.intValue() : 0L);
                    Bundle bundle3 = new Bundle(bundle2);
                    bundle3.putLong("index", index);
                    objectRef.element = bundle3;
                }
                // Items without a product still add an empty Bundle, keeping indices in step with
                // order lines.
                arrayList.add(objectRef.element);
            }
        }
        // Coupons are joined into one comma-terminated string.
        String coupons = "";
        for (String coupon : order.getDiscountCoupons()) {
            // Example: coupons A and B give "A,B,"; no coupons give "".
            coupons = coupons + coupon + ",";
        }
        if (!arrayList.isEmpty()) {
            analytics.AnalyticsTracker analyticsTracker = this.analyticsUseCase;
            Bundle bundle4 = new Bundle();
            bundle4.putString("transaction_id", order.getOrderCode());
            bundle4.putString("currency", "EUR");
            BigDecimal finalAmount = order.getFinalAmount();
            // totalValue is never added to, so a missing order amount falls back to 0.
            bundle4.putFloat("value", finalAmount != null ? finalAmount.floatValue() : totalValue);
            bundle4.putDouble("tax", ProductOrderKt.getTaxAmount(order).doubleValue());
            bundle4.putDouble("shipping", 0.0d);
            bundle4.putString("coupon", coupons);
            bundle4.putParcelableArrayList("items", arrayList);
            Unit unit = Unit.INSTANCE;
            analyticsTracker.logEvent("purchase", bundle4);
        }
    }

    @Override // app.analytics.AnalyticsTracker
    public void trackCaldatroSubscription(boolean subscribed) {
        this.analyticsUseCase.setUserProperty("registered_caldatro", subscribed ? "Subscrito Caldatro" : "No subscrito Caldatro");
    }

    /**
     * Intrinsics.areEqual compares without failing on null, so only "ca" and "es" get their own
     * labels; any other code, null included, maps to Angles.
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackLanguage() {
        String language = this.languageUseCase.getLanguage();
        analytics.AnalyticsTracker analyticsTracker = this.analyticsUseCase;
        analyticsTracker.setUserProperty("idiomes", Intrinsics.areEqual(language, "ca") ? "Catala" : Intrinsics.areEqual(language, "es") ? "Castella" : "Angles");
    }

    /**
     * Null or empty action and label are left out. Each param must be a Pair of Strings; keys,
     * values and label pass through TextKt.truncate with 100, action is sent as given. A repeated
     * key, or one equal to event_action or event_label, replaces the earlier value, since a Bundle
     * keeps one value per key.
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackCustomEvent(String eventName, String action, String label, List params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Bundle bundle = new Bundle();
        if (action != null && action.length() != 0) {
            bundle.putString("event_action", action);
        }
        if (label != null && label.length() != 0) {
            bundle.putString("event_label", TextKt.truncate(label, 100));
        }
        if (params != null) {
            for (Object param : params) {
                Pair pair = (Pair) param;
                bundle.putString(TextKt.truncate((String) pair.component1(), 100), TextKt.truncate((String) pair.component2(), 100));
            }
        }
        this.analyticsUseCase.logEvent(eventName, bundle);
    }

    /**
     * If the truncated screen name is empty, returns without logging and keeps the stored previous
     * values. Example: screens A then B send previous screen "" then "A".
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackScreenView(String firebaseScreen, String contentGroup, Map dimensions) {
        Intrinsics.checkNotNullParameter(firebaseScreen, "firebaseScreen");
        Intrinsics.checkNotNullParameter(contentGroup, "contentGroup");
        String screenName = TextKt.truncate(firebaseScreen, 100);
        if (screenName.length() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("app_previous_screen", TextKt.truncate(this.previousScreen, 100));
        bundle.putString("content_group", TextKt.truncate(contentGroup, 100));
        bundle.putString("previous_content_group", TextKt.truncate(this.previousContentGroup, 100));
        if (dimensions != null) {
            // Entries with an empty key or value are skipped, and null ones throw
            // NullPointerException at length(); a key such as screen_name overwrites that standard
            // field.
            for (Map.Entry entry : (Set<Map.Entry>) dimensions.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (key.length() > 0 && value.length() > 0) {
                    bundle.putString(TextKt.truncate(key, 100), TextKt.truncate(value, 100));
                }
            }
        }
        this.analyticsUseCase.logEvent("screen_view", bundle);
        // Stored only after logEvent returns, so an exception there keeps the old previous values.
        this.previousScreen = firebaseScreen;
        this.previousContentGroup = contentGroup;
    }

    /**
     * Unlike the other list events, logs even when products is empty, sending an empty items list;
     * each element must be an IProductBO and gets a 1-based long index.
     */
    @Override // app.analytics.AnalyticsTracker
    public void trackViewItemList(List products) {
        Intrinsics.checkNotNullParameter(products, "products");
        ArrayList arrayList = new ArrayList();
        long index = 0;
        for (Object product : products) {
            index++;
            Bundle bundle = new Bundle();
            bundle.putString("item_id", ((IProductBO) product).getProductCode());
            bundle.putString("item_name", ((IProductBO) product).getProductName());
            bundle.putString("item_category", ((IProductBO) product).getProductName());
            Bundle bundle2 = new Bundle(bundle);
            bundle2.putLong("index", index);
            arrayList.add(bundle2);
        }
        analytics.AnalyticsTracker analyticsTracker = this.analyticsUseCase;
        Bundle bundle3 = new Bundle();
        bundle3.putString("item_list_name", "titols");
        bundle3.putParcelableArrayList("items", arrayList);
        Unit unit = Unit.INSTANCE;
        analyticsTracker.logEvent("view_item_list", bundle3);
    }
}
