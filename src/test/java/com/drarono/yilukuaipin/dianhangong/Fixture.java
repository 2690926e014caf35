/*
 * Builds one welder_masters row as JSON. Name, phone, the business-trip flag and trade codes vary,
 * while years, age, sex, salary, address and publish date are fixed. The list tests match those
 * fixed values, for example 6年经验 | 35岁 | 350元/天 and 2024-05-01发布.
 */
package com.drarono.yilukuaipin.dianhangong;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Server data the craftsmen screens read. */
final class Fixture {

    private Fixture() {
    }

    /** A craftsman as the server keeps a sign-up. */
    static JsonObject craftsman(String name, String phone, String canTravel, String... trades) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        JsonArray type = new JsonArray();
        for (String trade : trades) {
            type.add(trade);
        }
        // The trade codes go in as a JSON array of strings, in the order given.
        row.add("type", type);
        row.addProperty("work_year", "6");
        row.addProperty("age", "35");
        row.addProperty("sex", "1");
        row.addProperty("salary", "350");
        row.addProperty("phone", phone);
        row.addProperty("can_business_trip", canTravel);
        row.addProperty("live_address", "沈阳市铁西区北二路8号");
        row.addProperty("publish_time", "2024-05-01");
        row.addProperty("header_url", "");
        row.add("oss_media_file", new JsonArray());
        return row;
    }
}
