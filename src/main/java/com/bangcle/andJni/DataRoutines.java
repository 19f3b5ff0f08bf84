/*
 * Dispatches integer keys to static routines for saved-account storage and SDK data persistence,
 * reaching fields and methods on the objects it is given through the reflective get, set, call and
 * make helpers of JniLib1563348746. The account routines keep one list, newest first and capped,
 * under a class-wide lock. They store it as a format digit followed by an encrypted JSON array,
 * written to a temporary file that is then moved into place. The data routines build one
 * DataManager lazily, give it one cached GlobalData loaded from a serialized file or newly
 * created, and write that object back on save.
 */
package com.bangcle.andJni;

import android.content.Context;
import android.content.res.Configuration;

import cn.mibetia.supersdk.bean.Credentials;
import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.util.CryptoUtils;
import cn.mibetia.supersdk.util.DigestUtils;
import cn.mibetia.supersdk.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class DataRoutines {

    /**
     * One tag serves the warnings of both the account and the data routines.
     */
    private static final String TAG = LogUtil.makeLogTag("DataManager");

    private DataRoutines() {
    }

    @SuppressWarnings("unchecked")
    static Object run(int key, Object[] a) {
        // The receiver object (account database or data manager) is always in a[0] and arguments
        // follow it; an unlisted key returns NONE so the caller can tell "not handled" apart from
        // a null result.
        switch (key) {
            // data/AccountDatabase.java
            case 422: addAccount(a[0], (Credentials) a[1]); return null;
            // A null password means a username-only match; key 426 passes a password to match as
            // well.
            case 423: return findAccount(a[0], (String) a[1], null);
            case 424: removeAccount(a[0], (String) a[1]); return null;
            // A copy is made under the lock, so the caller can iterate it while other threads add
            // or remove accounts.
            case 425: synchronized (lock(a[0])) { return new ArrayList<Credentials>(accounts(a[0])); }
            case 426: return findAccount(a[0], (String) a[1], (String) a[2]);
            case 427: moveFile((File) a[1], (File) a[2]); return null;
            case 428: return writeFile((String) a[1], (File) a[2]);
            case 429: return decodeAccount((String) a[1]);
            case 430: return decodeAccounts(a[0], (String) a[1]);
            case 431: return encodeAccount((Credentials) a[1]).toString();
            case 432: return readFile((File) a[1]);
            case 433: saveAccounts(a[0], (List<Credentials>) a[1]); return null;
            case 434: return loadAccounts(a[0]);
            case 435: migrateLegacy(a[0]); return null;
            case 436: return encodeAccounts(a[0], (List<Credentials>) a[1]);
            // Takes the first 16 characters of the digest of the package name of the context held
            // by the receiver, so the same app always gets the same string.
            case 437: return DigestUtils.digest(((Context) JniLib1563348746.get(a[0], "context")).getPackageName()).substring(0, 16);
            // data/DataManager.java
            case 438: ((DataManager) a[0]).loadGlobalData((Context) a[1]); return null;
            // Key 438 goes through the manager's own method, while this key runs the same lookup
            // directly here.
            case 439: return loadGlobalData(a[0], (Context) a[1]);
            case 440: return loadInitData((DataManager) a[0], (Context) a[1]);
            case 441: return loadUserData((DataManager) a[0], (Context) a[1]);
            case 442: saveGlobalData(a[0], (Context) a[1]); return null;
            // Going through loadUserData creates an empty UserData when none exists, so the open
            // id is read from a fresh object rather than from null.
            case 443: return ((DataManager) a[0]).loadUserData((Context) a[1]).getOpenId();
            // Reports only that the stored file exists, not that it can be read.
            case 444: return dataFile((Context) a[1]).exists();
            case 445: clearAllData((Context) a[1]); return null;
            // Keys 442, 446 and 447 all rewrite the whole GlobalData, whichever part changed.
            case 446: saveGlobalData(a[0], (Context) a[1]); return null;
            case 447: saveGlobalData(a[0], (Context) a[1]); return null;
            case 448: return getInstance();
            case 449: return createGlobalData((Context) a[1]);
            default:
                return JniLib1563348746.NONE;
        }
    }

    // AccountDatabase: the saved accounts, newest first, in dbFile (format digit, then the
    // accounts' JSON array, encrypted when the digit is FORMAT_ENCRYPTED). Without the storage
    // permission they stay in memory.

    private static Object lock(Object db) {
        // The lock is read from the class, not the instance, so every database instance shares one
        // monitor.
        return JniLib1563348746.get(db.getClass(), "lock");
    }

    @SuppressWarnings("unchecked")
    private static List<Credentials> accounts(Object db) {
        return (List<Credentials>) JniLib1563348746.get(db, "accounts");
    }

    private static void addAccount(Object db, Credentials account) {
        synchronized (lock(db)) {
            List<Credentials> accounts = accounts(db);
            // Removing any entry with this username first keeps usernames unique and moves a
            // re-added user to the front, e.g. [b, a, c] plus a becomes [a, b, c].
            removeByUsername(accounts, account.getUsername());
            accounts.add(0, account);
            int max = (Integer) JniLib1563348746.get(db.getClass(), "MAX_ACCOUNTS");
            // Trims the oldest entries from the tail; with a MAX_ACCOUNTS of 5, a sixth entry
            // drops the last one.
            while (accounts.size() > max) {
                accounts.remove(accounts.size() - 1);
            }
            // Saving inside the lock makes file writes follow the order of list changes.
            JniLib1563348746.call(db, "saveAccounts", accounts);
        }
    }

    private static void removeAccount(Object db, String id) {
        synchronized (lock(db)) {
            // The file is rewritten only when an entry was removed; the id is compared against
            // usernames.
            if (removeByUsername(accounts(db), id)) {
                JniLib1563348746.call(db, "saveAccounts", accounts(db));
            }
        }
    }

    private static boolean removeByUsername(List<Credentials> accounts, String username) {
        for (int i = 0; i < accounts.size(); i++) {
            // Only the first match is removed, which is enough because addAccount keeps usernames
            // unique.
            if (accounts.get(i).getUsername().equals(username)) {
                accounts.remove(i);
                return true;
            }
        }
        return false;
    }

    /** The account of that username, and of that password when one is given. */
    private static Credentials findAccount(Object db, String username, String password) {
        synchronized (lock(db)) {
            for (Credentials account : accounts(db)) {
                if (account.getUsername().equals(username)
                        && (password == null || password.equals(account.getPassword()))) {
                    return account;
                }
            }
            return null;
        }
    }

    private static void saveAccounts(Object db, List<Credentials> accounts) {
        // Without the permission nothing is written and the list lives only in memory.
        if (!(Boolean) JniLib1563348746.get(db, "hasStoragePermission")) {
            return;
        }
        File dbFile = (File) JniLib1563348746.get(db.getClass(), "dbFile");
        String text = (String) JniLib1563348746.call(db, "encodeAccounts", accounts);
        try {
            // The stored text is the FORMAT_ENCRYPTED value followed by the ciphertext;
            // loadAccounts reads the first character back as a digit, so that value must be a
            // single digit.
            text = JniLib1563348746.get(db.getClass(), "FORMAT_ENCRYPTED")
                    + CryptoUtils.encrypt(text, (String) JniLib1563348746.call(db, "getKey"));
        } catch (Exception e) {
            // When encryption fails nothing is written, so the previous file stays as it was.
            LogUtil.w(TAG, "saveAccounts: encrypt", e);
            return;
        }
        // Writing to a .tmp file and then moving it means a failed write leaves the previous
        // dbFile intact.
        File tmp = new File(dbFile.getPath() + ".tmp");
        if ((Boolean) JniLib1563348746.call(db, "writeFile", text, tmp)) {
            JniLib1563348746.call(db, "moveFile", tmp, dbFile);
        }
    }

    private static List<Credentials> loadAccounts(Object db) {
        if (!(Boolean) JniLib1563348746.get(db, "hasStoragePermission")) {
            return new ArrayList<Credentials>();
        }
        // Migration runs before the read so that an install holding only the legacy file still
        // gets its accounts.
        JniLib1563348746.call(db, "migrateLegacy");
        String text = (String) JniLib1563348746.call(db, "readFile", JniLib1563348746.get(db.getClass(), "dbFile"));
        if (text == null || text.isEmpty()) {
            return new ArrayList<Credentials>();
        }
        // The first character is the format digit; e.g. with FORMAT_ENCRYPTED of 1, "1..." has its
        // rest decrypted, while any other digit leaves the rest to be parsed as plain JSON.
        String body = text.substring(1);
        if (text.charAt(0) - '0' == (Integer) JniLib1563348746.get(db.getClass(), "FORMAT_ENCRYPTED")) {
            try {
                body = CryptoUtils.decrypt(body, (String) JniLib1563348746.call(db, "getKey"));
            } catch (Exception e) {
                LogUtil.w(TAG, "loadAccounts: decrypt", e);
                // A decryption failure yields an empty list rather than an exception.
                return new ArrayList<Credentials>();
            }
        }
        return decodeAccounts(db, body);
    }

    /** A legacy file found where no current file is yet becomes the current file. */
    private static void migrateLegacy(Object db) {
        File legacy = (File) JniLib1563348746.get(db.getClass(), "legacyFile");
        File dbFile = (File) JniLib1563348746.get(db.getClass(), "dbFile");
        // An existing current file is never overwritten; when both files exist the legacy one
        // stays.
        if (legacy.exists() && !dbFile.exists()) {
            JniLib1563348746.call(db, "moveFile", legacy, dbFile);
        }
    }

    private static JSONObject encodeAccount(Credentials account) {
        try {
            // In org.json, putting a null value leaves the key out, so a missing password or token
            // is simply absent, which decodeAccount's null defaults expect.
            return new JSONObject().put("username", account.getUsername()).put("password", account.getPassword())
                    .put("token", account.getToken()).put("type", account.getType());
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number, neither of which can occur
            // here, so the checked exception is wrapped.
            throw new IllegalStateException(e);
        }
    }

    private static String encodeAccounts(Object db, List<Credentials> accounts) {
        JSONArray array = new JSONArray();
        for (Credentials account : accounts) {
            array.put(encodeAccount(account));
        }
        return array.toString();
    }

    private static Credentials decodeAccount(String data) {
        try {
            JSONObject o = new JSONObject(data);
            // A missing username throws and makes the entry null; a missing type reads as 0.
            return new Credentials(o.getString("username"), o.optString("password", null),
                    o.optString("token", null), o.optInt("type"));
        } catch (JSONException e) {
            LogUtil.w(TAG, "decodeAccount", e);
            return null;
        }
    }

    private static List<Credentials> decodeAccounts(Object db, String data) {
        List<Credentials> accounts = new ArrayList<Credentials>();
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                // Each element is read as text and parsed again by decodeAccount; entries that
                // decode to null are skipped.
                Credentials account = (Credentials) JniLib1563348746.call(db, "decodeAccount", array.getString(i));
                if (account != null) accounts.add(account);
            }
        } catch (JSONException e) {
            // A parse error stops the loop but keeps the accounts decoded before it.
            LogUtil.w(TAG, "decodeAccounts", e);
        }
        return accounts;
    }

    private static String readFile(File file) {
        if (!file.exists()) {
            // A missing file returns null, the same as a read error; loadAccounts treats both as
            // no accounts.
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, and with a non-empty buffer it never returns 0, so
            // the loop ends only when the stream ends.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.w(TAG, "readFile " + file, e);
            return null;
        }
    }

    private static boolean writeFile(String data, File file) {
        // FileOutputStream truncates an existing file before writing.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtil.w(TAG, "writeFile " + file, e);
            return false;
        }
    }

    private static void moveFile(File from, File to) {
        // When rename fails, the text is copied, and the source is deleted only after the copy was
        // written, so a failed copy keeps the source.
        if (!from.renameTo(to)) {
            String text = readFile(from);
            if (text != null && writeFile(text, to)) {
                from.delete();
            }
        }
    }

    // DataManager: the GlobalData (with its InitData and UserData) kept in memory and stored as
    // a serialized file (Constants.StorageKeys.coreDataFile) in the app's files folder.

    private static DataManager getInstance() {
        // Creation happens under the class lock, so concurrent first calls still build only one
        // manager.
        synchronized (JniLib1563348746.get(DataManager.class, "lock")) {
            DataManager dm = (DataManager) JniLib1563348746.get(DataManager.class, "instance");
            if (dm == null) {
                dm = (DataManager) JniLib1563348746.make(DataManager.class.getName());
                JniLib1563348746.set(DataManager.class, "instance", dm);
            }
            return dm;
        }
    }

    private static File dataFile(Context context) {
        // Uses the application context's files folder, so every context passed in resolves to the
        // same file.
        return new File(context.getApplicationContext().getFilesDir(), Constants.StorageKeys.coreDataFile);
    }

    /** The data in memory; else the stored data; else new data. */
    private static GlobalData loadGlobalData(Object dm, Context context) {
        // The cached object wins, so the file is read at most once per manager.
        GlobalData data = (GlobalData) JniLib1563348746.get(dm, "globalData");
        if (data != null) {
            return data;
        }
        File file = dataFile(context);
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                data = (GlobalData) in.readObject();
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                LogUtil.w(TAG, "loadGlobalData: stored data unreadable", e);
            }
        }
        if (data == null) {
            data = (GlobalData) JniLib1563348746.call(dm, "createGlobalData", context);
        }
        // Newly created data is cached too, so later loads and saves use this same object.
        JniLib1563348746.set(dm, "globalData", data);
        return data;
    }

    private static InitData loadInitData(DataManager dm, Context context) {
        // The new InitData is set on the cached GlobalData, so a later save stores it.
        GlobalData data = dm.loadGlobalData(context);
        if (data.getInitData() == null) {
            data.setInitData(new InitData());
        }
        return data.getInitData();
    }

    private static UserData loadUserData(DataManager dm, Context context) {
        GlobalData data = dm.loadGlobalData(context);
        if (data.getUserData() == null) {
            data.setUserData(new UserData());
        }
        return data.getUserData();
    }

    private static void saveGlobalData(Object dm, Context context) {
        // Saves whatever is cached, loading or creating it first when nothing is cached yet.
        GlobalData data = ((DataManager) dm).loadGlobalData(context);
        File file = dataFile(context);
        // GlobalData and everything it holds must be serializable; otherwise the resulting
        // NotSerializableException, an IOException, is only logged.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
        } catch (IOException e) {
            LogUtil.w(TAG, "saveGlobalData", e);
        }
    }

    private static GlobalData createGlobalData(Context context) {
        GlobalData data = new GlobalData();
        data.setSdkVersion(Constants.VersionInfo.versionName);
        // Any orientation other than landscape, undefined included, is stored as portrait.
        data.setScreenOrientation(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Constants.ScreenMode.landscape : Constants.ScreenMode.portrait);
        return data;
    }

    /**
     * The stored copy is removed; the data in memory stays for the screens of this run
     * (BaseActivity clears when an SDK screen opens).
     */
    private static void clearAllData(Context context) {
        // Checking exists first means an absent file gives no warning; only a failed deletion is
        // logged.
        if (dataFile(context).exists() && !dataFile(context).delete()) {
            LogUtil.w(TAG, "clearAllData: stored data not removed");
        }
    }
}
