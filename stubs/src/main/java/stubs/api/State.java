/*
 * Part of the stand-in backend (see ApiServer): its whole state, in memory. Records are JSON objects
 * named as the app's beans name their fields, kept in tables by name; each gets a numeric "id".
 */
package stubs.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class State {
    static final String BUCKET = "kuaipin-static";

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int nextId = 1;
    /** login token -> user id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** mobile -> the last SMS code sent to it */
    final Map<String, String> smsCodes = new HashMap<>();
    /** object key -> uploaded bytes, served back under /files/ */
    final Map<String, byte[]> files = new HashMap<>();
    /** the newest app version, null while there is none newer than the app's */
    JsonObject newVersion;

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the row with a new id and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId++);
        table(table).add(row);
        return row;
    }

    /** The row with that id, or a 404 answer. */
    public synchronized JsonObject find(String table, Object id) {
        for (JsonObject row : table(table)) {
            if (row.get("id").getAsString().equals(String.valueOf(id))) {
                return row;
            }
        }
        throw new ApiServer.ApiError("404", "没有找到 " + table + " " + id);
    }

    /** The last SMS code sent to that mobile (what the server log shows). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Marks an order paid; only test code does this (no payment can succeed here). */
    public synchronized void markPaid(String payOrderId) {
        for (JsonObject order : table("orders")) {
            if (order.get("pay_order_id").getAsString().equals(payOrderId)) {
                order.addProperty("status", 1);
            }
        }
    }

    /** Makes the server announce a newer app version. */
    public synchronized void setNewVersion(String version, String remark, String downloadUrl, boolean force) {
        newVersion = new JsonObject();
        newVersion.addProperty("version", version);
        newVersion.addProperty("remark", remark);
        newVersion.addProperty("download_url", downloadUrl);
        newVersion.addProperty("force_update", force ? "1" : "0");
    }
}
