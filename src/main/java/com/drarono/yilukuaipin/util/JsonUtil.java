package com.drarono.yilukuaipin.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

public class JsonUtil {

    /**
     * Indents a JSON text for the log; text that is not JSON comes back as it is.
     */
    public static String formatJson(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().serializeNulls().create()
                    .toJson(JsonParser.parseString(json));
        } catch (RuntimeException e) {
            return json;
        }
    }
}
