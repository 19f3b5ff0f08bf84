/*
 * Runs a countdown on a Runnable that reports onPrepare, then one onTick per elapsed second, then
 * onFinish to a CountDownListener. CountDownTask reads the outer object's postToMainThread,
 * handler and listener fields each time it delivers a callback, so those fields are state shared
 * between the caller's thread and the counting thread. When postToMainThread is true, every
 * callback is posted through handler and runs on that Handler's thread. Otherwise it runs directly
 * on the thread executing the task. start, startWithCallbackThread, setListener and cancel forward
 * to JniLib1563348746.
 */
package cn.mibetia.supersdk.util;

import android.os.Handler;

import com.bangcle.andJni.JniLib1563348746;

public class CountDownHelper {
    private static CountDownHelper instance;
    private Handler handler;
    private Thread countDownThread;
    private boolean postToMainThread;
    private CountDownListener listener;

    private CountDownHelper() {
    }

    public static CountDownHelper getInstance() {
        Object result = JniLib1563348746.cL(new Object[]{Integer.valueOf(1660)});
        return (CountDownHelper)result;
    }

    public void start(int seconds, CountDownListener listener) {
        Object[] args = new Object[]{this, seconds, listener, Integer.valueOf(1656)};
        JniLib1563348746.cV(args);
    }

    public void startWithCallbackThread(int seconds, boolean useMainThread, CountDownListener listener) {
        Object[] args = new Object[]{this, seconds, Boolean.valueOf(useMainThread), listener, Integer.valueOf(1657)};
        JniLib1563348746.cV(args);
    }

    public void setListener(CountDownListener listener) {
        Object[] args = new Object[]{this, listener, Integer.valueOf(1658)};
        JniLib1563348746.cV(args);
    }

    public void cancel() {
        Object[] args = new Object[]{this, Integer.valueOf(1659)};
        JniLib1563348746.cV(args);
    }

    private boolean isRunning() {
        boolean result = JniLib1563348746.cZ(new Object[]{this, Integer.valueOf(1661)});
        return result;
    }

    public interface CountDownListener {
        void onPrepare();

        void onTick(int seconds);

        void onFinish();
    }

    /**
     * Keeps its own remaining count, so the counting state lives in the task, not in the outer
     * object.
     */
    private class CountDownTask implements Runnable {
        private int remainingSeconds;

        CountDownTask(int seconds) {
            this.remainingSeconds = seconds;
        }

        @Override
        public void run() {
            // handler must be non-null whenever postToMainThread is true, because it is
            // dereferenced here, before each tick and before the finish.
            if (CountDownHelper.this.postToMainThread) {
                CountDownHelper.this.handler.post(new Runnable(){

                    @Override
                    public void run() {
                        // The null check runs when the posted Runnable executes, not when it was
                        // posted, so a listener cleared in between receives no call.
                        if (CountDownHelper.this.listener != null) {
                            CountDownHelper.this.listener.onPrepare();
                        }
                    }
                });
            } else if (CountDownHelper.this.listener != null) {
                CountDownHelper.this.listener.onPrepare();
            }
            // With 3 seconds the loop sleeps three times and reports 2, 1, 0, then exits. A start
            // value of 0 or below skips the loop and goes straight from onPrepare to onFinish.
            while (this.remainingSeconds > 0) {
                try {
                    Thread.sleep(1000);
                    // currentSeconds is a final copy, so each posted Runnable keeps the value of
                    // its own second even after remainingSeconds moves on.
                    final int currentSeconds = --this.remainingSeconds;
                    if (CountDownHelper.this.postToMainThread) {
                        CountDownHelper.this.handler.post(new Runnable(){

                            @Override
                            public void run() {
                                if (CountDownHelper.this.listener != null) {
                                    CountDownHelper.this.listener.onTick(currentSeconds);
                                }
                            }
                        });
                        // Skips the direct call below so that a posted tick is not delivered a
                        // second time.
                        continue;
                    }
                    if (CountDownHelper.this.listener != null) {
                        CountDownHelper.this.listener.onTick(currentSeconds);
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the countdown
                    this.remainingSeconds = 0;
                }
            }
            // Reached after a full run and after an interrupt alike, so onFinish is always
            // delivered; the second that was interrupted gets no onTick.
            if (CountDownHelper.this.postToMainThread) {
                CountDownHelper.this.handler.post(new Runnable(){

                    @Override
                    public void run() {
                        if (CountDownHelper.this.listener != null) {
                            CountDownHelper.this.listener.onFinish();
                        }
                    }
                });
            } else if (CountDownHelper.this.listener != null) {
                CountDownHelper.this.listener.onFinish();
            }
        }
    }

}
