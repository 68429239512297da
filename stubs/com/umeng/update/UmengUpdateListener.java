/*
 * Stand-in for Umeng's update SDK (not served): the listener of UmengUpdateAgent.update.
 */
package com.umeng.update;

public interface UmengUpdateListener {

    /**
     * updateStatus: 0 a newer version, 1 none, 2 not on Wi-Fi, 3 no network.
     */
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
