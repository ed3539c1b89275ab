/*
 * Saved place (home, work or other) as a feature with an id, a geometry and a properties object
 * holding alias, address and a place type. Getters tolerate missing properties by returning null
 * or false. Setters create the properties object on first use, so a fresh subscription can be
 * filled field by field. Equality goes by id when one is set, else by location.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.response.FeatureGeometry;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PlaceSubscription extends FeatureResponse<PlaceSubscription.PlaceSubscriptionProperties> {

  public static final String SUBSCRIPTION_PLACE_HOME = "CASA";
  public static final String SUBSCRIPTION_PLACE_WORK = "FEINA";
  public static final String SUBSCRIPTION_PLACE_OTHER = "ALTRES";

  /**
   * Always serialized as "Feature" unless changed, since no method here alters it.
   */
  @SerializedName("type")
  String type = "Feature";

  /**
   * -1 marks a subscription without a stored id; equals skips the id check while it stays -1.
   */
  @SerializedName("id")
  long id = -1;

  public String getAddress() {
    if (getProperties() != null) {
      return getProperties().getAddress();
    } else {
      return null;
    }
  }

  public String getAlias() {
    if (getProperties() != null) {
      return getProperties().getAlias();
    } else {
      return null;
    }
  }

  public FeatureGeometry getGeometryObject() {
    return super.getGeometry();
  }

  public long getId() {
    return id;
  }

  public Location getLocation() {
    FeatureGeometry geometry = super.getGeometry();
    if (geometry != null) {
      return geometry.getPoint();
    }

    return null;
  }

  /**
   * Compares the stored type case-insensitively, so "casa" and "CASA" both match
   * SUBSCRIPTION_PLACE_HOME.
   */
  public boolean isHome() {
    if (getProperties() != null) {
      return getProperties().getType().equalsIgnoreCase(SUBSCRIPTION_PLACE_HOME);
    } else {
      return false;
    }
  }

  public boolean isOther() {
    if (getProperties() != null) {
      return getProperties().getType().equalsIgnoreCase(SUBSCRIPTION_PLACE_OTHER);
    } else {
      return false;
    }
  }

  public boolean isWork() {
    if (getProperties() != null) {
      return getProperties().getType().equalsIgnoreCase(SUBSCRIPTION_PLACE_WORK);
    } else {
      return false;
    }
  }

  public void setAddress(String address) {
    // Creating the properties lazily means the first setAlias or setAddress also sets the type to
    // the OTHER default.
    if (this.getProperties() == null) {
      this.setProperties(new PlaceSubscriptionProperties());
    }

    this.getProperties().setAddress(address);
  }

  public void setAlias(String alias) {
    if (this.getProperties() == null) {
      this.setProperties(new PlaceSubscriptionProperties());
    }

    this.getProperties().setAlias(alias);
  }

  public void setGeometryObject(FeatureGeometry geometry) {
    setGeometry(geometry);
  }

  public void setProperties(String alias, String address, String type) {
    this.setProperties(new PlaceSubscriptionProperties(alias, address, type));
  }

  @Override
  public String toString() {
    return "PlaceSubscription{"
        + "alias="
        + this.getAlias()
        + ", address='"
        + this.getAddress()
        + '\''
        + '}';
  }

  class PlaceSubscriptionProperties implements Serializable {
    @SerializedName("alias")
    String alias;

    @SerializedName("address")
    String address;

    /**
     * Defaults to SUBSCRIPTION_PLACE_OTHER, so properties made by the no-arg constructor count as
     * "other" places.
     */
    @SerializedName("type")
    String type = SUBSCRIPTION_PLACE_OTHER;

    public PlaceSubscriptionProperties() {
      super();
    }

    public PlaceSubscriptionProperties(String alias, String address, String type) {
      this.alias = alias;
      this.address = address;
      this.type = type;
    }

    public String getAddress() {
      return address;
    }

    public String getAlias() {
      return alias;
    }

    public String getType() {
      return type;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public void setAlias(String alias) {
      this.alias = alias;
    }

    public void setType(String type) {
      this.type = type;
    }
  }

  @Override
  public boolean equals(Object object) {
    boolean subscriptionEquals = false;
    if (object instanceof PlaceSubscription) {
      PlaceSubscription place = (PlaceSubscription) object;

      // A real id on this side that equals the other id settles equality at once, whatever the
      // locations.
      if (this.id != -1 && this.id == place.getId()) {
        return true;
      }

      // Without a usable id match, both places must have locations that compare equal by
      // Location.equals. A missing location here makes the result false.
      Location location = getLocation();
      if ((location != null) && (location.equals(place.getLocation()))) {
        subscriptionEquals = true;
      }
    }

    return subscriptionEquals;
  }

  /**
   * Takes longitude first but passes latitude first to Location.create, e.g. (2.17, 41.38) stores
   * latitude 41.38 and longitude 2.17.
   */
  public void setGeometryObject(double longitude, double latitude) {
    this.setGeometry(new FeatureGeometry(Location.create(latitude, longitude)));
  }
}
