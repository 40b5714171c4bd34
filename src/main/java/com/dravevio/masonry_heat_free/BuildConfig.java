package com.dravevio.masonry_heat_free;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dravevio.masonry_heat_free";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "2.0";
  // Field from build type: release
  public static final long BUILD_DATE = 1730149091613L;
}
