/*
 * Declares what a purchase screen's view model offers: building and changing a product order from
 * a DalbeVanUserState, reading display text for the order and customer, and clearing everything
 * with reset. Most operations depend on the state set through setState. The one default method
 * takes the support picked in a LiveData and makes it the active one, but only when the current
 * state is a WusSupportState.
 */
package app.dalbevan.purchase;

import android.content.Context;
import android.location.Location;

import app.dalbevan.wus.DalbeVanUserState;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO;

import java.util.List;

import ui.base.StateHolder;

public interface PurchaseContract extends StateHolder {
  void addProductToOrder(ProductBO productBO);

  void addWusSubscription();

  void fillDeliveryAddress(DeliveryAddressBO deliveryAddressBO);

  String getCustomerFullName();

  String getFinalAmountText();

  ProductOrderBO getOrder();

  List getOrderItems();

  List getPaymentMethods();

  IProductBO getSelectedProduct();

  DalbeVanUserState getState();

  String getZonesText(Context context);

  boolean hasOrder();

  boolean isBuyNtiuCard();

  boolean isBuyWusSubscription();

  void rechargeProduct();

  OperationTypeBO selectProduct(IProductBO iProductBO);

  void setLocation(Location location);

  void setOrder(ProductOrderBO productOrderBO);

  void setState(DalbeVanUserState dalbeVanUserState);

  boolean tryBuyNtiuCard();

  boolean validateOrder();

  void reset();

  /**
   * The support picked on the WUS card's list (WusOverlappedCardActivity): on a WUS state it becomes
   * the card's active support, which the purchase then acts on.
   */
  default void setSelectedSupport(androidx.lifecycle.LiveData<com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO> selected) {
    // getValue gives null while the LiveData holds no value yet, and then nothing changes; any
    // state that is not a WusSupportState also ignores the pick.
    com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO support = selected.getValue();
    if (support != null && getState() instanceof app.dalbevan.wus.WusSupportState) {
      app.dalbevan.wus.WusSupportState state = (app.dalbevan.wus.WusSupportState) getState();
      state.setActiveSusUid(support.getSusUid());
      // Hands the state a new ArrayList with the same supports, so it receives a distinct list
      // object rather than the one getSusList returned.
      state.setSupports(new java.util.ArrayList<>(state.getSusList()));
    }
  }
}
