/*
 * Factory that builds a RefreshUrlListener and keeps the Context it is given; it injects no
 * fields.
 */
package com.allanex.webview.listener;

import android.content.Context;

public final class RefreshUrlListenerInstance extends RefreshUrlListener
{
  private Context context;

  private RefreshUrlListenerInstance(Context context)
  {
    this.context = context;
    injectFields();
  }

  public static RefreshUrlListenerInstance newInstance(Context context) {
    return new RefreshUrlListenerInstance(context);
  }
  private void injectFields() {
  }
}
