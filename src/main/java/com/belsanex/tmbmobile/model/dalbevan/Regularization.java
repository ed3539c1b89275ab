package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

import w8.c_2;

public class Regularization implements Serializable {
    @c_2("balance")
    private Integer balance;

    /**
     * A missing balance reads as 0, so callers never unbox null.
     */
    public int getBalance() {
        return this.balance == null ? 0 : balance;
    }
}
