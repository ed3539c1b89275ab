/*
 * Holds one purchase in progress: the user state supplied from outside, the product order being
 * built and the product picked on screen. It derives new orders and display text from these three
 * fields. setState must come first, because every order-building path reads the support number,
 * operation type, loads or user from the state and does nothing when it is null. selectProduct is
 * the usual entry point. It either recharges the state's current product or routes the picked
 * product's first entry through addProductToOrder, which chooses the plain or the Ntiu-card
 * builder by operation type. reset clears all three fields.
 */
package app.dalbevan.purchase;

import android.content.Context;
import android.location.Location;

import app.money.MoneyFormatter;
import app.resources.ResourceIds2;
import app.dalbevan.wus.DalbeVanUserState;
import dalbevan.PaymentMethodMapper;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO;
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBOKt;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderKt;
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO;
import com.melnenex.domain.usecase.models.dalbevan.PaymentMethodItemBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.OperationTypeBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseViewModel;
import wus2.DalbeVanCustomerApi;

public final class PurchasePresenter extends BaseViewModel implements PurchaseContract {

  /**
   * Used only by getPaymentMethods, as the source of the payment method list.
   */
  private final DalbeVanCustomerApi customerUseCase;
  /**
   * Null until a builder or setOrder stores one; every builder replaces it rather than merging
   * into it.
   */
  private ProductOrderBO order;
  /**
   * Null until setState and again after reset; most methods then fall back to no-ops, null or
   * empty text.
   */
  private DalbeVanUserState state;
  private IProductBO selectedProduct;

  public PurchasePresenter(DalbeVanCustomerApi customerDalbevanUseCase) {
    this.customerUseCase = customerDalbevanUseCase;
  }

  /**
   * The new order replaces any earlier one. With no state, the existing order is left as it was.
   */
  private final void addNewProductOrder(ProductBO productBO) {
    DalbeVanUserState dalbeVanUserState = getState();
    if (dalbeVanUserState != null) {
      setOrder(ProductOrderBO.Companion.getNewDalbevanProductOrder(
          productBO, dalbeVanUserState.getSupportNumber(),
          dalbeVanUserState.getOperationType(), dalbeVanUserState.getSupportType()));
    }
  }

  /**
   * Pairs the given product with a second product from the state. That is the pending product when
   * isTransportTicketProductsAllowed("605") holds for the given product, and the last product
   * otherwise. Only a ProductBO counts; anything else leaves the current order untouched.
   */
  private final void addNtiuProductOrder(ProductBO productBO) {
    ProductBO productBO2;
    if (getState() != null) {
      if (productBO.isTransportTicketProductsAllowed("605")) {
        DalbeVanUserState dalbeVanUserState = getState();
        IProductBO pendingProduct = dalbeVanUserState != null ? dalbeVanUserState.getPendingProduct() : null;
        productBO2 = pendingProduct instanceof ProductBO ? (ProductBO) pendingProduct : null;
      } else {
        DalbeVanUserState dalbeVanUserState2 = getState();
        IProductBO lastProduct = dalbeVanUserState2 != null ? dalbeVanUserState2.getLastProduct() : null;
        productBO2 = lastProduct instanceof ProductBO ? (ProductBO) lastProduct : null;
      }
      if (productBO2 != null) {
        setOrder(ProductOrderBO.Companion.getNewProductOrderForTiuRequest(productBO, productBO2));
      }
      // The card is added only after the order has been replaced, so it goes into the new order
      // and never into an older one.
      if (productBO2 != null) {
        DalbeVanUserState dalbeVanUserState3 = getState();
        UserAuthorizedBO userAuthorized = dalbeVanUserState3 != null
            ? dalbeVanUserState3.getUserAuthorized()
            : null;
        // Example: customer id 42 becomes "42". With no authorized user the id is an empty string,
        // so the order call always gets a non-null id.
        String customerId = userAuthorized != null
            ? String.valueOf(userAuthorized.getCustomerId())
            : null;
        if (customerId == null) {
          customerId = "";
        }
        ProductOrderBO order = getOrder();
        if (order != null) {
          DalbeVanUserState dalbeVanUserState4 = getState();
          List loads = dalbeVanUserState4 != null
              ? dalbeVanUserState4.getLoads()
              : null;
          // Missing loads become an empty list, so addNtiuCardToOrder always receives a list.
          if (loads == null) {
            loads = CollectionsKt.emptyList();
          }
          ProductOrderKt.addNtiuCardToOrder(order, productBO2, customerId, loads);
        }
      }
    }
  }

