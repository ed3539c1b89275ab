/*
 * Metro line transfer whose typed properties are read from the feature payload, adding a station
 * code to the line data.
 */
package com.belsanex.tmbmobile.model;

import com.google.gson.annotations.SerializedName;

public class MetroTransfer extends LineTransfer<MetroTransfer.MetroTransferProperties> {
  public int getStationCode() {
    return getProperties().getStationCode();
  }

  @Override
  public Operator getOperator() {
    // Derived from the operator code on each call, so an unmatched code such as "009" makes this
    // null.
    return Operator.fromCode(getOperatorCode());
  }

  @Override
  public String getOperatorCode() {
    return getProperties().getOperatorCode();
  }

  @Override
  public int getLineCode() {
    return getProperties().getLineCode();
  }

  @Override
  public String getLineName() {
    return getProperties().getLineName();
  }

  public static class MetroTransferProperties extends LineTransferProperties {
    /**
     * Filled by Gson from the "CODI_ESTACIO" key.
     */
    @SerializedName("CODI_ESTACIO")
    int stationCode;

    public int getStationCode() {
      return stationCode;
    }

    public void setStationCode(int stationCode) {
      this.stationCode = stationCode;
    }
  }

  /** The operator's code, as Company.getFromCode reads it. */
  public String getCompanyId() {
    return getOperatorCode();
  }
}
