package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.List;

public class DalbeVanWusUser implements Serializable {

    private Registration registration;

    private Pairing pairing;

    /**
     * DalbeVanSupport.setLifeLimit takes a list of this type and skips any null items in it.
     */
    private List<SusItem> susList;

    public Pairing getPairing() {
        return pairing;
    }

    public Registration getRegistration() {
        return registration;
    }

    public List<SusItem> getSusList() {
        return susList;
    }
}
