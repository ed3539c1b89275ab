/*
 * Binds one discount of an order item to its JSON keys through Gson; each field also has a setter,
 * so the same object can be filled in code as well as parsed.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A discount applied to an order item.
 */
public class TicketOrderItemDiscount implements Serializable {

    @SerializedName("quantity")
    private int quantity;
    @SerializedName("discountCode")
    private String discountCode;
    /**
     * The amounts are floats and carry float rounding; the class stores finalAmount, discountValue
     * and quantity as given and does not derive one from the others.
     */
    @SerializedName("finalAmount")
    private float finalAmount;
    @SerializedName("discountValue")
    private float discountValue;

    public TicketOrderItemDiscount() {
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public float getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(float finalAmount) {
        this.finalAmount = finalAmount;
    }

    public float getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(float discountValue) {
        this.discountValue = discountValue;
    }
}
