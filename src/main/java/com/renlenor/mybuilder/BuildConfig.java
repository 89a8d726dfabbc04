package com.renlenor.mybuilder;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rainintl.connect";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rain";
  public static final int VERSION_CODE = 827;
  public static final String VERSION_NAME = "3.0.34";
}
