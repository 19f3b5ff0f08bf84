package cn.mibetia.supersdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.mibetia.supersdk.channel.open.SdkOfThirdPartner;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperShareListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * STAND-IN, not a real channel: a plain stand-in for the channel's sign-in and billing services,
 * which cannot be had here. The SDK loads it by the name in
 * {@code Constants.NetworkConfig.channelClassName}, as it would load a real channel adapter.
 * Answers go to the main thread, as a channel's own screens would give them.
 * <p>
 * Members for tests and the example (static, since the SDK creates the instance itself):
 * <ul>
 * <li>{@link #account}: the account that sign-in answers with ({@code onLoginSuccess}); while it
 * is null sign-in fails. {@link #switchAccount} answers {@code onSwitchAccountSuccess} with it.</li>
 * <li>{@link #loginFail}: when set, sign-in answers {@code onLoginFail} with this message;
 * {@link #loginCancel}: when true, sign-in answers {@code onLoginCancel}.</li>
 * <li>{@link #paid}: billing answers {@code onFail("未支付")} (unpaid) unless a test's own call
 * sets this true, then {@code onComplete}; {@link #payCancel}: when true, {@code onCancel}.</li>
 * <li>{@link #popExitDialog}: logout answers {@code onGamePopExitDialog} when true, else
 * {@code onGameExit}.</li>
 * <li>{@link #calls}: one line per call that arrived, the method name and its arguments,
 * e.g. {@code "init 1001"}, {@code "onResume"}, {@code "commonApi1 [a, 1]"}.</li>
 * <li>{@link #initInfo}: what the SDK passed to {@code init}; {@link #reset()} clears all.</li>
 * </ul>
 */
public class SuperThirdSdk extends SdkOfThirdPartner {

    public static volatile SuperLogin account;
    public static volatile String loginFail;
    public static volatile boolean loginCancel;
    public static volatile boolean paid;
    public static volatile boolean payCancel;
    public static volatile boolean popExitDialog;
    public static volatile InitInfo initInfo;
    public static final List<String> calls = new CopyOnWriteArrayList<String>();

    private static final Handler main = new Handler(Looper.getMainLooper());
    private SuperLoginListener loginListener;

    public static void reset() {
        account = null;
        loginFail = null;
        loginCancel = false;
        paid = false;
        payCancel = false;
        popExitDialog = false;
        initInfo = null;
        calls.clear();
    }

    private static void record(String name, Object... args) {
        StringBuilder sb = new StringBuilder(name);
        for (Object arg : args) {
            sb.append(' ').append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : arg);
        }
        calls.add(sb.toString());
    }

    @Override
    public int getThirdPartnerId() {
        return 1;
    }

    @Override
    public String getThirdPartnerName() {
        return "stand-in";
    }

    @Override
    public boolean isSupportFloat() {
        return true;
    }

    @Override
    public void init(Activity activity, InitInfo info, final SuperInitListener listener) {
        record("init", info.getAppId());
        initInfo = info;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
    }

    @Override
    public void login(Activity activity, final SuperLoginListener listener) {
        record("login");
        loginListener = listener;
        final SuperLogin login = account;
        final String fail = loginFail;
        final boolean cancel = loginCancel;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cancel) {
                    listener.onLoginCancel();
                } else if (fail != null || login == null) {
                    listener.onLoginFail(fail != null ? fail : "渠道登录失败");
                } else {
                    listener.onLoginSuccess(login);
                }
            }
        });
    }

    @Override
    public void pay(Activity activity, PayInfo info, final SuperPayListener listener) {
        record("pay", info.getOrder(), info.getPrice());
        final boolean done = paid;
        final boolean cancel = payCancel;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (cancel) {
                    listener.onCancel();
                } else if (done) {
                    listener.onComplete();
                } else {
                    listener.onFail("未支付");
                }
            }
        });
    }

    @Override
    public void collectData(Activity activity, CollectInfo info) {
        record("collectData", info.getRoleId());
    }

    @Override
    public boolean isHasSwitchAccount() {
        return true;
    }

    @Override
    public void switchAccount(Activity activity) {
        record("switchAccount");
        final SuperLoginListener listener = loginListener;
        final SuperLogin login = account;
        if (listener == null || login == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSwitchAccountSuccess(login);
            }
        });
    }

    @Override
    public void enterPlatform(Activity activity) {
        record("enterPlatform");
    }

    @Override
    public boolean isHasPlatform() {
        return true;
    }

    @Override
    public void logout(Activity activity, final SuperLogoutListener listener) {
        record("logout");
        final boolean pop = popExitDialog;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (pop) {
                    listener.onGamePopExitDialog();
                } else {
                    listener.onGameExit();
                }
            }
        });
    }

    @Override
    public void exit(Activity activity) {
        record("exit");
    }

    @Override
    public boolean isHasShareBoard() {
        return true;
    }

    @Override
    public boolean isHasThirdNearbyUser() {
        return true;
    }

    @Override
    public void enterShareBoardView(Context context, int type, String text, SuperShareListener listener) {
        record("enterShareBoardView", type, text);
    }

    @Override
    public void registerShareShake(Context context, int type, String text, SuperShareListener listener) {
        record("registerShareShake", type, text);
    }

    @Override
    public void unregisterShareShake(Context context) {
        record("unregisterShareShake");
    }

    @Override
    public void entryThirdNearbyUser(Context context, SuperNearbyUserListener listener) {
        record("entryThirdNearbyUser");
    }

    @Override
    public void setSharePic(Bitmap icon) {
        record("setSharePic");
    }

    @Override
    public void setQQSharePic(String url) {
        record("setQQSharePic", url);
    }

    @Override
    public void setShareContent(String content) {
        record("setShareContent", content);
    }

    @Override
    public void onCreate(Context context) {
        record("onCreate");
    }

    @Override
    public void onStart(Context context) {
        record("onStart");
    }

    @Override
    public void onRestart(Context context) {
        record("onRestart");
    }

    @Override
    public void onResume(Context context) {
        record("onResume");
    }

    @Override
    public void onPause(Context context) {
        record("onPause");
    }

    @Override
    public void onStop(Context context) {
        record("onStop");
    }

    @Override
    public void onDestroy(Context context) {
        record("onDestroy");
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        record("onNewIntent");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        record("onWindowFocusChanged", hasFocus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        record("onActivityResult", requestCode, resultCode);
    }

    @Override
    public void commonApi1(Object... args) {
        record("commonApi1", (Object) args);
    }

    @Override
    public void commonApi2(Object... args) {
        record("commonApi2", (Object) args);
    }

    @Override
    public Object commonApi3(Context context, Object... args) {
        record("commonApi3", (Object) args);
        return null;
    }

    @Override
    public void commonApi4(Context context, SimpleCallback callback, Object... args) {
        record("commonApi4", (Object) args);
    }

    @Override
    public Object commonApi5(Context context, Object... args) {
        record("commonApi5", (Object) args);
        return null;
    }

    @Override
    public void commonApi6(Context context, Callback callback, Object... args) {
        record("commonApi6", (Object) args);
    }
}
