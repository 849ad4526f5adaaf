package com.talterel.map.cn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
