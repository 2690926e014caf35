package com.drarono.yilukuaipin;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.drarono.yilukuaipin";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 9;
    public static final String VERSION_NAME = "1.3.0";
    public static final String BASE_SERVER_JS = "http://www.config.example/getapiconfig.js";
    public static final String BASE_SERVER_DEBUG_JS = "http://config-test.example/getapiconfig.js";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String BuglyId = "YOUR_BUGLY_APP_ID";
    public static final boolean LOG_DEBUG = false;
    public static final String BUCKET_NAME = "app-static";
    public static final boolean USE_CANARY = false;
}
