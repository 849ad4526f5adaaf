/*
 * Holds a block of values for one day: a day string, an int index, a flag, and a list of time
 * strings with a separate count. All fields are mutable, with plain accessors.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.util.List;

public class TimeDetailsInfo {
  private String day;
  private int timeIdx;
  /**
   * timeListCount is stored apart from timeListValues, so it may differ from
   * timeListValues.size(). Iterating the list itself avoids out-of-range reads.
   */
  private int timeListCount;
  private String flag;
  private List<String> timeListValues;

  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public String getFlag() {
    return flag;
  }

  public void setFlag(String flag) {
    this.flag = flag;
  }

  public int getTimeIdx() {
    return timeIdx;
  }

  public void setTimeIdx(int timeIdx) {
    this.timeIdx = timeIdx;
  }

  public int getTimeListCount() {
    return timeListCount;
  }

  public void setTimeListCount(int timeListCount) {
    this.timeListCount = timeListCount;
  }

  public List<String> getTimeListValues() {
    return timeListValues;
  }

  public void setTimeListValues(List<String> timeListValues) {
    this.timeListValues = timeListValues;
  }
}
