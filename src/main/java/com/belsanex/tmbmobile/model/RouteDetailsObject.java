/*
 * Row model for a route details list: a row type plus either a text label or an itinerary leg,
 * with display flags and colours. Colours, transfer flag and stop names are set after construction
 * through setters.
 */
package com.belsanex.tmbmobile.model;

import android.os.Parcel;

import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;

import java.io.Serializable;

public class RouteDetailsObject implements Serializable {

  /**
   * Row type codes 0 to 4 stored in type; the constructors take one of these as their first
   * argument.
   */
  public static final int TYPE_END_POINT = 0;
  public static final int TYPE_WALK = 1;
  public static final int TYPE_LEG_ORIGIN = 2;
  public static final int TYPE_LAST_STOP = 3;
  public static final int TYPE_LEG_STOPS = 4;

  private int type;
  private boolean transfer;
  private boolean expandable;
  private boolean stopAsEndPoint;
  private int lineColorUp;
  private int lineColorDown;
  private String[] stopsName;
  private PlanResponsePlanItinararyLeg leg;
  private String itemText;

  /**
   * Text-only row: leg stays null and the colours default to 0.
   */
  public RouteDetailsObject(int type, String itemText, boolean stopAsEndPoint) {
    this.type = type;
    this.itemText = itemText;
    this.stopAsEndPoint = stopAsEndPoint;
  }

  /**
   * Leg row with expandable false; the three-argument constructor sets it explicitly.
   */
  public RouteDetailsObject(int type, PlanResponsePlanItinararyLeg leg) {
    this.type = type;
    this.leg = leg;
  }

  public RouteDetailsObject(int type, PlanResponsePlanItinararyLeg leg, boolean expandable) {
    this.type = type;
    this.leg = leg;
    this.expandable = expandable;
  }

  /**
   * Reads in a fixed order: type, three booleans as bytes where non-zero means true, the two
   * colours, stop names, then item text. The leg is not among the values read, so it stays null.
   */
  private RouteDetailsObject(Parcel in) {
    super();
    type = in.readInt();
    transfer = in.readByte() != 0;
    expandable = in.readByte() != 0;
    stopAsEndPoint = in.readByte() != 0;
    lineColorUp = in.readInt();
    lineColorDown = in.readInt();
    stopsName = in.createStringArray();
    itemText = in.readString();
  }

  public String getItemText() {
    return itemText;
  }

  public PlanResponsePlanItinararyLeg getLeg() {
    return leg;
  }

  public int getLineColorDown() {
    return lineColorDown;
  }

  public int getLineColorUp() {
    return lineColorUp;
  }

  public String[] getStopsName() {
    return stopsName;
  }

  public int getType() {
    return type;
  }

  public boolean isExpandable() {
    return expandable;
  }

  public boolean isStopAsEndPoint() {
    return stopAsEndPoint;
  }

  public boolean isTransfer() {
    return transfer;
  }

  public void setLineColorDown(int lineColorDown) {
    this.lineColorDown = lineColorDown;
  }

  public void setLineColorUp(int lineColorUp) {
    this.lineColorUp = lineColorUp;
  }

  public void setStopAsEndPoint(boolean stopAsEndPoint) {
    this.stopAsEndPoint = stopAsEndPoint;
  }

  public void setStopsName(String[] stopsName) {
    this.stopsName = stopsName;
  }

  public void setTransfer(boolean transfer) {
    this.transfer = transfer;
  }

  public void setType(int type) {
    this.type = type;
  }
}
