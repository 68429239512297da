package com.telnenor.mobile.csdk.umupdate.c;

/**
 * The SDK's request params.
 */
public class a implements Cloneable {
    /** The click report's address; empty unless set. */
    public String a = "";

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy; the only field is a String, so the copy shares no mutable state.
        return super.clone();
    }
}
