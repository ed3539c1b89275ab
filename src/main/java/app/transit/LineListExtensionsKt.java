/*
 * Returns true only when a BusLine has a non-null, non-empty transfers list.
 */
package app.transit;

public abstract class LineListExtensionsKt {

    public static final boolean isNotEmptyList(BusLine busLine) {
        return busLine.getTransfers() != null && !busLine.getTransfers().isEmpty();
    }
}
