/*
 * Factory that builds a WeChatPaymentListener from a Context, filling its input method manager
 * and, only when the context is an Activity, its activity field.
 */
package com.allanex.webview.listener;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

public final class WeChatPaymentListenerInstance extends WeChatPaymentListener
{
  private Context context;

  private WeChatPaymentListenerInstance(Context context)
  {
    this.context = context;
    injectFields();
  }

  public static WeChatPaymentListenerInstance newInstance(Context context) {
    return new WeChatPaymentListenerInstance(context);
  }
  private void injectFields() {
    this.inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Any other context leaves the activity field null and only logs a warning.
    if (this.context instanceof Activity) {
      this.activity = (Activity) this.context;
    } else
      Log.w("WxPaymentListener_", "Due to Context class " + this.context.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
  }
}
