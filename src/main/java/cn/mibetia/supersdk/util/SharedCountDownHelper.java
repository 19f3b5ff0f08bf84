package cn.mibetia.supersdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One countdown shared by several listeners, all callbacks on the main thread. The first register
 * starts it; a listener registering while it runs joins at the current count. Each second every
 * listener gets onTick with the seconds left, and at 0 onFinish, after which the listeners are
 * dropped.
 */
public class SharedCountDownHelper {
    private static SharedCountDownHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write iteration lets a listener register or unregister from inside onTick or
     * onFinish without breaking the loop over listeners.
     */
    private final List<CountDownListener> listeners = new CopyOnWriteArrayList<CountDownListener>();
    /**
     * Both fields are touched only in runnables passed to AppContext.runOnUiThread or posted to
     * the main-looper handler, so they are not synchronized.
     */
    private int remainingSeconds;
    private boolean running;

    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // The count drops before the check. A start at 3 gives onTick(3) from register, then
            // 2, then 1, then onFinish one second after 1.
            remainingSeconds--;
            if (remainingSeconds > 0) {
                for (CountDownListener listener : listeners) {
                    listener.onTick(remainingSeconds);
                }
                handler.postDelayed(this, 1000L);
            } else {
                running = false;
                for (CountDownListener listener : listeners) {
                    listener.onFinish();
                }
                // After finishing, a later register starts a fresh countdown with its own seconds.
                listeners.clear();
            }
        }
    };

    private SharedCountDownHelper() {
    }

    public static synchronized SharedCountDownHelper getInstance() {
        if (instance == null) {
            instance = new SharedCountDownHelper();
        }
        return instance;
    }

    /**
     * Adds listener and sends it onPrepare and the current count; starts a countdown of seconds
     * when none is running.
     */
    public void register(final int seconds, final CountDownListener listener) {
        AppContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Registering the same listener twice adds it once, but it gets onPrepare and
                // onTick again.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
                // While a countdown runs, the seconds passed here are ignored.
                if (!running) {
                    running = true;
                    remainingSeconds = seconds;
                    handler.postDelayed(tickTask, 1000L);
                }
                listener.onPrepare();
                listener.onTick(remainingSeconds);
            }
        });
    }

    /**
     * Stops callbacks to listener; the countdown goes on for the others and for a later register.
     */
    public void unregister(final CountDownListener listener) {
        AppContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing the last listener does not stop the countdown; it runs on to 0 with no
                // one to call.
                listeners.remove(listener);
            }
        });
    }

    /**
     * Stops the countdown and drops every listener without calling onFinish.
     */
    public void cancel() {
        AppContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dropping the pending tick means no onTick or onFinish follows cancel.
                handler.removeCallbacks(tickTask);
                running = false;
                listeners.clear();
            }
        });
    }

    public interface CountDownListener {
        void onPrepare();

        void onTick(int remain);

        void onFinish();
    }
}
