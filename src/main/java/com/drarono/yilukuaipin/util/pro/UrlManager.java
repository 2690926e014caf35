package com.drarono.yilukuaipin.util.pro;

import com.drarono.yilukuaipin.app.BaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The server addresses from the config script that SplashActivity saved: the API base ("apiUrl"),
 * the URL that hands out the OSS upload parameters ("ossUrl") and the H5 pages' base ("h5Url").
 * Read at each call, so a newly saved script counts at once.
 */
public class UrlManager {
    private static final UrlManager INSTANCE = new UrlManager();

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    private String read(String key) {
        String json = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), IntentKeys.MYJS)
                .getString("JSURL", "");
        if (json.isEmpty()) {
            return "";
        }
        JsonObject config = JsonParser.parseString(json).getAsJsonObject();
        return config.has(key) ? config.get(key).getAsString() : "";
    }

    public String getUrl() {
        return read("apiUrl");
    }

    public String getImageUrl() {
        return read("ossUrl");
    }

    public String geth5Url() {
        return read("h5Url");
    }
}
