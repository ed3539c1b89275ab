/*
 * Carries a single product code string, exposed only through its getter.
 */
package com.belsanex.tmbmobile.model.dalbevan.response;

public class WusSubscriptionProductCodeResponse {

    private String productCode;

    public String getProductCode(){
        return this.productCode;
    }
}
