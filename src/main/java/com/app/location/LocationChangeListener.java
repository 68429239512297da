package com.app.location;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Keeps the best fix seen so far and broadcasts each accepted fix to the owner's own package.
 */
class LocationChangeListener implements LocationListener {

    final LocationTracker owner;
    private Location lastLocation; //last location updated.
    private ReentrantReadWriteLock.WriteLock writeLock; //a lock for 'lastLocation' in case of concurrent locations updating.
    private long minTimeDelta; //The gate for time delta between to 'candidate' location.

    LocationChangeListener(LocationTracker owner) {
        this.owner = owner;
        lastLocation = null;
        writeLock = new ReentrantReadWriteLock().writeLock();
        minTimeDelta = 4000; //We use 4 seconds as our gate.
    }

    /**
     * Use some algorithms to determine if newLocation is BETTER than oldLocation.
     */
    private boolean isBetterLocation(Location newLocation, Location oldLocation) {
        // 如果原来没有位置信息，但是我们现在到了，那么
        if (oldLocation == null) {
            // The first fix is always accepted.
            return true;
        }
        // 1、时间差值
        long timeDelta = newLocation.getTime() - oldLocation.getTime();
        // 2、超过时间阈值
        boolean isSignificantlyNewer = timeDelta >  minTimeDelta;
        // 3、小于负时间阈值
        boolean isSignificantlyOlder = timeDelta < -minTimeDelta;
        // 4、比上一次更新要新
        boolean isNewer = timeDelta > 0;
        // 5、已经大于阈值了，那么你是什么在我看来你都是最好的
        if (isSignificantlyNewer) {
            // The gate is 4000 ms: a fix 5000 ms newer is always accepted and one 5000 ms older is
            // always rejected, whatever its accuracy.
            return true;
        }
        // If the new location is significantly older, it must be worse
        if (isSignificantlyOlder) {
            return false;
        }
        // 6、精度比较
        int accuracyDelta = (int) (newLocation.getAccuracy() - oldLocation.getAccuracy());
        // getAccuracy is a radius in metres, so a positive delta means worse. The cast truncates:
        // 30.0 against 30.8 gives 0 and counts as equal, while 30 against 250 gives -220, which is
        // more accurate.
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        // Being more than 200 m worse disqualifies even a newer fix from the same provider.
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        // 9、精度差别不大的情况下，来自相同的定位卡
        boolean isFromSameProvider = isSameProvider(newLocation, oldLocation);

        // 10、精度更高，或者比上一次更新要新且精度不差，或者比上一次更新要新、精度差异不大且来自相同的定位卡，那么确定是好的
        boolean isBetterLocation = isMoreAccurate
                || isNewer && !isLessAccurate
                || isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
        return isBetterLocation;
    }

    /**
     * 是否是来自于相同的定位卡?
     */
    private boolean isSameProvider(Location location1, Location location2) {
        // Two null providers match. A null second provider never matches a non-null first.
        if (location1.getProvider() == null) {
            return location2.getProvider() == null;
        }
        return location1.getProvider().equalsIgnoreCase(location2.getProvider());
    }

    public void onLocationChanged(Location location) {
        // Any fix with latitude exactly 0 is dropped before comparison.
        if (location.getLatitude() == 0) {
            //Not a legal location.
            return;
        }
        // Serialises comparison and replacement of lastLocation, so two fixes can't both pass
        // against the same old one.
        writeLock.lock();
        try {
            if (isBetterLocation(location, lastLocation)) {
                lastLocation = location;
                //throw a broadcast to notice others that we get a location.
                Intent intent = new Intent("com.nuanyou.location.change");
                // Limits delivery to receivers in this app's package. owner.context must already
                // be set.
                intent.setPackage(owner.context.getPackageName());
                intent.putExtra("latitude", lastLocation.getLatitude());
                intent.putExtra("longitude", lastLocation.getLongitude());
                intent.putExtra("accuracy", lastLocation.getAccuracy());
                intent.putExtra("speed", lastLocation.getSpeed());
                intent.putExtra("bearing", lastLocation.getBearing());
                owner.context.sendBroadcast(intent);
            }
        } finally {
            writeLock.unlock();
        }

    }

    public void onProviderDisabled(String provider) {

    }

    public void onProviderEnabled(String provider) {

    }

    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
