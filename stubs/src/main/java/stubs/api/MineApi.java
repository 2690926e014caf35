/*
 * Part of the stand-in backend (see ApiServer): the mine area (résumé, orders, balance, help, payment).
 * Tables it writes: "resumes" (one per seeker: the basic info, header_url, evaluate, enclosure, and the age and
 * entry_year worked out from birth and entry_time), "seeker_cates" (at most three per seeker), "work_experiences",
 * "education_experiences", "feedbacks" (user_id, describe). It reads "orders" (pay parameters, status, the user's
 * list), "invitations" (user_id = inviter, invitee_id, created_at; made when an invited user registers through the H5
 * page, which is not part of the app) and the "做同款" orders of "preferred_orders": an order is handed to the outlets
 * and partners (identity 3-5) whose city (users.city_code) is the order's city; each one who has opened the list is
 * added to the order's "read_user_ids".
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class MineApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Share of what invited users pay that is credited to the user who invited them. */
    private static final BigDecimal REBATE_RATE = new BigDecimal("0.10");
    /** The merchant key the stand-in signs pay parameters with. */
    private static final String PAY_KEY = "stand-in-pay-key";
    private static final String[] BASIC_FIELDS = {"name", "sex", "birth", "home_address", "lat", "lng", "province_name",
            "province_code", "city_name", "city_code", "email", "mobile", "entry_time", "header_url"};
    private static final String[] CATE_FIELDS = {"cate_id", "cate_name", "expect_salary_min", "expect_salary_max",
            "expect_salary_remarks", "describe", "tags"};
    private static final String[] WORK_FIELDS = {"company_name", "job_cate_name", "work_time_start", "work_time_end",
            "job_content", "hide_company"};
    private static final String[] EDUCATION_FIELDS = {"school_name", "education", "major", "start_time", "end_time",
            "experience"};

    static void register(ApiServer server) {
        State state = server.state;

        // The seeker's own résumé: what the editors below save is what this shows.
        server.on("/app/v1/userSeeker/myResume/info", req -> {
            String userId = id(seeker(req));
            JsonObject result = resume(state, userId).deepCopy();
            result.add("job_cate", rows(state, "seeker_cates", userId));
            result.add("work_experience", rows(state, "work_experiences", userId));
            result.add("education_experience", rows(state, "education_experiences", userId));
            return result;
        });
        server.on("/app/v1/userSeeker/myResume/save", req -> {
            String userId = id(seeker(req));
            need(req, "name", "请输入姓名");
            JsonObject resume = resume(state, userId);
            copy(req.json(), resume, BASIC_FIELDS);
            resume.addProperty("age", yearsSince(ApiServer.str(resume, "birth")));
            resume.addProperty("entry_year", yearsSince(ApiServer.str(resume, "entry_time")));
            return new JsonObject();
        });
        server.on("/app/v1/userSeeker/editAvatar", req -> {
            JsonObject user = seeker(req);
            String url = req.required("header_url");
            resume(state, id(user)).addProperty("header_url", url);
            user.addProperty("header_url", url);
            return new JsonObject();
        });
        server.on("/app/v1/userSeeker/myResume/cate/add", req -> {
            String userId = id(seeker(req));
            need(req, "cate_id", "请选择期望职位");
            if (ApiServer.where(state.table("seeker_cates"), "user_id", userId).size() >= 3) {
                throw new ApiServer.ApiError("400", "最多添加3个求职意向");
            }
            insert(state, "seeker_cates", userId, req.json(), CATE_FIELDS);
            return new JsonObject();
        });
        server.on("/app/v1/userSeeker/myResume/cate/edit", req -> {
            JsonObject cate = own(state, "seeker_cates", req.required("id"), seeker(req));
            need(req, "cate_id", "请选择期望职位");
            copy(req.json(), cate, CATE_FIELDS);
            return new JsonObject();
        });
        server.on("/app/v1/userSeeker/myResume/cate/del", req -> {
            state.table("seeker_cates").remove(own(state, "seeker_cates", req.required("id"), seeker(req)));
            return new JsonObject();
        });
        server.on("/app/v1/userSeeker/myResume/workExperience/add", req -> {
            String userId = id(seeker(req));
            need(req, "company_name", "请输入公司名称");
            insert(state, "work_experiences", userId, req.json(), WORK_FIELDS);
            return new JsonObject();
        });
        server.on("/app/v1/userSeeker/myResume/workExperience/edit", req -> {
            JsonObject work = own(state, "work_experiences", req.required("id"), seeker(req));
            need(req, "company_name", "请输入公司名称");
            copy(req.json(), work, WORK_FIELDS);
            return new JsonObject();
        });
        server.on("/app/v1/userSeeker/myResume/educationExperience/add", req -> {
            String userId = id(seeker(req));
            need(req, "school_name", "请输入学校名称");
            insert(state, "education_experiences", userId, req.json(), EDUCATION_FIELDS);
            return new JsonObject();
        });
        server.on("/app/v1/userSeeker/myResume/educationExperience/edit", req -> {
            JsonObject school = own(state, "education_experiences", req.required("id"), seeker(req));
            need(req, "school_name", "请输入学校名称");
            copy(req.json(), school, EDUCATION_FIELDS);
            return new JsonObject();
        });
        server.on("/app/v1/userSeeker/myResume/enclosureSave", req -> {
            String userId = id(seeker(req));
            String url = req.required("enclosure_url");
            resume(state, userId).addProperty("enclosure", url);
            return url;
        });
        server.on("/app/v1/userSeeker/myResume/evaluate/save", req -> {
            String userId = id(seeker(req));
            resume(state, userId).addProperty("evaluate", need(req, "evaluate", "请输入您的自我评价"));
            return new JsonObject();
        });

        // Help and feedback.
        server.on("/app/v1/faq/index", req -> server.seed("faq"));
        server.on("/app/v1/feedback/add", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", req.user().get("id").getAsInt());
            row.addProperty("describe", need(req, "describe", "请输入您想要反馈的内容"));
            row.addProperty("created_at", ApiServer.now());
            state.insert("feedbacks", row);
            return new JsonObject();
        });

        // Orders: the user's list, the pay parameters of one, and its status.
        server.on("/app/v1/payOrder/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : ApiServer.newestFirst(ApiServer.where(state.table("orders"), "user_id", id(req.user())))) {
                JsonObject row = new JsonObject();
                row.add("id", order.get("id"));
                row.add("user_id", order.get("user_id"));
                row.add("order_id", order.get("pay_order_id"));
                row.add("order_type", order.get("type"));
                row.add("name", order.get("name"));
                row.add("money", order.get("money"));
                row.add("status", order.get("status"));
                row.add("created_at", order.get("created_at"));
                rows.add(row);
            }
            JsonObject result = ApiServer.page(rows, req);
            result.addProperty("total", String.valueOf(rows.size()));
            return result;
        });
        server.on("/app/v1/pay/toPay", req -> {
            JsonObject order = order(state, req);
            String method = req.required("pay_method");
            if (order.get("status").getAsInt() != 0) {
                throw new ApiServer.ApiError("400", "订单已支付");
            }
            JsonObject result = new JsonObject();
            if (method.equals("wechat")) {
                result.add("wechat", wechatParams(order));
            } else if (method.equals("alipay")) {
                result.addProperty("alipay", alipayOrder(order));
            } else {
                throw new ApiServer.ApiError("400", "不支持的支付方式");
            }
            order.addProperty("pay_method", method);
            return result;
        });
        server.on("/app/v1/pay/order/status", req -> {
            JsonObject result = new JsonObject();
            result.add("status", order(state, req).get("status"));
            return result;
        });

        // "做同款" orders handed to this user (rows of "preferred_orders" in the user's city).
        server.on("/app/v1/preferred/order/assign/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : ApiServer.newestFirst(assigned(state, req.user()))) {
                JsonObject row = new JsonObject();
                row.add("id", order.get("id"));
                row.addProperty("product_name", ApiServer.str(order, "product_name"));
                row.addProperty("created_at", ApiServer.str(order, "created_at"));
                row.addProperty("address", fullAddress(order));
                rows.add(row);
            }
            return ApiServer.page(rows, req);
        });
        server.on("/app/v1/preferred/order/assign/detail", req -> {
            JsonObject user = req.user();
            JsonObject order = state.find("preferred_orders", req.required("id"));
            if (!assigned(state, user).contains(order)) {
                throw new ApiServer.ApiError("404", "没有找到这个订单");
            }
            JsonObject result = new JsonObject();
            result.addProperty("product_name", ApiServer.str(order, "product_name"));
            result.addProperty("contact_user", ApiServer.str(order, "contact_user"));
            result.addProperty("contact_phone", ApiServer.str(order, "contact_phone"));
            result.addProperty("address", fullAddress(order));
            result.addProperty("need_describe", ApiServer.str(order, "need_describe"));
            return result;
        });
        server.on("/app/v1/preferred/order/assign/read", req -> {
            JsonObject user = req.user();
            for (JsonObject order : assigned(state, user)) {
                if (!isRead(order, user)) {
                    if (!order.has("read_user_ids")) {
                        order.add("read_user_ids", new JsonArray());
                    }
                    order.getAsJsonArray("read_user_ids").add(user.get("id").getAsInt());
                }
            }
            return new JsonObject();
        });

        // Invitations and the commission they bring.
        server.on("/app/v1/userRecruiter/invitation/log", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject invitation : ApiServer.newestFirst(ApiServer.where(state.table("invitations"), "user_id", id(req.user())))) {
                JsonObject row = new JsonObject();
                row.addProperty("mobile", ApiServer.str(state.find("users", invitation.get("invitee_id").getAsString()), "mobile"));
                row.addProperty("created_at", ApiServer.str(invitation, "created_at"));
                rows.add(row);
            }
            return ApiServer.page(rows, req);
        });
        server.on("/app/v1/userRecruiter/invitation/count", req -> {
            List<JsonObject> invitations = ApiServer.where(state.table("invitations"), "user_id", id(req.user()));
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonObject invitation : invitations) {
                for (JsonObject order : ApiServer.where(state.table("orders"), "user_id", invitation.get("invitee_id").getAsString())) {
                    if (order.get("status").getAsInt() == 1) {
                        paid = paid.add(new BigDecimal(order.get("money").getAsString()));
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("invite_user_count", String.valueOf(invitations.size()));
            result.addProperty("invite_user_pay_amount", paid.setScale(2, RoundingMode.HALF_UP).toPlainString());
            result.addProperty("rebate_amount", paid.multiply(REBATE_RATE).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return result;
        });
    }

    /** The logged-in user when a job seeker, else a 403 answer. */
    private static JsonObject seeker(ApiServer.Req req) {
        JsonObject user = req.user();
        if (user.get("identity").getAsInt() != 1) {
            throw new ApiServer.ApiError("403", "请先切换为求职者身份");
        }
        return user;
    }

    private static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    /** A field of the form or JSON body that must not be empty, else a 400 answer with the message. */
    private static String need(ApiServer.Req req, String field, String message) {
        try {
            return req.required(field);
        } catch (ApiServer.ApiError e) {
            throw new ApiServer.ApiError("400", message);
        }
    }

    /** The seeker's résumé row, made empty on first use. */
    private static JsonObject resume(State state, String userId) {
        List<JsonObject> found = ApiServer.where(state.table("resumes"), "user_id", userId);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JsonObject resume = new JsonObject();
        resume.addProperty("user_id", Integer.parseInt(userId));
        return state.insert("resumes", resume);
    }

    private static JsonArray rows(State state, String table, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : ApiServer.where(state.table(table), "user_id", userId)) {
            out.add(row.deepCopy());
        }
        return out;
    }

    /** Copies the fields the body has (strings, or the tag list) onto the row. */
    private static void copy(JsonObject body, JsonObject row, String[] fields) {
        for (String field : fields) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                row.add(field, body.get(field).deepCopy());
            }
        }
    }

    private static void insert(State state, String table, String userId, JsonObject body, String[] fields) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Integer.parseInt(userId));
        copy(body, row, fields);
        row.addProperty("created_at", ApiServer.now());
        state.insert(table, row);
    }

    /** A row of the user's own, else a 404 answer. */
    private static JsonObject own(State state, String table, String id, JsonObject user) {
        JsonObject row = state.find(table, id);
        if (!ApiServer.str(row, "user_id").equals(id(user))) {
            throw new ApiServer.ApiError("404", "没有找到 " + table + " " + id);
        }
        return row;
    }

    /** Whole years from a "yyyy-MM" (or "yyyy.MM") month to now; "" when there is none. */
    private static String yearsSince(String month) {
        if (!month.matches("\\d{4}[-.]\\d{2}.*")) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(month.substring(0, 4));
        if (now.get(Calendar.MONTH) + 1 < Integer.parseInt(month.substring(5, 7))) {
            years--;
        }
        return String.valueOf(Math.max(years, 0));
    }

    /** The user's order named by the pay_order_id field, else a 404 answer. */
    private static JsonObject order(State state, ApiServer.Req req) {
        String payOrderId = req.required("pay_order_id");
        for (JsonObject order : ApiServer.where(state.table("orders"), "user_id", id(req.user()))) {
            if (ApiServer.str(order, "pay_order_id").equals(payOrderId)) {
                return order;
            }
        }
        throw new ApiServer.ApiError("404", "订单不存在");
    }

    /** What the app hands to WeChat's PayReq, signed like WeChat's app-pay parameters (MD5 with the key). */
    private static JsonObject wechatParams(JsonObject order) {
        Map<String, String> params = new TreeMap<>();
        params.put("appid", "stand-in-app");
        params.put("partnerid", "stand-in-mch");
        // The prepay id is built here from random hex and the order's id, whereas WeChat gives out
        // a prepay id only in its answer to a merchant's unified-order request, so WeChat has
        // issued none of the ids made here.
        params.put("prepayid", "wx" + hex(12) + order.get("id").getAsString());
        params.put("package", "Sign=WXPay");
        params.put("noncestr", hex(16));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JsonObject wechat = new JsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().equals("appid")) {
                wechat.addProperty(param.getKey(), param.getValue());
            }
        }
        wechat.addProperty("sign", md5(join(params, false) + "&key=" + PAY_KEY).toUpperCase(Locale.ROOT));
        return wechat;
    }

    /** The order string the app hands to Alipay's PayTask: the sorted, URL-encoded parameters and their signature. */
    private static String alipayOrder(JsonObject order) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", ApiServer.str(order, "pay_order_id"));
        biz.addProperty("total_amount", ApiServer.str(order, "money"));
        biz.addProperty("subject", ApiServer.str(order, "name"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", "stand-in-app");
        params.put("method", "alipay.trade.app.pay");
        params.put("charset", "utf-8");
        params.put("sign_type", "RSA2");
        params.put("timestamp", ApiServer.now());
        params.put("version", "1.0");
        params.put("biz_content", biz.toString());
        // The parameters declare sign_type RSA2, which Alipay checks as a Base64 RSA signature
        // over SHA-256 made with the merchant's private key; here the sign is instead the hex MD5
        // of the sorted, unencoded parameter string with the key appended directly after it.
        String sign = md5(join(params, false) + PAY_KEY);
        return join(params, true) + "&sign=" + sign;
    }

    private static String join(Map<String, String> params, boolean encode) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(param.getKey()).append('=')
                    .append(encode ? URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8) : param.getValue());
        }
        return out.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder out = new StringBuilder();
        for (byte b : random) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    /** The "做同款" orders handed to the user: those of the user's city, for an outlet or partner. */
    static List<JsonObject> assigned(State state, JsonObject user) {
        int identity = user.get("identity").getAsInt();
        String city = ApiServer.str(user, "city_code");
        if (identity < 3 || identity > 5 || city.isEmpty()) {
            return new ArrayList<>();
        }
        return ApiServer.where(state.table("preferred_orders"), "city_code", city);
    }

    /** Whether the user has opened the list since the order came in. */
    static boolean isRead(JsonObject order, JsonObject user) {
        return order.has("read_user_ids") && order.getAsJsonArray("read_user_ids").contains(user.get("id"));
    }

    private static String fullAddress(JsonObject order) {
        return ApiServer.str(order, "province_name") + ApiServer.str(order, "city_name") + ApiServer.str(order, "county_name") + ApiServer.str(order, "address");
    }
}
