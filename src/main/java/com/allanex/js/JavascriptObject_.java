/*
 * Builds a JavascriptObject for a Context: getInstance_ stores the Context, then init_ copies it
 * into the inherited public context field that share casts to WebActivity.
 */
package com.allanex.js;

import android.content.Context;

public final class JavascriptObject_ extends JavascriptObject {

    private Context context_;

    private JavascriptObject_(Context context) {
        context_ = context;
    }

    public static JavascriptObject_ getInstance_(Context context) {
        JavascriptObject_ instance = new JavascriptObject_(context);
        instance.init_();
        return instance;
    }

    private void init_() {
        context = context_;
    }
}
