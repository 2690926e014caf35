/*
 * Part of the stand-in backend (see ApiServer): the jobs area (job and seeker lists, search, detail, posting, collecting, applying, résumé packs).
 * Tables it writes: "jobs" (a recruiter's posts; status 1 listed, 2 unlisted), "job_collections" (user_id, job_id),
 * "seeker_collections" (user_id, seeker_cate_id), "job_deliveries" (user_id = seeker, job_id, recruiter_id, is_read),
 * "job_browse" (user_id, job_id), "seeker_browse" (user_id, seeker_cate_id), "cv_purchases" (user_id = recruiter,
 * seeker_id, order_id) and "orders" rows of type "prop" (prop_id, prop_type, prop_value, prop_days). Résumé views and
 * viewing time come only from paid orders.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers the job and résumé paths on an ApiServer, working on its in-memory tables and on the
 * seed lists job_categories, job_conf, job_select_range and resume_packs. List paths build rows
 * with jobRow or seekerRow and filter them with matchesJob or matchesSeeker. Those filters check
 * the category, the ids chosen from selectRange, the monthly salary and the great-circle distance
 * from the request's lng/lat. ApiServer.page then cuts one page of the rows. Collecting goes
 * through save and viewing through record. buyCV charges résumé access to paid "prop" orders: time
 * packs first, then packs with an expiry, then plain count packs.
 */
class JobsApi {
    private static final long DAY = 24L * 60 * 60 * 1000;

