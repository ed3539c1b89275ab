/*
 * Holds one history row whose four values are all set by the constructor and then only read; it
 * has no setters and no SerializedName bindings.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the history of a card or support: where, what and when.
 */
public class HistoricSupportItem implements Serializable {

    private String title;
    private String description;
    private Date date;
    /**
     * The type is a HistoricSupportItemType given at construction and is not checked against the
     * title or the description.
     */
    private HistoricSupportItemType type;

    public HistoricSupportItem(String title, String description, Date date, HistoricSupportItemType type) {
        this.title = title;
        this.description = description;
        this.date = date;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Date getDate() {
        return date;
    }

    public HistoricSupportItemType getType() {
        return type;
    }
}
