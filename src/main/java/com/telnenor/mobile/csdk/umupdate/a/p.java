/*
 * Handles a click on an update entry along one of three paths. If the package named in field u is
 * reported installed, it builds an e with codes 5 and 0 and opens the entry through s or u.
 * Otherwise field h picks the action: 0 and 1 start a download through k, 2 to 4 open q in a
 * browser, and any other value shows a toast. Each path builds its own e from a copy of the params
 * and the click position.
 */
package com.telnenor.mobile.csdk.umupdate.a;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

public class p {

    /**
     * Builds an e with codes 7 and 3 plus the position, gives it to a new k, and starts k's
     * download. k then builds its own objects from this e.
     */
    private static void a(com.telnenor.mobile.csdk.umupdate.c.a params, com.telnenor.mobile.csdk.umupdate.c.c updateInfo, int position) {
        com.telnenor.mobile.csdk.umupdate.b.e builder = new com.telnenor.mobile.csdk.umupdate.b.e(
                params)
                .a(7)
                .b(position)
                .c(3)
                .a(new com.telnenor.mobile.csdk.umupdate.c.c[]{updateInfo});
        k updateDownloader = new k(
                updateInfo, builder);
        updateDownloader.a();
    }

    public static void a(com.telnenor.mobile.csdk.umupdate.c.c updateInfo, com.telnenor.mobile.csdk.umupdate.c.a updateParams, boolean isAutoDownload, int position) {
        boolean isInstalled = false;
        com.telnenor.mobile.csdk.umupdate.c.a copyParams = null;
        try {
            // Works on a copy of the params. If clone throws, null is passed on to whichever path
            // runs.
            copyParams = (com.telnenor.mobile.csdk.umupdate.c.a) updateParams.clone();
        } catch (CloneNotSupportedException e) {
            copyParams = null;
        }

        isInstalled = com.telnenor.mobile.b.a().b()
                .a(updateInfo.u);
        if (isInstalled) {
            c(copyParams, updateInfo, position);
        } else {
            int action = updateInfo.h;
            boolean isDownloadAction = action == 0;
            // Auto-download remaps 0 to 1; cases 0 and 1 share one branch below.
            if (isAutoDownload && isDownloadAction) {
                action = 1;
            }
            switch (action) {
                case 0:
                case 1:
                    a(copyParams, updateInfo, position);
                    break;
                case 2:
                case 3:
                case 4:
                    b(copyParams, updateInfo, position);
                    break;
                default:
                    Toast.makeText(com.telnenor.mobile.b.a().c(),
                            "不支持该点击.", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    private static void b(com.telnenor.mobile.csdk.umupdate.c.a params, com.telnenor.mobile.csdk.umupdate.c.c updateInfo, int position) {
        // sent browser click.
        com.telnenor.mobile.csdk.umupdate.b.e builder = new com.telnenor.mobile.csdk.umupdate.b.e(
                params)
                .a(2)
                .b(position)
                .c(3)
                .a(new com.telnenor.mobile.csdk.umupdate.c.c[]{updateInfo});
        // The built object's a() is called before the browser starts, so it runs even when no
        // activity is found.
        builder.a().a();

        // start broswer
        Uri uri = null;
        Intent intent = null;
        try {
            uri = Uri.parse(updateInfo.q);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets startActivity run from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            com.telnenor.mobile.b.a().c().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            r.c(q.e, e.toString());
            Toast.makeText(com.telnenor.mobile.b.a().c(), "无法找到浏览器.", Toast.LENGTH_SHORT).show();
        }
    }

    private static void c(com.telnenor.mobile.csdk.umupdate.c.a params, com.telnenor.mobile.csdk.umupdate.c.c updateInfo, int position) {
        com.telnenor.mobile.csdk.umupdate.b.e builder = new com.telnenor.mobile.csdk.umupdate.b.e(
                params)
                .a(5)
                .b(position)
                .c(0)
                .a(new com.telnenor.mobile.csdk.umupdate.c.c[]{updateInfo});
        // The install path calls its built object's a() before opening anything.
        builder.a().a();

        // A non-empty s takes precedence; otherwise u.a is called with the package field u.
        if (!TextUtils.isEmpty(updateInfo.s)) {
            u.b(com.telnenor.mobile.b.a().c(), updateInfo.s);
        } else {
            u.a(com.telnenor.mobile.b.a().c(), updateInfo.u);
        }

    }

}
