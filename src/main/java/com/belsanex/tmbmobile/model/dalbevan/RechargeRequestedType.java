package com.belsanex.tmbmobile.model.dalbevan;

/**
 * Only NO_COMUNICAT means the request never reached the WUS. COMUNICAT does not confirm that the
 * WUS stored it.
 */
public enum RechargeRequestedType {
    /**
     * Sol·licitud de recàrrega segur que s'ha comunicat al WUS, encara que no s'ha concretat si aquest s'ha inserit al WUS.
     */
    COMUNICAT,
    /**
     * Sol·licitud de recàrrega haver estat comunicada i el mateix WUS ha indicat que aquesta no s'ha processat.
     */
    COMUNICAT_I_FALLIT,
    /**
     * No consta la sol·licitud de recàrrega.
     */
    NO_COMUNICAT
}
