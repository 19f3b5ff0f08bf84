/*
 * Runs utility routines chosen by an integer key. run switches on the key, casts the entries of
 * the argument array a to the types each routine expects, and either does the work inline or hands
 * it to a private helper below. Void routines return null. Many routines reach fields of the
 * utility objects they serve by name through get and set, create objects through make with a class
 * name built on PKG, and invoke methods through call, so those field and method names must match
 * the classes they target. Keys with no case return JniLib1563348746.NONE.
 */
package com.bangcle.andJni;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.util.AnimUtils;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.AppUtils;
import cn.mibetia.supersdk.util.Base64Util;
import cn.mibetia.supersdk.util.ClickUtils;
import cn.mibetia.supersdk.util.CountDownHelper;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.RomUtils;
import cn.mibetia.supersdk.util.ToastUtils;
import cn.mibetia.supersdk.util.UriUtils;
import cn.mibetia.supersdk.util.ViewHolder;
import cn.mibetia.supersdk.util.ViewUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.bangcle.andJni.JniLib1563348746.call;
import static com.bangcle.andJni.JniLib1563348746.get;
import static com.bangcle.andJni.JniLib1563348746.make;
import static com.bangcle.andJni.JniLib1563348746.set;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class UtilRoutines {

    /**
     * Tag for every LogUtil call in this class, including those in the Uri lookup, install and
     * file routines, so all their messages appear under one tag.
     */
    private static final String TAG = LogUtil.makeLogTag("AppUtils");
    /**
     * Prefix for class names given to make; nested classes are written with a dollar sign, as in
     * ViewUtils$ColorStateBuilder.
     */
    private static final String PKG = "cn.mibetia.supersdk.util.";
    /**
     * State set that matches while a view is pressed. Both the drawable and the color list
     * routines share it, and nothing writes to it.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed};

    private UtilRoutines() {
    }

    @SuppressWarnings("unchecked")
    static Object run(int key, Object[] a) {
        switch (key) {
            // util/ToastUtils.java
            case 1474: ToastUtils.showToast((Context) a[0], (String) a[1], false); return null;
            case 1475: call(ToastUtils.class, "showToastOnMainThread", a[0], a[1], a[2]); return null;
            // Packs the three arguments into a ShowToastTask and posts it through AppContext, so
            // the toast is built on the UI thread whatever thread calls in.
            case 1476: AppContext.runOnUiThread((Runnable) make(PKG + "ShowToastTask", a[0], a[1], a[2])); return null;
            // util/UriUtils.java
            case 1477: return getPath((Context) a[0], (Uri) a[1]);
            case 1478: return getDataColumn((Context) a[0], (Uri) a[1], (String) a[2], (String[]) a[3]);
            // The literal comes first in each authority check, so a Uri with a null authority
            // gives false instead of throwing.
            case 1479: return "com.android.externalstorage.documents".equals(((Uri) a[0]).getAuthority());
            case 1480: return "com.android.providers.downloads.documents".equals(((Uri) a[0]).getAuthority());
            case 1481: return "com.android.providers.media.documents".equals(((Uri) a[0]).getAuthority());
            // util/RomUtils.java
            case 1482: return dimen(((Context) a[0]).getResources(), "status_bar_height");
            case 1483: return dimen(Resources.getSystem(), "navigation_bar_height");
            case 1484: return getRomName();
            // prop returns an empty string when a property is unset or cannot be read, so isEmpty
            // here means the vendor property is absent.
            case 1485: return !prop("ro.miui.ui.version.name").isEmpty();
            // The display string is lowercased first, so the match ignores case.
            case 1486: return Build.DISPLAY.toLowerCase().contains("flyme");
            case 1487: return !prop("ro.build.version.emui").isEmpty();
            case 1488: return !prop("ro.build.version.opporom").isEmpty() || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
            case 1489: return !prop("ro.vivo.os.version").isEmpty();
            case 1490: return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
            case 1491: return !prop("ro.letv.release.version").isEmpty();
            case 1492: return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
            case 1493: return !prop("ro.smartisan.version").isEmpty();
            case 1494: return isNotch();
            case 1495: {
                // Looks for an su binary in a fixed list of directories and returns true at the
                // first one found.
                for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/", "/data/local/bin/"}) {
                    if (new File(dir + "su").exists()) return true;
                }
                // With no su binary, the answer falls back to the build tags; the null check keeps
                // builds without tags from throwing.
                return Build.TAGS != null && Build.TAGS.contains("test-keys");
            }
            // Emulator heuristics over fingerprint, model, hardware and product: any one match is
            // enough to return true.
            case 1496: return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                    || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                    || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                    || Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator");
            // util/ViewHolder.java
            case 1497: {
                // Per-holder cache of views by name, read from the holder's views field.
                Map<String, View> views = (Map<String, View>) get(a[0], "views");
                View view = views.get(a[1]);
                // On a miss, the view is looked up by name under itemView and stored, so later
                // requests for the same name skip ResUtil.
                if (view == null) {
                    view = ResUtil.findViewIn((View) get(a[0], "itemView"), (String) a[1]);
                    views.put((String) a[1], view);
                }
                return view;
            }
            case 1498: return get(a[0], "itemView");
            case 1499: {
                View convertView = (View) a[1];
                // Reuses the holder already stored as the convertView's tag; a null view or a tag
                // of another type leads to a new holder built from a[0], a[2] and a[3].
                if (convertView != null && convertView.getTag() instanceof ViewHolder) return convertView.getTag();
                return make(PKG + "ViewHolder", a[0], a[2], a[3]);
            }
            // util/ViewUtils.java
            case 1500: {
                ((List<int[]>) get(a[0], "stateSets")).add((int[]) a[1]);
                ((List<Integer>) get(a[0], "colors")).add((Integer) a[2]);
                return null;
            }
            // stateSets and colors are only grown together by the add routine above, so index i of
            // one pairs with index i of the other, and ColorStateList relies on that pairing.
            case 1501: return ((List<int[]>) get(a[0], "stateSets")).toArray(new int[0][]);
            case 1502: {
                List<Integer> colors = (List<Integer>) get(a[0], "colors");
                int[] result = new int[colors.size()];
                // Each boxed color is unboxed into the array, keeping the order it was added in.
                for (int i = 0; i < result.length; i++) result[i] = colors.get(i);
                return result;
            }
            case 1503: {
                StateListDrawable drawable = new StateListDrawable();
                // The pressed state must be added before the empty set: StateListDrawable uses the
                // first state that matches, and the empty set matches everything, so the reverse
                // order would never show a[1].
                drawable.addState(PRESSED, (Drawable) a[1]);
                drawable.addState(new int[0], (Drawable) a[0]);
                return drawable;
            }
            case 1504: {
                final TextView view = (TextView) a[1];
                // A null text is shown as an empty string. A null view makes the routine do
                // nothing at all.
                final String text = a[2] == null ? "" : (String) a[2];
                if (view == null) return null;
                // Uses the Activity's own runOnUiThread when a[0] is an Activity, and AppContext's
                // otherwise; either way setText runs on the UI thread.
                if (a[0] instanceof Activity) ((Activity) a[0]).runOnUiThread(() -> view.setText(text));
                else AppContext.runOnUiThread(() -> view.setText(text));
                return null;
            }
            case 1505: ((View) a[0]).setBackgroundResource((Integer) a[1]); return null;
            case 1506: {
                Object builder = make(PKG + "ViewUtils$ColorStateBuilder");
                // Same order as the drawable above: ColorStateList also takes the first matching
                // state, so pressed goes in before the default color a[0].
                call(builder, "addState", PRESSED, a[1]);
                call(builder, "addState", new int[0], a[0]);
                return new ColorStateList((int[][]) call(builder, "getStateSets"), (int[]) call(builder, "getColors"));
            }
            // Rounded layout without a border; the next key passes a[3] as the border color.
            case 1507: return roundedLayout((Context) a[0], (Integer) a[1], (Integer) a[2], null);
            case 1508: return roundedLayout((Context) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3]);
            // Here a[1] is the orientation and a[2] the padding, the reverse of their order in
            // createLinearLayout's parameters.
            case 1509: return ViewUtils.createLinearLayout((Context) a[0], (Integer) a[2], (Integer) a[1]);
            // a[1] is the normal color and a[2] the pressed one, matching the pressed drawable
            // routine's order of default first, then pressed.
            case 1510: return ViewUtils.createPressedDrawable(new ColorDrawable((Integer) a[1]), new ColorDrawable((Integer) a[2]));
            case 1511: {
                LinearLayout layout = new LinearLayout((Context) a[0]);
                int padding = (Integer) a[1];
                layout.setOrientation((Integer) a[2]);
                layout.setPadding(padding, padding, padding, padding);
                // Full parent width, height only as tall as the content needs.
                layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return layout;
            }
            case 1512: return ViewUtils.createLinearLayout((Context) a[0], (Integer) a[1], LinearLayout.VERTICAL);
            case 1513: return ViewUtils.createLinearLayout((Context) a[0], (Integer) a[1], LinearLayout.HORIZONTAL);
            case 1514: ((View) a[0]).setBackground((Drawable) a[1]); return null;
            // util/SoftKeyboardFixer.java
            case 1515: call(get(a[0], "this$0"), "resizeContent"); return null;
            case 1536: {
                int usable = (Integer) call(a[0], "computeUsableHeight");
                // Does nothing when the usable height has not changed since the last pass, so
                // repeated layout callbacks do not trigger new layouts.
                if (usable == (Integer) get(a[0], "usableHeightPrevious")) return null;
                View content = (View) get(a[0], "contentView");
                // Example: a total of 1920 and a usable height of 1100 differ by 820, which
                // exceeds 1920 / 4 = 480, so the content is pinned to 1100; a smaller difference
                // restores MATCH_PARENT.
                int total = content.getRootView().getHeight();
                // a keyboard takes more than a quarter of the window: the content fits above it
                ((FrameLayout.LayoutParams) get(a[0], "frameLayoutParams")).height =
                        total - usable > total / 4 ? usable : ViewGroup.LayoutParams.MATCH_PARENT;
                // Needed so the changed height in the layout params takes effect.
                content.requestLayout();
                set(a[0], "usableHeightPrevious", usable);
                return null;
            }
            case 1537: {
                // The visible display frame excludes what the keyboard and system bars cover, so
                // bottom minus top is the height still free for content.
                Rect frame = new Rect();
                ((View) get(a[0], "contentView")).getWindowVisibleDisplayFrame(frame);
                return frame.bottom - frame.top;
            }
            // The constructor of the new fixer is the whole routine; the object itself is not
            // returned.
            case 1538: make(PKG + "SoftKeyboardFixer", a[0]); return null;
            // util/AnimUtils.java
            case 1579: return AnimationUtils.loadAnimation(AppContext.getContext(), (Integer) a[0]);
            case 1580: {
                // getResourceId gives 0 for an unknown name, and that yields a null animation
                // instead of a resource-not-found exception.
                int id = (Integer) call(AnimUtils.class, "getResourceId", a[0], a[1]);
                return id == 0 ? null : AnimationUtils.loadAnimation((Context) a[0], id);
            }
            case 1581: return ResUtil.getAnimId((Context) a[0], (String) a[1]);
            // util/AppUtils.java
            case 1582: set(a[0], "isUser", a[1]); return null;
            case 1583: set(a[0], "versionCode", a[1]); return null;
            case 1584: set(a[0], "versionName", a[1]); return null;
            // This and the following keys read or write the AppInfo fields by name; each setter
            // returns null.
            case 1585: return get(a[0], "isSdCard");
            case 1586: return get(a[0], "isUser");
            case 1587: return get(a[0], "versionName");
            case 1588: return get(a[0], "icon");
            case 1589: return get(a[0], "name");
            case 1590: return get(a[0], "packageName");
            case 1591: return get(a[0], "versionCode");
            case 1592: set(a[0], "icon", a[1]); return null;
            case 1593: set(a[0], "name", a[1]); return null;
            case 1594: set(a[0], "packageName", a[1]); return null;
            case 1595: return JniLib1563348746.describe(a[0]);
            case 1596: set(a[0], "isSdCard", a[1]); return null;
            // Sends an implicit broadcast that carries only the action string in a[2], using the
            // context in a[1].
            case 1597: ((Context) a[1]).sendBroadcast(new Intent((String) a[2])); return null;
            case 1598: {
                Context context = (Context) a[0];
                // The label comes from the package manager, so a localized app name is returned as
                // plain text.
                return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
            }
            case 1599: return getAppProcessName((Context) a[0]);
            case 1600: {
                // finishAffinity only runs when an Activity was given. The process is killed in
                // every case, and System.exit is a second stop after killProcess.
                if (a[0] instanceof Activity) ((Activity) a[0]).finishAffinity();
                Process.killProcess(Process.myPid());
                System.exit(0);
                return null;
            }
            case 1601: return AppUtils.getAppInfo((Context) a[0], ((Context) a[0]).getPackageName());
            case 1602: {
                PackageManager pm = ((Context) a[0]).getPackageManager();
                List<AppUtils.AppInfo> infos = new ArrayList<AppUtils.AppInfo>();
                // One AppInfo per installed package, built by parseAppInfo. From Android 11 on,
                // the list holds only the packages this app is allowed to see.
                for (PackageInfo info : pm.getInstalledPackages(0)) infos.add((AppUtils.AppInfo) call(AppUtils.class, "parseAppInfo", pm, info));
                return infos;
            }
            case 1603: {
                ActivityManager.RunningAppProcessInfo self = ownProcess((Context) a[0]);
                // False both when the own process is not listed and when it is listed below
                // foreground importance.
                return self != null && self.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
            case 1604: {
                Context context = (Context) a[0];
                // A null launch intent means there is nothing to relaunch, so the app is left
                // running.
                Intent intent = (Intent) call(AppUtils.class, "getLaunchIntent", context, context.getPackageName());
                if (intent == null) return null;
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
                // The fresh task starts first, then exitApp ends the current process.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                call(AppUtils.class, "exitApp", context);
                return null;
            }
            case 1605: {
                Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
                ((Context) a[0]).startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return null;
            }
            case 1606: return parseAppInfo((PackageManager) a[0], (PackageInfo) a[1]);
            // True when at least one activity resolves the intent with the default category.
            case 1607: return !((Context) a[0]).getPackageManager().queryIntentActivities((Intent) a[1], PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
            case 1608: installApp((Context) a[0], (File) a[1]); return null;
            // Reads the debuggable flag of the app behind AppContext, not of a[0].
            case 1609: return (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            case 1610: LogUtil.i(TAG, "%s", AppUtils.getSelfAppInfo(AppContext.getContext())); return null;
            case 1611: {
                PackageInfo info = ownPackage((Context) a[0]);
                // -1 means the own package could not be found. From API 28, the long version code
                // is read so values above the int range survive.
                if (info == null) return -1L;
                return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
            }
            case 1612: {
                PackageInfo info = ownPackage((Context) a[0]);
                return info == null ? null : info.versionName;
            }
            // True only when called on the main thread.
            case 1613: return Looper.myLooper() == Looper.getMainLooper();
            case 1614: {
                Intent intent = (Intent) call(AppUtils.class, "getLaunchIntent", a[0], a[1]);
                if (intent != null) ((Context) a[0]).startActivity(intent);
                return null;
            }
            case 1615: {
                Context context = (Context) a[0];
                String path = (String) a[1];
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageArchiveInfo(path, 0);
                if (info == null) return null;
                ApplicationInfo app = info.applicationInfo;
                // Pointing sourceDir and publicSourceDir at the archive lets loadLabel and
                // loadIcon read the uninstalled apk's own resources.
                app.sourceDir = path;
                app.publicSourceDir = path;
                return new AppUtils.ApkInfo(path, info.packageName, app.loadLabel(pm).toString(), info.versionCode, info.versionName, app.loadIcon(pm));
            }
            case 1616: {
                PackageManager pm = ((Context) a[0]).getPackageManager();
                try {
                    return call(AppUtils.class, "parseAppInfo", pm, pm.getPackageInfo((String) a[1], 0));
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            }
            case 1617: {
                Intent intent = ((Context) a[0]).getPackageManager().getLaunchIntentForPackage((String) a[1]);
                // NEW_TASK lets the intent start from a context that is not an Activity.
                return intent == null ? null : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            case 1618: return AppUtils.getAppInfo((Context) a[0], (String) a[1]) != null;
            case 1619: {
                ActivityManager am = (ActivityManager) ((Context) a[0]).getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                if (processes != null) {
                    for (ActivityManager.RunningAppProcessInfo process : processes) {
                        // A process counts when its name, or any package in its pkgList, equals
                        // a[1]. From Android 5.1 on, the system lists only the caller's own
                        // processes here.
                        if (a[1].equals(process.processName) || (process.pkgList != null && java.util.Arrays.asList(process.pkgList).contains(a[1]))) return true;
                    }
                }
                return false;
            }
            // Requires the KILL_BACKGROUND_PROCESSES permission; the call only affects processes
            // in the background.
            case 1620: ((ActivityManager) ((Context) a[0]).getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses((String) a[1]); return null;
            case 1621: {
                Context context = (Context) a[0];
                if (context.getPackageName().equals(a[1])) {
                    ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
                } else {
                    // another app's data is only cleared by the user, on its settings page
                    context.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + a[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return null;
            }
            case 1622: ((Context) a[0]).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) a[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); return null;
            case 1623: {
                // The store page opens only when some app handles market Uris; otherwise nothing
                // happens.
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (AppUtils.isIntentAvailable((Context) a[0], market)) ((Context) a[0]).startActivity(market);
                return null;
            }
            case 1624: {
                Context context = (Context) a[0];
                File file = new File((String) a[1]);
                // A relative path is resolved under the app's files directory; an absolute one is
                // used as given.
                if (!file.isAbsolute()) file = new File(context.getFilesDir(), (String) a[1]);
                try (FileWriter writer = new FileWriter(file)) {
                    // FileWriter replaces the file's contents. String.valueOf writes "null" if
                    // there is no app info.
                    writer.write(String.valueOf(AppUtils.getSelfAppInfo(context)));
                    writer.write('\n');
                } catch (IOException e) {
                    // A write failure is only logged; the routine still returns null.
                    LogUtil.w(TAG, "save app info failed", e);
                }
                return null;
            }
            case 1625: {
                Context context = (Context) a[0];
                // Returns 0 when the app has no drawable of that name.
                return context.getResources().getIdentifier((String) a[1], "drawable", context.getPackageName());
            }
            // util/Base64Util.java
            case 1651: return decode((char[]) a[0]);
            case 1652: return encode((byte[]) a[0]);
            // util/ClickUtils.java
            case 1653: synchronized (ClickUtils.class) {
                long now = SystemClock.elapsedRealtime();
                long last = (Long) get(ClickUtils.class, "lastClickTime");
                // A stored time of 0 means no click has been accepted yet. Example: interval 500,
                // last 800, now 1000 gives 200 < 500, so the click is fast.
                boolean fast = last != 0 && now - last < (Long) a[0];
                // Only accepted clicks move lastClickTime, so a burst of fast taps is measured
                // from the last accepted one.
                if (!fast) set(ClickUtils.class, "lastClickTime", now);
                return fast;
            }
            // Same check with the interval stored in ClickUtils.
            case 1654: return ClickUtils.isFastClick((Long) get(ClickUtils.class, "clickInterval"));
            // Resets to 0, so the next click is always accepted.
            case 1655: synchronized (ClickUtils.class) {
                set(ClickUtils.class, "lastClickTime", 0L);
                return null;
            }
            // util/CountDownHelper.java
            case 1656: ((CountDownHelper) a[0]).startWithCallbackThread((Integer) a[1], true, (CountDownHelper.CountDownListener) a[2]); return null;
            case 1657: {
                // The running thread is captured before cancel, so the join below waits for the
                // countdown being replaced.
                Thread running = (Thread) get(a[0], "countDownThread");
                ((CountDownHelper) a[0]).cancel();
                try {
                    // the cancelled countdown sends its finish to its own listener before the swap
                    if (running != null) running.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag the join cleared, so the caller can still see
                    // it.
                    Thread.currentThread().interrupt();
                }
                set(a[0], "listener", a[3]);
                set(a[0], "postToMainThread", a[2]);
                // The main-thread handler is created once, and only when main-thread delivery is
                // asked for.
                if ((Boolean) a[2] && get(a[0], "handler") == null) set(a[0], "handler", new Handler(Looper.getMainLooper()));
                // The task gets the helper and the count a[1]. The thread is stored before start,
                // so isRunning sees it at once.
                Thread thread = new Thread((Runnable) make(PKG + "CountDownHelper$CountDownTask", a[0], a[1]), "countdown");
                set(a[0], "countDownThread", thread);
                thread.start();
                return null;
            }
            case 1658: set(a[0], "listener", a[1]); return null;
            // Cancels by interrupting the countdown thread, and only while it is alive.
            case 1659: if ((Boolean) call(a[0], "isRunning")) ((Thread) get(a[0], "countDownThread")).interrupt(); return null;
            case 1660: synchronized (CountDownHelper.class) {
                // Lazily creates one shared helper; the lock on the class keeps two threads from
                // each making one.
                if (get(CountDownHelper.class, "instance") == null) set(CountDownHelper.class, "instance", make(PKG + "CountDownHelper"));
                return get(CountDownHelper.class, "instance");
            }
            case 1661: {
                Thread thread = (Thread) get(a[0], "countDownThread");
                // Running means a thread has been stored and has not finished.
                return thread != null && thread.isAlive();
            }
            default:
                // Returned for keys this switch does not handle.
                return JniLib1563348746.NONE;
        }
    }

    /** A file path for a document, media, download, content or file Uri; null when it has none. */
    private static String getPath(Context context, Uri uri) {
        // Document Uris exist from API 19. Each provider type below has its own path rule, and an
        // unknown provider gives null.
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String id = DocumentsContract.getDocumentId(uri);
            // Example: the id "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg", giving
            // the external storage directory plus "/DCIM/a.jpg"; volumes other than primary give
            // null.
            String[] parts = id.split(":");
            if (UriUtils.isExternalStorageDocument(uri)) {
                return "primary".equalsIgnoreCase(parts[0]) ? Environment.getExternalStorageDirectory() + "/" + parts[1] : null;
            }
            if (UriUtils.isDownloadsDocument(uri)) {
                // A "raw:" id already holds the path after its four-character prefix. Any other id
                // is parsed as a number, and a non-numeric one throws NumberFormatException.
                if (id.startsWith("raw:")) return id.substring(4);
                Uri content = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                return UriUtils.getDataColumn(context, content, null, null);
            }
            if (UriUtils.isMediaDocument(uri)) {
                // The type before the colon picks the media table; anything other than image or
                // video is looked up among audio.
                Uri content = "image".equals(parts[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(parts[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                // The row is matched by the numeric id after the colon.
                return UriUtils.getDataColumn(context, content, "_id=?", new String[]{parts[1]});
            }
            return null;
        }
        // Plain content Uris query their own data column; file Uris carry the path directly.
        if ("content".equalsIgnoreCase(uri.getScheme())) return UriUtils.getDataColumn(context, uri, null, null);
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            // A null cursor or an empty result gives null; try-with-resources closes the cursor on
            // every path.
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow(column));
        } catch (RuntimeException e) {
            // A missing column or a refused query is logged and turned into null.
            LogUtil.w(TAG, "no data column for " + uri, e);
        }
        return null;
    }

    private static int dimen(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier gives 0 for an unknown name, so a missing dimension yields 0 pixels.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** A system property (android.os.SystemProperties is hidden), "" when unset or unreadable. */
    private static String prop(String name) {
        try {
            // Reflection on the static get(String) method; the returned String is used as it is.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
            return value == null ? "" : (String) value;
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    private static String getRomName() {
        // The checks run in a fixed order and the first match names the ROM; with no match the raw
        // display string is returned.
        if (RomUtils.isMiui()) return "MIUI";
        if (RomUtils.isEmui()) return "EMUI";
        if (RomUtils.isFlyme()) return "Flyme";
        if (RomUtils.isOppo()) return "ColorOS";
        if (RomUtils.isVivo()) return "Funtouch";
        if (RomUtils.isSmartisan()) return "Smartisan";
        if (RomUtils.isLeEco()) return "EUI";
        if (RomUtils.isSamsung()) return "Samsung";
        return Build.DISPLAY;
    }

    /** The vendors' own notch flags (Xiaomi's property, Huawei's and Oppo's feature checks). */
    private static boolean isNotch() {
        // A vendor property equal to "1" settles it first.
        if ("1".equals(prop("ro.miui.notch"))) return true;
        try {
            // Reflection on a vendor class; where it is absent or fails, the check is skipped.
            Class<?> huawei = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
            if ((Boolean) huawei.getMethod("hasNotchInScreen").invoke(null)) return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not a Huawei ROM
        }
        Context context = AppContext.getContext();
        // Last check is a vendor system feature; without an app context the answer is false.
        return context != null && context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private static LinearLayout roundedLayout(Context context, int color, int radius, Integer strokeColor) {
        // Vertical layout with no padding; only its background is changed below.
        LinearLayout layout = ViewUtils.createLinearLayout(context, 0, LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(radius);
        // Border width is one density unit in pixels, at least 1. Example: density 2.75 gives 2
        // px, density 0.75 gives 1 px.
        if (strokeColor != null) background.setStroke(Math.max(1, (int) context.getResources().getDisplayMetrics().density), strokeColor);
        ViewUtils.setBackground(layout, background);
        return layout;
    }

    private static PackageInfo ownPackage(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Null when the own package cannot be found; callers check for it.
            return null;
        }
    }

    private static ActivityManager.RunningAppProcessInfo ownProcess(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Matches on the current pid, so the entry found is the calling process itself.
                if (process.pid == Process.myPid()) return process;
            }
        }
        return null;
    }

    private static String getAppProcessName(Context context) {
        // API 28 gives the process name directly; older versions search the running process list,
        // and the result is null if the process is not found.
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
        ActivityManager.RunningAppProcessInfo self = ownProcess(context);
        return self == null ? null : self.processName;
    }

    private static AppUtils.AppInfo parseAppInfo(PackageManager pm, PackageInfo info) {
        ApplicationInfo app = info.applicationInfo;
        // isSdCard comes from the external storage flag; isUser is true when the system flag is
        // not set.
        return new AppUtils.AppInfo(app.loadLabel(pm).toString(), app.loadIcon(pm), info.packageName, info.versionName,
                info.versionCode, (app.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0,
                (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0);
    }

    /** Hands the apk to the system installer, which asks the user (a session from Android 7 on). */
    private static void installApp(Context context, File file) {
        // Before API 24, the apk is opened with ACTION_VIEW on a file Uri. From 24 on, passing a
        // file Uri to another app throws FileUriExposedException, so a session is used instead.
        if (Build.VERSION.SDK_INT < 24) {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        try {
            // Full install session; its id also serves as the PendingIntent request code.
            int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(id);
                 InputStream in = new FileInputStream(file);
                 OutputStream out = session.openWrite("base.apk", 0, file.length())) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                // fsync makes the written bytes durable before the session is committed.
                session.fsync(out);
                // The session refuses a commit while a write stream is still open, so the stream
                // is closed early, before commit; the later close by try-with-resources is
                // harmless.
                out.close();
                // The explicit package keeps the status broadcast inside this app.
                Intent done = new Intent(context.getPackageName() + ".INSTALL").setPackage(context.getPackageName());
                // The receiver is registered before the commit, so no status broadcast arrives
                // without a listener.
                listenForAnswer(context.getApplicationContext(), done.getAction());
                // mutable: the installer fills in its status and, where the user must agree, its own screen
                session.commit(PendingIntent.getBroadcast(context, id, done, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0).getIntentSender());
            }
        } catch (IOException e) {
            // A failure while creating or writing the session is logged, and no install happens.
            LogUtil.w(TAG, "install failed: " + file, e);
        }
    }

    /** The session's answers: the installer's screen asking the user is shown; a final status ends the wait. */
    private static void listenForAnswer(final Context app, String action) {
        BroadcastReceiver answer = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A missing status counts as a failure, which ends the wait like any other final
                // status.
                if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE) == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    // EXTRA_INTENT holds the installer's confirmation screen; NEW_TASK is needed
                    // because it starts from the application context.
                    app.startActivity(((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // Any final status unregisters the receiver, so it lives for a single install.
                    app.unregisterReceiver(this);
                }
            }
        };
        // From API 33, a runtime receiver must say whether it is exported; this one accepts only
        // broadcasts from within the app.
        if (Build.VERSION.SDK_INT >= 33) app.registerReceiver(answer, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        else app.registerReceiver(answer, new IntentFilter(action));
    }

    /** Base64 over Base64Util's alphabet; its 65th character pads the last group. */
    private static char[] encode(byte[] data) {
        char[] alphabet = (char[]) get(Base64Util.class, "alphabet");
        // Four characters per started group of three bytes. Example: 5 bytes gives (5 + 2) / 3 * 4
        // = 8 characters.
        char[] out = new char[(data.length + 2) / 3 * 4];
        for (int i = 0, o = 0; i < data.length; i += 3, o += 4) {
            int n = Math.min(3, data.length - i);
            // Packs up to three bytes into the low 24 bits, with missing bytes read as 0.
            int v = (data[i] & 0xff) << 16 | (n > 1 ? (data[i + 1] & 0xff) << 8 : 0) | (n > 2 ? data[i + 2] & 0xff : 0);
            out[o] = alphabet[v >> 18 & 63];
            out[o + 1] = alphabet[v >> 12 & 63];
            // A group of n bytes keeps n + 1 six-bit characters. Example: the last group of 5
            // bytes has n = 2, so only the fourth character becomes the pad.
            out[o + 2] = alphabet[n > 1 ? v >> 6 & 63 : 64];
            out[o + 3] = alphabet[n > 2 ? v & 63 : 64];
        }
        return out;
    }

    /** Reads the characters that decodeTable maps (padding, line breaks and others are skipped). */
    private static byte[] decode(char[] chars) {
        byte[] table = (byte[]) get(Base64Util.class, "decodeTable");
        int valid = 0;
        // Counts only characters below 256 with a non-negative table entry; the same test skips
        // characters in the loop below.
        for (char c : chars) if (c < 256 && table[c] >= 0) valid++;
        // Each valid character carries 6 bits, and partial bytes are dropped. Example: 7 valid
        // characters give 7 * 6 / 8 = 5 bytes.
        byte[] out = new byte[valid * 6 / 8];
        int bits = 0;
        int buffer = 0;
        int o = 0;
        for (char c : chars) {
            if (c >= 256 || table[c] < 0) continue;
            // Keeps only the last 24 bits, enough for the at most 14 bits still pending at any
            // step.
            buffer = (buffer << 6 | table[c]) & 0xffffff;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                // Emits the oldest 8 pending bits. Example: after the second character, bits is
                // 12, so it drops to 4 and buffer >> 4 is written.
                out[o++] = (byte) (buffer >> bits);
            }
        }
        return out;
    }
}
