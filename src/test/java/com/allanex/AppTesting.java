package com.allanex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.app.location.SharedLocationTracker;
import com.umeng.update.UmengUpdateAgent;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * What a test needs beside the app: a fresh process's static state, and a wait for work that the
 * app runs off the main thread.
 */
public final class AppTesting {

    /**
     * Each test is a new process for the app: the shared tracker, the update agent and the pay
     * stand-in start anew.
     */
    public static void newProcess() throws Exception {
        Field instance = SharedLocationTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The shared tracker lives in a static field, so it is cleared by reflection for each
        // test.
        instance.set(null, null);
        // Reset so that an earlier test's popup setting or listener does not carry over.
        UmengUpdateAgent.setUpdateAutoPopup(true);
        UmengUpdateAgent.setUpdateListener(null);
        // Every test starts with Alipay answering 6001, which onPayResult treats as not paid.
        PayTask.answer("6001");
    }

    /**
     * Runs the main looper until the number of toasts shown reaches count; gives the latest one's text.
     */
    public static String awaitToast(int count) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds, while AsyncTasks finish and post their
        // results.
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the wait runs out this still returns the latest toast, so the caller's assert
        // shows the mismatch.
        return ShadowToast.getTextOfLatestToast();
    }
}
