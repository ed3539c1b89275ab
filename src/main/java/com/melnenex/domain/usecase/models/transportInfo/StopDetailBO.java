/*
 * Holds the full description of one stop as served by one line route. It carries identifiers and
 * names for the stop element, line, route, operator, family and direction, plus display data such
 * as colour and picture, and day-type codes. It is a pure value carrier: the constructor validates
 * and stores, and the getters read back, with no logic in between. @Keep stops code shrinking from
 * removing or renaming the class and its members. Serializable lets an instance go through Java
 * serialization.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class representing Stop Detailed Info Business Object
 */
@Keep
public final class StopDetailBO implements Serializable {
    /**
     * All 33 fields are final and set only by the constructor, so an instance never changes after
     * it is created. Each reference field is non-null once construction succeeds, because the
     * constructor rejects null for every one of them.
     */
    private final String lineRouteId;
    /**
     * TransitNamespaceTypeBO is itself Serializable, so this enum field serializes along with the
     * Strings and primitives.
     */
    private final TransitNamespaceTypeBO transitNamespaceType;
    private final String elementId;
    private final String elementCode;
    private final String elementName;
    private final String lineId;
    private final String lineCode;
    private final String lineName;
    private final String routeId;
    private final String routeType;
    private final String routeCode;
    private final String routeDescription;
    private final String source;
    private final String destination;
    /**
     * Kept as a raw int next to transportTypeDescription. Nothing here checks that the two agree
     * or limits the int's range.
     */
    private final int transportType;
    private final String transportTypeDescription;
    private final int operatorId;
    private final String operatorCode;
    private final String operatorName;
    private final String transitGroup;
    private final int familyCode;
    private final String familyName;
    /**
     * order, familyOrder and lineOrder are plain ints stored as given; no comparison or sort in
     * this class reads them.
     */
    private final int order;
    private final int familyOrder;
    private final int lineOrder;
    /**
     * The only long field. As a primitive it has no null check and takes whatever the caller
     * passes, 0 included.
     */
    private final long directionId;
    private final String directionName;
    private final String directionDescription;
    private final String routeColor;
    private final String picture;
    private final String data;
    /**
     * idDayType and idDayRepresentedType are separate ints taken as given; this class does not
     * relate one to the other.
     */
    private final int idDayType;
    private final int idDayRepresentedType;

