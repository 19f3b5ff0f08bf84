/*
 * Checks what DataManager persists by reading it back through new instances made by reflection. It
 * also checks how AccountDatabase keeps saved Credentials: newest first, one entry per username,
 * at most 30, and only in memory without storage permission.
 */
package cn.mibetia.supersdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import cn.mibetia.supersdk.bean.Credentials;
import cn.mibetia.supersdk.bean.GlobalData;

import java.lang.reflect.Constructor;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored data that init and login rest on: DataManager's GlobalData and the saved accounts. */
@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** A second DataManager, as a new process would have. */
    private static DataManager newDataManager() throws Exception {
        // The private constructor is opened by reflection so each call returns an instance with
        // nothing cached. Whatever it then reads must come from storage.
        Constructor<DataManager> c = DataManager.class.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    @Test
    public void globalDataSurvivesANewInstanceUntilCleared() throws Exception {
        DataManager dm = newDataManager();
        GlobalData data = dm.loadGlobalData(app);
        data.setAppId("app-1");
        dm.loadInitData(app).setServicePhone("400-1");
        dm.loadUserData(app).setOpenId("open-1");
        // A single saveGlobalData call is enough for a new instance to read back the app id, the
        // init data's service phone and the user's open id.
        dm.saveGlobalData(app);
        assertTrue(dm.hasStoredData(app));

        DataManager next = newDataManager();
        assertEquals("app-1", next.loadGlobalData(app).getAppId());
        assertEquals("400-1", next.loadInitData(app).getServicePhone());
        assertEquals("open-1", next.getUid(app));

        next.clearAllData(app);
        assertFalse(next.hasStoredData(app));
        // After clearAllData the stored data is gone, but this instance still holds its loaded
        // GlobalData. Only a fresh instance reads a null app id.
        assertEquals("app-1", next.loadGlobalData(app).getAppId());
        assertNull(newDataManager().loadGlobalData(app).getAppId());
    }

    private AccountDatabase emptyDatabase() {
        // Removes each stored account by username so the test starts with none, whatever earlier
        // runs left in storage.
        AccountDatabase db = new AccountDatabase(app);
        for (Credentials c : db.getAccounts()) {
            db.removeAccount(c.getUsername());
        }
        return db;
    }

    @Test
    public void accountsAddReplaceAndCapAt30() {
        // Storage permissions let the database reach storage.
        // withoutStoragePermissionAccountsStayInMemory shows what happens without them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccountDatabase db = emptyDatabase();
        db.addAccount(new Credentials("alice", "pw1", "t1", 1));
        db.addAccount(new Credentials("bob", "pw2", "t2", 1));
        // Re-adding alice replaces her entry and moves it to the front, so the list reads alice
        // (password pw3), then bob.
        db.addAccount(new Credentials("alice", "pw3", "t3", 2));

        List<Credentials> accounts = new AccountDatabase(app).getAccounts();
        assertEquals(2, accounts.size());
        assertEquals("alice", accounts.get(0).getUsername());
        assertEquals("pw3", accounts.get(0).getPassword());
        assertEquals("bob", accounts.get(1).getUsername());
        assertEquals("t2", db.findAccountByCredentials("bob", "pw2").getToken());
        // The lookup needs both username and password, and alice's old password pw1 was replaced,
        // so it finds nothing.
        assertNull(db.findAccountByCredentials("alice", "pw1"));

        // 29 more accounts make 31, one over the cap of 30. The oldest, bob, is dropped, leaving
        // user28 first and alice last at index 29.
        for (int i = 0; i < 29; i++) {
            db.addAccount(new Credentials("user" + i, "pw", "t", 1));
        }
        accounts = new AccountDatabase(app).getAccounts();
        assertEquals(30, accounts.size());
        assertEquals("user28", accounts.get(0).getUsername());
        assertEquals("alice", accounts.get(29).getUsername());
        assertNull(db.findAccountByUsername("bob"));
    }

    @Test
    public void withoutStoragePermissionAccountsStayInMemory() {
        AccountDatabase db = new AccountDatabase(app);
        db.addAccount(new Credentials("carol", "pw", "t", 1));
        assertEquals("pw", db.findAccountByUsername("carol").getPassword());
        // A second instance sees nothing, so without permission an account lives only in the
        // instance that added it.
        assertNull(new AccountDatabase(app).findAccountByUsername("carol"));
    }
}
