package com.tw;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alnomex.rto";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "2.40";
  public static final String APP_ID = "YOUR_ADMOB_APP_ID";
  public static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
  public static final boolean IS_LIVE = true;
  public static final boolean LOG_DISPLAY = false;
  public static final String FULL_SCREEN = "YOUR_FULL_SCREEN_AD_UNIT_ID";
}
