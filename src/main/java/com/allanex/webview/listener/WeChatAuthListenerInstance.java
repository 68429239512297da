/*
 * Factory that builds a WeChatAuthListener and keeps the Context it is given; it injects no
 * fields.
 */
package com.allanex.webview.listener;

import android.content.Context;

public final class WeChatAuthListenerInstance extends WeChatAuthListener
{
  private Context context;

  private WeChatAuthListenerInstance(Context context)
  {
    this.context = context;
    injectFields();
  }

  public static WeChatAuthListenerInstance newInstance(Context context) {
    return new WeChatAuthListenerInstance(context);
  }
  private void injectFields() {
  }
}
