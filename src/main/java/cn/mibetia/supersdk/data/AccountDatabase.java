/*
 * Keeps a list of saved accounts backed by files on external storage. The constructor takes the
 * application context, checks storage read/write permission, creates the main file's parent
 * directory when allowed, and then loads the list once into the accounts field. Adding, removing,
 * saving, finding, encoding, decoding, file reading/writing and legacy migration all run through
 * JniLib1563348746 calls with this object, their arguments and an index.
 */
package cn.mibetia.supersdk.data;

import android.content.Context;
import android.os.Environment;

import cn.mibetia.supersdk.bean.Credentials;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.permission.PermissionHelper;

import com.bangcle.andJni.JniLib1563348746;

import java.io.File;
import java.util.List;

public class AccountDatabase {
    private static final String TAG = LogUtil.makeLogTag("AccountDatabase");

    /**
     * Resolved once at class load from the external storage root, so the path is fixed for the
     * life of the process.
     */
    private static final File dbFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/changwan/ewan.sys");

    /**
     * A second file in the external storage root, separate from the main file.
     */
    private static final File legacyFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.ewsys");

    private static final int FORMAT_PLAIN = 1;
    private static final int FORMAT_ENCRYPTED = 2;

    private static final int MAX_ACCOUNTS = 30;
    private static final byte[] lock = new byte[0];

    private boolean hasStoragePermission;
    private List<Credentials> accounts;
    private Context context;

    /**
     * Must run before any other method, because it is the only place the accounts list is filled.
     */
    public AccountDatabase(Context ctx) {
        LogUtil.d(TAG, "AccountDatabase: DB: " + dbFile.getName());
        // Keeping the application context rather than the passed one means this object does not
        // hold an Activity alive.
        context = ctx.getApplicationContext();
        hasStoragePermission = PermissionHelper.hasStorageRWPermission(ctx);
        LogUtil.w(TAG, "hasRWPermission = " + hasStoragePermission);

        // The directory is created only with storage permission; without it the constructor still
        // goes on to loadAccounts.
        if (hasStoragePermission && !dbFile.getParentFile().exists()) {
            dbFile.getParentFile().mkdirs();
        }

        // Loaded once here; later lookups go through native calls on this instance.
        accounts = loadAccounts();
    }

    public void addAccount(Credentials account) {
        JniLib1563348746.cV(new Object[]{this, account, 422});
    }

    public void removeAccount(String id) {
        JniLib1563348746.cV(new Object[]{this, id, 424});
    }

    private void saveAccounts(List<Credentials> accounts) {
        JniLib1563348746.cV(new Object[]{this, accounts, 433});
    }

    /**
     * 加载账号
     *
     * @return 账号集合
     */
    private List<Credentials> loadAccounts() {
        return (List) JniLib1563348746.cL(new Object[]{this, 434});
    }

    /**
     * 获取所有账号
     *
     * @return 账号集合
     */
    public List<Credentials> getAccounts() {
        return (List) JniLib1563348746.cL(new Object[]{this, 425});
    }

    /**
     * 根据账号密码查找账号
     *
     * @param username 用户名
     * @param password 密码
     * @return 账号
     */
    public Credentials findAccountByCredentials(String username, String password) {
        // Takes both username and password; the matching rule is applied natively.
        return (Credentials) JniLib1563348746.cL(new Object[]{this, username, password, 426});
    }

    /**
     * 根据用户名查找账号
     *
     * @param username 用户名
     * @return 账号
     */
    public Credentials findAccountByUsername(String username) {
        return (Credentials) JniLib1563348746.cL(new Object[]{this, username, 423});
    }

    private String getKey() {
        return (String) JniLib1563348746.cL(new Object[]{this, 437});
    }

    private String encodeAccount(Credentials account) {
        return (String) JniLib1563348746.cL(new Object[]{this, account, 431});
    }

    private String encodeAccounts(List<Credentials> accounts) {
        return (String) JniLib1563348746.cL(new Object[]{this, accounts, 436});
    }

    private Credentials decodeAccount(String data) {
        return (Credentials) JniLib1563348746.cL(new Object[]{this, data, 429});
    }

    private List<Credentials> decodeAccounts(String data) {
        return (List) JniLib1563348746.cL(new Object[]{this, data, 430});
    }

    private String readFile(File file) {
        return (String) JniLib1563348746.cL(new Object[]{this, file, 432});
    }

    private boolean writeFile(String data, File file) {
        return JniLib1563348746.cZ(new Object[]{this, data, file, 428});
    }

    private void moveFile(File from, File to) {
        JniLib1563348746.cV(new Object[]{this, from, to, 427});
    }

    private void migrateLegacy() {
        JniLib1563348746.cV(new Object[]{this, 435});
    }
}
