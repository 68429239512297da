/*
 * Stand-in for Umeng's update SDK (not served). No update server is here: the newest version that
 * it would give lives in the app's SharedPreferences file umeng_update (versionCode, version,
 * updateLog and path, the file's URL).
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class UmengUpdateAgent {

    private static boolean updateAutoPopup = true;
    private static UmengUpdateListener updateListener;

    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * Answers 0 (a newer version), 1 (none), 2 (not on Wi-Fi) or 3 (no network) to the listener;
     * with no listener, a newer version pops up the dialog while auto popup is on.
     */
    public static void update(Context context) {
        UpdateResponse response = null;
        int status;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            status = 3;
        } else if (network.getType() != ConnectivityManager.TYPE_WIFI) {
            status = 2;
        } else {
            SharedPreferences prefs = context.getSharedPreferences("umeng_update", Context.MODE_PRIVATE);
            response = new UpdateResponse(prefs.getString("version", ""), prefs.getString("updateLog", ""), prefs.getString("path", ""));
            status = prefs.getInt("versionCode", 0) > installedVersionCode(context) ? 0 : 1;
        }
        if (updateListener != null) {
            updateListener.onUpdateReturned(status, response);
        } else if (updateAutoPopup && status == 0) {
            showUpdateDialog(context, response);
        }
    }

    private static int installedVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void showUpdateDialog(final Context context, final UpdateResponse response) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + response.version)
                .setMessage(response.updateLog)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.path)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
