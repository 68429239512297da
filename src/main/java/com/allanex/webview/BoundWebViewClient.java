package com.allanex.webview;

import android.content.Context;

import com.allanex.webview.listener.AlipayPaymentListenerInstance;
import com.allanex.webview.listener.AllowedHostListenerInstance;
import com.allanex.webview.listener.RefreshUrlListenerInstance;
import com.allanex.webview.listener.WeChatAuthListenerInstance;
import com.allanex.webview.listener.WeChatPaymentListenerInstance;
import com.progress.tracker.ProgressTrackerInstance;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BoundWebViewClient extends HybridWebViewClient
  implements OnViewChangedListener
{
  private Context context3;

  private BoundWebViewClient(Context paramContext)
  {
    this.context3 = paramContext;
    wireDependencies();
  }

  public static BoundWebViewClient newInstance(Context paramContext) {
    return new BoundWebViewClient(paramContext);
  }
  private void wireDependencies() {
    this.progressTracker = ProgressTrackerInstance.newInstance(this.context3);
    this.weChatAuthListener = WeChatAuthListenerInstance.newInstance(this.context3);
    this.allowedHostListener = AllowedHostListenerInstance.newInstance(this.context3);
    this.weChatPaymentListener = WeChatPaymentListenerInstance.newInstance(this.context3);
    this.alipayPaymentListener = AlipayPaymentListenerInstance.newInstance(this.context3);
    this.refreshUrlListener = RefreshUrlListenerInstance.newInstance(this.context3);
    this.context = this.context3;
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    registerListeners();
  }

}
