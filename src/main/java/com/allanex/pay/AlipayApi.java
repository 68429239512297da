/*
 * Builds an AlipayBase for a Context. init_ sets the inherited activity field only when the
 * Context is an Activity; otherwise it logs a warning and leaves activity null, while pay and
 * onPayResult both use it, so getInstance needs an Activity.
 */
package com.allanex.pay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class AlipayApi extends AlipayBase {

    private Context context_;

    private AlipayApi(Context context) {
        context_ = context;
    }

    public static AlipayApi getInstance(Context context) {
        AlipayApi instance = new AlipayApi(context);
        instance.init_();
        return instance;
    }

    private void init_() {
        if (context_ instanceof Activity) {
            activity = (Activity) context_;
        } else {
            Log.w("AlipayApi", "Due to Context class " + context_.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
        }
    }
}
