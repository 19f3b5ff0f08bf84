/*
 * Drives the SDK for ExampleGame, which calls one public method per step and then waits for a line
 * in callbacks. Each line that print adds starts with its step's word (init, login, switch, bind,
 * pay, logout, exit). ExampleGame matches on that prefix and removes the line it takes, so the
 * wording of each print is part of what the test checks. switchAccount passes no listener; the
 * switch outcome is printed only by loginListener, so a switch depends on login having run first.
 */
package cn.mibetia.supersdk.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A short game Activity doing the host's part: it gets the SDK through SuperPlatform, forwards
 * its lifecycle to it and calls the API, one method per step. Every callback that the SDK gives
 * is printed ("[game] ...") and kept in {@link #callbacks}.
 */
public class GameActivity extends Activity {
    /**
     * Fetched once when the activity is constructed; every lifecycle forward and API call below
     * goes through this one reference.
     */
    private final SuperPlatform sdk = SuperPlatform.getInstance();
    /**
     * Copy-on-write, so ExampleGame can loop over the list and remove from it while print adds
     * lines, without a ConcurrentModificationException; each loop sees a snapshot.
     */
    public final List<String> callbacks = new CopyOnWriteArrayList<String>();

    /**
     * Lines are kept in arrival order and stay until ExampleGame removes them, so a line nobody
     * awaits, such as "switch isHasSwitchAccount", stays in the list.
     */
    void print(String line) {
        callbacks.add(line);
        System.out.println("[game] " + line);
    }

    public void init(String appId, String signKey, String packetId) {
        InitInfo info = new InitInfo();
        info.setAppId(appId);
        info.setSignKey(signKey);
        info.setPacketId(packetId);
        info.setDebugMode(0);
        // The listener is new on each call; both outcomes start with "init ", so await("init ")
        // also returns a failure, and ExampleGame's assertEquals then shows its message.
        sdk.init(this, info, new SuperInitListener() {
            @Override
            public void onSuccess() {
                print("init onSuccess");
            }

            @Override
            public void onFail(String message) {
                print("init onFail: " + message);
            }
        });
    }

    /** One listener for login and account switch, as a game keeps it. */
    private final SuperLoginListener loginListener = new SuperLoginListener() {
        @Override
        public void onLoginSuccess(SuperLogin login) {
            // ExampleGame waits for the prefix "login onLoginSuccess", so anything appended after
            // the colon does not change the match.
            print("login onLoginSuccess: openId=" + login.getOpenId() + " username=" + login.getUsername()
                    + " token=" + login.getToken());
        }

        @Override
        public void onLoginFail(String message) {
            print("login onLoginFail: " + message);
        }

        @Override
        public void onLoginCancel() {
            print("login onLoginCancel");
        }

        @Override
        public void onSwitchAccountSuccess(SuperLogin login) {
            // The only print with the prefix "switch onSwitchAccountSuccess", which is the line
            // ExampleGame's switchAccount step waits for.
            print("switch onSwitchAccountSuccess: openId=" + login.getOpenId() + " username=" + login.getUsername());
        }

        @Override
        public void onNoticeGameToSwitchAccount() {
            print("switch onNoticeGameToSwitchAccount");
        }
    };

    public void login() {
        // Passes the shared field, not a new listener, so later switch callbacks arrive at the
        // same object.
        sdk.login(this, loginListener);
    }

    /** Reports the role as created, then its level-up (the deprecated updateRoleData). */
    public void roleData(String serverId, String roleId, String roleName, int level) {
        // For level 10, the create report carries 10 and the level-up report below carries 11;
        // both use the same server and role ids that ExampleGame then polls at the server.
        sdk.collectData(this, new CollectInfo(CollectInfo.DATA_TYPE_CREATE, serverId, "一区", roleId, roleName, level, ""));
        sdk.updateRoleData(this, new CollectInfo(CollectInfo.DATA_TYPE_LEVEL_UP, serverId, "一区", roleId, roleName, level + 1, ""));
    }

    /** Buys a product: the SDK places the order with its server, then bills it. */
    public void pay(String serverId, float price, String productName, String order) {
        // A single unit at the given price; ExampleGame passes 6, with an order id made unique by
        // the current time.
        PayInfo info = new PayInfo();
        info.setServerId(serverId);
        info.setPrice(price);
        info.setProductName(productName);
        info.setProductNumber(1);
        info.setOrder(order);
        // All three outcomes start with "pay ", so ExampleGame's await("pay ") takes whichever
        // comes first and prints it.
        sdk.pay(this, info, new SuperPayListener() {
            @Override
            public void onComplete() {
                print("pay onComplete");
            }

            @Override
            public void onCancel() {
                print("pay onCancel");
            }

            @Override
            public void onFail(String message) {
                print("pay onFail: " + message);
            }
        });
    }

    public void switchAccount() {
        // Printed before the switch starts; ExampleGame never awaits this line, so it stays in
        // callbacks.
        print("switch isHasSwitchAccount: " + sdk.isHasSwitchAccount());
        sdk.switchAccount(this);
    }

    /** Asks whether the role is bound, binds it, then checks the binding. */
    public void bindRole(String roleName, String level, String serverId) {
        // One final object is reused for the query, the bind and the check, so all three see the
        // same role; final lets the nested anonymous listeners capture it.
        final SuperRoleBindInfo role = new SuperRoleBindInfo(roleName, level, serverId, "");
        // Inside the anonymous listeners, this would be the listener, so the activity is captured
        // here for bindRole and checkBindValid.
        final Activity activity = this;
        print("bind getTpUid: " + sdk.getTpUid());
        sdk.queryRoleIsBind(this, role, new SuperQueryRoleBindDataListener() {
            @Override
            public void roleBinded() {
                print("bind query roleBinded");
            }

            @Override
            public void roleUnbind() {
                print("bind query roleUnbind");
                // Binding is tried only after the query reports the role unbound; if the query
                // answers roleBinded or queryFailed, no "bind check" line is printed and
                // ExampleGame's await("bind check") fails after its wait.
                sdk.bindRole(activity, role, new SuperRoleBindListener() {
                    @Override
                    public void bindCancel() {
                        print("bind bindCancel");
                    }

                    @Override
                    public void bindSuccess() {
                        print("bind bindSuccess");
                        // The check runs only on bindSuccess; bindCancel and roleHasBinded end the
                        // chain with no "bind check" line.
                        sdk.checkBindValid(activity, role, new SuperCheckBindValidListener() {
                            @Override
                            public void valid() {
                                print("bind check valid");
                            }

                            @Override
                            public void invalid() {
                                print("bind check invalid");
                            }

                            @Override
                            public void cancle() {
                                print("bind check cancle");
                            }
                        });
                    }

                    @Override
                    public void roleHasBinded() {
                        print("bind roleHasBinded");
                    }
                });
            }

            @Override
            public void queryFailed(String message) {
                print("bind query queryFailed: " + message);
            }
        });
    }

    /** On onGamePopExitDialog the game shows its own exit dialog; here the player confirms, so exit follows. */
    public void logout() {
        // Which callback comes depends on the channel side; ExampleGame sets
        // SuperThirdSdk.popExitDialog to get each one in turn, calling logout twice.
        sdk.logout(this, new SuperLogoutListener() {
            @Override
            public void onGamePopExitDialog() {
                print("logout onGamePopExitDialog");
            }

            @Override
            public void onGameExit() {
                print("logout onGameExit");
            }
        });
    }

    public void exit() {
        sdk.exit(this);
        // Read right after sdk.exit, so the printed flag shows whether that call left the activity
        // finishing.
        print("exit finishing=" + isFinishing());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override calls super first, then forwards the same event to the SDK.
        super.onCreate(savedInstanceState);
        sdk.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded without the activity, only the request code, result code and data.
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        sdk.onWindowFocusChanged(hasFocus);
    }
}
