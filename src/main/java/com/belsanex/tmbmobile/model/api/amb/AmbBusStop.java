/*
 * Holds a stop code and its lines, and hands out only the lines that have at least one arrival
 * time.
 */
package com.belsanex.tmbmobile.model.api.amb;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.annotations.SerializedName;

public class AmbBusStop {
    @SerializedName("linies_trajectes")
    private List<AmbBusLine> lines;

    @SerializedName("codi_parada")
    int stopCode;

    public List<AmbBusLine> getLinesWithTimes() {
        // A null or empty list gives an immutable empty list. Otherwise a new list keeps the
        // order; for example, lines with null, empty and two times give one line.
        if(lines == null||lines.isEmpty()){
            return Collections.emptyList();
        }
            return lines.stream().filter(amb_bus_line -> (amb_bus_line.times!=null && !amb_bus_line.times.isEmpty()) ).collect(Collectors.toList());
    }

    public int getStopCode() {
        return stopCode;
    }

}
