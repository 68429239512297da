/*
 * Checks that a subclass of b, started through a(b.d, ...), runs its varargs a on a thread other
 * than the main one, gets the returned value in a(Object) on the main thread and throws
 * IllegalStateException when started a second time.
 */
package com.telnenor.mobile.csdk.umupdate.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    /**
     * Records the thread each callback runs on and the result; the work appends "!" to its first
     * parameter.
     */
    static class Task extends b {
        Thread worker;
        Thread finisher;
        Object result;

        @Override
        protected Object a(Object... params) {
            worker = Thread.currentThread();
            return params[0] + "!";
        }

        @Override
        protected void a(Object result) {
            finisher = Thread.currentThread();
            this.result = result;
        }
    }

    @Test
    public void runsOffTheMainThreadAndFinishesOnItOnce() throws Exception {
        Task task = new Task();
        task.a(b.d, "done");
        // Polls for up to 5 s, 500 rounds of 10 ms, idling the main looper each round so the
        // finishing call posted there can run.
        for (int i = 0; i < 500 && task.result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("done!", task.result);
        assertNotEquals(Looper.getMainLooper().getThread(), task.worker);
        assertSame(Looper.getMainLooper().getThread(), task.finisher);
        // A task that has finished must refuse to start again.
        try {
            task.a(b.d, "again");
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
