package com.telnenor.mobile.csdk.umupdate.a;

/**
 * The SDK's constants.
 */
public class q {
    /** the log tag */
    public static final String e = "umupdate";
    /** whether the download shows a rich notification */
    public static final boolean f = false;
}
