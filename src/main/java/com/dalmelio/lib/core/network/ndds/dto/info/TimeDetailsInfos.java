/*
 * Holds two groups of time strings for one day, an up group and a down group. Each group has its
 * own count, an index string and an array of values. Unlike TimeDetailsInfo, it keeps the values
 * in arrays rather than a List, with plain accessors for every field.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class TimeDetailsInfos {
  private String day;
  private int timeIdx;
  /**
   * The counts are set apart from the arrays, so upTimeListCount need not equal
   * upTimeListValues.length. Looping up to the count over a shorter array throws
   * ArrayIndexOutOfBoundsException, and the down group works the same way.
   */
  private int upTimeListCount;
  private String upExpIndex;
  private String [] upTimeListValues;
  private int downTimeListCount;
  private String downExpIndex;
  private String [] downTimeListValues;

  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public int getTimeIdx() {
    return timeIdx;
  }

  public void setTimeIdx(int timeIdx) {
    this.timeIdx = timeIdx;
  }

  public int getUpTimeListCount() {
    return upTimeListCount;
  }

  public void setUpTimeListCount(int upTimeListCount) {
    this.upTimeListCount = upTimeListCount;
  }

  public String getUpExpIndex() {
    return upExpIndex;
  }

  public void setUpExpIndex(String upExpIndex) {
    this.upExpIndex = upExpIndex;
  }

  /**
   * Returns the stored array itself, so writing an element through it changes this object; the
   * down getter behaves the same.
   */
  public String[] getUpTimeListValues() {
    return upTimeListValues;
  }

  public void setUpTimeListValues(String[] upTimeListValues) {
    this.upTimeListValues = upTimeListValues;
  }

  public int getDownTimeListCount() {
    return downTimeListCount;
  }

  public void setDownTimeListCount(int downTimeListCount) {
    this.downTimeListCount = downTimeListCount;
  }

  public String getDownExpIndex() {
    return downExpIndex;
  }

  public void setDownExpIndex(String downExpIndex) {
    this.downExpIndex = downExpIndex;
  }

  public String[] getDownTimeListValues() {
    return downTimeListValues;
  }

  public void setDownTimeListValues(String[] downTimeListValues) {
    this.downTimeListValues = downTimeListValues;
  }


}
