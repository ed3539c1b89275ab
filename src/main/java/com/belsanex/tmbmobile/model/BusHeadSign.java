/*
 * Holds the destination, direction and source strings of a bus head sign, which IceSOAP binds from
 * child elements of the same names and the getters expose read-only.
 */
package com.belsanex.tmbmobile.model;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;

@XMLObject
public class BusHeadSign {

    @XMLField("destination")
    String mDestination;

    @XMLField("direction")
    String mDirection;

    @XMLField("source")
    String mSource;

    public String getSource() {
        return mSource;
    }

    public String getDestination() {
        return mDestination;
    }

    public String getDirection() {
        return mDirection;
    }
}
