/*
 * Factory that builds an AlipayPaymentListener from a Context, filling its input method manager
 * and, only when the context is an Activity, its activity field.
 */
package com.allanex.webview.listener;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

public final class AlipayPaymentListenerInstance extends AlipayPaymentListener
{
  private Context context;

  private AlipayPaymentListenerInstance(Context context)
  {
    this.context = context;
    injectFields();
  }

  public static AlipayPaymentListenerInstance newInstance(Context context) {
    return new AlipayPaymentListenerInstance(context);
  }
  private void injectFields() {
    this.inputMethodManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // For any other context the activity field stays null and only a warning is logged.
    if (this.context instanceof Activity) {
      this.activity = (Activity) this.context;
    } else
      Log.w("AlipayPaymentListener_", "Due to Context class " + this.context.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
  }
}
