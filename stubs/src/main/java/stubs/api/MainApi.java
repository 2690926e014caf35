/*
 * Part of the stand-in backend (see ApiServer): the main shell (home feed, city, menu switches, job status,
 * the mine tab's counts, the company profile, account cancellation). The menu switches are loaded from
 * seed.json into the state table "menu_switches"; a user's city, job status and company profile are kept
 * on its "users" row.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MainApi {
    /** The fields of the company profile (CompanyInfoSendBean). */
    private static final String[] COMPANY_FIELDS = {"nickname", "img", "idcard", "company_name", "company_address",
            "email", "legal_person", "company_introduce", "recommender", "net_location", "recommender_mobile",
            "business_license", "lng", "lat"};
    private static final String[] COMPANY_REQUIRED = {"nickname", "idcard", "email", "legal_person", "company_name",
            "company_address", "company_introduce", "business_license"};
    private static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    static void register(ApiServer server) {
        State state = server.state;
        for (JsonElement row : server.seed("menu_switches").getAsJsonArray()) {
            state.insert("menu_switches", row.getAsJsonObject());
        }

        // The home feed: a seeker sees the listed jobs, anyone else the seekers' intentions; newest first,
        // those in the user's chosen city before the others.
        server.on("/app/v1/index", req -> {
            JsonObject user = req.user();
            String cityCode = ApiServer.str(user, "city_code");
            List<JsonObject> same = new ArrayList<>();
            List<JsonObject> other = new ArrayList<>();
            if (user.get("identity").getAsInt() == 1) {
                for (JsonObject job : ApiServer.newestFirst(state.table("jobs"))) {
                    if (job.get("status").getAsInt() == 1) {
                        String jobCity = job.get("is_replace").getAsInt() == 1 ? ApiServer.str(job, "replace_city_code")
                                : ApiServer.str(state.find("users", job.get("user_id").getAsInt()), "city_code");
                        (!cityCode.isEmpty() && cityCode.equals(jobCity) ? same : other).add(JobsApi.jobRow(server, job, req));
                    }
                }
            } else {
                for (JsonObject cate : ApiServer.newestFirst(state.table("seeker_cates"))) {
                    String seekerId = cate.get("user_id").getAsString();
                    List<JsonObject> resumes = ApiServer.where(state.table("resumes"), "user_id", seekerId);
                    String seekerCity = resumes.isEmpty() ? ApiServer.str(state.find("users", seekerId), "city_code") : ApiServer.str(resumes.get(0), "city_code");
                    (!cityCode.isEmpty() && cityCode.equals(seekerCity) ? same : other).add(JobsApi.seekerRow(server, cate, user, req));
                }
            }
            same.addAll(other);
            return ApiServer.page(same, req);
        });

        server.on("/app/v1/user/setCity", req -> {
            JsonObject user = req.user();
            String provinceCode = req.required("province_code");
            String cityCode = req.required("city_code");
            JsonObject province = region(server.seed("regions").getAsJsonArray(), provinceCode);
            if (province == null || region(province.getAsJsonArray("children"), cityCode) == null) {
                throw new ApiServer.ApiError("400", "城市不正确");
            }
            user.addProperty("province_code", provinceCode);
            user.addProperty("province_name", req.required("province_name"));
            user.addProperty("city_code", cityCode);
            user.addProperty("city_name", req.required("city_name"));
            return new JsonObject();
        });

        server.on("/app/v1/serviceControl", req -> {
            JsonArray group = new JsonArray();
            for (JsonObject menu : state.table("menu_switches")) {
                if (menu.get("status").getAsInt() == 1) {
                    group.add(menu);
                }
            }
            JsonObject entry = new JsonObject();
            entry.add("group_list", group);
            JsonArray list = new JsonArray();
            list.add(entry);
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // The statuses to choose from, and the seeker's own once set.
        server.on("/app/v1/userSeeker/jobStatus", req -> {
            JsonObject user = req.user();
            JsonObject result = new JsonObject();
            if (user.get("identity").getAsInt() == 1 && user.has("job_status")) {
                JsonObject seekerInfo = new JsonObject();
                seekerInfo.addProperty("job_status", user.get("job_status").getAsString());
                result.add("seekerInfo", seekerInfo);
            }
            result.add("jobStatus", server.seed("job_statuses"));
            return result;
        });
        server.on("/app/v1/userSeeker/jobStatus/save", req -> {
            JsonObject user = req.user();
            if (user.get("identity").getAsInt() != 1) {
                throw new ApiServer.ApiError("403", "请先切换为求职者身份");
            }
            String status = req.required("job_status");
            for (JsonElement known : server.seed("job_statuses").getAsJsonArray()) {
                if (known.getAsJsonObject().get("job_status").getAsString().equals(status)) {
                    user.addProperty("job_status", status);
                    return new JsonObject();
                }
            }
            throw new ApiServer.ApiError("400", "求职状态不正确");
        });

        // Résumés delivered to this recruiter in the last seven days and not yet looked at.
        server.on("/app/v1/userRecruiter/delivery/unreadCount", req -> {
            String userId = req.user().get("id").getAsString();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            int count = 0;
            for (JsonObject delivery : ApiServer.where(state.table("job_deliveries"), "recruiter_id", userId)) {
                try {
                    if (delivery.get("is_read").getAsInt() == 0
                            && System.currentTimeMillis() - format.parse(ApiServer.str(delivery, "created_at")).getTime() <= WEEK_MS) {
                        count++;
                    }
                } catch (ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("count", count);
            return result;
        });
        // "做同款" orders handed to this user and not yet read.
        server.on("/app/v1/preferred/order/assign/num", req -> {
            JsonObject user = req.user();
            int num = 0;
            for (JsonObject order : MineApi.assigned(state, user)) {
                if (!MineApi.isRead(order, user)) {
                    num++;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("num", num);
            return result;
        });

        server.on("/app/v1/user/userRecruiter/info", req -> {
            JsonObject user = req.recruiter();
            JsonObject result = new JsonObject();
            for (String field : COMPANY_FIELDS) {
                if (user.has(field)) {
                    result.add(field, user.get(field).deepCopy());
                }
            }
            return result;
        });
        // A first or corrected profile goes to review (fill_status 1); an approved one stays approved.
        server.on("/app/v1/user/userRecruiter/update", req -> {
            JsonObject user = req.recruiter();
            for (String field : COMPANY_REQUIRED) {
                req.required(field);
            }
            JsonObject body = req.json();
            for (String field : COMPANY_FIELDS) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    user.addProperty(field, body.get(field).getAsString());
                }
            }
            if (!ApiServer.str(user, "img").isEmpty()) {
                user.addProperty("header_url", ApiServer.str(user, "img"));
            }
            if (user.get("fill_status").getAsInt() != 3) {
                user.addProperty("fill_status", 1);
            }
            return new JsonObject();
        });

        // The account can no longer be reached: its logins end, its number is free to register anew,
        // its jobs leave the lists and its job intentions (with the records pointing at them) are gone.
        server.on("/app/v1/user/cancel", req -> {
            JsonObject user = req.user();
            String userId = user.get("id").getAsString();
            Iterator<Map.Entry<String, Integer>> tokens = state.tokens.entrySet().iterator();
            while (tokens.hasNext()) {
                if (tokens.next().getValue() == user.get("id").getAsInt()) {
                    tokens.remove();
                }
            }
            user.addProperty("cancelled_mobile", ApiServer.str(user, "mobile"));
            user.remove("mobile");
            for (JsonObject job : ApiServer.where(state.table("jobs"), "user_id", userId)) {
                job.addProperty("status", 2);
            }
            for (JsonObject cate : ApiServer.where(state.table("seeker_cates"), "user_id", userId)) {
                String cateId = cate.get("id").getAsString();
                state.table("seeker_collections").removeAll(ApiServer.where(state.table("seeker_collections"), "seeker_cate_id", cateId));
                state.table("seeker_browse").removeAll(ApiServer.where(state.table("seeker_browse"), "seeker_cate_id", cateId));
                state.table("seeker_cates").remove(cate);
            }
            return new JsonObject();
        });
    }

    private static JsonObject region(JsonArray regions, String code) {
        for (JsonElement region : regions) {
            if (region.getAsJsonObject().get("value").getAsString().equals(code)) {
                return region.getAsJsonObject();
            }
        }
        return null;
    }
}
