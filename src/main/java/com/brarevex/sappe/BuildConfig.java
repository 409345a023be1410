package com.brarevex.sappe;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.brarevex.sappe";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.2.3";
  public static final String BASE_URL = "http://203.0.113.10";
  public static final String PATH_HTTP = "http://203.0.113.10/sappe/admin/";
  public static final String SUB_PATH = "/sappe/admin/index.php/";
}
