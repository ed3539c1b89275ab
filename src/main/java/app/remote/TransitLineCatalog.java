/*
 * Declares line and stop lookups by int id, which suspend, plus plain helpers that normalize or
 * strip line codes, index lines or stops by code, and list the lines.
 */
package app.remote;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TransitLineCatalog {
    Object getStopById(int id, Continuation continuation);

    Object getLineById(int id, Continuation continuation);

    Object getLineStops(int lineId, Continuation continuation);

    String normalizeLineCode(String code);

    List getLines();

    int indexOfLine(String code);

    String stripLinePrefix(String code);

    int indexOfStop(String code);
}
