/*
 * Event that carries the code of the metro line whose profile is requested.
 */
package com.belsanex.tmbmobile.model.events;

public class ShowMetroProfileEvent {

    String lineCode;

    public ShowMetroProfileEvent(String lineCode){
        this.lineCode = lineCode;
    }

    public String getLineCode() {
        return lineCode;
    }

}
