/*
 * Part of the stand-in backend (see ApiServer): the craftsmen area (free craftsmen, sign-up, welding demands).
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class WelderApi {
    /** The trades by code, as the sign-up form and the demand form send them. */
    private static final String[] TRADES = {"电焊工", "氩弧焊", "二保焊", "铝焊", "激光焊"};

    static void register(ApiServer server) {
        State state = server.state;
        // The craftsmen who signed up, newest first.
        server.on("/app/v1/welder/master/list",
                req -> ApiServer.page(ApiServer.newestFirst(state.table("welder_masters")), req));
        server.on("/app/v1/welder/master/save", req -> {
            JsonObject user = req.user();
            JsonObject row = new JsonObject();
            for (String field : new String[]{"name", "age", "sex", "phone", "nation", "speciality", "salary",
                    "can_business_trip", "idcard", "idcard_address", "live_address"}) {
                row.addProperty(field, req.required(field));
            }
            // The form sends its work years as "workYear"; the list answers "work_year".
            row.addProperty("work_year", req.required("workYear"));
            JsonArray type = req.json().has("type") && req.json().get("type").isJsonArray()
                    ? req.json().getAsJsonArray("type") : new JsonArray();
            if (type.size() == 0) {
                throw new ApiServer.ApiError("400", "请选择工种");
            }
            for (JsonElement code : type) {
                trade(code.getAsString());
            }
            row.add("type", type);
            row.add("oss_media_file", files(req));
            row.addProperty("header_url", user.get("header_url").getAsString());
            row.addProperty("user_id", user.get("id").getAsInt());
            row.addProperty("publish_time", ApiServer.today());
            state.insert("welder_masters", row);
            return new JsonObject();
        });
        // A demand is kept and an order for its price is made; the answer is that order.
        server.on("/app/v1/welder/demand/save", req -> {
            JsonObject user = req.user();
            String trade = trade(req.required("welder_type"));
            int people = count(req.required("need_num"), "人数不正确");
            int days = count(req.required("need_day"), "天数不正确");
            for (String field : new String[]{"start_day", "is_bring_tools", "is_work_height", "describe"}) {
                req.required(field);
            }
            if (!req.json().has("address") || req.json().get("address").getAsString().isEmpty()) {
                throw new ApiServer.ApiError("400", "请选择开工地点");
            }
            String now = ApiServer.now();
            JsonObject demand = req.json().deepCopy();
            demand.remove("oss_files");
            demand.add("oss_media_file", files(req));
            demand.addProperty("user_id", user.get("id").getAsInt());
            demand.addProperty("created_at", now);
            state.insert("welder_demands", demand);

            JsonObject order = new JsonObject();
            order.addProperty("pay_order_id", "WD" + System.currentTimeMillis() + demand.get("id").getAsInt());
            order.addProperty("user_id", user.get("id").getAsInt());
            order.addProperty("type", "welder");
            order.addProperty("name", trade + "需求（" + people + "人×" + days + "天）");
            order.addProperty("money", String.valueOf((long) people * days * dayPrice(days)));
            order.addProperty("status", 0);
            order.addProperty("created_at", now);
            order.addProperty("demand_id", demand.get("id").getAsInt());
            state.insert("orders", order);

            JsonObject result = new JsonObject();
            result.add("pay_order_id", order.get("pay_order_id"));
            result.add("name", order.get("name"));
            result.add("money", order.get("money"));
            return result;
        });
    }

    /** The trade's name, or a 400 answer for a code that is none. */
    private static String trade(String code) {
        for (int i = 0; i < TRADES.length; i++) {
            if (code.equals(String.valueOf(i + 1))) {
                return TRADES[i];
            }
        }
        throw new ApiServer.ApiError("400", "工种不正确");
    }

    /** A count of at least 1, or a 400 answer with the message. */
    private static int count(String value, String message) {
        try {
            int n = Integer.parseInt(value);
            if (n >= 1) {
                return n;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new ApiServer.ApiError("400", message);
    }

    /** The price per person and day (yuan), by the number of days: the billing rule the app shows. */
    private static int dayPrice(int days) {
        return days <= 4 ? 500 : days <= 9 ? 400 : days <= 19 ? 390 : 380;
    }

    /** The uploaded photos the form sends (oss_files), as the list shows them (oss_media_file). */
    private static JsonArray files(ApiServer.Req req) {
        JsonArray files = new JsonArray();
        if (req.json().has("oss_files") && req.json().get("oss_files").isJsonArray()) {
            for (JsonElement file : req.json().getAsJsonArray("oss_files")) {
                files.add(file.deepCopy());
            }
        }
        return files;
    }
}
