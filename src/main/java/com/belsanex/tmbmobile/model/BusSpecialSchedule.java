package com.belsanex.tmbmobile.model;

import java.io.Serializable;

/**
 * The special-schedule notice of a bus line: a title and its HTML text. BusSpecialScheduleDeserializer fills it.
 */
public class BusSpecialSchedule implements Serializable {

    private String title;
    private String html;

    public BusSpecialSchedule() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
