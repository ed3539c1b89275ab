package app.billing;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.orders.BillingdataStatusBO;
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;

import app.dalbevan.wus.DalbeVanUserState;

import ui.base.StateHolder;

/**
 * Each get method returns a MutableLiveData value for one data set, and each set method takes a single
 * string field.
 */
public interface OrderSummaryView extends StateHolder {
    /**
     * isFromCart and isCardAlreadyAdded are the caller's flags and are passed through as given.
     */
    public abstract void addProductToOrder(Context context, ProductOrderBO product, boolean isFromCart, boolean isCardAlreadyAdded);

    public abstract MutableLiveData getBillingData();

    /**
     * Unlike the MutableLiveData getters, this one takes a Context and returns a BillingdataStatusBO
     * directly.
     */
    public abstract BillingdataStatusBO getBillingStatus(Context context);

    public abstract MutableLiveData getCartItems();

    public abstract MutableLiveData getErrorMessage();

    public abstract MutableLiveData getLoadingState();

    public abstract MutableLiveData getOrderHistory();

    public abstract MutableLiveData getOrderSummary();

    public abstract MutableLiveData getOrderTotal();

    public abstract MutableLiveData getPaymentMethods();

    public abstract MutableLiveData getProductList();

    public abstract MutableLiveData getShippingOptions();

    /**
     * Receives the caller's DalbeVanUserState together with the Context.
     */
    public abstract void launchCheckout(Context context, DalbeVanUserState dalbeVanUserState);

    public abstract void setAddressLine(String addressLine);

    public abstract void setCity(String city);

    public abstract void setComment(String comment);

    public abstract void setCouponCode(String couponCode);

    public abstract void setCustomerName(String customerName);

    public abstract void setDeliveryNote(String deliveryNote);

    public abstract DeliveryAddressBO getDeliveryAddress();

    public abstract void setPhoneNumber(String phoneNumber);

    public abstract void setZipCode(String zipCode);

    public abstract void setEmail(String email);
}
