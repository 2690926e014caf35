package com.drarono.yilukuaipin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.AppStatusManager;
import com.drarono.yilukuaipin.util.pro.AppStatusConstant;
import com.drarono.yilukuaipin.util.pro.IntentKeys;
import com.drarono.yilukuaipin.util.pro.SharedPreferencesUtil;
import com.drarono.yilukuaipin.app.BaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.api.ApiServer;
import stubs.api.State;

/**
 * The stand-in server for tests, one per Robolectric sandbox (the app's Retrofit base URL is fixed
 * once per process), and the app state a screen expects when it is opened after the splash.
 */
public final class TestServer {
    private static ApiServer server;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * What the splash leaves behind: the config script's URL and JSON saved, consent given, the
     * process marked as started normally. Also turns ButterKnife's click debounce back on: it is one
     * static flag that a click clears and a main-looper task sets again, and a test that ends before
     * that task runs would leave every bound click of the next tests dropped.
     */
    public static ApiServer prepare() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ApiServer api = get();
        // An earlier test's requests still on their way would post their answers into this test:
        // let them arrive and run before this test's state is set.
        waitFor(() -> true);
        SpUtil.commit("app_js", api.configScriptUrl());
        SpUtil.commit("IS_FIRST_LOGIN", false);
        String script = call(new Request.Builder().url(api.configScriptUrl()).build());
        SharedPreferencesUtil.newInstance(BaseApp.getInstance(), IntentKeys.MYJS)
                .putString("JSURL", script.substring(script.indexOf('{'), script.lastIndexOf('}') + 1));
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
        return api;
    }

    /**
     * Logs a user in through the server's SMS login and saves what the login screens save: the token,
     * the chosen identity and the user detail. Returns the user detail.
     */
    public static JsonObject login(String mobile, int identity) {
        ApiServer api = prepare();
        post("/app/v1/sms/send", null, "type", "login", "mobile", mobile);
        JsonObject login = post("/app/v1/user/login/code", null, "account", mobile, "code", api.state.smsCode(mobile));
        String token = login.getAsJsonObject("result").get("token").getAsString();
        if (identity > 0) {
            post("/app/v1/user/choiceIdentity", token, "identity", String.valueOf(identity));
        }
        JsonObject user = JsonParser.parseString(call(new Request.Builder().url(api.baseUrl() + "/app/v1/user/detail")
                .header("token", token).build())).getAsJsonObject().getAsJsonObject("result");
        SpUtil.commit("token", token);
        SpUtil.commit("identity", identity);
        SpUtil.commit("user_info", user.toString());
        return user;
    }

    /** A form POST to the server as the app would send it; returns the whole envelope. */
    public static JsonObject post(String path, String token, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(get().baseUrl() + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        return JsonParser.parseString(call(request.build())).getAsJsonObject();
    }

    /** A JSON POST to the server as the app would send it; returns the whole envelope. */
    public static JsonObject postJson(String path, String token, JsonObject body) {
        Request request = new Request.Builder().url(get().baseUrl() + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        return JsonParser.parseString(call(request)).getAsJsonObject();
    }

    /** The rows of the server's table that belong to the user. */
    public static List<JsonObject> rowsOf(String table, String userId) {
        return get().state.table(table).stream()
                .filter(r -> r.get("user_id").getAsString().equals(userId)).collect(Collectors.toList());
    }

    /** The token the app saved at its login. */
    public static String token() {
        return SpUtil.get("token", "");
    }

    /** No jobs, intentions, résumés or records left from other tests (the server lives as long as the sandbox). */
    public static void clearJobs() {
        State state = get().state;
        for (String table : new String[]{"jobs", "job_collections", "job_deliveries", "job_browse", "seeker_browse",
                "seeker_collections", "cv_purchases", "seeker_cates", "resumes", "work_experiences", "education_experiences"}) {
            state.table(table).clear();
        }
    }

    private static String call(Request request) {
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, moving its clock on (the refresh layouts and the views animate), until the
     * app has settled (the server has had no request in hand for 100 ms, so every answer has been
     * posted to the main thread and run) and the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (get().inFlight() > 0) {
                quietSince = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - quietSince >= 100 && condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
