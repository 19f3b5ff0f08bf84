/*
 * Runs the bodies of the SDK's screens. run takes a numeric key and an argument array whose first
 * element is the instance the body acts on, then runs inline code or one of the private helpers
 * below; for a key it does not know it returns JniLib1563348746.NONE. The screens are dialog
 * buttons, a web page screen, account conversion screens, notice screens, a timed splash, and an
 * update screen that downloads, pauses, resumes, cancels and installs an apk. The helpers read,
 * write and call the screens' named values and methods through JniLib1563348746. State such as
 * currentState, running and cancelled therefore lives on the activity and is shared by the click
 * handlers, the download watcher and the save and restore code.
 */
package com.bangcle.andJni;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mibetia.supersdk.activity.BaseActivity;
import cn.mibetia.supersdk.activity.BaseFragmentActivity;
import cn.mibetia.supersdk.activity.CommonWebActivity;
import cn.mibetia.supersdk.activity.ConvertActivity;
import cn.mibetia.supersdk.activity.NoticeActivity;
import cn.mibetia.supersdk.activity.SplashActivity;
import cn.mibetia.supersdk.activity.UpdateActivity;
import cn.mibetia.supersdk.core2.PermissionManager;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.fragment.BaseFragment;
import cn.mibetia.supersdk.fragment.CommonWebFragment;
import cn.mibetia.supersdk.fragment.ConvertAccountRegisterFragment;
import cn.mibetia.supersdk.fragment.ConvertChooseFragment;
import cn.mibetia.supersdk.fragment.ConvertNoticeFragment;
import cn.mibetia.supersdk.fragment.ConvertPhoneRegisterFragment;
import cn.mibetia.supersdk.fragment.NoticeFragment;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.report.UpdateReport;
import cn.mibetia.supersdk.util.AppUtils;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.download.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class ActivityRoutines {

    /**
     * Only static helpers live here, so the constructor is private and no instance is ever made.
     */
    private ActivityRoutines() {
    }

    /**
     * a[0] is the receiver of the body and the rest are its arguments in order. A body with no
     * result returns null, so NONE from the default branch is what tells the caller that the key
     * is not handled here.
     */
    static Object run(int key, Object[] a) {
        switch (key) {
            // activity/BaseActivity.java
            case 126: ((DialogInterface) a[1]).dismiss(); return null;
            // The listener reaches its enclosing activity through this$0. The dialog is dismissed
            // before finishSafely runs so it does not outlive the screen.
            case 127: ((DialogInterface) a[1]).dismiss(); JniLib1563348746.call(JniLib1563348746.get(a[0], "this$0"), "finishSafely"); return null;
            case 128: ((DialogInterface) a[1]).dismiss(); return null;
            // activity/CommonWebActivity.java
            case 129: readWebArguments(a[0], (Bundle) a[1]); return null;
            // This and the next two keys give the layout name, the immersive set-up and the
            // long-lived listener that each container screen shares. The same pattern repeats for
            // the convert and notice screens.
            case 130: return "super_activity_container";
            case 131: JniLib1563348746.call(a[0], "applyImmersiveFlags"); return null;
            case 132: keepImmersive((BaseActivity) a[0]); return null;
            case 133: return CommonWebFragment.TAG;
            case 134: return "super_fragment_container";
            // The value under showExit is unboxed into the Boolean cast, so readWebArguments must
            // have run before this. Any tag other than CommonWebFragment.TAG gets no fragment.
            case 135: return CommonWebFragment.TAG.equals(a[1]) ? CommonWebFragment.newInstance((Context) a[0],
                    (String) JniLib1563348746.get(a[0], "title"), (String) JniLib1563348746.get(a[0], "url"), (Boolean) JniLib1563348746.get(a[0], "showExit")) : null;
            // The immersive flags are applied again after super.onResume, because returning to the
            // screen can bring the system bars back.
            case 136: JniLib1563348746.callSuper(a[0], BaseFragmentActivity.class, "onResume"); JniLib1563348746.call(a[0], "applyImmersiveFlags"); return null;
            case 137: saveWebArguments(a[0], (Bundle) a[1]); return null;
            case 138: JniLib1563348746.callSuper(a[0], BaseFragmentActivity.class, "onStart"); return null;
            // This short start form always passes false for ShowExit, so the web page opens
            // without an exit control.
            case 139: CommonWebActivity.start((Context) a[0], (String) a[1], (String) a[2], false); return null;
            case 140: startScreen((Context) a[0], new Intent((Context) a[0], CommonWebActivity.class).putExtra("Title", (String) a[1])
                    .putExtra("Url", (String) a[2]).putExtra("ShowExit", (Boolean) a[3])); return null;
            // activity/ConvertActivity.java
            case 141: JniLib1563348746.set(a[0], "openId", arguments(a[0], (Bundle) a[1]).getString(OPEN_ID_KEY)); return null;
            case 142: return "super_activity_container";
            case 143: JniLib1563348746.call(a[0], "applyImmersiveFlags"); return null;
            case 144: keepImmersive((BaseActivity) a[0]); return null;
            case 145: return ConvertChooseFragment.TAG;
            case 146: return "super_fragment_container";
            // Only the four tags that createFragment knows produce a page here; any other tag
            // returns null.
            case 147: return createFragment((ConvertActivity) a[0], (String) a[1]);
            case 148: onSaveInstanceState((ConvertActivity) a[0], (Bundle) a[1]); return null;
            // The open id travels under OPEN_ID_KEY, the same key that case 141 and
            // onSaveInstanceState read and write.
            case 149: startScreen((Context) a[0], new Intent((Context) a[0], ConvertActivity.class).putExtra(OPEN_ID_KEY, (String) a[1])); return null;
            // activity/NoticeActivity.java
            case 150: readNoticeArguments(a[0], (Bundle) a[1]); return null;
            case 151: return "super_activity_container";
            case 152: JniLib1563348746.call(a[0], "applyImmersiveFlags"); return null;
            case 153: keepImmersive((BaseActivity) a[0]); return null;
            case 154: return NoticeFragment.FRAGMENT_NAME;
            case 155: return "super_fragment_container";
            case 156: return NoticeFragment.FRAGMENT_NAME.equals(a[1]) ? NoticeFragment.newInstance((Context) a[0],
                    (String) JniLib1563348746.get(a[0], "title"), (String) JniLib1563348746.get(a[0], "url"), (Integer) JniLib1563348746.get(a[0], "noticeType")) : null;
            case 157: saveNoticeArguments(a[0], (Bundle) a[1]); return null;
            case 158: startScreen((Context) a[0], new Intent((Context) a[0], NoticeActivity.class).putExtra(NoticeActivity.NOTICE_TYPE_KEY,
                    (Integer) a[1]).putExtra(NoticeActivity.TITLE_KEY, (String) a[2]).putExtra(NoticeActivity.URL_KEY, (String) a[3])); return null;
            // activity/NextScreenTask.java
            case 159: splashDone((SplashActivity) JniLib1563348746.get(a[0], "activity")); return null;
            // activity/SplashActivity.java
            case 160: return false;
            // Keys 161 to 165 split the splash start into steps. onCreate calls initData,
            // initViews and then scheduleNextScreen, and each of those arrives back here as its
            // own key.
            case 161: splashCreate((SplashActivity) a[0], (Bundle) a[1]); return null;
            case 162: splashData((SplashActivity) a[0]); return null;
            case 163: splashViews((SplashActivity) a[0]); return null;
            // The delay counts from splashStartTime, so the time spent on set-up is taken off.
            // Started 500 ms ago, it waits 2000 - 500 = 1500 ms; started 2500 ms ago, max(0, -500)
            // gives 0. The timer thread is a daemon, so it does not hold the process open.
            case 164: new Timer("SuperSdkSplash", true).schedule((TimerTask) JniLib1563348746.make("cn.mibetia.supersdk.activity.NextScreenTask", a[0]), Math.max(0,
                    SPLASH_MILLIS - (SystemClock.elapsedRealtime() - (Long) JniLib1563348746.get(a[0], "splashStartTime")))); return null;
            case 165: return loadBitmap((SplashActivity) a[0], (String) a[1]);
            // activity/DownloadPermissionCallback.java
            case 166: permitted(JniLib1563348746.get(a[0], "activity"), a[1], "startDownload"); return null;
            // activity/InstallPermissionCallback.java
            case 167: permitted(JniLib1563348746.get(a[0], "activity"), a[1], "installApk", new File((String) JniLib1563348746.get(JniLib1563348746.get(a[0], "activity"), "filePath"))); return null;
            // activity/ExitGameClickListener.java
            case 168: JniLib1563348746.call(JniLib1563348746.get(a[0], "activity"), "confirmExit"); return null;
            // activity/CancelExitClickListener.java
            case 169: JniLib1563348746.call(JniLib1563348746.get(a[0], "activity"), "cancelExit"); return null;
            // activity/UpdateActivity.java
            case 170: watchDownload((UpdateActivity) a[0], (DownloadTask) a[1]); return null;
            // The download has failed: running is cleared so the watcher stops, the failed view
            // shows, and the failure is reported.
            case 171: JniLib1563348746.set(a[0], "running", false); JniLib1563348746.call(a[0], "switchState", STATE_FAILED);
                UpdateReport.reportUpdate((UpdateActivity) a[0], UpdateReport.STATUS_DOWNLOAD_FAILED, 0); return null;
            case 172: downloadStopped((UpdateActivity) a[0]); return null;
            // The path is taken from a[2]; a[1] is not used by this body.
            case 173: downloadComplete((UpdateActivity) a[0], (String) a[2]); return null;
            case 174: JniLib1563348746.call(a[0], "cancelUpdate"); return null;
            case 175: updateClick((UpdateActivity) a[0], (View) a[1]); return null;
            case 176: updateCreate((UpdateActivity) a[0], (Bundle) a[1]); return null;
            case 177: JniLib1563348746.set(a[0], "running", false); JniLib1563348746.callSuper(a[0], BaseActivity.class, "onDestroy"); return null;
            case 178: updateSave((UpdateActivity) a[0], (Bundle) a[1]); return null;
            case 179: return buildSpannable((UpdateActivity) a[0], (String) a[1], (String) a[2]);
            // The cancel key goes to cancelUpdate in the activity, which arrives back here as case
            // 196.
            case 180: JniLib1563348746.set(a[0], "currentState", a[1]); JniLib1563348746.call(a[0], STATE_VIEWS[(Integer) a[1]]); return null;
            case 181: startScreen((Context) a[0], new Intent((Context) a[0], UpdateActivity.class).putExtra("mSize", (Long) a[1])
                    .putExtra("url", (String) a[2]).putExtra("force_update", (Boolean) a[3]).putExtra(DESCRIPTION_KEY, (String) a[4])
                    .putExtra("complete", (Boolean) a[5])); return null;
            case 182: installApk((UpdateActivity) a[0], (File) a[1]); return null;
            case 183: ((ProgressBar) JniLib1563348746.get(a[0], "progressBar")).setProgress((Integer) a[1]); ((TextView) JniLib1563348746.get(a[0], "progressText"))
                    .setText(ResUtil.getFormattedString((Context) a[0], "super_update_downloading", a[1])); return null;
            case 184: updateData((UpdateActivity) a[0], (Bundle) a[1]); return null;
            // The bar and the text are both set from a[1], one value from 0 to 100.
            case 185: for (String b : new String[]{"confirmButton", "cancelButton"}) ((View) JniLib1563348746.get(a[0], b)).setOnClickListener((UpdateActivity) a[0]); return null;
            case 186: updateViews((UpdateActivity) a[0]); return null;
            case 187: showState(a[0], "layoutIdle", "super_update_now", null); return null;
            // Both buttons share the activity as their click listener; updateClick tells them
            // apart by comparing the view it gets.
            case 188: showState(a[0], "layoutDownloading", "super_update_pause", null); return null;
            case 189: showState(a[0], "layoutComplete", "super_update_install", null); return null;
            // This key and the next four show the idle, downloading, complete, failed and paused
            // states. Failed and paused reuse the downloading panel, each with its own hint.
            case 190: showState(a[0], "layoutDownloading", "super_update_retry", "super_update_failed"); return null;
            case 191: showState(a[0], "layoutDownloading", "super_update_continue", "super_update_paused"); return null;
            case 192: refreshViews((UpdateActivity) a[0]); return null;
            case 193: startDownload((UpdateActivity) a[0]); return null;
            case 194: JniLib1563348746.set(a[0], "cancelled", true); JniLib1563348746.set(a[0], "running", false); return null;
            case 195: UpdateReport.reportUpdate((UpdateActivity) a[0], UpdateReport.STATUS_CONFIRMED, 0);
                PermissionManager.checkPermissions((UpdateActivity) a[0], false, true, (SimpleCallback<Boolean>) JniLib1563348746.make("cn.mibetia.supersdk.activity.DownloadPermissionCallback", a[0])); return null;
            // Setting cancelled before running goes false lets downloadStopped choose cancel over
            // pause once the download stops.
            case 196: cancelUpdate((UpdateActivity) a[0]); return null;
            // The confirmation is reported before the storage check. A grant comes back through
            // DownloadPermissionCallback (key 166), which goes on to startDownload.
            case 197: UpdateReport.reportUpdate((UpdateActivity) a[0], UpdateReport.STATUS_EXIT, 0); JniLib1563348746.set(a[0], "running", false); ((UpdateActivity) a[0]).finishAffinity(); return null;
            case 198: showHint(a[0], "super_update_force_hint"); return null;
            // finishAffinity closes this screen and the activities below it in the same task. This
            // is how a forced update leaves the game.
            default:
                // The forced-update hint shows on its own, without changing the panel or the
                // buttons.
                return JniLib1563348746.NONE;
        }
    }

    // convert screens

    private static final String OPEN_ID_KEY = "OpenId";

    /**
     * The open id is written before the super call, next to the state that BaseFragmentActivity
     * saves, so arguments() returns it after recreation.
     */
    private static void onSaveInstanceState(ConvertActivity activity, Bundle out) {
        out.putString(OPEN_ID_KEY, (String) JniLib1563348746.get(activity, "openId"));
        JniLib1563348746.callSuper(activity, BaseFragmentActivity.class, "onSaveInstanceState", out);
    }

    /** The pages that need only the open id; bind phone and set password are made with their data by the page before. */
    private static BaseFragment createFragment(ConvertActivity activity, String tag) {
        // Every page gets the same open id, read once here. A null id is passed on as it is.
        String openId = (String) JniLib1563348746.get(activity, "openId");
        if (ConvertChooseFragment.TAG.equals(tag)) return ConvertChooseFragment.newInstance(openId);
        if (ConvertAccountRegisterFragment.TAG.equals(tag)) return ConvertAccountRegisterFragment.newInstance(openId);
        if (ConvertPhoneRegisterFragment.TAG.equals(tag)) return ConvertPhoneRegisterFragment.newInstance(openId);
        if (ConvertNoticeFragment.TAG.equals(tag)) return ConvertNoticeFragment.newInstance(openId);
        return null;
    }

    // other screens

    /** Starts an SDK screen; from a context that is not an activity it opens in a new task. */
    private static void startScreen(Context context, Intent intent) {
        // An activity can start another in its own task, but other contexts need
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The saved state after recreation, the launching intent's extras before. */
    private static Bundle arguments(Object activity, Bundle saved) {
        // Saved state wins, so values changed while the screen ran outlive recreation instead of
        // reverting to the launch extras.
        if (saved != null) {
            return saved;
        }
        Bundle extras = ((Activity) activity).getIntent().getExtras();
        // With no extras, an empty bundle is returned so callers can read it without a null check.
        // Strings then come back null, booleans false and ints 0.
        return extras != null ? extras : new Bundle();
    }

    /** The system bars come back on some touches: the screen hides them again whenever they do. */
    private static void keepImmersive(final BaseActivity activity) {
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A cleared SYSTEM_UI_FLAG_FULLSCREEN bit means the bars are visible again. A
                // change that keeps the bit set needs nothing.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    JniLib1563348746.call(activity, "applyImmersiveFlags");
                }
            }
        });
    }

    /**
     * The keys are Title, Url and ShowExit, the same ones that case 140 puts on the intent and
     * saveWebArguments writes, so launch and restore read alike.
     */
    private static void readWebArguments(Object activity, Bundle saved) {
        Bundle b = arguments(activity, saved);
        JniLib1563348746.set(activity, "title", b.getString("Title"));
        JniLib1563348746.set(activity, "url", b.getString("Url"));
        JniLib1563348746.set(activity, "showExit", b.getBoolean("ShowExit"));
    }

    /**
     * The values are written before the super call so they sit in the same bundle that
     * BaseFragmentActivity saves.
     */
    private static void saveWebArguments(Object activity, Bundle outState) {
        outState.putString("Title", (String) JniLib1563348746.get(activity, "title"));
        outState.putString("Url", (String) JniLib1563348746.get(activity, "url"));
        outState.putBoolean("ShowExit", (Boolean) JniLib1563348746.get(activity, "showExit"));
        JniLib1563348746.callSuper(activity, BaseFragmentActivity.class, "onSaveInstanceState", outState);
    }

    private static void readNoticeArguments(Object activity, Bundle saved) {
        Bundle b = arguments(activity, saved);
        JniLib1563348746.set(activity, "title", b.getString(NoticeActivity.TITLE_KEY));
        JniLib1563348746.set(activity, "url", b.getString(NoticeActivity.URL_KEY));
        // A missing type reads as 0.
        JniLib1563348746.set(activity, "noticeType", b.getInt(NoticeActivity.NOTICE_TYPE_KEY));
    }

    private static void saveNoticeArguments(Object activity, Bundle outState) {
        outState.putString(NoticeActivity.TITLE_KEY, (String) JniLib1563348746.get(activity, "title"));
        outState.putString(NoticeActivity.URL_KEY, (String) JniLib1563348746.get(activity, "url"));
        // The value under noticeType is unboxed, so readNoticeArguments must have set it first.
        outState.putInt(NoticeActivity.NOTICE_TYPE_KEY, (Integer) JniLib1563348746.get(activity, "noticeType"));
        JniLib1563348746.callSuper(activity, BaseFragmentActivity.class, "onSaveInstanceState", outState);
    }

    /** How long the splash image stays, counted from the splash's start. */
    private static final long SPLASH_MILLIS = 2000;

    /** The launching intent's extra of this name names the screen (activity class) that follows the splash. */
    private static final String SPLASH_NEXT_KEY = "pendingAction";

    private static void splashCreate(SplashActivity activity, Bundle saved) {
        // The order matters: the base onCreate runs, then initData records the next screen and the
        // start time, then initViews shows the image, and scheduleNextScreen, which depends on the
        // start time, runs last.
        JniLib1563348746.callSuper(activity, BaseActivity.class, "onCreate", saved);
        JniLib1563348746.call(activity, "initData", saved);
        JniLib1563348746.call(activity, "initViews");
        JniLib1563348746.call(activity, "scheduleNextScreen");
    }

    private static void splashData(SplashActivity activity) {
        JniLib1563348746.set(activity, "pendingAction", activity.getIntent().getStringExtra(SPLASH_NEXT_KEY));
        // elapsedRealtime keeps counting through sleep and is not moved by wall-clock changes, so
        // the delay in case 164 cannot go negative through a clock change.
        JniLib1563348746.set(activity, "splashStartTime", SystemClock.elapsedRealtime());
    }

    private static void splashViews(SplashActivity activity) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image path is the SPLASH_IMAGE_PATH value on SplashActivity. It is loaded through
        // the activity's loadBitmap key (165).
        image.setImageBitmap((Bitmap) JniLib1563348746.call(activity, "loadBitmap", JniLib1563348746.get(SplashActivity.class, "SPLASH_IMAGE_PATH")));
        JniLib1563348746.set(activity, "splashImage", image);
        activity.setContentView(image);
    }

    private static Bitmap loadBitmap(SplashActivity activity, String assetPath) {
        try {
            InputStream in = activity.getAssets().open(assetPath);
            try {
                // decodeStream gives null for data it cannot decode, and the image view then shows
                // nothing.
                return BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed in finally, so it is also closed when decoding throws.
                in.close();
            }
        } catch (IOException e) {
            LogUtil.e((String) JniLib1563348746.get(SplashActivity.class, "TAG"), "splash image %s: %s", assetPath, e);
            return null;
        }
    }

    /** On the main thread: the named screen opens (when one is named) and the splash closes. */
    private static void splashDone(final SplashActivity activity) {
        // The timer calls this from its own thread, so starting the next screen and finishing are
        // posted to the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String next = (String) JniLib1563348746.get(activity, "pendingAction");
                // An empty or missing name opens nothing. A splash that is already finishing does
                // not open the next screen, but finish is still called.
                if (!TextUtils.isEmpty(next) && !activity.isFinishing()) {
                    // setClassName takes the class name within this app's package, so the name
                    // must be a full activity class name.
                    activity.startActivity(new Intent().setClassName(activity, next));
                }
                activity.finish();
            }
        });
    }

    // update screen: states as UpdateActivity numbers them, and the show method of each
    private static final int STATE_IDLE = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_COMPLETE = 3;
    private static final int STATE_FAILED = 4;
    private static final int STATE_CANCELLED = 5;
    /**
     * The entries are indexed by the STATE_ constants. Index 5 (cancelled) reuses showIdleState,
     * so a cancelled download offers a fresh start.
     */
    private static final String[] STATE_VIEWS = {"showIdleState", "showDownloadingState", "showPausedState",
            "showCompleteState", "showFailedState", "showIdleState"};
    /** The description has no key of its own in UpdateActivity: it travels under this one. */
    private static final String DESCRIPTION_KEY = "description";
    /**
     * The watcher polls the task this often, so the bar moves in steps of at most 200 ms.
     */
    private static final long PROGRESS_MILLIS = 200;

    private static void updateCreate(UpdateActivity activity, Bundle saved) {
        JniLib1563348746.callSuper(activity, BaseActivity.class, "onCreate", saved);
        // The data comes before the views, and updateProgress and refreshViews come after
        // initViews because they write to the views it finds.
        JniLib1563348746.call(activity, "initData", saved);
        JniLib1563348746.call(activity, "initViews");
        JniLib1563348746.call(activity, "initListeners");
        // Restored, the saved bar value is used. New, it is 100 for a download that is already
        // complete and 0 otherwise. For example, launched with complete=true, state is 3, so the
        // progress is 100.
        JniLib1563348746.call(activity, "updateProgress", saved != null ? saved.getInt("progress")
                : (Integer) JniLib1563348746.get(activity, "currentState") == STATE_COMPLETE ? 100 : 0);
        JniLib1563348746.call(activity, "refreshViews");
        // STATUS_SHOWN is reported only on first creation, not on recreation.
        if (saved == null) {
            UpdateReport.reportUpdate(activity, UpdateReport.STATUS_SHOWN, 0);
        } else if ((Integer) JniLib1563348746.get(activity, "currentState") == STATE_DOWNLOADING) {
            JniLib1563348746.call(activity, "startDownload");
        }
    }

    /** The saved state after recreation, the launching intent before; the apk is the SDK's download folder's file of the URL's name (where the update check puts it). */
    private static void updateData(UpdateActivity activity, Bundle saved) {
        Bundle b = arguments(activity, saved);
        String url = b.getString("url");
        JniLib1563348746.set(activity, "downloadUrl", url);
        JniLib1563348746.set(activity, "totalSize", b.getLong("mSize"));
        JniLib1563348746.set(activity, "forceUpdate", b.getBoolean("force_update"));
        JniLib1563348746.set(activity, "updateDescription", b.getString(DESCRIPTION_KEY));
        // Without a URL there is no name, so the file falls back to update.apk. A URL ending in a
        // name such as app.apk keeps that name.
        String name = url == null ? "" : Uri.parse(url).getLastPathSegment();
        JniLib1563348746.set(activity, "fileName", TextUtils.isEmpty(name) ? "update.apk" : name);
        // file_path exists only in saved state (updateSave writes it). On first launch the path is
        // built from the download folder and the file name.
        String path = b.getString("file_path");
        JniLib1563348746.set(activity, "filePath", path != null ? path
                : new File(Constants.FilePaths.downloadDir, (String) JniLib1563348746.get(activity, "fileName")).getPath());
        // The state key wins when present. Otherwise complete picks between 3 (complete) and 0
        // (idle); with both missing, the screen opens idle.
        JniLib1563348746.set(activity, "currentState", b.getInt("state", b.getBoolean("complete") ? STATE_COMPLETE : STATE_IDLE));
    }

    private static void updateViews(UpdateActivity activity) {
        activity.setContentView(ResUtil.getLayoutId(activity, "super_activity_update"));
        // Each pair is the activity value to set and the view id name to find in the layout set
        // just before.
        String[][] views = {{"titleText", "super_update_title"}, {"sizeText", "super_update_size"},
                {"messageText", "super_update_message"}, {"hintText", "super_update_hint"},
                {"layoutIdle", "super_update_layout_idle"}, {"layoutDownloading", "super_update_layout_downloading"},
                {"layoutComplete", "super_update_layout_complete"}, {"progressBar", "super_update_progress_bar"},
                {"progressText", "super_update_progress_text"}, {"confirmButton", "super_update_confirm"},
                {"cancelButton", "super_update_cancel"}};
        for (String[] v : views) {
            JniLib1563348746.set(activity, v[0], ResUtil.findView(activity, v[1]));
        }
    }

    /**
     * The size is the label with the size from Formatter.formatFileSize after it, in blue. The
     * description is shown as given. switchState runs last, so the state's panel and buttons show.
     */
    private static void refreshViews(UpdateActivity activity) {
        ((TextView) JniLib1563348746.get(activity, "titleText")).setText(ResUtil.getString(activity, "super_update_title"));
        ((TextView) JniLib1563348746.get(activity, "sizeText")).setText((Spannable) JniLib1563348746.call(activity, "buildSpannable",
                ResUtil.getString(activity, "super_update_size"), Formatter.formatFileSize(activity, (Long) JniLib1563348746.get(activity, "totalSize"))));
        ((TextView) JniLib1563348746.get(activity, "messageText")).setText((String) JniLib1563348746.get(activity, "updateDescription"));
        JniLib1563348746.call(activity, "switchState", JniLib1563348746.get(activity, "currentState"));
    }

    /** The label as it is, the value after it in the SDK's blue. */
    private static Spannable buildSpannable(UpdateActivity activity, String label, String value) {
        // The span covers the value only. With the label "Size: " (6 chars) and the value "12 MB",
        // the blue runs from 6 to 11.
        SpannableString text = new SpannableString(label + value);
        text.setSpan(new ForegroundColorSpan(activity.getResources().getColor(ResUtil.getColorId(activity, "super_blue"))),
                label.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * One panel shows; the confirm button names the next step; the cancel button puts the update off,
     * or stops the download, or (on a forced update) leaves the game; the hint says what happened.
     */
    private static void showState(Object activity, String panel, String confirm, String hint) {
        // Exactly one of the three panels stays visible. A panel name outside these three hides
        // them all.
        for (String p : new String[]{"layoutIdle", "layoutDownloading", "layoutComplete"}) {
            ((View) JniLib1563348746.get(activity, p)).setVisibility(p.equals(panel) ? View.VISIBLE : View.GONE);
        }
        Context context = (Context) activity;
        ((TextView) JniLib1563348746.get(activity, "confirmButton")).setText(ResUtil.getString(context, confirm));
        // Failed reuses the downloading panel but has nothing left to stop, so its cancel button
        // falls back to later or exit, like idle and complete. Paused keeps super_cancel because a
        // part is still open.
        boolean downloadOpen = "layoutDownloading".equals(panel) && !"super_update_failed".equals(hint);
        ((TextView) JniLib1563348746.get(activity, "cancelButton")).setText(ResUtil.getString(context, downloadOpen ? "super_cancel"
                : (Boolean) JniLib1563348746.get(activity, "forceUpdate") ? "super_update_exit_game" : "super_update_later"));
        // With no state hint, a forced update still shows its own hint. Otherwise the hint is
        // hidden.
        showHint(activity, hint != null ? hint : (Boolean) JniLib1563348746.get(activity, "forceUpdate") ? "super_update_force_hint" : null);
    }

    private static void showHint(Object activity, String hint) {
        TextView view = (TextView) JniLib1563348746.get(activity, "hintText");
        // A null hint clears the text and hides the view, so an old message does not show again
        // later.
        view.setText(hint == null ? "" : ResUtil.getString((Context) activity, hint));
        view.setVisibility(hint == null ? View.GONE : View.VISIBLE);
    }

    private static void updateClick(UpdateActivity activity, View view) {
        int state = (Integer) JniLib1563348746.get(activity, "currentState");
        // For the confirm button, the current state picks the next step. Downloading pauses by
        // clearing running, which the watcher sees on its next tick and stops the task.
        if (view == JniLib1563348746.get(activity, "confirmButton")) {
            if (state == STATE_DOWNLOADING) {
                JniLib1563348746.set(activity, "running", false);
            } else if (state == STATE_COMPLETE) {
                // The install needs the storage check again. The granted answer comes back through
                // InstallPermissionCallback (key 167).
                PermissionManager.checkPermissions(activity, false, true, (SimpleCallback<Boolean>) JniLib1563348746.make(
                        "cn.mibetia.supersdk.activity.InstallPermissionCallback", activity));
            } else if (state == STATE_PAUSED || state == STATE_FAILED) {
                JniLib1563348746.call(activity, "startDownload");
            } else {
                // Idle and cancelled start over through confirmUpdate, which reports and checks
                // permissions first.
                JniLib1563348746.call(activity, "confirmUpdate");
            }
        } else if (state == STATE_DOWNLOADING || state == STATE_PAUSED) {
            JniLib1563348746.call(activity, "cancelDownload");
            // A paused download has already stopped, so nothing else will call downloadStopped. It
            // runs here so that the cancelled path deletes the part and resets the view.
            if (state == STATE_PAUSED) {
                downloadStopped(activity);
            }
        } else {
            JniLib1563348746.call(activity, "cancelUpdate");
        }
    }

    /** A forced update asks before it leaves the game; any other closes (init has gone on already). */
    private static void cancelUpdate(UpdateActivity activity) {
        // Under a forced update the screen stays open: the dialog lets the player either keep
        // going or leave the game.
        if ((Boolean) JniLib1563348746.get(activity, "forceUpdate")) {
            showExitDialog(activity);
            return;
        }
        UpdateReport.reportUpdate(activity, UpdateReport.STATUS_CANCELLED, 0);
        // running is cleared before finishing, so a watcher still polling stops its task.
        JniLib1563348746.set(activity, "running", false);
        activity.finish();
    }

    private static void showExitDialog(UpdateActivity activity) {
        // The first button (cancel) keeps the update through cancelExit. The second leaves the
        // game through confirmExit.
        JniLib1563348746.call(activity, "showTwoButtonDialog", ResUtil.getString(activity, "super_update_exit_confirm"),
                ResUtil.getString(activity, "super_cancel"), JniLib1563348746.make("cn.mibetia.supersdk.activity.CancelExitClickListener", activity),
                ResUtil.getString(activity, "super_update_exit_game"), JniLib1563348746.make("cn.mibetia.supersdk.activity.ExitGameClickListener", activity));
    }

    /** The storage check's answer: granted goes on to the step, refused says why. */
    private static void permitted(Object activity, Object granted, String step, Object... args) {
        // Any answer other than Boolean.TRUE, null included, counts as refused.
        if (Boolean.TRUE.equals(granted)) {
            // args is passed on as the step's arguments: empty for startDownload, the apk file for
            // installApk.
            JniLib1563348746.call(activity, step, args);
        } else {
            JniLib1563348746.call(activity, "showInfoDialog", ResUtil.getString((Context) activity, "super_update_no_permission"));
        }
    }

    /** Downloads the apk in the background, continuing a part that a pause left. */
    private static void startDownload(UpdateActivity activity) {
        // cancelled is reset from any earlier cancel, and running is set before the task starts,
        // so the first watcher tick finds it true and does not stop the task.
        JniLib1563348746.set(activity, "cancelled", false);
        JniLib1563348746.set(activity, "running", true);
        JniLib1563348746.call(activity, "switchState", STATE_DOWNLOADING);
        new DownloadTask((String) JniLib1563348746.get(activity, "downloadUrl"), (String) JniLib1563348746.get(activity, "filePath"), activity).start();
        // The start is reported after the task is started, each time, resumes included.
        UpdateReport.reportUpdate(activity, UpdateReport.STATUS_DOWNLOAD_STARTED, 0);
    }

    /** While the task runs, its progress shows; once the screen no longer wants it (pause, cancel, close), the task stops. */
    private static void watchDownload(final UpdateActivity activity, final DownloadTask task) {
        // The handler is bound to the main looper, so every tick can touch the views whichever
        // thread calls watchDownload.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A task that has ended stops the polling without calling stop. Its own end is
                // reported through the failed, stopped and complete keys.
                if (!task.isRunning()) {
                    return;
                }
                // Pause, cancel, close and a failure all clear running; the first tick after that
                // stops the task and posts nothing more.
                if (!(Boolean) JniLib1563348746.get(activity, "running")) {
                    task.stop();
                    return;
                }
                JniLib1563348746.call(activity, "updateProgress", task.getProgress());
                // The next tick is posted 200 ms later, so the loop lasts only while both checks
                // pass.
                handler.postDelayed(this, PROGRESS_MILLIS);
            }
        });
    }

    /** A pause keeps the part downloaded; a cancel drops it and goes back to the start. */
    private static void downloadStopped(UpdateActivity activity) {
        JniLib1563348746.set(activity, "running", false);
        if ((Boolean) JniLib1563348746.get(activity, "cancelled")) {
            // The return value of delete is not checked. A file that is already gone still leads
            // to the cancelled state.
            new File((String) JniLib1563348746.get(activity, "filePath")).delete();
            JniLib1563348746.call(activity, "updateProgress", 0);
            // Cancelled (5) shows the idle view, and the progress has been reset to 0 first.
            JniLib1563348746.call(activity, "switchState", STATE_CANCELLED);
        } else {
            JniLib1563348746.call(activity, "switchState", STATE_PAUSED);
        }
    }

    private static void downloadComplete(UpdateActivity activity, String path) {
        JniLib1563348746.set(activity, "running", false);
        // The path from the task replaces the saved filePath, so the install and later saves use
        // the file that was actually written.
        JniLib1563348746.set(activity, "filePath", path);
        JniLib1563348746.call(activity, "updateProgress", 100);
        JniLib1563348746.call(activity, "switchState", STATE_COMPLETE);
        UpdateReport.reportUpdate(activity, UpdateReport.STATUS_DOWNLOADED, 0);
        // The install starts right after the download with no second tap. The complete state still
        // offers install again on confirm.
        JniLib1563348746.call(activity, "installApk", new File(path));
    }

    /** Hands the apk to the system installer. */
    private static void installApk(UpdateActivity activity, File file) {
        // If the apk is gone, the screen goes back to idle so the player can download again.
        if (!file.exists()) {
            JniLib1563348746.call(activity, "switchState", STATE_IDLE);
            return;
        }
        UpdateReport.reportUpdate(activity, UpdateReport.STATUS_INSTALL, 0);
        AppUtils.installApp(activity, file);
    }

    private static void updateSave(UpdateActivity activity, Bundle outState) {
        outState.putString("url", (String) JniLib1563348746.get(activity, "downloadUrl"));
        outState.putLong("mSize", (Long) JniLib1563348746.get(activity, "totalSize"));
        outState.putBoolean("force_update", (Boolean) JniLib1563348746.get(activity, "forceUpdate"));
        outState.putString(DESCRIPTION_KEY, (String) JniLib1563348746.get(activity, "updateDescription"));
        outState.putString("file_path", (String) JniLib1563348746.get(activity, "filePath"));
        // Both state and complete are written. On restore, updateData reads state first, so
        // complete only matters when state is absent.
        outState.putInt("state", (Integer) JniLib1563348746.get(activity, "currentState"));
        // The progress is read from the bar itself, so a restored screen shows the last value
        // drawn.
        outState.putInt("progress", ((ProgressBar) JniLib1563348746.get(activity, "progressBar")).getProgress());
        outState.putBoolean("complete", (Integer) JniLib1563348746.get(activity, "currentState") == STATE_COMPLETE);
        JniLib1563348746.callSuper(activity, BaseActivity.class, "onSaveInstanceState", outState);
    }
}
