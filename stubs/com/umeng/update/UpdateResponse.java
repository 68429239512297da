/*
 * Stand-in for Umeng's update SDK (not served): the newest version that the update server gives.
 */
package com.umeng.update;

public class UpdateResponse {

    public final String version;
    public final String updateLog;
    public final String path;

    public UpdateResponse(String version, String updateLog, String path) {
        this.version = version;
        this.updateLog = updateLog;
        this.path = path;
    }
}
