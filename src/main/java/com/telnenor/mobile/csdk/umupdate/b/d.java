/*
 * Holds one click report. The constructor joins the items' package names with commas and adds
 * action, position, layout and packages as query parameters to the report address. b gives the
 * finished URL; a requests it with a plain GET on a thread from b.a and logs either the response
 * code or the error.
 */
package com.telnenor.mobile.csdk.umupdate.b;

import android.net.Uri;
import android.text.TextUtils;

import com.telnenor.mobile.csdk.umupdate.a.q;
import com.telnenor.mobile.csdk.umupdate.a.r;
import com.telnenor.mobile.csdk.umupdate.c.c;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A built click report: the report address with the action, position, layout and the items'
 * package names as query.
 */
public class d {
    private final String e;
    private final String f;

    /**
     * With items named p.one and p.two, the query ends packages=p.one%2Cp.two, because the builder
     * encodes the comma. An empty items array gives an empty value, and an item with a null
     * package name adds the text null.
     */
    d(String address, int action, int position, int layout, c[] items) {
        StringBuilder packages = new StringBuilder();
        for (c item : items) {
            if (packages.length() > 0) {
                packages.append(',');
            }
            packages.append(item.u);
        }
        // The raw address is kept apart from the built URL, which is never empty even for an empty
        // address, so a can still tell that no address was set.
        this.e = address;
        this.f = Uri.parse(address).buildUpon()
                .appendQueryParameter("action", String.valueOf(action))
                .appendQueryParameter("position", String.valueOf(position))
                .appendQueryParameter("layout", String.valueOf(layout))
                .appendQueryParameter("packages", packages.toString())
                .build().toString();
    }

    public String b() {
        return this.f;
    }

    /**
     * Sends the report off the main thread, where an address is set.
     */
    public void a() {
        // An empty or null address sends nothing; e passes an empty address when it has no params.
        if (TextUtils.isEmpty(this.e)) {
            return;
        }
        com.telnenor.mobile.csdk.umupdate.a.b.a.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reading the response code is what makes the request go out; disconnect then
                    // releases the connection.
                    HttpURLConnection connection = (HttpURLConnection) new URL(f).openConnection();
                    r.a(q.e, "report " + f + ": " + connection.getResponseCode());
                    connection.disconnect();
                } catch (IOException ex) {
                    r.c(q.e, ex.toString());
                }
            }
        });
    }
}
