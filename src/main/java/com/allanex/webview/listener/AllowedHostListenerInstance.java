package com.allanex.webview.listener;

import android.content.Context;

public final class AllowedHostListenerInstance extends AllowedHostListener
{
  private Context context2;

  private AllowedHostListenerInstance(Context paramContext)
  {
    this.context2 = paramContext;
    initContext();
  }

  public static AllowedHostListenerInstance newInstance(Context paramContext) {
    return new AllowedHostListenerInstance(paramContext);
  }
  private void initContext() {
    this.context = this.context2;

    loadAllowedHosts();
  }
}
