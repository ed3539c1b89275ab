/*
 * Loads the user's points data through the PointsWrapper singleton. getPointsInfo chains three
 * requests, master levels, then the user's level, then the user's points, and fills one
 * PointsInfoContainer as each answers. Only a failure of the first request reaches onFailed; a
 * later failure still delivers the partly filled container through onResponse.
 */
package com.belsanex.tmbmobile.api.managers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.PointsWrapper;
import com.belsanex.tmbmobile.model.PointsFilters;
import com.belsanex.tmbmobile.model.api.points.HistoryEvent;
import com.belsanex.tmbmobile.model.api.points.Level;
import com.belsanex.tmbmobile.model.api.points.PointsInfoContainer;

import java.util.List;

public class PointsManager {

    public static void getHistoryEvents(PointsFilters filters, ApiListener<List<HistoryEvent>> listener){
        // filters must not be null: its points type, order type, date range and page size go to
        // the wrapper as separate arguments.
        PointsWrapper.getInstance().getHistoryEvents(filters.getPointsType(),filters.getOrderType(),filters.getStartDate(),filters.getEndDate(),filters.getMaxResultsForPagging(),listener);
    }

    public static void registerEventDailyUse(PointsWrapper.EventDailyUse dailyUse){
        PointsWrapper.getInstance().registerEventDailyUse(dailyUse);
    }

    /**
     * The raw ApiListener is passed on to getUserPoints unchecked, so the compiler does not check
     * that the listener expects an Integer.
     */
    static void requestUserPoints(ApiListener listener){
        getUserPoints(listener);
    }

    private static void getMasterLevels(ApiListener<List<Level>> listener){
        PointsWrapper.getInstance().getMasterLevels(listener);
    }

    public static void getPointsInfo(ApiListener<PointsInfoContainer> listenerR){
        // Created before any request, so every step and every partial outcome fills and returns
        // this same object.
        PointsInfoContainer container = new PointsInfoContainer();
        getMasterLevels(new ApiListener<List<Level>>() {
            @Override
            public void onResponse(List<Level> response) {
                container.setMasterLevels(response);
                requestUserLevel(new ApiListener<Level>() {
                    @Override
                    public void onResponse(Level response) {
                        container.setUserLevel(response);
                        requestUserPoints(new ApiListener<Integer>() {
                            @Override
                            public void onResponse(Integer response) {
                                container.setUserPoints(response);
                                // A null listenerR is allowed at every step; the chain still runs,
                                // and its results are dropped.
                                if (listenerR!=null){
                                    listenerR.onResponse(container);
                                }
                            }

                            @Override
                            public void onFailed(String error, int code) {
                                // A points failure still answers with success: the container then
                                // has the master levels and the user level but no points.
                                if (listenerR != null) listenerR.onResponse(container);
                            }
                        });

                    }

                    @Override
                    public void onFailed(String error, int code) {
                        if (listenerR!=null){
                            // When the user-level request fails, the container holds only the
                            // master levels and the points request is never made.
                            listenerR.onResponse(container);
                        }
                    }
                });
            }

            @Override
            public void onFailed(String error, int code) {
                                if (listenerR!=null){
                                    listenerR.onFailed(error,code);
                                }
            }
        });
    }
    private static void getUserPoints(ApiListener<Integer> listener){
        PointsWrapper.getInstance().getUserPoints(listener);
    }

    static void requestUserLevel(ApiListener listener){
        getUserLevel(listener);
    }

    private static void getUserLevel(ApiListener<Level> listener){
        PointsWrapper.getInstance().getUserLevel(listener);
    }

}
