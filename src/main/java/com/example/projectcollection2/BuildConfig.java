package com.example.projectcollection2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quiteioteil.sdflisd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qu_tie_tie_biao_qian_oppo";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String UM_ID = "YOUR_UMENG_APP_KEY";
}
