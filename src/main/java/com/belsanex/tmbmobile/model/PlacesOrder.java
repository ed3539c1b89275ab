package com.belsanex.tmbmobile.model;

import java.io.Serializable;

/**
 * Position of a saved place (type 1) or route (type 2) in the user's own order of places and routes.
 */
public class PlacesOrder implements Serializable {

    private long id;
    private int type;

    public PlacesOrder(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