    /**
     * Arguments are positional and many neighbours share type String, so swapping two of them
     * still compiles. Keep the order of the declared fields when adding or moving a parameter.
     */
    public StopDetailBO(String lineRouteId, TransitNamespaceTypeBO transitNamespaceType, String elementId, String elementCode, String elementName,
                        String lineId, String lineCode, String lineName, String routeId, String routeType, String routeCode,
                        String routeDescription, String source, String destination, int transportType, String transportTypeDescription, int operatorId, String operatorCode,
                        String operatorName, String transitGroup, int familyCode, String familyName, int order, int familyOrder, int lineOrder,
                        long directionId, String directionName, String directionDescription, String routeColor, String picture, String data, int idDayType, int idDayRepresentedType) {
        // Each reference parameter is checked before any field is assigned. A null argument
        // therefore throws at once, with the parameter name in the message, and no half-built
        // object escapes. The int and long parameters are not checked because primitives cannot be
        // null.
        Intrinsics.checkNotNullParameter(lineRouteId, "lineRouteId");
        Intrinsics.checkNotNullParameter(transitNamespaceType, "transitNamespaceType");
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        Intrinsics.checkNotNullParameter(elementCode, "elementCode");
        Intrinsics.checkNotNullParameter(elementName, "elementName");
        Intrinsics.checkNotNullParameter(lineId, "lineId");
        Intrinsics.checkNotNullParameter(lineCode, "lineCode");
        Intrinsics.checkNotNullParameter(lineName, "lineName");
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Intrinsics.checkNotNullParameter(routeType, "routeType");
        Intrinsics.checkNotNullParameter(routeCode, "routeCode");
        Intrinsics.checkNotNullParameter(routeDescription, "routeDescription");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(transportTypeDescription, "transportTypeDescription");
        Intrinsics.checkNotNullParameter(operatorCode, "operatorCode");
        Intrinsics.checkNotNullParameter(operatorName, "operatorName");
        Intrinsics.checkNotNullParameter(transitGroup, "transitGroup");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(directionName, "directionName");
        Intrinsics.checkNotNullParameter(directionDescription, "directionDescription");
        Intrinsics.checkNotNullParameter(routeColor, "routeColor");
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(data, "data");
        // Plain assignment with no copying or trimming, so the stored strings are exactly what the
        // caller passed, empty strings included.
        this.lineRouteId = lineRouteId;
        this.transitNamespaceType = transitNamespaceType;
        this.elementId = elementId;
        this.elementCode = elementCode;
        this.elementName = elementName;
        this.lineId = lineId;
        this.lineCode = lineCode;
        this.lineName = lineName;
        this.routeId = routeId;
        this.routeType = routeType;
        this.routeCode = routeCode;
        this.routeDescription = routeDescription;
        this.source = source;
        this.destination = destination;
        this.transportType = transportType;
        this.transportTypeDescription = transportTypeDescription;
        this.operatorId = operatorId;
        this.operatorCode = operatorCode;
        this.operatorName = operatorName;
        this.transitGroup = transitGroup;
        this.familyCode = familyCode;
        this.familyName = familyName;
        this.order = order;
        this.familyOrder = familyOrder;
        this.lineOrder = lineOrder;
        this.directionId = directionId;
        this.directionName = directionName;
        this.directionDescription = directionDescription;
        this.routeColor = routeColor;
        this.picture = picture;
        this.data = data;
        this.idDayType = idDayType;
        this.idDayRepresentedType = idDayRepresentedType;
    }

    /**
     * Getters return the stored values directly. With no setters, every getter reflects the state
     * at construction time.
     */
    public final String getData() {
        return this.data;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getDirectionDescription() {
        return this.directionDescription;
    }

    public final long getDirectionId() {
        return this.directionId;
    }

    public final String getDirectionName() {
        return this.directionName;
    }

    public final String getElementCode() {
        return this.elementCode;
    }

    public final String getElementId() {
        return this.elementId;
    }

    public final String getElementName() {
        return this.elementName;
    }

    public final int getFamilyCode() {
        return this.familyCode;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final int getFamilyOrder() {
        return this.familyOrder;
    }

    public final int getIdDayRepresentedType() {
        return this.idDayRepresentedType;
    }

    public final int getIdDayType() {
        return this.idDayType;
    }

    public final String getLineCode() {
        return this.lineCode;
    }

    public final String getLineId() {
        return this.lineId;
    }

    public final String getLineName() {
        return this.lineName;
    }

    public final int getLineOrder() {
        return this.lineOrder;
    }

    public final String getLineRouteId() {
        return this.lineRouteId;
    }

    public final String getOperatorCode() {
        return this.operatorCode;
    }

    public final int getOperatorId() {
        return this.operatorId;
    }

    public final String getOperatorName() {
        return this.operatorName;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getPicture() {
        return this.picture;
    }

    public final String getRouteCode() {
        return this.routeCode;
    }

    public final String getRouteColor() {
        return this.routeColor;
    }

    public final String getRouteDescription() {
        return this.routeDescription;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getRouteType() {
        return this.routeType;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTransitGroup() {
        return this.transitGroup;
    }

    /**
     * Never null on a constructed object, given the constructor's check.
     */
    public final TransitNamespaceTypeBO getTransitNamespaceType() {
        return this.transitNamespaceType;
    }

    public final int getTransportType() {
        return this.transportType;
    }

    public final String getTransportTypeDescription() {
        return this.transportTypeDescription;
    }
}
