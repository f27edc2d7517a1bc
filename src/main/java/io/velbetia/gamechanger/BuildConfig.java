package io.velbetia.gamechanger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.incrowdsports.football.villa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "astonVillaV2";
  public static final int VERSION_CODE = 3014;
  public static final String VERSION_NAME = "3.3.1";
  public static final int APP_VERSION = 3;
  public static final String APP_LOGIN_METHOD = "UZ_COGNITO_SSO";
  public static final String CRM_PROVIDER = "EMARSYS";
  public static final String LATEST_SCREEN = "AGGREGATED";
  public static final String REWARDS_PROVIDER = "NONE";
  public static final String STREAM_PLAY_ACCESS = "PAID";
  public static final String TICKETING_PROVIDER = "NONE";
  public static final String VIDEOS_PROVIDER = "STREAM_AMG";
}
