/*
 * Fetches service alerts and bus and metro alteration data through the injected API and adapts the
 * results for callers, from one instance created on first use. The alerts-service call goes
 * straight to the API and turns the returned array into a list. The bus and metro calls first ask
 * the authentication singleton to refresh the session token, and only then query the API. Errors
 * from the token refresh or the API request are passed to the caller's listener unchanged, and a
 * server response flagged as an error becomes onFailed with an empty message and code -1.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BusAlertData;
import com.belsanex.tmbmobile.model.MetroAlertData;
import com.belsanex.tmbmobile.model.api.AlertService;
import com.belsanex.tmbmobile.model.api.BaseServerResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AlterationsWrapper {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static AlterationsWrapper myInstance;
    /**
     * Filled in by the application component during construction, and every method reads it, so
     * nothing here works before the constructor's inject call has run.
     */
    @Inject
    TMBApi mTmbApi;

    private AlterationsWrapper() {
        // The application singleton and its component must exist before this wrapper is first
        // requested, and mTmbApi stays null until this call returns.
        TMBApp.getInstance().getAppComponent().inject(this);
    }


    public static AlterationsWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new AlterationsWrapper();
        }
        return myInstance;
    }

    /**
     * A null array and an empty array both yield a new empty ArrayList, so this listener never
     * receives null. A non-empty array is wrapped with Arrays.asList, a fixed-size view backed by
     * the array, so callers cannot add or remove items.
     */
    public void getAlertsService(String lang, final ApiListener<List<AlertService>> listener) {
        mTmbApi.getAlertsService(lang, new ApiListener<AlertService[]>() {
            @Override
            public void onFailed(String errMsg, int code) {
                listener.onFailed(errMsg, code);
            }

            @Override
            public void onResponse(AlertService[] data) {
                if (data != null && data.length > 0) {
                    listener.onResponse(Arrays.asList(data));
                } else {
                    listener.onResponse(new ArrayList<>());
                }
            }
        });
    }

    /**
     * The token is refreshed first so the request runs with a current session. When nobody is
     * logged in, refreshToken reports success at once and the request still goes out. A response
     * whose isError is true is reported as onFailed("", -1), without the server's details.
     */
    public void getBusAlterations(final ApiListener<BusAlertData> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getBusAlerts(new ApiListener<BaseServerResponse<BusAlertData>>() {
                    @Override
                    public void onResponse(BaseServerResponse<BusAlertData> response) {
                        if (!response.isError()) {
                            listener.onResponse(response.getData());
                        } else {
                            listener.onFailed("", -1);
                        }
                    }

                    @Override
                    public void onFailed(String errMsg, int code) {
                        listener.onFailed(errMsg, code);
                    }
                });
            }

            @Override
            public void onFailed(String errMsg, int code) {
                listener.onFailed(errMsg, code);
            }
        });
    }

    /**
     * Same flow as getBusAlterations, for metro data: a token refresh, then the request, with an
     * error response mapped to onFailed("", -1).
     */
    public void getMetroAlterations(final ApiListener<MetroAlertData> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getMetroAlerts(new ApiListener<BaseServerResponse<MetroAlertData>>() {
                    @Override
                    public void onResponse(BaseServerResponse<MetroAlertData> response) {
                        if (!response.isError()) {
                            listener.onResponse(response.getData());
                        } else {
                            listener.onFailed("", -1);
                        }
                    }

                    @Override
                    public void onFailed(String errMsg, int code) {
                        listener.onFailed(errMsg, code);
                    }
                });
            }

            @Override
            public void onFailed(String errMsg, int code) {
                listener.onFailed(errMsg, code);
            }
        });
    }
}
