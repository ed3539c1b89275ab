/*
 * Holds one search suggestion and builds its display name from its type. A type of "parades",
 * compared without regard to case, marks a bus stop.
 */
package com.belsanex.tmbmobile.model.api;

import java.io.Serializable;

public class SuggestTransport implements Serializable {
    private String code;
    private String label;
    private String name;
    private String nameLine;
    private String type;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /**
     * A stop shows its bare name, and any other type gets the line name as a prefix; for example
     * nameLine "V15" and name "Plaça" give "V15 Plaça". type must be set first, since
     * equalsIgnoreCase is called on it.
     */
    public String getName() {
        if(type.equalsIgnoreCase("parades"))
            return name;
        return nameLine + " " + name;
    }

    public String getNameLine() {
        return nameLine;
    }

    /**
     * Returns the raw name with no line prefix, unlike getName.
     */
    public String getSearchName () {return name;}

    public String getType() {
        return type;
    }

    public boolean isBusStop() {
        return type.equalsIgnoreCase("parades");
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setNameLine(String nameLine) {
        this.nameLine = nameLine;
    }

    public void setType(String type) {
        this.type = type;
    }

}
