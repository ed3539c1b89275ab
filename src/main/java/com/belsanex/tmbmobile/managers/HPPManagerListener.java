/*
 * Callback contract with one success method delivering a typed result and two failure methods,
 * each receiving an HPPError.
 */
package com.belsanex.tmbmobile.managers;

public interface HPPManagerListener<T> {

    public static final String HPP_MANAGER_COMPLETED_WITH_RESULT = "hppManagerCompletedWithResult";

    void hppManagerCompletedWithResult(T result);
    void hppManagerFailedPaymentIncomplete(HPPError error);
    void hppManagerFailedWithError(HPPError error);



}