    static void register(ApiServer server) {
        State state = server.state;

        server.on("/app/v1/ejobCategory", req -> {
            JsonArray tree = server.seed("job_categories").getAsJsonArray();
            trim(tree, req.intParam("level", 3));
            return tree;
        });
        server.on("/app/v1/ejob/conf", req -> server.seed("job_conf"));
        server.on("/app/v1/ejob/selectRange", req -> server.seed("job_select_range"));

        server.on("/app/v1/ejob/add", req -> {
            JsonObject user = req.recruiter();
            JsonObject body = req.json();
            String jcateId = req.required("jcate_id");
            JsonObject cate = category(server, jcateId);
            JsonObject workYear = confItem(server, "work_year", req.required("work_year"), "工作年限");
            JsonObject education = confItem(server, "education", req.required("education"), "学历");
            req.required("salary_remarks");
            req.required("describe");
            JsonArray tags = body.has("tags") && body.get("tags").isJsonArray() ? body.getAsJsonArray("tags") : new JsonArray();
            if (tags.size() == 0) {
                throw new ApiServer.ApiError("400", "请添加标签");
            }
            int isReplace = body.has("is_replace") ? body.get("is_replace").getAsInt() : 0;
            if (isReplace == 1) {
                req.required("replace_company_name");
                req.required("replace_company_address");
                req.required("replace_company_introduce");
            }
            int jobId = body.has("job_id") ? body.get("job_id").getAsInt() : 0;
            JsonObject job;
            if (jobId == 0) {
                job = new JsonObject();
                job.addProperty("user_id", user.get("id").getAsInt());
                job.addProperty("status", 1);
                job.addProperty("publish_time", ApiServer.today());
            } else {
                job = state.find("jobs", jobId);
                if (job.get("user_id").getAsInt() != user.get("id").getAsInt()) {
                    throw new ApiServer.ApiError("403", "只能编辑自己发布的岗位");
                }
            }
            job.addProperty("type", Integer.parseInt(ApiServer.str(body, "type").isEmpty() ? "1" : ApiServer.str(body, "type")));
            job.addProperty("jcate_id", Integer.parseInt(jcateId));
            job.addProperty("jcate_name", cate.get("name").getAsString());
            job.addProperty("salary_type", Integer.parseInt(ApiServer.str(body, "salary_type").isEmpty() ? "3" : ApiServer.str(body, "salary_type")));
            job.addProperty("salary_min", number(ApiServer.str(body, "salary_min")));
            job.addProperty("salary_max", number(ApiServer.str(body, "salary_max")));
            job.addProperty("salary_remarks", ApiServer.str(body, "salary_remarks"));
            job.addProperty("work_year", Integer.parseInt(workYear.get("key").getAsString()));
            job.addProperty("work_year_name", workYear.get("value").getAsString());
            job.addProperty("education", Integer.parseInt(education.get("key").getAsString()));
            job.addProperty("education_name", education.get("value").getAsString());
            job.addProperty("describe", ApiServer.str(body, "describe"));
            job.add("tags", tags);
            job.addProperty("is_replace", isReplace);
            for (String field : new String[]{"company_name", "company_address", "company_introduce", "lng", "lat",
                    "province_name", "province_code", "city_name", "city_code", "county_name", "county_code"}) {
                job.addProperty("replace_" + field, isReplace == 1 ? ApiServer.str(body, "replace_" + field) : "");
            }
            if (jobId == 0) {
                state.insert("jobs", job);
            }
            return new JsonObject();
        });

        // A seeker's job list: the tabs are the seeker's intentions, the rows the listed jobs that pass the filters.
        server.on("/app/v1/ejob/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : listedJobs(state)) {
                if (matchesJob(server, job, req)) {
                    rows.add(jobRow(server, job, req));
                }
            }
            JsonObject result = ApiServer.page(rows, req);
            JsonArray tabs = new JsonArray();
            for (JsonObject cate : ApiServer.where(state.table("seeker_cates"), "user_id", user.get("id").getAsString())) {
                JsonObject tab = new JsonObject();
                tab.addProperty("cate_id", cate.get("cate_id").getAsString());
                tab.addProperty("cate_name", ApiServer.str(cate, "cate_name"));
                tabs.add(tab);
            }
            result.add("user_job_cate", tabs);
            return result;
        });
        server.on("/app/v1/ejob/searchList", req -> {
            req.user();
            String keyword = req.param("search_value") == null ? "" : req.param("search_value").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : listedJobs(state)) {
                JsonObject recruiter = recruiterOf(server, job);
                if (contains(keyword, ApiServer.str(job, "jcate_name"), ApiServer.str(job, "describe"), ApiServer.str(recruiter, "company_name"), job.get("tags").toString())) {
                    rows.add(jobRow(server, job, req));
                }
            }
            return ApiServer.page(rows, req);
        });
        // The demand pool: listed jobs posted on behalf of another company.
        server.on("/app/v1/ejob/demandList", req -> {
            req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : listedJobs(state)) {
                if (job.get("is_replace").getAsInt() == 1) {
                    rows.add(jobRow(server, job, req));
                }
            }
            return ApiServer.page(rows, req);
        });
        server.on("/app/v1/userRecruiter/ejob/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject job : ApiServer.newestFirst(ApiServer.where(state.table("jobs"), "user_id", user.get("id").getAsString()))) {
                rows.add(jobRow(server, job, req));
            }
            return ApiServer.page(rows, req);
        });

        server.on("/app/v1/ejob/detail", req -> {
            JsonObject user = req.user();
            JsonObject job = state.find("jobs", req.required("id"));
            String userId = user.get("id").getAsString();
            if (!job.get("user_id").getAsString().equals(userId)) {
                record(state, "job_browse", userId, "job_id", job.get("id").getAsString());
            }
            JsonObject detail = job.deepCopy();
            detail.addProperty("user_id", job.get("user_id").getAsString());
            detail.addProperty("mobile", ApiServer.str(state.find("users", job.get("user_id").getAsInt()), "mobile"));
            detail.addProperty("type_name", confItem(server, "type", job.get("type").getAsString(), "岗位类型").get("value").getAsString());
            detail.addProperty("collection_status", owned(state, "job_collections", userId, "job_id", job.get("id").getAsString()) ? 1 : 2);
            detail.add("user_recruiter", recruiterOf(server, job));
            return detail;
        });
        server.on("/app/v1/userRecruiter/ejob/up", req -> {
            JsonObject user = req.user();
            JsonObject job = state.find("jobs", req.required("job_id"));
            if (!job.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                throw new ApiServer.ApiError("403", "只能操作自己发布的岗位");
            }
            String type = req.required("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new ApiServer.ApiError("400", "操作类型不正确");
            }
            job.addProperty("status", Integer.parseInt(type));
            return new JsonObject();
        });

        server.on("/app/v1/ejob/collection/save", req -> {
            JsonObject user = req.user();
            JsonObject job = state.find("jobs", req.required("job_id"));
            save(state, "job_collections", user.get("id").getAsString(), "job_id", job.get("id").getAsString(), req.required("collection_status"));
            return new JsonObject();
        });
        server.on("/app/v1/ejob/collection/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject jobId : ApiServer.newestFirst(ApiServer.where(state.table("job_collections"), "user_id", user.get("id").getAsString()))) {
                rows.add(jobRow(server, state.find("jobs", jobId.get("job_id").getAsString()), req));
            }
            return ApiServer.page(rows, req);
        });
        server.on("/app/v1/ejob/browseRecords", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject seen : ApiServer.newestFirst(ApiServer.where(state.table("job_browse"), "user_id", user.get("id").getAsString()))) {
                rows.add(jobRow(server, state.find("jobs", seen.get("job_id").getAsString()), req));
            }
            return ApiServer.page(rows, req);
        });

        server.on("/app/v1/ejob/delivery/save", req -> {
            JsonObject user = req.user();
            if (user.get("identity").getAsInt() != 1) {
                throw new ApiServer.ApiError("403", "只有求职者可以投递简历");
            }
            JsonObject job = state.find("jobs", req.required("job_id"));
            if (job.get("status").getAsInt() != 1) {
                throw new ApiServer.ApiError("400", "该岗位已下架");
            }
            String userId = user.get("id").getAsString();
            if (owned(state, "job_deliveries", userId, "job_id", job.get("id").getAsString())) {
                throw new ApiServer.ApiError("400", "您已投递过该岗位");
            }
            JsonObject delivery = new JsonObject();
            delivery.addProperty("user_id", user.get("id").getAsInt());
            delivery.addProperty("job_id", job.get("id").getAsInt());
            delivery.addProperty("recruiter_id", job.get("user_id").getAsInt());
            delivery.addProperty("is_read", 0);
            delivery.addProperty("created_at", ApiServer.now());
            state.insert("job_deliveries", delivery);
            return new JsonObject();
        });
        server.on("/app/v1/ejob/delivery/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject delivery : ApiServer.newestFirst(ApiServer.where(state.table("job_deliveries"), "user_id", user.get("id").getAsString()))) {
                rows.add(jobRow(server, state.find("jobs", delivery.get("job_id").getAsString()), req));
            }
            return ApiServer.page(rows, req);
        });
        // Received résumés: the seekers who applied to this recruiter's jobs, each under the intention matching the job.
        server.on("/app/v1/userRecruiter/delivery/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject delivery : ApiServer.newestFirst(ApiServer.where(state.table("job_deliveries"), "recruiter_id", user.get("id").getAsString()))) {
                // Listing received résumés marks each delivery read as a side effect.
                delivery.addProperty("is_read", 1);
                JsonObject job = state.find("jobs", delivery.get("job_id").getAsString());
                List<JsonObject> cates = ApiServer.where(state.table("seeker_cates"), "user_id", delivery.get("user_id").getAsString());
                JsonObject cate = null;
                for (JsonObject one : cates) {
                    // The first intention is taken, and then any intention whose category matches
                    // the job replaces it, so the last match wins; a seeker with no intentions
                    // gets a row with id 0.
                    if (one.get("cate_id").getAsString().equals(job.get("jcate_id").getAsString()) || cate == null) {
                        cate = one;
                    }
                }
                if (cate == null) {
                    cate = new JsonObject();
                    cate.addProperty("id", 0);
                    cate.addProperty("user_id", delivery.get("user_id").getAsInt());
                }
                rows.add(seekerRow(server, cate, user, req));
            }
            return ApiServer.page(rows, req);
        });

        // A recruiter's seeker list: the tabs are the categories of the recruiter's jobs, the rows the seekers' intentions.
        server.on("/app/v1/userRecruiter/seekerList", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cate : ApiServer.newestFirst(state.table("seeker_cates"))) {
                if (matchesSeeker(server, cate, req)) {
                    rows.add(seekerRow(server, cate, user, req));
                }
            }
            JsonObject result = ApiServer.page(rows, req);
            JsonArray tabs = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject job : ApiServer.where(state.table("jobs"), "user_id", user.get("id").getAsString())) {
                if (!seen.contains(job.get("jcate_id").getAsString())) {
                    seen.add(job.get("jcate_id").getAsString());
                    JsonObject tab = new JsonObject();
                    tab.addProperty("cate_id", job.get("jcate_id").getAsString());
                    tab.addProperty("cate_name", job.get("jcate_name").getAsString());
                    tabs.add(tab);
                }
            }
            result.add("job_cate_list", tabs);
            return result;
        });
        server.on("/app/v1/userRecruiter/searchList", req -> {
            JsonObject user = req.user();
            String keyword = req.param("search_value") == null ? "" : req.param("search_value").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cate : ApiServer.newestFirst(state.table("seeker_cates"))) {
                JsonObject resume = resume(state, cate.get("user_id").getAsString());
                if (contains(keyword, ApiServer.str(cate, "cate_name"), ApiServer.str(cate, "describe"), cate.has("tags") ? cate.get("tags").toString() : "", ApiServer.str(resume, "name"))) {
                    rows.add(seekerRow(server, cate, user, req));
                }
            }
            return ApiServer.page(rows, req);
        });
        server.on("/app/v1/userSeekerCate/detail", req -> {
            JsonObject user = req.user();
            JsonObject cate = state.find("seeker_cates", req.required("user_seeker_cate_id"));
            String seekerId = cate.get("user_id").getAsString();
            String userId = user.get("id").getAsString();
            if (!seekerId.equals(userId)) {
                record(state, "seeker_browse", userId, "seeker_cate_id", cate.get("id").getAsString());
            }
            JsonObject seeker = state.find("users", seekerId);
            JsonObject resume = resume(state, seekerId);
            JsonObject highest = highestEducation(state, seekerId);
            JsonObject detail = new JsonObject();
            detail.addProperty("user_id", seekerId);
            detail.addProperty("mobile", ApiServer.str(resume, "mobile").isEmpty() ? ApiServer.str(seeker, "mobile") : ApiServer.str(resume, "mobile"));
            detail.addProperty("name", ApiServer.str(resume, "name").isEmpty() ? ApiServer.str(seeker, "name") : ApiServer.str(resume, "name"));
            detail.addProperty("highest_education_major", ApiServer.str(highest, "major"));
            detail.addProperty("highest_education_school", ApiServer.str(highest, "school_name"));
            detail.addProperty("highest_education_name", educationName(server, highest));
            detail.addProperty("entry_year", entryYear(resume));
            detail.addProperty("evaluate", ApiServer.str(resume, "evaluate"));
            detail.addProperty("collection_status", owned(state, "seeker_collections", userId, "seeker_cate_id", cate.get("id").getAsString()) ? 1 : 2);
            JsonObject seekerCate = new JsonObject();
            seekerCate.addProperty("cate_name", ApiServer.str(cate, "cate_name"));
            seekerCate.addProperty("expect_salary_remarks", ApiServer.str(cate, "expect_salary_remarks"));
            seekerCate.add("tags", cate.has("tags") ? cate.get("tags").deepCopy() : new JsonArray());
            detail.add("user_seeker_cate", seekerCate);
            JsonArray works = new JsonArray();
            for (JsonObject work : ApiServer.where(state.table("work_experiences"), "user_id", seekerId)) {
                JsonObject row = work.deepCopy();
                if (ApiServer.str(work, "hide_company").equals("1")) {
                    row.addProperty("company_name", "保密");
                }
                works.add(row);
            }
            detail.add("user_seeker_work_experience", works);
            JsonArray schools = new JsonArray();
            for (JsonObject school : ApiServer.where(state.table("education_experiences"), "user_id", seekerId)) {
                schools.add(school.deepCopy());
            }
            detail.add("user_seeker_education_experience", schools);
            return detail;
        });
        server.on("/app/v1/userRecruiter/seekerCollection/save", req -> {
            JsonObject user = req.user();
            JsonObject cate = state.find("seeker_cates", req.required("seeker_cate_id"));
            save(state, "seeker_collections", user.get("id").getAsString(), "seeker_cate_id", cate.get("id").getAsString(), req.required("collection_status"));
            return new JsonObject();
        });
        server.on("/app/v1/userRecruiter/seekerCollection/list", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject kept : ApiServer.newestFirst(ApiServer.where(state.table("seeker_collections"), "user_id", user.get("id").getAsString()))) {
                rows.add(seekerRow(server, state.find("seeker_cates", kept.get("seeker_cate_id").getAsString()), user, req));
            }
            return ApiServer.page(rows, req);
        });
        server.on("/app/v1/userRecruiter/seekerBrowseRecords", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject seen : ApiServer.newestFirst(ApiServer.where(state.table("seeker_browse"), "user_id", user.get("id").getAsString()))) {
                rows.add(seekerRow(server, state.find("seeker_cates", seen.get("seeker_cate_id").getAsString()), user, req));
            }
            return ApiServer.page(rows, req);
        });

        // Résumé packs: the list, the recruiter's allowance from paid orders, and a new order to pay.
        server.on("/app/v1/prop/resumePropList", req -> server.seed("resume_packs"));
        server.on("/app/v1/userRecruiter/resumeNum", req -> allowance(state, req.recruiter()));
        server.on("/app/v1/prop/createOrder", req -> {
            JsonObject user = req.recruiter();
            String propId = req.required("prop_id");
            JsonObject pack = null;
            for (JsonElement one : server.seed("resume_packs").getAsJsonArray()) {
                if (one.getAsJsonObject().get("id").getAsString().equals(propId)) {
                    pack = one.getAsJsonObject();
                }
            }
            if (pack == null) {
                throw new ApiServer.ApiError("404", "没有这个简历加量包");
            }
            int fen = pack.get("amount").getAsInt();
            JsonObject order = new JsonObject();
            order.addProperty("user_id", user.get("id").getAsInt());
            order.addProperty("type", "prop");
            order.addProperty("name", pack.get("name").getAsString());
            // amount is in fen and money is yuan text: 1990 gives "19.90". The reply's money field
            // keeps the fen value.
            order.addProperty("money", String.format(Locale.ROOT, "%d.%02d", fen / 100, fen % 100));
            order.addProperty("status", 0);
            order.addProperty("created_at", ApiServer.now());
            order.addProperty("prop_id", propId);
            order.addProperty("prop_type", pack.get("type").getAsString());
            order.addProperty("prop_value", pack.get("value").getAsInt());
            order.addProperty("prop_days", pack.has("days") ? pack.get("days").getAsInt() : 0);
            state.insert("orders", order);
            order.addProperty("pay_order_id", "P" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + order.get("id").getAsString());
            JsonObject result = new JsonObject();
            result.addProperty("pay_order_id", order.get("pay_order_id").getAsString());
            result.addProperty("name", order.get("name").getAsString());
            result.addProperty("money", String.valueOf(fen));
            return result;
        });
        // Opening a seeker's attachment: free once bought; otherwise code 10010 until the recruiter confirms (is_buy)
        // and has viewing time or a résumé left from a paid pack.
        server.on("/app/v1/userRecruiter/buyCV", req -> {
            JsonObject user = req.recruiter();
            String seekerId = state.find("users", req.required("user_id")).get("id").getAsString();
            String url = ApiServer.str(resume(state, seekerId), "enclosure");
            if (url.isEmpty()) {
                throw new ApiServer.ApiError("400", "该求职者还没有上传简历附件");
            }
            JsonObject result = new JsonObject();
            result.addProperty("url", url);
            String userId = user.get("id").getAsString();
            if (owned(state, "cv_purchases", userId, "seeker_id", seekerId)) {
                return result;
            }
            boolean isBuy = req.json().has("is_buy") && req.json().get("is_buy").getAsBoolean();
            if (!isBuy) {
                throw new ApiServer.ApiError("10010", "查看简历需要使用简历查看次数");
            }
            JsonObject purchase = new JsonObject();
            purchase.addProperty("user_id", user.get("id").getAsInt());
            purchase.addProperty("seeker_id", Integer.parseInt(seekerId));
            // Any day left on a time pack makes the view free, with order_id 0. Otherwise one view
            // is charged to the oldest usable type-3 pack, else to a type-1 pack. viewsLeft later
            // counts purchases against that order id.
            if (!daysLeftOf(state, userId).equals("0")) {
                purchase.addProperty("order_id", 0);
            } else {
                JsonObject order = orderWithViews(state, userId, "3");
                if (order == null) {
                    order = orderWithViews(state, userId, "1");
                }
                if (order == null) {
                    throw new ApiServer.ApiError("10010", "您已没有简历查看次数");
                }
                purchase.addProperty("order_id", order.get("id").getAsInt());
            }
            purchase.addProperty("created_at", ApiServer.now());
            state.insert("cv_purchases", purchase);
            return result;
        });
    }

    /** Cuts the category tree below the level asked for. */
    private static void trim(JsonArray nodes, int level) {
        // Level 3 keeps a three-level tree whole. Level 1 drops the children of every top node.
        for (JsonElement node : nodes) {
            JsonObject one = node.getAsJsonObject();
            if (!one.has("children")) {
                continue;
            }
            if (level <= 1) {
                one.remove("children");
            } else {
                trim(one.getAsJsonArray("children"), level - 1);
            }
        }
    }

    /** The level-3 category with that id, or a 400 answer. */
    private static JsonObject category(ApiServer server, String id) {
        for (JsonElement one : server.seed("job_categories").getAsJsonArray()) {
            for (JsonElement two : one.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement three : two.getAsJsonObject().getAsJsonArray("children")) {
                    if (three.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return three.getAsJsonObject();
                    }
                }
            }
        }
        throw new ApiServer.ApiError("400", "岗位分类不存在");
    }

    /** The entry of one of ejob/conf's lists with that key, or a 400 answer. */
    private static JsonObject confItem(ApiServer server, String list, String key, String label) {
        for (JsonElement item : server.seed("job_conf").getAsJsonObject().getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("key").getAsString().equals(key)) {
                return item.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError("400", label + "不正确");
    }

    /** The filter entry chosen in one of selectRange's lists, null for none or "不限" (id 0). */
    private static JsonObject filter(ApiServer server, ApiServer.Req req, String list) {
        String id = req.param(list);
        if (id == null || id.isEmpty() || id.equals("0")) {
            return null;
        }
        for (JsonElement item : server.seed("job_select_range").getAsJsonObject().getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError("400", "筛选条件不正确");
    }

    private static List<JsonObject> listedJobs(State state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject job : ApiServer.newestFirst(state.table("jobs"))) {
            if (job.get("status").getAsInt() == 1) {
                out.add(job);
            }
        }
        return out;
    }

    private static boolean matchesJob(ApiServer server, JsonObject job, ApiServer.Req req) {
        String cateId = req.param("cate_id");
        if (cateId != null && !cateId.isEmpty() && !job.get("jcate_id").getAsString().equals(cateId)) {
            return false;
        }
        JsonObject type = filter(server, req, "type");
        if (type != null && !job.get("type").getAsString().equals(type.get("id").getAsString())) {
            return false;
        }
        JsonObject workYear = filter(server, req, "work_year");
        if (workYear != null && job.get("work_year").getAsInt() != 0 && !job.get("work_year").getAsString().equals(workYear.get("id").getAsString())) {
            return false;
        }
        JsonObject education = filter(server, req, "education");
        if (education != null && job.get("education").getAsInt() != 0 && !job.get("education").getAsString().equals(education.get("id").getAsString())) {
            return false;
        }
        // Type 1 and type 2 pay are scaled to a month before filtering: a type-1 job of 20 to 30
        // becomes 3520 to 5280, while a type-3 job stays as entered.
        int perMonth = job.get("salary_type").getAsInt() == 1 ? 176 : job.get("salary_type").getAsInt() == 2 ? 22 : 1;
        if (!salaryMatches(filter(server, req, "salary"), job.get("salary_min").getAsInt() * perMonth, job.get("salary_max").getAsInt() * perMonth)) {
            return false;
        }
        return distanceMatches(filter(server, req, "distance"), distance(req, location(server, job)));
    }

    private static boolean matchesSeeker(ApiServer server, JsonObject cate, ApiServer.Req req) {
        String cateId = req.param("cate_id");
        if (cateId != null && !cateId.isEmpty() && !cate.get("cate_id").getAsString().equals(cateId)) {
            return false;
        }
        String seekerId = cate.get("user_id").getAsString();
        JsonObject resume = resume(server.state, seekerId);
        JsonObject workYear = filter(server, req, "work_year");
        if (workYear != null) {
            String years = ApiServer.str(resume, "entry_year");
            if (!years.matches("\\d+") || !within(workYear, Integer.parseInt(years))) {
                return false;
            }
        }
        JsonObject education = filter(server, req, "education");
        if (education != null && !ApiServer.str(highestEducation(server.state, seekerId), "education").equals(education.get("id").getAsString())) {
            return false;
        }
        if (!salaryMatches(filter(server, req, "salary"), number(ApiServer.str(cate, "expect_salary_min")), number(ApiServer.str(cate, "expect_salary_max")))) {
            return false;
        }
        return distanceMatches(filter(server, req, "distance"), distance(req, resume));
    }

    /** A salary range (monthly) against a salary filter: "面议" (no bounds) wants 0-0, the others an overlap. */
    private static boolean salaryMatches(JsonObject salary, int min, int max) {
        if (salary == null) {
            return true;
        }
        if (!salary.has("min") && !salary.has("max")) {
            return min == 0 && max == 0;
        }
        if (min == 0 && max == 0) {
            return false;
        }
        // A 3000-5000 filter keeps a 4000-6000 job, since 4000 < 5000 and 6000 >= 3000. It drops a
        // 5000-8000 job, because the minimum must be below the filter's max.
        return (!salary.has("max") || min < salary.get("max").getAsInt())
                && (!salary.has("min") || Math.max(min, max) >= salary.get("min").getAsInt());
    }

    private static boolean within(JsonObject range, int value) {
        return (!range.has("min") || value >= range.get("min").getAsInt()) && (!range.has("max") || value < range.get("max").getAsInt());
    }

    private static boolean distanceMatches(JsonObject distance, Double km) {
        return distance == null || km != null && km <= distance.get("km").getAsDouble();
    }

    /** Where a job is: the replaced company's place, or the recruiter's. */
    private static JsonObject location(ApiServer server, JsonObject job) {
        if (job.get("is_replace").getAsInt() == 1) {
            JsonObject place = new JsonObject();
            place.addProperty("lng", ApiServer.str(job, "replace_lng"));
            place.addProperty("lat", ApiServer.str(job, "replace_lat"));
            return place;
        }
        return server.state.find("users", job.get("user_id").getAsInt());
    }

    /** Kilometres between the requester (lng/lat fields, "0" = unknown) and a place, null when either is unknown. */
    private static Double distance(ApiServer.Req req, JsonObject place) {
        double lng1 = coordinate(req.param("lng"));
        double lat1 = coordinate(req.param("lat"));
        double lng2 = coordinate(ApiServer.str(place, "lng"));
        double lat2 = coordinate(ApiServer.str(place, "lat"));
        if (lng1 == 0 && lat1 == 0 || lng2 == 0 && lat2 == 0) {
            return null;
        }
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double coordinate(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String prettyDistance(Double km) {
        if (km == null) {
            return "";
        }
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    /** The recruiter block of a job (for a job posted on another company's behalf, that company's details). */
    private static JsonObject recruiterOf(ApiServer server, JsonObject job) {
        JsonObject user = server.state.find("users", job.get("user_id").getAsInt());
        boolean replaced = job.get("is_replace").getAsInt() == 1;
        JsonObject recruiter = new JsonObject();
        recruiter.addProperty("img", ApiServer.str(user, "img").isEmpty() ? ApiServer.str(user, "header_url") : ApiServer.str(user, "img"));
        recruiter.addProperty("nickname", ApiServer.str(user, "nickname").isEmpty() ? ApiServer.str(user, "name") : ApiServer.str(user, "nickname"));
        recruiter.addProperty("legal_person", replaced ? "" : ApiServer.str(user, "legal_person"));
        for (String field : new String[]{"company_name", "company_address", "company_introduce", "city_name", "county_name"}) {
            recruiter.addProperty(field, replaced ? ApiServer.str(job, "replace_" + field) : ApiServer.str(user, field));
        }
        return recruiter;
    }

    /** A job as the lists show it. */
    static JsonObject jobRow(ApiServer server, JsonObject job, ApiServer.Req req) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "status", "jcate_name", "publish_time", "salary_remarks", "is_replace", "tags"}) {
            row.add(field, job.get(field).deepCopy());
        }
        row.addProperty("pretty_distance", prettyDistance(distance(req, location(server, job))));
        row.add("user_recruiter", recruiterOf(server, job));
        return row;
    }

    /** A seeker's intention as the lists show it, for the recruiter viewing it. */
    static JsonObject seekerRow(ApiServer server, JsonObject cate, JsonObject viewer, ApiServer.Req req) {
        State state = server.state;
        String seekerId = cate.get("user_id").getAsString();
        JsonObject user = state.find("users", seekerId);
        JsonObject resume = resume(state, seekerId);
        JsonObject highest = highestEducation(state, seekerId);
        JsonObject seeker = new JsonObject();
        seeker.addProperty("user_id", seekerId);
        seeker.addProperty("header_url", ApiServer.str(resume, "header_url").isEmpty() ? ApiServer.str(user, "header_url") : ApiServer.str(resume, "header_url"));
        seeker.addProperty("name", ApiServer.str(resume, "name").isEmpty() ? ApiServer.str(user, "name") : ApiServer.str(resume, "name"));
        seeker.addProperty("evaluate", ApiServer.str(resume, "evaluate"));
        seeker.addProperty("entry_year", entryYear(resume));
        seeker.addProperty("highest_education_name", educationName(server, highest));
        seeker.addProperty("enclosure", ApiServer.str(resume, "enclosure"));
        JsonObject education = new JsonObject();
        education.addProperty("school_name", ApiServer.str(highest, "school_name"));
        education.addProperty("major", ApiServer.str(highest, "major"));
        JsonObject row = new JsonObject();
        row.addProperty("id", cate.get("id").getAsInt());
        row.add("user_seeker", seeker);
        row.addProperty("expect_salary_remarks", ApiServer.str(cate, "expect_salary_remarks"));
        row.add("education", education);
        row.addProperty("is_buy", owned(state, "cv_purchases", viewer.get("id").getAsString(), "seeker_id", seekerId));
        row.addProperty("pretty_distance", prettyDistance(distance(req, resume)));
        row.add("tags", cate.has("tags") ? cate.get("tags").deepCopy() : new JsonArray());
        return row;
    }

    private static JsonObject resume(State state, String userId) {
        List<JsonObject> found = ApiServer.where(state.table("resumes"), "user_id", userId);
        return found.isEmpty() ? new JsonObject() : found.get(0);
    }

    /** The seeker's education experience with the highest education key (empty when none). */
    private static JsonObject highestEducation(State state, String userId) {
        JsonObject highest = new JsonObject();
        for (JsonObject school : ApiServer.where(state.table("education_experiences"), "user_id", userId)) {
            // With >=, the later row wins among equal keys, and a non-numeric key counts as 0.
            if (number(ApiServer.str(school, "education")) >= number(ApiServer.str(highest, "education"))) {
                highest = school;
            }
        }
        return highest;
    }

    private static String educationName(ApiServer server, JsonObject school) {
        for (JsonElement item : server.seed("job_conf").getAsJsonObject().getAsJsonArray("education")) {
            if (item.getAsJsonObject().get("key").getAsString().equals(ApiServer.str(school, "education"))) {
                return item.getAsJsonObject().get("value").getAsString();
            }
        }
        return "";
    }

    /** The résumé's years of work as the lists show them. */
    private static String entryYear(JsonObject resume) {
        String years = ApiServer.str(resume, "entry_year");
        return years.isEmpty() ? "" : years + "年经验";
    }

    /** Whether the user has a row in that table for that item. */
    private static boolean owned(State state, String table, String userId, String field, String itemId) {
        return !ApiServer.where(ApiServer.where(state.table(table), "user_id", userId), field, itemId).isEmpty();
    }

    /** Collects (status 1) or uncollects (status 2) an item. */
    private static void save(State state, String table, String userId, String field, String itemId, String status) {
        if (status.equals("1")) {
            if (!owned(state, table, userId, field, itemId)) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", Integer.parseInt(userId));
                row.addProperty(field, Integer.parseInt(itemId));
                row.addProperty("created_at", ApiServer.now());
                state.insert(table, row);
            }
        } else if (status.equals("2")) {
            state.table(table).removeAll(ApiServer.where(ApiServer.where(state.table(table), "user_id", userId), field, itemId));
        } else {
            throw new ApiServer.ApiError("400", "收藏状态不正确");
        }
    }

    /** Records a view, moving an earlier view of the same item to the newest place. */
    private static void record(State state, String table, String userId, String field, String itemId) {
        // Removing the old row before inserting puts the view last, so newestFirst shows it first.
        state.table(table).removeAll(ApiServer.where(ApiServer.where(state.table(table), "user_id", userId), field, itemId));
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Integer.parseInt(userId));
        row.addProperty(field, Integer.parseInt(itemId));
        row.addProperty("created_at", ApiServer.now());
        state.insert(table, row);
    }

    private static List<JsonObject> paidPacks(State state, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : ApiServer.where(ApiServer.where(state.table("orders"), "user_id", userId), "type", "prop")) {
            if (order.get("status").getAsInt() == 1) {
                out.add(order);
            }
        }
        return out;
    }

    private static long paidFrom(JsonObject order) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(order.get("created_at").getAsString()).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Days of unlimited viewing left from paid time packs (type "2"), as a string; "0" when none. */
    private static String daysLeftOf(State state, String userId) {
        long days = 0;
        for (JsonObject order : ApiServer.where(paidPacks(state, userId), "prop_type", "2")) {
            long left = paidFrom(order) + order.get("prop_value").getAsInt() * DAY - System.currentTimeMillis();
            // Days round up. A 3-day pack paid 2.5 days ago has 0.5 day left, and (0.5 day + DAY -
            // 1 ms) / DAY gives 1. The largest value over all packs is kept.
            days = Math.max(days, left <= 0 ? 0 : (left + DAY - 1) / DAY);
        }
        return String.valueOf(days);
    }

    private static int viewsLeft(State state, JsonObject order) {
        return order.get("prop_value").getAsInt() - ApiServer.where(state.table("cv_purchases"), "order_id", order.get("id").getAsString()).size();
    }

    private static boolean expired(JsonObject order) {
        return order.get("prop_type").getAsString().equals("3")
                && paidFrom(order) + order.get("prop_days").getAsInt() * DAY <= System.currentTimeMillis();
    }

    /** The oldest paid pack of that type with views left (and not expired), or null. */
    private static JsonObject orderWithViews(State state, String userId, String type) {
        for (JsonObject order : ApiServer.where(paidPacks(state, userId), "prop_type", type)) {
            if (!expired(order) && viewsLeft(state, order) > 0) {
                return order;
            }
        }
        return null;
    }

    /** resumeNum: days of unlimited viewing, views left with an expiry (type "3"), views left without one (type "1"). */
    private static JsonObject allowance(State state, JsonObject user) {
        String userId = user.get("id").getAsString();
        int count = 0;
        int timedCount = 0;
        long expiry = 0;
        for (JsonObject order : paidPacks(state, userId)) {
            String type = order.get("prop_type").getAsString();
            if (type.equals("1")) {
                count += viewsLeft(state, order);
            } else if (type.equals("3") && !expired(order)) {
                timedCount += viewsLeft(state, order);
                expiry = Math.max(expiry, paidFrom(order) + order.get("prop_days").getAsInt() * DAY);
            }
        }
        JsonObject timed = new JsonObject();
        timed.addProperty("count", timedCount);
        timed.addProperty("time_left", expiry == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(expiry)));
        JsonObject result = new JsonObject();
        result.addProperty("time_left", daysLeftOf(state, userId));
        result.addProperty("count", count);
        result.add("time_resume", timed);
        return result;
    }

    private static boolean contains(String keyword, String... texts) {
        for (String text : texts) {
            if (text.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static int number(String value) {
        return value.matches("\\d+") ? Integer.parseInt(value) : 0;
    }
}
