/*
 * Saved route with an id, an alias and origin and destination given as text plus a point geometry.
 * Equality goes by id first and then by both endpoint locations.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.response.FeatureGeometry;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class  RouteSubscription implements Serializable {

  /**
   * Left at 0 when the JSON has no "id" key.
   */
  @SerializedName("id")
  long id;

  @SerializedName("alias")
  String alias;

  @SerializedName("originText")
  String originText;

  @SerializedName("originPoint")
  FeatureGeometry originPoint;

  @SerializedName("destinationText")
  String destinationText;

  @SerializedName("destinationPoint")
  FeatureGeometry destinationPoint;

  public String getAlias() {
    return alias;
  }

  /**
   * Unwraps the geometry's point, or returns null when no destination point is set.
   */
  public Location getDestinationLocation() {
    if (destinationPoint != null) {
      return destinationPoint.getPoint();
    }

    return null;
  }

  public FeatureGeometry getDestinationPoint() {
    return destinationPoint;
  }

  public String getDestinationText() {
    return destinationText;
  }

  public long getId() {
    return id;
  }

  public Location getOriginLocation() {
    if (originPoint != null) {
      return originPoint.getPoint();
    }

    return null;
  }

  public FeatureGeometry getOriginPoint() {
    return originPoint;
  }

  public String getOriginText() {
    return originText;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public void setDestinationPoint(FeatureGeometry destinationPoint) {
    this.destinationPoint = destinationPoint;
  }

  public void setDestinationText(String destinationText) {
    this.destinationText = destinationText;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setOriginPoint(FeatureGeometry originPoint) {
    this.originPoint = originPoint;
  }

  public void setOriginText(String originText) {
    this.originText = originText;
  }

  @Override
  public boolean equals(Object object) {
    boolean subscriptionEquals = false;
    if (object instanceof RouteSubscription) {
      RouteSubscription route = (RouteSubscription) object;

      // Equal ids decide equality on their own, including two unsaved routes that both keep the
      // default 0.
      if (this.id == route.getId()) {
        subscriptionEquals = true;
      } else {

        // The other route's locations must be non-null. This route's own locations are only passed
        // to equals, so both endpoints must match through Location.equals.
        Location originLocation = route.getOriginLocation();
        Location destinationLocation = route.getDestinationLocation();

        // E.g. ids 5 and 7 with the same origin and destination points count as equal.
        if ((originLocation != null)
            && originLocation.equals(getOriginLocation())
            && (destinationLocation != null)
            && destinationLocation.equals(getDestinationLocation())) {
          subscriptionEquals = true;
        }
      }
    }

    return subscriptionEquals;
  }
}
