/*
 * Stand-in for Umeng's download agent (not served). It fetches the URL into the app's cache folder
 * off the main thread, tells its listener on the main thread as it starts and ends, and requests the
 * report URLs after a download that succeeded. It shows no notification.
 */
package com.umeng.update.net;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a {

    private final Context context;
    private final String url;
    private final DownloadListener listener;
    private String[] reportUrls = new String[0];

    public a(Context context, String component, String title, String url, DownloadListener listener) {
        this.context = context;
        this.url = url;
        this.listener = listener;
    }

    public void a(String[] reportUrls) {
        this.reportUrls = reportUrls;
    }

    /**
     * Whether a rich notification shows the download; this stand-in shows none.
     */
    public void a(boolean richNotification) {
    }

    public void a() {
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(context.getCacheDir(), name == null ? "download" : name);
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean succeeded = fetch(url, file);
                if (succeeded) {
                    for (String reportUrl : reportUrls) {
                        fetch(reportUrl, null);
                    }
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onEnd(succeeded, file);
                    }
                });
            }
        }).start();
    }

    /**
     * Requests the URL and, where a file is given, writes the body into it.
     */
    private static boolean fetch(String address, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    return false;
                }
                if (file != null) {
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                }
                return true;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e("a", "fetch " + address + ": " + e);
            return false;
        }
    }
}
