package com.allanex.webview.listener;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

public final class AlipayPaymentListenerInstance extends AlipayPaymentListener
{
  private Context context;

  private AlipayPaymentListenerInstance(Context paramContext)
  {
    this.context = paramContext;
    injectFields();
  }

  public static AlipayPaymentListenerInstance newInstance(Context paramContext) {
    return new AlipayPaymentListenerInstance(paramContext);
  }
  private void injectFields() {
    this.inputMethodManager = ((InputMethodManager)this.context.getSystemService("input_method"));
    if ((this.context instanceof Activity)) {
      this.activity = ((Activity)this.context);
    } else
      Log.w("AlipayPaymentListener_", new StringBuilder().append("Due to Context class ").append(this.context.getClass().getSimpleName()).append(", the @RootContext Activity won't be populated").toString());
  }
}
