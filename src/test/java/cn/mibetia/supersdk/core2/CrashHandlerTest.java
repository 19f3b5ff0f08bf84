/*
 * Checks that CrashHandler.init installs the singleton as the default uncaught-exception handler
 * and passes each crash on to the handler that was set before it, even when init runs twice.
 */
package cn.mibetia.supersdk.core2;

import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash handler that init installs: it takes the process's crashes and hands them on. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    /**
     * Captured when the test instance is built, before the test swaps handlers, so restore can put
     * the earlier handler back and later tests are unaffected.
     */
    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void crashesReachTheHandlerThatWasThereBefore() {
        final AtomicReference<Throwable> seen = new AtomicReference<Throwable>();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                seen.set(e);
            }
        });
        CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
        // A second init must not replace the saved handler with CrashHandler itself. The crash
        // still reaching seen at the end shows the earlier handler is kept.
        CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        Throwable crash = new IllegalStateException("boom");
        // The handler is called directly on the test thread instead of crashing a real thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, seen.get());
    }
}
