/*
 * Unwraps the data list of HistoryEvent objects and returns it unchanged through getHistoryEvents.
 */
package com.belsanex.tmbmobile.model.api.points;

import java.util.List;

public class HistoryEventsResponse {

    private String status;
    private List<HistoryEvent> data;

    public List<HistoryEvent> getHistoryEvents() {
        return data;
    }

}
