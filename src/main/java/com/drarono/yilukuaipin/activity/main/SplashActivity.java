/*
 * Decides where the app goes at launch. On first launch a non-cancelable consent dialog is shown,
 * and agreeing stores a flag and reruns initData. After that, a normal launch fetches a remote
 * config script, saves the JSON object found in it, and then loads the user profile if logged in
 * or opens login. A launch carrying a chat notification extra takes another path. It shows a
 * splash background, then onResume waits for the chat UI kit to finish initializing and forwards
 * the notification to the main screen. The static firstEnter flag and the customSplash field
 * coordinate initData and onResume on that path.
 */
package com.drarono.yilukuaipin.activity.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.drarono.yilukuaipin.R;
import com.drarono.yilukuaipin.activity.company.PerfectInfoActivity;
import com.drarono.yilukuaipin.activity.login.CertificationStatusActivity;
import com.drarono.yilukuaipin.activity.login.ChoiceIdentityActivity;
import com.drarono.yilukuaipin.activity.login.LoginActivity;
import com.drarono.yilukuaipin.activity.web.WebActivity;
import com.drarono.yilukuaipin.app.BaseApp;
import com.drarono.yilukuaipin.base.BaseActivity;
import com.drarono.yilukuaipin.dialog.CommonNoticeDialog;
import com.drarono.yilukuaipin.javabean.receive.UserBean;
import com.drarono.yilukuaipin.msgIm.DemoCache;
import com.drarono.yilukuaipin.msgIm.config.preference.Preferences;
import com.drarono.yilukuaipin.netWork.CustomTransformer;
import com.drarono.yilukuaipin.netWork.HttpUtil;
import com.drarono.yilukuaipin.netWork.api.ILoginApiService;
import com.drarono.yilukuaipin.util.SpUtil;
import com.drarono.yilukuaipin.util.pro.AppStatusConstant;
import com.drarono.yilukuaipin.util.pro.AppStatusManager;
import com.drarono.yilukuaipin.util.pro.AppUtil;
import com.drarono.yilukuaipin.util.pro.IntentKeys;
import com.drarono.yilukuaipin.util.pro.ProUtil;
import com.drarono.yilukuaipin.util.pro.SharedPreferencesUtil;
import com.drarono.yilukuaipin.util.pro.UserManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 欢迎/引导页
 */
