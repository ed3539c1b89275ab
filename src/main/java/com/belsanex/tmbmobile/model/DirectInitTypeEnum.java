/*
 * Lists the shortcut types, each with a numeric id, title and subtitle string resources and an
 * icon drawable; fromIdentifier maps a stored id back to its constant. LINES and NOT_EXISTS carry
 * zero resources, and METRO_LINES and BUS_LINES use the no-argument constructor, so all their int
 * fields stay 0.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;

public enum DirectInitTypeEnum {

    WANT_TO_GO(0, R.string.direct_init_want_to_go_title, R.string.direct_init_want_to_go_subtitle, R.drawable.ic_t_mobilitat_want_to_go_black),
    WHERE_I_AM(1, R.string.direct_init_location_title, R.string.direct_init_location_subtitle, R.drawable.ic_t_mobilitat_ui_location),
    IBUS(2, R.string.custom_init_ibus_next, R.string.direct_init_ibus_subtitle, R.drawable.ic_t_mobilitat_i_bus_i_metro),
    TICKETS(3, R.string.dalbevan_direct_ini_tickets_title, R.string.direct_init_tickets_subtitle_android, R.drawable.ic_t_mobilitat_code_tickets),
    LINES(4, 0, 0, 0),
    METRO_LINES(),
    BUS_LINES(),
    ALERTS_OF_SERVICE(5, R.string.alert_service_text, R.string.dalbevan_direct_ini_service_alert_subtitle, R.drawable.ic_service_alert),
    T_MOBILITAT(7, R.string.dalbevan_direct_ini_title, R.string.dalbevan_direct_ini_subtitle, R.drawable.ic_direct_t_mobilitat),
    BUS_ON_DEMAND(8, R.string.bus_on_demand_menu_entry, R.string.bus_on_demand_menu_entry_description, R.drawable.ic_bus_on_demand_main),
    NOT_EXISTS(-1, 0, 0, 0);

    private int id;
    private int titleId;
    private int descriptionId;
    private int drawableIconId;

    DirectInitTypeEnum(int id, int titleId, int descriptionId,
                       int drawableIconId) {
        this.id = id;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.drawableIconId = drawableIconId;
    }

    DirectInitTypeEnum() { }

    /**
     * Scans in declaration order and returns the first match, so 0 yields WANT_TO_GO even though
     * METRO_LINES and BUS_LINES also have id 0. An id with no constant, such as 6, yields
     * NOT_EXISTS, as does -1.
     */
    public static DirectInitTypeEnum fromIdentifier(int identifier) {
        for (DirectInitTypeEnum directInitType : DirectInitTypeEnum.values()) {
            if (directInitType.getId() == identifier) {
                return directInitType;
            }
        }
        return NOT_EXISTS;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public int getDrawableIconId() {
        return drawableIconId;
    }

    public int getId() {
        return id;
    }

    public int getTitleId() {
        return titleId;
    }

}
