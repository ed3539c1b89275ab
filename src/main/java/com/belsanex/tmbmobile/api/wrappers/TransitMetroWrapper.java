/*
 * Routes metro-data requests to two injected API clients and reports results through the caller's
 * ApiListener, in the same way as TransitBusWrapper. Most methods refresh the token through
 * AuthenticationWrapper first and issue their request only from the refresh success callback,
 * passing a refresh failure straight on. getMetroSchedule, getMetroStationOccupation,
 * getMetroStationTimeApproach and getMetroStationsTimeApproachList call their client without that
 * refresh. The shared instance is created lazily and filled through the application component in
 * its constructor.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.text.TextUtils;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.ApiListenerFeatureCollection;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroSchedule;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroStationElevatorsResponse;
import com.belsanex.tmbmobile.model.MetroTransfer;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.model.api.MetroStationEstimatedOccupation;

import java.util.List;

import javax.inject.Inject;

public class TransitMetroWrapper {

    /**
     * Assigned directly by TransitMetroWrapper_MembersInjector, so it must stay visible within the
     * package.
     */
    @Inject
    TMBApi mTmbApi;
    /**
     * Used only by the elevators, occupation and time-approach methods; the rest go through
     * mTmbApi.
     */
    @Inject
    TMBWSApi mTmbWSApi;
    /**
     * Created on the first getInstance call and never cleared here.
     */
    private static TransitMetroWrapper myInstance;

    /**
     * Needs TMBApp's component to be ready, because injection happens inside the constructor.
     */
    private TransitMetroWrapper() {

        TMBApp.getInstance().getAppComponent().inject(this);
    }

    public static TransitMetroWrapper getInstance(){

        if (myInstance == null){

            myInstance = new TransitMetroWrapper();
        }

        return myInstance;
    }

    /**
     * codes is handed to mTmbApi as a List; it is not joined into a string.
     */
    public void getMetroLines(final List<String> codes , final  ApiListener<List<Metro>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getMetroLines(codes, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
        });
    }

    public void getMetroList(final ApiListener<List<Metro>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(Void response) {
                mTmbApi.getMetroResume( new ApiListenerFeatureCollection<>(listener));
            }
        });
    }

    /**
     * mTmbApi returns a list of schedules for the station, and only one element of it is kept.
     */
    public void getMetroSchedule(String stationCode ,  final ApiListener<MetroSchedule> listener){

        mTmbApi.getMetroSchedule(stationCode,  new ApiListener<List<MetroSchedule>>() {
            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }

            @Override
            public void onResponse(List<MetroSchedule> response) {

                // Keeps the first schedule and drops any others, so a two-element reply yields its
                // first element; an empty list gives the caller null, so callers must handle a
                // null schedule.
                listener.onResponse(response.isEmpty() ? null : response.get(0));
            }
        });
    }

    /**
     * The caller's listener goes to mTmbWSApi directly, with no ApiListenerFeatureCollection
     * around it; language is sent alongside the station code.
     */
    public void getMetroStationElevators(final String metroStationCode, final String language,
                                         final ApiListener<MetroStationElevatorsResponse> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbWSApi.getMetroStationElevators(metroStationCode, language, listener);
            }

            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
        });
    }

    /**
     * Calls mTmbApi.getMetroStationEntrace with the int code unchanged;
     * getMetroStationGroupEntrances takes the same kind of code but calls a different endpoint.
     */
    public void getMetroStationEntrance(final int metroStationCode , final  ApiListener<List<MetroEntrance>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getMetroStationEntrace(metroStationCode, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
        });
    }

    /**
     * stationCodes is sent as one String with no joining here, unlike
     * getMetroStationsTimeApproachList, so the caller must build it.
     */
    public void getMetroStationForCodes(final String stationCodes , final  ApiListener<List<MetroStation>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getMetroStationsInfo(stationCodes, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
        });
    }

    public void getMetroStationGroupEntrances(final int metroStationCode,final  ApiListener<List<MetroEntrance>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getMetroStationGroupEntrances(metroStationCode, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
        });
    }

    /**
     * The four ints go to mTmbWSApi in the order received, and the list reply comes back through
     * ApiListenerFeatureCollection.
     */
    public void getMetroStationOccupation(int cod_linia, int cod_liniabis, int cod_estacio, int sentit,
                                                                  final ApiListener<List<MetroStationEstimatedOccupation>> listener){

        mTmbWSApi.getMetroStationOccupation(cod_linia, cod_liniabis,cod_estacio,sentit, new ApiListenerFeatureCollection<>(listener));

    }

    /**
     * The caller's listener goes straight to mTmbWSApi, with no wrapper around it.
     */
    public void getMetroStationTimeApproach(int cod_linia, int cod_estacio,
                                            ApiListener<List<IMetroStationLineTimeOccupation>> listener){

        mTmbWSApi.getMetroStationTimeApproach(cod_linia, cod_estacio, listener);
    }

    /**
     * Needs both the line and the station id; getMetroTransfers below takes only the line.
     */
    public void getMetroStationTransfers(final int metroLineId, final int metroStationId, final ApiListener<List<MetroTransfer>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getMetroStationTransfers(metroLineId, metroStationId, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
        });
    }

    public void getMetroStations(final int metroLineId, final ApiListener<List<MetroStation>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getMetroStations(metroLineId, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
        });
    }

    /**
     * Station codes are joined at call time and sent in one mTmbWSApi request.
     */
    public void getMetroStationsTimeApproachList(final List<MetroStation> stations,
                                                 final ApiListener<List<IMetroStationLineTimeOccupation>> listener){

            String codes = "";
            for (MetroStation station : stations) {
                // A comma precedes each code except the first: codes 111 and 213 give "111,213",
                // and an empty list sends "".
                if (!TextUtils.isEmpty(codes)) {
                    codes += ",";
                }
                codes += String.valueOf(station.getCode());
            }

            mTmbWSApi.getMetroStationsTimeApproachList(codes, listener);
    }

    /**
     * Selects transfers by metroLineId alone, with no station filter.
     */
    public void getMetroTransfers(final int metroLineId, final ApiListener<List<MetroTransfer>> listener){
        AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                mTmbApi.getMetroTransfers(metroLineId, new ApiListenerFeatureCollection<>(listener));
            }

            @Override
            public void onFailed(String error, int errorCode) {
                listener.onFailed(error, errorCode);
            }
        });
    }
}
