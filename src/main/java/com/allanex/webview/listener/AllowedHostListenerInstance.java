/*
 * Factory that builds an AllowedHostListener, setting its context before loadAllowedHosts runs,
 * because loading reads the config through that context.
 */
package com.allanex.webview.listener;

import android.content.Context;

public final class AllowedHostListenerInstance extends AllowedHostListener
{
  private Context context_;

  private AllowedHostListenerInstance(Context context)
  {
    this.context_ = context;
    initContext();
  }

  public static AllowedHostListenerInstance newInstance(Context context) {
    return new AllowedHostListenerInstance(context);
  }
  private void initContext() {
    this.context = this.context_;

    loadAllowedHosts();
  }
}
