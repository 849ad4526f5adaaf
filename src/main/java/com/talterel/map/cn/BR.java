/*
 * Data binding ids; _all at 0 stands for every bindable property.
 */
package com.talterel.map.cn;

public class BR {
  public static final int _all = 0;
}
