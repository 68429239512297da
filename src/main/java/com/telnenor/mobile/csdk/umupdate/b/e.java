/*
 * Collects a click report's fields through chained setters that each return this, then a() builds
 * the d. Numbers left unset stay 0, the items default to an empty array, and null params give an
 * empty address, which d.a treats as nothing to send.
 */
package com.telnenor.mobile.csdk.umupdate.b;

import com.telnenor.mobile.csdk.umupdate.c.a;
import com.telnenor.mobile.csdk.umupdate.c.c;

/**
 * Builds a click report.
 */
public class e {
    private final a f;
    private int g;
    private int h;
    private int i;
    private c[] j = new c[0];

    public e(a params) {
        this.f = params;
    }

    /** the action */
    public e a(int action) {
        this.g = action;
        return this;
    }

    /** the position */
    public e b(int position) {
        this.h = position;
        return this;
    }

    /** the layout */
    public e c(int layout) {
        this.i = layout;
        return this;
    }

    /** the items */
    public e a(c[] items) {
        this.j = items;
        return this;
    }

    public d a() {
        return new d(this.f == null ? "" : this.f.a, this.g, this.h, this.i, this.j);
    }
}
