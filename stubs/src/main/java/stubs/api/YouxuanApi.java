/*
 * Part of the stand-in backend (see ApiServer): the 优选 area (advert products, make-same orders, joining, outlets, reports).
 * Categories and complaint reasons are seed.json's reference lists; products and outlets are loaded from seed.json into
 * the state tables "preferred_products" and "online_shops"; orders, join applications and reports are stored in
 * "preferred_orders", "preferred_applications" and "complaints".
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class YouxuanApi {

    static void register(ApiServer server) {
        State state = server.state;
        for (JsonElement row : server.seed("preferred_products").getAsJsonArray()) {
            state.insert("preferred_products", row.getAsJsonObject());
        }
        for (JsonElement row : server.seed("online_shops").getAsJsonArray()) {
            state.insert("online_shops", row.getAsJsonObject());
        }

        server.on("/app/v1/preferred/index", req -> {
            JsonArray categories = new JsonArray();
            for (JsonObject cate : categories(server)) {
                if (cate.get("pid").getAsInt() == 0) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("pid", cate.get("id").getAsInt());
                    tag.addProperty("name", cate.get("name").getAsString());
                    tag.addProperty("banner", cate.get("banner").getAsString());
                    categories.add(tag);
                }
            }
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject row : state.table("preferred_products")) {
                if (row.get("type").getAsInt() == 1) {
                    products.add(row);
                }
            }
            JsonObject result = new JsonObject();
            result.add("category_list", categories);
            result.add("list", toArray(nearest(products, req, "lng", "lat", "pretty_distance")));
            return result;
        });

        // type 0: the top-level categories; type 1: the sub-categories of pid; otherwise the whole tree.
        server.on("/app/v1/preferred/category/list", req -> {
            String type = req.param("type") == null ? "" : req.param("type");
            String pid = req.param("pid") == null || req.param("pid").isEmpty() ? "0" : req.param("pid");
            JsonArray result = new JsonArray();
            for (JsonObject cate : categories(server)) {
                String parent = cate.get("pid").getAsString();
                if (type.equals("1") ? parent.equals(pid) : parent.equals("0")) {
                    JsonObject tag = tag(cate);
                    if (!type.equals("0") && !type.equals("1")) {
                        JsonArray children = new JsonArray();
                        for (JsonObject child : ApiServer.where(categories(server), "pid", cate.get("id").getAsString())) {
                            children.add(tag(child));
                        }
                        tag.add("children", children);
                    }
                    result.add(tag);
                }
            }
            return result;
        });

        // A category narrows to its products and those of its sub-categories; the join cards (type 2) show in
        // every category; a keyword narrows to the names that contain it.
        server.on("/app/v1/preferred/product/list", req -> {
            String cateId = req.param("cate_id");
            String keyword = req.param("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : state.table("preferred_products")) {
                boolean inCategory = cateId == null || cateId.isEmpty() || row.get("type").getAsInt() == 2
                        || cateId.equals(string(row, "cate_id")) || cateId.equals(string(row, "first_cate_id"));
                boolean matches = keyword == null || keyword.isEmpty() || string(row, "name").contains(keyword);
                if (inCategory && matches) {
                    rows.add(row);
                }
            }
            return ApiServer.page(nearest(rows, req, "lng", "lat", "pretty_distance"), req);
        });

        server.on("/app/v1/preferred/product/info", req -> state.find("preferred_products", req.required("id")));

        server.on("/app/v1/preferred/order/add", req -> {
            JsonObject user = req.user();
            JsonObject product = state.find("preferred_products", req.required("product_id"));
            req.required("contact_user");
            req.required("contact_phone");
            req.required("province_code");
            req.required("address");
            JsonObject order = req.json().deepCopy();
            order.addProperty("user_id", user.get("id").getAsInt());
            order.addProperty("product_name", product.get("name").getAsString());
            order.addProperty("status", 0);
            order.addProperty("created_at", ApiServer.now());
            state.insert("preferred_orders", order);
            return new JsonObject();
        });

        server.on("/app/v1/preferred/applyJoin", req -> {
            JsonObject user = req.user();
            for (String field : new String[]{"name", "first_cate_id", "second_cate_id", "address", "company",
                    "contacts", "contact_phone", "describe", "banner_url"}) {
                req.required(field);
            }
            JsonObject second = null;
            for (JsonObject cate : categories(server)) {
                if (cate.get("id").getAsString().equals(req.required("second_cate_id"))) {
                    second = cate;
                }
            }
            if (second == null || !second.get("pid").getAsString().equals(req.required("first_cate_id"))) {
                throw new ApiServer.ApiError("400", "请选择正确的商品分类");
            }
            JsonObject application = req.json().deepCopy();
            application.addProperty("user_id", user.get("id").getAsInt());
            application.addProperty("status", 0);
            application.addProperty("created_at", ApiServer.now());
            state.insert("preferred_applications", application);
            return new JsonObject();
        });

        // type 1: service outlets; type 2: recruitment consultants; nearest first.
        server.on("/app/v1/onlineShop/shopList", req -> {
            List<JsonObject> rows = ApiServer.where(state.table("online_shops"), "type", req.required("type"));
            JsonObject result = new JsonObject();
            result.add("list", toArray(nearest(rows, req, "shop_longitude", "shop_latitude", "pretty_distance")));
            return result;
        });

        // type 1: reasons to report a job; type 2: reasons to report a job seeker.
        server.on("/app/v1/ejob/complaint/page", req -> reasons(server, req.required("type")));

        server.on("/app/v1/ejob/complaint/save", req -> {
            JsonObject user = req.user();
            state.find("jobs", req.required("job_id"));
            return complaint(server, req, user, "1");
        });

        server.on("/app/v1/ejob/complaintSeeker", req -> {
            JsonObject user = req.user();
            state.find("seeker_cates", req.required("seeker_cate_id"));
            return complaint(server, req, user, "2");
        });
    }

    /** Stores a report with its reason, description and pictures. */
    private static JsonObject complaint(ApiServer server, ApiServer.Req req, JsonObject user, String type) {
        String reasonId = req.required("complaint_type_id");
        JsonObject reason = null;
        for (JsonElement item : reasons(server, type)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(reasonId)) {
                reason = item.getAsJsonObject();
            }
        }
        if (reason == null) {
            throw new ApiServer.ApiError("400", "请选择举报原因");
        }
        req.required("describe");
        JsonObject complaint = req.json().deepCopy();
        complaint.addProperty("type", type);
        complaint.addProperty("complaint_type_name", reason.get("name").getAsString());
        complaint.addProperty("user_id", user.get("id").getAsInt());
        complaint.addProperty("created_at", ApiServer.now());
        if (!complaint.has("oss_files")) {
            complaint.add("oss_files", new JsonArray());
        }
        server.state.insert("complaints", complaint);
        return new JsonObject();
    }

    private static JsonArray reasons(ApiServer server, String type) {
        JsonObject byType = server.seed("complaint_reasons").getAsJsonObject();
        if (!byType.has(type)) {
            throw new ApiServer.ApiError("400", "举报类型不正确");
        }
        return byType.getAsJsonArray(type);
    }

    private static List<JsonObject> categories(ApiServer server) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : server.seed("preferred_categories").getAsJsonArray()) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** A category as MakeAdverkTagBean reads it. */
    private static JsonObject tag(JsonObject cate) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", cate.get("id").getAsString());
        tag.addProperty("name", cate.get("name").getAsString());
        return tag;
    }

    /**
     * Copies of the rows; when the request gives a position, each row with coordinates gets its distance from
     * there (in the field named by distanceField) and the nearest come first.
     */
    private static List<JsonObject> nearest(List<JsonObject> rows, ApiServer.Req req, String lngField, String latField,
                                            String distanceField) {
        Double lng = number(req.param("lng"));
        Double lat = number(req.param("lat"));
        Map<JsonObject, Double> distances = new IdentityHashMap<>();
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            Double rowLng = number(string(row, lngField));
            Double rowLat = number(string(row, latField));
            double distance = Double.MAX_VALUE;
            if (lng != null && lat != null && rowLng != null && rowLat != null) {
                distance = meters(lat, lng, rowLat, rowLng);
                copy.addProperty(distanceField, distance < 1000 ? Math.round(distance) + "m"
                        : String.format(Locale.ROOT, "%.1fkm", distance / 1000));
            }
            distances.put(copy, distance);
            copies.add(copy);
        }
        copies.sort(Comparator.comparingDouble(distances::get));
        return copies;
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String string(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
