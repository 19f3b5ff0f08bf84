package cn.mibetia.supersdk.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperPlatform;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A short game Activity doing the host's part: it gets the SDK through SuperPlatform, forwards
 * its lifecycle to it and calls the API, one method per step. Every callback that the SDK gives
 * is printed ("[game] ...") and kept in {@link #callbacks}.
 */
public class GameActivity extends Activity {
    private final SuperPlatform sdk = SuperPlatform.getInstance();
    public final List<String> callbacks = new CopyOnWriteArrayList<String>();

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        sdk.onWindowFocusChanged(hasFocus);
    }
}
