package com.telnenor.mobile.csdk.umupdate.a;

public enum l {

    /**
     * Indicates that the task has not been executed yet.
     */
    PENDING,
    /**
     * Indicates that the task is running.
     */
    RUNNING,
    /**
     * Indicates that the task has finished.
     */
    FINISHED;

    /**
     * Returns a new array on each call, so changing it leaves the enum unaffected.
     */
    public static l[] a() {
        return values().clone();
    }
}
