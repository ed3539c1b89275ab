/*
 * Day types for occupation data, each with a numeric type code and a localized title.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

public enum OccupationDayTypeEnum {
  WORKABLE(1, R.string.occupation_day_type_workable),
  SATURDAY(6, R.string.occupation_day_type_saturday),
  HOLIDAY(7, R.string.occupation_day_type_holiday);

  private final int resTitleId;
  private final int type;

  OccupationDayTypeEnum(int type, int resTitleId) {
    this.type = type;
    this.resTitleId = resTitleId;
  }

  public int getType() {
    return type;
  }

  @Override
  public String toString() {
    // Resolves the title through TMBApp.getContext() on every call, so the text follows the
    // current locale.
    return TMBApp.getContext().getString(resTitleId);
  }
}
