package com.allanex.webview.listener;

import android.content.Context;

public final class WeChatAuthListenerInstance extends WeChatAuthListener
{
  private Context context;

  private WeChatAuthListenerInstance(Context paramContext)
  {
    this.context = paramContext;
    injectFields();
  }

  public static WeChatAuthListenerInstance newInstance(Context paramContext) {
    return new WeChatAuthListenerInstance(paramContext);
  }
  private void injectFields() {
  }
}
