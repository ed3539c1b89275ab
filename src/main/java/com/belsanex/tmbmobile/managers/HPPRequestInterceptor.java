/*
 * Retrofit request interceptor that adds every entry of a header map, given at construction, as a
 * header on each outgoing request.
 */
package com.belsanex.tmbmobile.managers;

import java.util.HashMap;

import retrofit.RequestInterceptor;

public class HPPRequestInterceptor implements RequestInterceptor {

    private HashMap<String, String> headers;


    /**
     * Request Interceptor to add the specified http headers
     */
    public HPPRequestInterceptor(HashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public void intercept(RequestFacade requestFacade) {
        // A null map adds no headers; the map is kept by reference, so later changes to it show up
        // on later requests.
        if (headers != null) {
            for (String headerKey : headers.keySet()) {
                requestFacade.addHeader(headerKey, headers.get(headerKey));
            }
        }
    }

    private HPPRequestInterceptor() {
    }

}
