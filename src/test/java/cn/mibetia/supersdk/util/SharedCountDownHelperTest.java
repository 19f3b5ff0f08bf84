/*
 * Checks the shared countdown singleton, whose ticks are delivered to every registered listener on
 * the paused main looper. Registering a listener gives it prepare and the current remaining count
 * straight away. After that, each second delivers the next count, and finish is delivered after
 * the last count.
 */
package cn.mibetia.supersdk.util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SharedCountDownHelperTest {

    private static class Recorder implements SharedCountDownHelper.CountDownListener {
        final List<String> events = new ArrayList<String>();

        @Override
        public void onPrepare() {
            events.add("prepare");
        }

        @Override
        public void onTick(int remain) {
            events.add(String.valueOf(remain));
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    }

    @After
    public void tearDown() {
        // The singleton outlives each test, so it is cancelled and the looper is drained before
        // the next test.
        SharedCountDownHelper.getInstance().cancel();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void ticksEverySecondToEachListenerAndFinishesAtZero() {
        Recorder first = new Recorder();
        Recorder late = new Recorder();
        SharedCountDownHelper.getInstance().register(3, first);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // This listener joins the count that is already running instead of starting its own 60.
        // Trace: at 0 s first gets prepare and 3; at 1 s it gets 2, and late gets prepare and 2;
        // at 2 s both get 1; at 3 s both get finish.
        SharedCountDownHelper.getInstance().register(60, late);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("[prepare, 3, 2, 1, finish]", first.events.toString());
        assertEquals("[prepare, 2, 1, finish]", late.events.toString());
    }

    @Test
    public void unregisteredAndCancelledListenersHearNothingMore() {
        Recorder gone = new Recorder();
        Recorder stays = new Recorder();
        SharedCountDownHelper.getInstance().register(3, gone);
        SharedCountDownHelper.getInstance().register(3, stays);
        // Each registration delivers prepare and 3 at once, so gone has heard those before it is
        // removed. stays then hears 2 at 1 s. Cancel sends no finish, and idling 5 more seconds
        // adds nothing.
        SharedCountDownHelper.getInstance().unregister(gone);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SharedCountDownHelper.getInstance().cancel();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("[prepare, 3]", gone.events.toString());
        assertEquals("[prepare, 3, 2]", stays.events.toString());
    }
}
