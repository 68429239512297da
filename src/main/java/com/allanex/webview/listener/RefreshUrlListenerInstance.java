package com.allanex.webview.listener;

import android.content.Context;

public final class RefreshUrlListenerInstance extends RefreshUrlListener
{
  private Context context;

  private RefreshUrlListenerInstance(Context paramContext)
  {
    this.context = paramContext;
    injectFields();
  }

  public static RefreshUrlListenerInstance newInstance(Context paramContext) {
    return new RefreshUrlListenerInstance(paramContext);
  }
  private void injectFields() {
  }
}
