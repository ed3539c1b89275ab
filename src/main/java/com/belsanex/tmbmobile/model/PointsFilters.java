/*
 * Query filters for a points history: an end date fixed at tomorrow, an optional start date, a
 * points type and a growing page size. Changing the period or type resets the page size, and
 * incMaxResults enlarges it in steps of 6. Dates are formatted as ISO-like strings for the server.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import utils.DateFormatter;

public class PointsFilters implements Serializable {

  /**
   * Fixed at DATE; no setter exists, so getOrderType always returns "DATE".
   */
  private final OrderType orderType = OrderType.DATE;
  private final String endDate;
  /**
   * Stays null until setPeriodLastMonths or setPeriodLastWeek runs.
   */
  private String startDate;
  private PointsType pointsType = PointsType.ALL;
  private int maxResults;

  public PointsFilters() {
    resetMaxResults();
    // end date is tomorrow
    Calendar endDate = Calendar.getInstance();
    endDate.add(Calendar.DAY_OF_YEAR, 1);

    // Set once at construction; a long-lived instance keeps the tomorrow of the day it was built.
    this.endDate = formatDateServer(endDate.getTime());
  }

  public String getEndDate() {
    return endDate;
  }

  public int getMaxResults() {
    return maxResults;
  }

  /**
   * One above the page size, e.g. 7 after construction and 13 after one incMaxResults.
   */
  public int getMaxResultsForPagging() {
    return maxResults + 1;
  }

  public String getOrderType() {
    return orderType.toString();
  }

  public String getPointsType() {
    return pointsType.toString();
  }

  public String getStartDate() {
    return startDate;
  }

  /**
   * Grows the page by 6 each call: 6, 12, 18 and so on.
   */
  public void incMaxResults() {
    maxResults += 6;
  }

  public void setPeriodLastMonths(int months) {
    Calendar lastDate = Calendar.getInstance();
    lastDate.add(Calendar.MONTH, -months);

    // E.g. months = 3 sets the start to three months before now; the page size then goes back to
    // 6.
    startDate = formatDateServer(lastDate.getTime());
    resetMaxResults();
  }

  public void setPeriodLastWeek() {
    Calendar lastDate = Calendar.getInstance();
    lastDate.add(Calendar.WEEK_OF_YEAR, -1);

    startDate = formatDateServer(lastDate.getTime());
    resetMaxResults();
  }

  public void setPointsType(PointsType pointsType) {
    this.pointsType = pointsType;
    resetMaxResults();
  }

  private String formatDateServer(Date date) {
    return DateFormatter.format(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
  }

  /**
   * Every filter change calls this, so paging restarts from the first 6 results.
   */
  private void resetMaxResults() {
    maxResults = 6;
  }

  public enum OrderType {
    DATE,
    EXPIRE_DATE,
    POINTS;
  }

  public enum PointsType {
    ALL,
    POSITIVE,
    NEGATIVE;
  }
}
