/*
 * Part of the stand-in backend (see ApiServer): SMS login, the user's detail and identity, the region
 * list, the version check, and the OSS upload parameters, object PUT and callback reply.
 */
package stubs.api;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ApiServer server) {
        State state = server.state;
        server.on("/app/v1/sms/send", req -> {
            String mobile = req.required("mobile");
            req.required("type");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiServer.ApiError("400", "手机号格式不正确");
            }
            // No SMS is sent. The four-digit code is only kept for the mobile number and written
            // to the log, so it has to be read from there. A second send for the same number
            // replaces the first code.
            String code = String.format("%04d", RANDOM.nextInt(10000));
            state.smsCodes.put(mobile, code);
            ApiServer.log("SMS code for " + mobile + ": " + code);
            return new JsonObject();
        });
        server.on("/app/v1/user/login/code", req -> {
            String mobile = req.required("account");
            String code = req.required("code");
            if (!code.equals(state.smsCodes.get(mobile))) {
                throw new ApiServer.ApiError("400", "验证码错误");
            }
            state.smsCodes.remove(mobile);
            List<JsonObject> found = ApiServer.where(state.table("users"), "mobile", mobile);
            JsonObject user;
            if (found.isEmpty()) {
                user = new JsonObject();
                user.addProperty("mobile", mobile);
                user.addProperty("name", "用户" + mobile.substring(7));
                user.addProperty("identity", 0);
                user.addProperty("fill_status", 0);
                user.addProperty("header_url", "");
                user.addProperty("im_token", UUID.randomUUID().toString());
                state.insert("users", user);
            } else {
                user = found.get(0);
            }
            String token = UUID.randomUUID().toString();
            state.tokens.put(token, user.get("id").getAsInt());
            JsonObject result = new JsonObject();
            result.addProperty("token", token);
            return result;
        });
        server.on("/app/v1/user/detail", req -> detail(req.user()));
        server.on("/app/v1/user/choiceIdentity", req -> {
            int identity = Integer.parseInt(req.required("identity"));
            if (identity < 1 || identity > 6) {
                throw new ApiServer.ApiError("400", "身份不正确");
            }
            req.user().addProperty("identity", identity);
            return new JsonObject();
        });
        server.on("/app/v1/region", req -> server.seed("regions"));
        server.on("/app/v1/version/update", req -> {
            JsonObject result = new JsonObject();
            result.addProperty("is_available", "1");
            result.addProperty("need_update", state.newVersion == null ? "0" : "1");
            if (state.newVersion != null) {
                result.addProperty("force_update", state.newVersion.get("force_update").getAsString());
                result.add("newversion", state.newVersion);
            }
            return result;
        });
        server.on("/oss/params", req -> {
            JsonObject callback = new JsonObject();
            callback.addProperty("callbackUrl", server.baseUrl() + "/oss/callback");
            callback.addProperty("callbackBody", "filename=${object}");
            callback.addProperty("callbackBodyType", "application/x-www-form-urlencoded");
            JsonObject result = new JsonObject();
            result.addProperty("accessid", "stand-in-id");
            result.addProperty("AccessKeySecret", "stand-in-secret");
            result.addProperty("token", "stand-in-sts-token");
            result.addProperty("dir", "upload/");
            result.addProperty("expire", System.currentTimeMillis() / 1000 + 3600);
            result.addProperty("host", server.baseUrl());
            result.addProperty("fid", UUID.randomUUID().toString());
            result.addProperty("callback", Base64.getEncoder().encodeToString(
                    callback.toString().getBytes(StandardCharsets.UTF_8)));
            return result;
        });
    }

    /** The user as UserBean reads it; the chat account follows the identity. */
    static JsonObject detail(JsonObject user) {
        JsonObject result = user.deepCopy();
        int identity = user.get("identity").getAsInt();
        result.addProperty("im_alias", identity == 0 ? "" : (identity == 1 ? "seeker_" : "recruiter_") + user.get("id").getAsString());
        return result;
    }

    /**
     * The OSS SDK's PUT of an object: the bytes are kept, and the answer is what the upload callback
     * answers, the file's URL on this server.
     */
    static byte[] putObject(ApiServer server, HttpExchange exchange, String path, byte[] body) {
        // Unlike OSS, which POSTs the callbackBody to callbackUrl and passes that server's reply
        // back, this method writes the reply itself, so an upload never reaches /oss/callback.
        String key = path.substring(State.BUCKET.length() + 2);
        server.state.files.put(key, body);
        ApiServer.log("stored " + key + " (" + body.length + " bytes)");
        JsonObject result = new JsonObject();
        result.addProperty("url", server.baseUrl() + "/files/" + key);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.addProperty("msg", "成功");
        reply.add("result", result);
        return reply.toString().getBytes(StandardCharsets.UTF_8);
    }
}
