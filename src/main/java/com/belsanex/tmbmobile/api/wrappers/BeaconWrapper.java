/*
 * Fetches bus arrival predictions for a stop and sends driver notifications, from one instance
 * created on first use, in both cases after asking the authentication singleton to refresh the
 * session token. Refresh failures and API failures reach the caller's listener unchanged. A
 * prediction response flagged as an error is reported as onFailed with an empty message and code
 * -1.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BusPrediction;
import com.belsanex.tmbmobile.model.api.BaseServerResponse;
import com.belsanex.tmbmobile.model.api.DriverNotificationRequest;
import com.belsanex.tmbmobile.model.api.PredictionByStopData;

import java.util.List;

import javax.inject.Inject;

public class BeaconWrapper {

    private static BeaconWrapper myInstance;
    /**
     * Set by the application component in the constructor, and both methods need it.
     */
    @Inject
    TMBApi mTmbApi;


    private BeaconWrapper() {
        TMBApp.getInstance().getAppComponent().inject(this);
    }


    public static BeaconWrapper getInstance() {
        if (myInstance == null) {
            myInstance = new BeaconWrapper();
        }
        return myInstance;
    }

    /**
     * This method takes stop then line, while the API call takes line then stop. On success it
     * unwraps the response down to the prediction list for that stop, and the count asked for is
     * passed through as numberOfPredictions.
     */
    public void getBusPrevisions(int stop, int line, int numberOfPredictions, ApiListener<List<BusPrediction>> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getBeaconPrevisions(line, stop, numberOfPredictions, new ApiListener<BaseServerResponse<PredictionByStopData>>() {
                    @Override
                    public void onResponse(BaseServerResponse<PredictionByStopData> response) {
                        if (!response.isError()) {
                            listener.onResponse(response.getData().getPredictionsBusStop().getListPredictions());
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
     * The notification is sent only after a token refresh, and the API's Void result is forwarded
     * as it is.
     */
    public void sendDriverNotification(DriverNotificationRequest driverNotificationRequest, final ApiListener<Void> listener) {
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.sendDriverNotification(driverNotificationRequest, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void data) {
                        listener.onResponse(data);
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
