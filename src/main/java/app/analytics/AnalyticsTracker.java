/*
 * Declares the analytics operations the app calls: user-property setters taking a flag or card
 * type, item and order events built from catalog and order models, screen views, and custom
 * events. Two default methods forward to trackCustomEvent, and a static helper calls
 * trackScreenView with dimensions dropped when its mask says so.
 */
package app.analytics;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

import java.util.List;
import java.util.Map;

public interface AnalyticsTracker {
    void resetUserProperties();

    void trackCaldatroSubscription(boolean subscribed);

    void trackCaldatroUsage(boolean used);

    void trackCardType(SusTemplateTypeBO cardType);

    // Bit 2 of the mask means the dimensions argument was left out.
    public static void trackScreenView$default(AnalyticsTracker analyticsTracker, String firebaseScreen, String contentGroup, Map dimensions, int mask, Object superCall) {
        // Any non-null superCall throws UnsupportedOperationException, so the helper only
        // dispatches through the given instance.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackView");
        }
        // Example: mask 4 passes null even when a map is given; mask 0 passes the map through.
        analyticsTracker.trackScreenView(firebaseScreen, contentGroup, (mask & 4) != 0 ? null : dimensions);
    }

    void trackCustomEvent(String eventName, String action, String label, List params);

    /** The WUS screens' name for trackCustomEvent. */
    default void trackEvent(String category, String action, String label, List params) {
        // Category becomes the event name; all four arguments are forwarded unchanged.
        trackCustomEvent(category, action, label, params);
    }

    /** The service status favourites tab's name for trackCustomEvent. */
    default void trackAction(String category, String action, String label, List params) {
        trackCustomEvent(category, action, label, params);
    }

    void trackObriNiaUsage(boolean used);

    void trackItemsEvent(String eventName, IProductBO parentProduct, List items);

    void trackJotmbeRegistration();

    void trackLanguage();

    void trackPurchase(ProductOrderBO order, IProductBO parentProduct);

    void trackRefund(ProductOrderBO order, IProductBO parentProduct);

    void trackSelectItem(IProductBO product, int index);

    void trackScreenView(String firebaseScreen, String contentGroup, Map dimensions);

    void trackTmobCardUsage(boolean hasCard);

    void trackTmobRegistration(boolean registered);

    void trackViewItem(IProductBO product);

    void trackViewItemList(List products);

    void trackWalletUsage(boolean used);
}
