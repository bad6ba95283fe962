package com.vellevo.len;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.angeltarotlove";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "AngelLove";
  public static final int VERSION_CODE = 22112401;
  public static final String VERSION_NAME = "22.11.24";
}
