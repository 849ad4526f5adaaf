/*
 * Holds one summary entry as plain mutable fields with direct accessors and no checks: a guide
 * type, a name, length, time and speed values, and a congestion value.
 */
package com.dalmelio.lib.core.network.ndds.dto.info;

public class SummaryListInfo
{
  private int guideType;
  private String summaryName;
  /**
   * Length and time are plain ints, with no unit fixed by this class.
   */
  private int recmdRouteLen;
  private int recmdRouteTime;
  private int speed;//속도
  /**
   * congestion is a signed byte, so it spans -128 to 127. Passing an int needs a cast that wraps:
   * for example, (byte) 200 stores -56.
   */
  private byte congestion;

  public int getGuideType()
  {
    return guideType;
  }

  public void setGuideType(int guideType)
  {
    this.guideType = guideType;
  }

  public String getSummaryName()
  {
    return summaryName;
  }

  public void setSummaryName(String summaryName)
  {
    this.summaryName = summaryName;
  }

  public int getRecmdRouteLen()
  {
    return recmdRouteLen;
  }

  public void setRecmdRouteLen(int recmdRouteLen)
  {
    this.recmdRouteLen = recmdRouteLen;
  }

  public int getRecmdRouteTime()
  {
    return recmdRouteTime;
  }

  public void setRecmdRouteTime(int recmdRouteTime)
  {
    this.recmdRouteTime = recmdRouteTime;
  }

  public int getSpeed()
  {
    return speed;
  }

  public void setSpeed(int speed)
  {
    this.speed = speed;
  }

  public byte getCongestion() {
    return congestion;
  }

  public void setCongestion(byte congestion) {
    this.congestion = congestion;
  }
}
