/*
 * Keeps links whose host is in an allowed set inside the WebView and hands every other link to the
 * system with an ACTION_VIEW intent. loadAllowedHosts fills the set from one fixed host plus a
 * comma-separated online config parameter, so context must be set before it runs.
 */
package com.allanex.webview.listener;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.umeng.onlineconfig.OnlineConfigAgent;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

public class AllowedHostListener implements WebNavigationListener{

    public Context context;

    /**
     * Lookups lowercase the URL host, so entries must be lower case to match.
     */
    public Set allowedHosts = new HashSet();
    public void loadAllowedHosts() {
        allowedHosts.add("www.shop.example");
        String urlAttrs = OnlineConfigAgent.getInstance().getConfigParams(context, "AllowedHost");
        // Entries are lowercased but not trimmed; the value "Ab,cd" adds ab and cd.
        String[] urls = urlAttrs.split(",");
        for (String str : urls) {
            allowedHosts.add(str.toLowerCase());
        }
    }
    @Override
    public boolean onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        try {
            URI u = new URI(url);
            // URLs without a host (tel:, mailto:) are opened externally as well
            String host = u.getHost();
            if (host == null || !allowedHosts.contains(host.toLowerCase())) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no installed app opens it; the link is still kept out of the WebView
                }

                return true;
            }
        } catch (URISyntaxException e) {
        }
        // An unparseable URL or an allowed host is not claimed, which leaves the load to the
        // WebView's default handling.
        return false;
    }
}
