/*
 * Runs location updates for one listener through a three-state machine held in an AtomicInteger.
 * start moves stopped to running, pause moves running to paused, activate moves paused back to
 * running, and stop moves running to stopped. Each move uses compareAndSet, so only the caller
 * that wins it registers or removes updates. The public context field must be set before any of
 * these calls.
 */
package com.app.location;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.concurrent.atomic.AtomicInteger;

public class LocationTracker {

    // 0: stopped, 1: paused, 2: running
    private AtomicInteger state = new AtomicInteger(0);

    public Context context;

    public LocationTracker() {
    }

    LocationListener locationListener = new LocationChangeListener(this);

    private void requestLocationUpdates() {
        // 获取LocationManager服务
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria cri = new Criteria();
        cri.setBearingRequired(true);
        cri.setSpeedRequired(true);

        // Asks for the best enabled provider that reports bearing and speed. If none qualifies, it
        // returns null and only the network request below can register.
        String provider = manager.getBestProvider(cri, true);
        if (provider != null)
            manager.requestLocationUpdates(provider, 2000, 1, locationListener);

        // 获得网络定位信息 provider = "network"
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 1, locationListener);

    }

    /**
     * Registers again without changing state, so it acts only while running.
     */
    public void resume() {
        if (state.get() == 2) { //正在运行的时候才去启动
            requestLocationUpdates();
        }
    }

    public void pause() {
        if (state.compareAndSet(2,1)) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(locationListener);
        }
    }

    /**
     * stop succeeds only from running, so a paused tracker stays paused.
     */
    public void stop() {
        if (state.compareAndSet(2, 0)) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(locationListener);
        }
    }

    public void activate() {
        if (state.compareAndSet(1, 2)) {
            requestLocationUpdates();
        }
    }

    public void start() {
        if (state.compareAndSet(0, 2)) {
            requestLocationUpdates();
        }
    }
}
