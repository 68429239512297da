package com.telnenor.mobile.csdk.umupdate.c;

/**
 * An update or promoted app.
 */
public class c {
    /** title */
    public String l;
    /** URL to download or browse */
    public String q;
    /** action: 0 or 1 download, 2 to 4 browser */
    public int h;
    /** a link to open in the installed app */
    public String s;
    /** package name */
    public String u;
}