  /**
   * Succeeds only when the state's last product is a ProductBO. It then clears the selection,
   * replaces the order with one holding an empty Ntiu card, and switches the operation type to
   * BUY_NTIU_CARD. Later addProductToOrder calls then take the Ntiu path. Otherwise it returns
   * false and changes nothing.
   */
  @Override
  public boolean tryBuyNtiuCard() {
    DalbeVanUserState dalbeVanUserState = getState();
    IProductBO lastProduct = dalbeVanUserState != null
        ? dalbeVanUserState.getLastProduct()
        : null;
    ProductBO productBO2 = lastProduct instanceof ProductBO ? (ProductBO) lastProduct : null;
    if (productBO2 != null) {
      DalbeVanUserState dalbeVanUserState2 = getState();
      UserAuthorizedBO userAuthorized = dalbeVanUserState2 != null
          ? dalbeVanUserState2.getUserAuthorized()
          : null;
      String customerId = userAuthorized != null
          ? String.valueOf(userAuthorized.getCustomerId())
          : null;
      if (customerId == null) {
        customerId = "";
      }
      setSelectedProduct(null);
      ProductOrderBO.Companion companion = ProductOrderBO.Companion;
      DalbeVanUserState dalbeVanUserState3 = getState();
      List loads = dalbeVanUserState3 != null
          ? dalbeVanUserState3.getLoads()
          : null;
      if (loads == null) {
        loads = CollectionsKt.emptyList();
      }
      setOrder(companion.getProductOrderWithEmptyNtiuCard(
          productBO2, customerId, loads));
      DalbeVanUserState dalbeVanUserState4 = getState();
      if (dalbeVanUserState4 != null) {
        dalbeVanUserState4.setOperationType(OperationTypeBO.BUY_NTIU_CARD);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean isBuyWusSubscription() {
    DalbeVanUserState dalbeVanUserState = getState();
    return (dalbeVanUserState != null
        ? dalbeVanUserState.getOperationType()
        : null) == OperationTypeBO.BUY_WUS_SUBSCRIPTION;
  }

  public void setSelectedProduct(IProductBO iProductBO) {
    this.selectedProduct = iProductBO;
  }

  @Override
  public void setLocation(Location location) {
    // Coordinates are stored longitude first. For example, latitude 40.4 and longitude -3.7 become
    // [-3.7, 40.4]. With no order the location is dropped.
    ProductOrderBO order = getOrder();
    if (order != null) {
      order.setCoordinates(CollectionsKt.listOf(new Double[]{
          location.getLongitude(), location.getLatitude()}));
    }
  }

  @Override
  public OperationTypeBO selectProduct(IProductBO productBO) {
    DalbeVanUserState dalbeVanUserState = getState();
    if (dalbeVanUserState != null) {
      ProductBO product = dalbeVanUserState.getProduct();
      if (product != null) {
        setSelectedProduct(productBO);
        if ((productBO instanceof ProductBO)
            && Intrinsics.areEqual(product.getCode(),
            ((ProductBO) productBO).getCode())) {
          DalbeVanUserState dalbeVanUserState2 = getState();
          if (dalbeVanUserState2 != null) {
            dalbeVanUserState2.setOperationType(OperationTypeBO.RECHARGE_PRODUCT);
          }
          // rechargeProduct may overwrite the selection just made with the state's product in use.
          rechargeProduct();
        } else {
          addProductToOrder((ProductBO) CollectionsKt.first(productBO.getProductsList()));
        }
      } else {
        setSelectedProduct(productBO);
        addProductToOrder((ProductBO) CollectionsKt.first(productBO.getProductsList()));
      }
    } else {
      setSelectedProduct(productBO);
      addProductToOrder((ProductBO) CollectionsKt.first(productBO.getProductsList()));
    }
    DalbeVanUserState dalbeVanUserState3 = getState();
    OperationTypeBO operationType = dalbeVanUserState3 != null
        ? dalbeVanUserState3.getOperationType()
        : null;
    // With no state, or no operation type on it, the result falls back to BUY_NEW_PRODUCT.
    return operationType == null ? OperationTypeBO.BUY_NEW_PRODUCT : operationType;
  }

  @Override
  public boolean isBuyNtiuCard() {
    DalbeVanUserState dalbeVanUserState = getState();
    OperationTypeBO operationType = dalbeVanUserState != null
        ? dalbeVanUserState.getOperationType()
        : null;
    return operationType == OperationTypeBO.BUY_NTIU_CARD;
  }

  @Override
  public void setState(DalbeVanUserState dalbeVanUserState) {
    this.state = dalbeVanUserState;
  }

  @Override
  public List getOrderItems() {
    ProductOrderBO order = getOrder();
    if (order != null) {
      return order.getItems();
    }
    return null;
  }

  @Override
  public void addWusSubscription() {
    DalbeVanUserState dalbeVanUserState = getState();
    if (dalbeVanUserState != null) {
      ProductBO defaultProduct = dalbeVanUserState.getDefaultProduct();
      if (defaultProduct != null) {
        ProductOrderBO order = getOrder();
        if (order != null) {
          ProductOrderKt.addWusSubscriptionToOrder(
              order, defaultProduct, dalbeVanUserState.getSupportNumber(),
              dalbeVanUserState.getOperationType(), dalbeVanUserState.getSupportType());
        }
      }
    }
  }

  @Override
  public boolean hasOrder() {
    return getOrder() != null;
  }

  @Override
  public void addProductToOrder(ProductBO productBO) {
    DalbeVanUserState dalbeVanUserState = getState();
    OperationTypeBO operationType = dalbeVanUserState != null
        ? dalbeVanUserState.getOperationType()
        : null;
    // The operation type chooses the builder. Only BUY_NTIU_CARD, set for example by
    // tryBuyNtiuCard, takes the Ntiu path; a null state falls to the plain builder.
    if (operationType == OperationTypeBO.BUY_NTIU_CARD) {
      addNtiuProductOrder(productBO);
    } else {
      addNewProductOrder(productBO);
    }
  }

  @Override
  public IProductBO getSelectedProduct() {
    return this.selectedProduct;
  }

  @Override
  public String getZonesText(Context context) {
    ProductOrderBO order = getOrder();
    ArrayList<TicketsOrderItemBO> items = order != null ? order.getItems() : null;
    int zoneCount = 0;
    if (items != null) {
      TicketsOrderItemBO ticketsOrderItemBO = (TicketsOrderItemBO) CollectionsKt.firstOrNull(items);
      if (ticketsOrderItemBO != null) {
        ProductBO product = ticketsOrderItemBO.getProduct();
        if (product != null) {
          Integer numberOfZones = product.getNumberOfZones();
          if (numberOfZones != null) {
            zoneCount = numberOfZones;
          }
        }
      }
    }
    if (zoneCount == 0 || zoneCount < 0) {
      return "";
    }
    String zonas = zoneCount == 1
        ? context.getString(ResourceIds2.zoneSingular)
        : context.getString(ResourceIds2.zonePlural);
    return " - " + zoneCount + " " + zonas;
  }

  @Override
  public void fillDeliveryAddress(DeliveryAddressBO deliveryAddressBO) {
    DalbeVanUserState dalbeVanUserState = getState();
    String phone = null;
    UserAuthorizedBO userAuthorized = dalbeVanUserState != null
        ? dalbeVanUserState.getUserAuthorized()
        : null;
    deliveryAddressBO.setReceiverName(userAuthorized != null
        ? userAuthorized.getName()
        : null);
    DalbeVanUserState dalbeVanUserState2 = getState();
    UserAuthorizedBO userAuthorized2 = dalbeVanUserState2 != null
        ? dalbeVanUserState2.getUserAuthorized()
        : null;
    deliveryAddressBO.setReceiverSurname(userAuthorized2 != null
        ? userAuthorized2.getLastName()
        : null);
    DalbeVanUserState dalbeVanUserState3 = getState();
    CustomerDalbeVanBO customer = dalbeVanUserState3 != null
        ? dalbeVanUserState3.getCustomer()
        : null;
    deliveryAddressBO.setEmail(customer != null
        ? customer.getEmail()
        : null);
    DalbeVanUserState dalbeVanUserState4 = getState();
    CustomerDalbeVanBO customer2 = dalbeVanUserState4 != null
        ? dalbeVanUserState4.getCustomer()
        : null;
    if (customer2 != null) {
      phone = customer2.getPhone();
    }
    deliveryAddressBO.setTelephone(phone);
    // The country is set after the receiver fields, just before the address is attached to the
    // order.
    DeliveryAddressBOKt.setCountry(deliveryAddressBO);
    ProductOrderBO order = getOrder();
    if (order != null) {
      order.setDeliveryAddress(deliveryAddressBO);
    }
  }

  @Override
  public List getPaymentMethods() {
    // Each element of the list must be a PaymentMethodItemBO, or the cast in the loop throws.
    Iterable customerList = (Iterable) this.customerUseCase.getCustomerList();
    ArrayList shownMethods = new ArrayList();
    for (Object paymentMethodItemBO : customerList) {
      PaymentMethodItemBO paymentMethodItemBO2 = (PaymentMethodItemBO) paymentMethodItemBO;
      if (paymentMethodItemBO2.getShow()) {
        shownMethods.add(paymentMethodItemBO2);
      }
    }
    // The list is sized to the number of shown methods, and the mapping keeps their order.
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(
        shownMethods, 10));
    Iterator paymentMethodItemBO3 = shownMethods.iterator();
    while (paymentMethodItemBO3.hasNext()) {
      PaymentMethodItemBO it = (PaymentMethodItemBO) paymentMethodItemBO3.next();
      list.add(PaymentMethodMapper.toPaymentMethodItemVO(it));
    }
    return list;
  }

  @Override
  public void rechargeProduct() {
    DalbeVanUserState dalbeVanUserState = getState();
    if (dalbeVanUserState != null) {
      IProductBO productInUse = dalbeVanUserState.getProductInUse();
      if (productInUse != null) {
        setSelectedProduct(productInUse);
      }
      ProductBO product = dalbeVanUserState.getProduct();
      if (product != null) {
        setOrder(ProductOrderBO.Companion.getNewDalbevanProductOrder(
            product, dalbeVanUserState.getSupportNumber(),
            OperationTypeBO.RECHARGE_PRODUCT, dalbeVanUserState.getSupportType()));
      }
    }
  }

  @Override
  public ProductOrderBO getOrder() {
    return this.order;
  }

  @Override
  public DalbeVanUserState getState() {
    return this.state;
  }

  @Override
  public void setOrder(ProductOrderBO productOrderBO) {
    this.order = productOrderBO;
  }

  @Override
  public boolean validateOrder() {
    DalbeVanUserState dalbeVanUserState = getState();
    if (dalbeVanUserState != null) {
      ProductBO wuProduct = dalbeVanUserState.getProduct();
      if (wuProduct != null) {
        ProductOrderBO order = getOrder();
        if (order != null) {
          ArrayList<TicketsOrderItemBO> items = order.getItems();
          if (items != null) {
            TicketsOrderItemBO ticketsOrderItemBO = (TicketsOrderItemBO) CollectionsKt.firstOrNull(items);
            if (ticketsOrderItemBO != null) {
              ProductBO product = ticketsOrderItemBO.getProduct();
              if (product != null && Intrinsics.areEqual(
                  wuProduct.getCode(), product.getCode())) {

                rechargeProduct();
              }
            }
          }
        }
      }
    }
    return getOrder() != null;
  }

  @Override
  public String getFinalAmountText() {
    ProductOrderBO order = getOrder();
    String valueOf = MoneyFormatter.formatEuroDecimal(order != null
        ? order.getFinalAmount()
        : null);
    // Null from the formatter, for example with no order, becomes an empty string.
    if (valueOf == null) {
      return "";
    }
    return valueOf;
  }

  @Override
  public String getCustomerFullName() {
    DalbeVanUserState dalbeVanUserState = getState();
    String surname = "";
    UserAuthorizedBO userAuthorized = dalbeVanUserState != null
        ? dalbeVanUserState.getUserAuthorized()
        : null;
    String firstName = userAuthorized != null ? userAuthorized.getName() : null;
    if (firstName == null) {
      firstName = "";
    }
    DalbeVanUserState dalbeVanUserState2 = getState();
    UserAuthorizedBO userAuthorized2 = dalbeVanUserState2 != null
        ? dalbeVanUserState2.getUserAuthorized()
        : null;
    if (userAuthorized2 != null) {
      String lastName = userAuthorized2.getLastName();
      if (lastName != null) {
        surname = lastName;
      }
    }
    return firstName + " " + surname;
  }

  @Override
  public void reset() {
    setState(null);
    setSelectedProduct(null);
    setOrder(null);
  }
}
