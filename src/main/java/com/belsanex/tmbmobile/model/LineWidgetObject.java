/*
 * Holds either a bus or a metro line for a widget list. The constructor used fixes type to
 * TYPE_BUS or TYPE_METRO, and the other field stays null.
 */
package com.belsanex.tmbmobile.model;

public class LineWidgetObject {
    public static final int TYPE_BUS = 0;
    public static final int TYPE_METRO = 1;

    private Bus bus;
    private Metro metro;
    private final int type;

    public LineWidgetObject(Bus bus) {
        this.bus = bus;
        this.type = TYPE_BUS;
    }

    public LineWidgetObject(Metro metro) {
        this.metro = metro;
        this.type = TYPE_METRO;
    }

    public Bus getBus() {
        return bus;
    }

    public Metro getMetro() {
        return metro;
    }

    public int getType() {
        return type;
    }
}