public class SplashActivity extends BaseActivity {
    // 是否正在显示自定义闪屏
    private boolean customSplash = false;

    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private CommonNoticeDialog mCommonNoticeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean useImmersion() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before anything else so initData can tell whether the activity is being restored
        // from saved state.
        this.savedInstanceState = savedInstanceState;
        // Set the app status before super.onCreate so the base class sees STATUS_NORMAL while this
        // splash screen is being created.
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.STATUS_NORMAL);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Defaults to true, so a fresh install shows the consent dialog; agreeing sets it false
        // and calls initData again, which then takes the else branch.
        if (SpUtil.get("IS_FIRST_LOGIN", true)) {
            startDialog();
        } else {
            // A plain launcher MAIN intent arriving when this activity is not the task root means
            // the app's task already exists, so this extra splash just closes and the existing
            // task shows.
            if (!isTaskRoot()) {
                Intent intent = getIntent();
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                    finish();
                    return;
                }
            }
            // Intents without the notification extra take the config and login path; intents that
            // carry it, or a null intent, take the notification path.
            if (getIntent() != null && !getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                fetchJS();
            } else {
                // Cleared again in onDestroy, so it is set only while this screen handles a
                // notification launch.
                DemoCache.setMainTaskLaunching(true);
                if (savedInstanceState != null) {
                    setIntent(new Intent());    // 从堆栈恢复，不再重复解析之前的intent
                }

                // firstEnter is static, so it survives across instances in the same process; once
                // onResume has cleared it, a later notification tap opens the conversation at once
                // instead of showing the splash.
                if (!firstEnter) {
                    // (入口Activity)点击通知栏跳转进入该页面，打开指定会话
                    onIntent();
                } else {
                    showSplashView();
                }
            }
        }
    }


    /**
     * Starts true in each process and is set false the first time onResume runs the notification
     * path.
     */
    public static boolean firstEnter = true; // 是否首次进入

    /**
     * 请求js用的client
     */
    OkHttpClient client;
    /**
     * Non-null only when the activity is recreated from saved state; onCreate fills it.
     */
    Bundle savedInstanceState;

    private void fetchJS() {
        Log.d("MAIN123", "fetchJS");
        // An empty value or the http form of the config address is replaced by the https form
        // before the request is built, so every launch after the first reuses the stored address.
        String appJs = SpUtil.get("app_js", "");
        if (appJs.isEmpty() || appJs.equals("http://www.portal.example/getapiconfig.js")) {
            SpUtil.commit("app_js", "https://www.portal.example/getapiconfig.js");
        }
        // A new client with 4-second timeouts is built on every call, so a slow or unreachable
        // server falls through to onFailure in about that time.
        buildHttpClient();
        Request request = new Request.Builder().url(SpUtil.get("app_js", "")).build();
        Call call = client.newCall(request);
        // On a timeout or network error the app goes on with the config saved by an earlier start.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Routes exactly as a successful response does, only without updating the stored
                // config.
                if (UserManager.isLogin()) {
                    user_detail();
                } else {
                    jumpToActivityAndFinish(LoginActivity.class);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String url;
                    String str = null;
                    str = response.body().string();
                    // Keeps the text from the first '{' through the last '}', e.g. "var c =
                    // {\"a\":1};" gives {"a":1}.
                    url = str.substring(str.indexOf("{"), str.lastIndexOf("}") + 1);
                    SharedPreferencesUtil
                            .newInstance(BaseApp.getInstance().getApplicationContext(), IntentKeys.MYJS)
                            .putString("JSURL", url);
                    if (UserManager.isLogin()) {
                        user_detail();
                    } else {
                        jumpToActivityAndFinish(LoginActivity.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Shows the loading dialog when the request is subscribed. A reply with error_no "200" hands
     * the result to enter, which finishes this screen. Any other code opens login and leaves this
     * screen open. An error shows the exception and hides the dialog, leaving the user on the
     * splash. Each isFinishing check skips UI work once the activity is closing.
     */
    private void user_detail() {
        HttpUtil.getInstance().createService(ILoginApiService.class)
                .user_detail()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (bean.error_no.equals("200")) {
                            enter(SplashActivity.this, bean.result);
                        } else {
                            jumpToActivity(LoginActivity.class);
                        }
                    }
                }, e -> {
                    if (!isFinishing()) {
                        AppUtil.showException(e);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Saves the loaded user and opens the screen its identity calls for, closing the given screen;
     * the verify-code screen enters the same way after a login.
     */
    public static void enter(BaseActivity activity, UserBean user) {
        // The user is stored both as JSON and through ProUtil, and the identity is set, before any
        // navigation, so the next screen can read them.
        SpUtil.put("user_info", new Gson().toJson(user, UserBean.class));
        ProUtil.saveUserInfo(user);
        UserManager.setIdentity(user.getIdentity());
        // Identities 2 to 6 go through profile review, identity 1 goes straight to the main
        // screen, and any other value, such as 0, goes to identity choice.
        if (user.getIdentity() == 2 || user.getIdentity() == 3 ||
                user.getIdentity() == 4 ||
                user.getIdentity() == 5 ||
                user.getIdentity() == 6) {
            /**fill_status 0 未填写  1待审核  2审核失败( 都需去修改) 3审核通过*/
            int fill_status = user.fill_status;
            if (fill_status == 0) {
                activity.jumpToActivityAndFinish(PerfectInfoActivity.class);
            } else if (fill_status == 1 || fill_status == 2) {
                Bundle bundle = new Bundle();
                // Maps review state to the screen's status extra: fill_status 1 (pending) becomes
                // 0, and 2 (failed) becomes 1.
                bundle.putInt("status", (fill_status == 1 ? 0 : 1));
                activity.jumpToActivityAndFinish(CertificationStatusActivity.class, bundle);
            } else {
                // Reached for fill_status 3 or any value other than 0, 1 and 2.
                activity.jumpToActivityAndFinish(MainActivity.class);
            }
        } else if (user.getIdentity() == 1) {
            activity.jumpToActivityAndFinish(MainActivity.class);
        } else {
            activity.jumpToActivityAndFinish(ChoiceIdentityActivity.class);
        }
    }

    /**
     * 构建http请求client
     */
    private void buildHttpClient() {
        // The interceptor forwards each request unchanged.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //这里添加拦截器
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }
        })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)  //连接超时
                .readTimeout(4000, TimeUnit.MILLISECONDS) //读取超时
                .writeTimeout(4000, TimeUnit.MILLISECONDS) //写超时
                .build();
    }

    /**
     * 显示闪屏背景
     */
    private void showSplashView() {
        // Setting customSplash makes onResume wait 1000 ms before jumping, so the background stays
        // visible.
        getWindow().setBackgroundDrawableResource(R.drawable.splash_bg);
        customSplash = true;
    }

    /**
     * ***************************************** 解析通知栏跳转 Intent
     */

    private void onIntent() {
        // Does nothing when no chat account is cached, so the splash stays on screen.
        LogUtil.i(TAG, "onIntent...");

        // 两种情况：
        // 1、点击桌面应用图标进入，直接进入应用主界面
        // 2、点击通知栏进入，携带通知内容进入应用主界面
        String account = DemoCache.getAccount();    // 当前登录的帐号

        if (!TextUtils.isEmpty(account)) {
            Intent intent = getIntent();

            if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                parseNotifyIntent(intent);
            } else if (!firstEnter && intent == null) {
                // 非首次进入且没有intent，直接关闭
                finish();
            } else {
                showMainActivity();
            }
        }
    }


    private void parseNotifyIntent(Intent intent) {
        // A single message is forwarded alone in a fresh intent to the main screen; a null list or
        // one with several messages opens the main screen with no extra.
        ArrayList messages = (ArrayList) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages != null && messages.size() <= 1) {
            showMainActivity(new Intent()
                    .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", (Serializable) messages.get(0)));
        } else {
            showMainActivity(null);
        }
    }

    private void showMainActivity() {
        showMainActivity(null);
    }

    /**
     * Finishing after the start keeps the splash out of the back stack.
     */
    private void showMainActivity(Intent intent) {
        MainActivity.start(this, intent);
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Launches without the notification extra are driven by fetchJS, so onResume does nothing
        // for them.
        if (getIntent() != null && !getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return;
        }
        if (!firstEnter) {
            return;
        }
        // Cleared before the jump is scheduled, so later onResume calls do not schedule it again.
        firstEnter = false;

        Runnable jumpRunnable = new Runnable() {
            @Override
            public void run() {
                if (!NimUIKit.isInitComplete()) {
                    LogUtil.i(TAG, "wait for uikit cache!");
                    // Re-posts itself every 100 ms on the main thread until the kit reports it is
                    // ready.
                    new Handler().postDelayed(this, 100);
                    return;
                }

                customSplash = false;
                // Without both a stored account and token, nothing further happens after the wait.
                if (canAutoLogin()) {
                    onIntent(); // 继续处理聊天消息Intent
                }
            }
        };

        if (customSplash) {
            new Handler().postDelayed(jumpRunnable, 1000);
        } else {
            jumpRunnable.run();
        }
    }


    private void showRuleDialog() {
        // Disagreeing dismisses the dialog and ends the process with System.exit(0). Agreeing
        // routes like the end of fetchJS, but without fetching the config.
        mCommonNoticeDialog = CommonNoticeDialog.createDialog(
                "用户协议与隐私政策",
                "感谢您选择星河求职APP!我们非常重视您的个人信息和隐私保护。" +
                        "为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，" +
                        "尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;" +
                        " 2. 约定我们的限制责任、免责条款;" +
                        " 3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，" +
                        "可通过人工客服或发邮件与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部" +
                        "内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!", "不同意",
                "同意并继续", false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCommonNoticeDialog.dismiss();
                        System.exit(0);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCommonNoticeDialog.dismiss();
                        if (UserManager.isLogin()) {
                            user_detail();
                        } else {
                            jumpToActivityAndFinish(LoginActivity.class);
                        }
                    }
                });
        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
    }


    /**
     * 判断是否可以自动登陆
     */
    private boolean canAutoLogin() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        Log.i(TAG, "get local sdk token =" + token);
        // Auto login needs both values non-empty; either one missing or empty returns false.
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag that initData sets on the notification path.
        DemoCache.setMainTaskLaunching(false);
    }

    private void startDialog() {
        // The dialog is non-cancelable, so back presses and outside taps cannot dismiss it without
        // a choice. It is shown before its window content is replaced with the custom layout.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_intimate);
            window.setGravity(Gravity.CENTER);
            TextView mTvContent = window.findViewById(R.id.tv_content);
            TextView mTvCancel = window.findViewById(R.id.tv_cancel);
            TextView mTvAgree = window.findViewById(R.id.tv_agree);
            SpannableStringBuilder textStr = new SpannableStringBuilder();

            textStr.append("    " +
                    "感谢您对本公司的支持!本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用" +
                    "我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，" +
                    "尤其是:\n 1.我们" +
                    "对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n" +
                    " 2. 约定我们的限制责任、免责条款;\n" +
                    " 3.其他以颜色或加粗进行标识的重要条款。\n" +
                    "如您对以上" +
                    "协议有任何疑问，可通过人工客服或发邮件至support@portal.example与我们联系。" +
                    "您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，" +
                    "请点击“同意”，开始使用我们的产品和服务!");
            // The 66–72 and 73–79 ranges are fixed character offsets into the text built above, so
            // any edit to that text shifts which characters become links.
            textStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://www.portal.example/#/h5/detailsprotect");
                    WebActivity.start(mActivity, bundle);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pinkColor));
                    ds.setUnderlineText(false);
                }
            }, 66, 72, 0);//这里的第二个参数是要改变颜色的开始位置,第三个参数是结束位置
            textStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://www.portal.example/#/h5/useragreement");
                    WebActivity.start(mActivity, bundle);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pinkColor));
                    ds.setUnderlineText(false);
                }
            }, 73, 79, 0);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            mTvContent.setText(textStr, TextView.BufferType.SPANNABLE);

            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeping the flag true makes the dialog appear again on the next launch;
                    // finish then closes the splash.
                    SpUtil.put("IS_FIRST_LOGIN", true);
                    alertDialog.cancel();
                    finish();
                }
            });
            mTvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is written before initData is called again, so that call takes the
                    // normal path instead of reopening this dialog.
                    SpUtil.put("IS_FIRST_LOGIN", false);
                    initData();
                    alertDialog.cancel();
                }
            });
        }
    }

}
