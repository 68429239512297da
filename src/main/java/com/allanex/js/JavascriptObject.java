package com.allanex.js;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.allanex.activity.ShareActivity_;

/**
 * The bridge that page scripts reach as "nyapi".
 */
public class JavascriptObject {

    public Context context;

    /**
     * Opens the share screen with the page's share data.
     */
    @JavascriptInterface
    public void share(String title, String body, String url, String img) {
        Intent intent = new Intent(context, ShareActivity_.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putString("url", url);
        bundle.putString("img", img);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
