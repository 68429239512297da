/*
 * Builds a WechatPayBase for a Context. init_ stores the Context first, because registerApp reads
 * it to look up the manifest meta-data.
 */
package com.allanex.pay;

import android.content.Context;

public final class WechatApi extends WechatPayBase {

    private Context context_;

    private WechatApi(Context context) {
        context_ = context;
    }

    public static WechatApi getInstance(Context context) {
        WechatApi instance = new WechatApi(context);
        instance.init_();
        return instance;
    }

    private void init_() {
        context = context_;
        registerApp();
    }
}
