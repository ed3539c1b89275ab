/*
 * Declares metro catalog lookups. Suspending calls fetch lines and stations by code, id, name or
 * id list, and fetch equipment and elevators for a station on a line. Plain helpers give indexes,
 * normalized names, labels and the line list.
 */
package app.remote;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface MetroCatalogApi {
    Object getMetroLineByCode(String code, Continuation continuation);

    Object getMetroStationById(int id, Continuation continuation);

    Object getMetroStationByName(String name, Continuation continuation);

    Object getMetroLineById(int id, Continuation continuation);

    Object getMetroStations(List<String> ids, Continuation continuation);

    /**
     * The index lookups take a code string and return an int position, not the line or station
     * itself.
     */
    int indexOfMetroLine(String code);

    String normalizeMetroName(String name);

    Object getMetroEquipments(String stationCode, String lineCode, Continuation continuation);

    Object getMetroStationElevators(String stationCode, String lineCode, Continuation continuation);

    int indexOfMetroStation(String code);

    String metroLabel(String code);

    List getMetroLines();
}
