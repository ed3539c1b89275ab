/*
 * Result contract for API calls: either one success value, or an error message with a numeric
 * code.
 */
package com.belsanex.tmbmobile.api;

public interface ApiListener<T> {
    void onResponse(T response);
    void onFailed(String error, int code);
}
