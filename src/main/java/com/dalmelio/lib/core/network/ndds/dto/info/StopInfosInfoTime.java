/*
 * Holds one stop with an index, ids, a name, position strings, a stop count and two detail lists,
 * one of ItemListDetailsInfo and one of ItemArriveDetailsInfo. Getters return fields as stored,
 * and setters keep their arguments by reference. It repeats the first six fields of StopInfosInfo
 * but is a separate type. Code that handles both must therefore copy values field by field.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

import java.io.Serializable;
import java.util.List;

public class StopInfosInfoTime implements Serializable {
  private String index;
  private String sid;
  private String sidRt;
  private String stopNavX;
  private String stopNavY;
  private String stopName;
  /**
   * stopCount is independent of both lists; nothing ties it to either list's size.
   */
  private int stopCount;
  private List<ItemListDetailsInfo> itemListDetails;
  private List<ItemArriveDetailsInfo> itemArriveDetails;

  public String getIndex() {
    return index;
  }

  public void setIndex(String index) {
    this.index = index;
  }

  public String getSid() {
    return sid;
  }

  public void setSid(String sid) {
    this.sid = sid;
  }

  public String getSidRt() {
    return sidRt;
  }

  public void setSidRt(String sidRt) {
    this.sidRt = sidRt;
  }

  public String getStopNavX() {
    return stopNavX;
  }

  public void setStopNavX(String stopNavX) {
    this.stopNavX = stopNavX;
  }

  public String getStopNavY() {
    return stopNavY;
  }

  public void setStopNavY(String stopNavY) {
    this.stopNavY = stopNavY;
  }

  public String getStopName() {
    return stopName;
  }

  public void setStopName(String stopName) {
    this.stopName = stopName;
  }

  public int getStopCount() {
    return stopCount;
  }

  public void setStopCount(int stopCount) {
    this.stopCount = stopCount;
  }

  /**
   * Both list getters return the stored list itself, so edits made through it change this object.
   */
  public List<ItemListDetailsInfo> getItemListDetails() {
    return itemListDetails;
  }

  public void setItemListDetails(List<ItemListDetailsInfo> itemListDetails) {
    this.itemListDetails = itemListDetails;
  }

  public List<ItemArriveDetailsInfo> getItemArriveDetails() {
    return itemArriveDetails;
  }

  public void setItemArriveDetails(
          List<ItemArriveDetailsInfo> itemArriveDetails) {
    this.itemArriveDetails = itemArriveDetails;
  }

}
