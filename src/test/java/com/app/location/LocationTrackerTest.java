/*
 * Feeds fixes straight into the tracker's listener and counts the app's broadcast intents to see
 * which fixes it keeps, then walks it through start, pause, resume, stop and activate while
 * watching the listeners held by the location manager. Both tests give the tracker the application
 * as its context before use.
 */
package com.app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationTracker tracker = new LocationTracker();
    /**
     * Base fix time in milliseconds; the cases below are offsets from it.
     */
    private static final long T = 1000000;

    /**
     * Returns the running total of broadcasts, so an unchanged count means the tracker dropped the
     * fix.
     */
    private int fix(String provider, double latitude, long time, float accuracy) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setTime(time);
        location.setAccuracy(accuracy);
        tracker.locationListener.onLocationChanged(location);
        return shadowOf(app).getBroadcastIntents().size();
    }

    @Test
    public void keepsTheBetterFix() {
        tracker.context = app;
        // Traced against the fix last kept: T at 30 m kept; latitude 0 dropped; T-5000, 5 s older,
        // dropped; T+1000 at 130 m, same provider, kept; T+2000 at 140 m, other provider, dropped;
        // T+500 at 50 m, older but more accurate than 130, kept; T+10000 at 1000 m, 9.5 s newer,
        // kept.
        assertEquals("the first", 1, fix("gps", 31.1, T, 30));
        assertEquals("latitude 0", 1, fix("gps", 0, T + 10000, 5));
        assertEquals("older by over 4 s", 1, fix("gps", 31.2, T - 5000, 5));
        assertEquals("newer, less accurate, same provider", 2, fix("gps", 31.3, T + 1000, 130));
        assertEquals("newer, less accurate, other provider", 2, fix("network", 31.4, T + 2000, 140));
        assertEquals("older, more accurate", 3, fix("network", 31.5, T + 500, 50));
        assertEquals("newer by over 4 s, far less accurate", 4, fix("network", 31.6, T + 10000, 1000));
        // The fourth broadcast carries the last kept latitude and is addressed to the app's own
        // package.
        assertEquals(31.6, shadowOf(app).getBroadcastIntents().get(3).getDoubleExtra("latitude", 0), 0);
        assertEquals(app.getPackageName(), shadowOf(app).getBroadcastIntents().get(3).getPackage());
    }

    @Test
    public void statesRegisterAndRemoveTheListenerOnce() {
        tracker.context = app;
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        tracker.start();
        tracker.start();
        assertFalse(lm.getLocationUpdateListeners().isEmpty());
        tracker.pause();
        tracker.pause();
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
        tracker.stop();
        tracker.resume();
        assertTrue("paused: stop and resume do nothing", lm.getLocationUpdateListeners().isEmpty());
        tracker.activate();
        tracker.activate();
        assertFalse(lm.getLocationUpdateListeners().isEmpty());
        tracker.stop();
        tracker.stop();
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
        tracker.activate();
        assertTrue("stopped: activate does nothing", lm.getLocationUpdateListeners().isEmpty());
        tracker.start();
        assertFalse(lm.getLocationUpdateListeners().isEmpty());
    }
}
