/*
 * Builds a HybridWebViewClient whose collaborators all come from one Context. The progress tracker
 * and the five navigation listeners are made through their factories, and the client's own context
 * is set. The listener chain stays empty until a view-change notification reaches onViewChanged,
 * which calls registerListeners to add the already created listeners in order.
 */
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
  private Context context_;

  private BoundWebViewClient(Context context)
  {
    this.context_ = context;
    wireDependencies();
  }

  public static BoundWebViewClient newInstance(Context context) {
    return new BoundWebViewClient(context);
  }
  /**
   * All fields are filled before the client registers for notification, so a later notification
   * adds created listeners rather than nulls.
   */
  private void wireDependencies() {
    this.progressTracker = ProgressTrackerInstance.newInstance(this.context_);
    this.weChatAuthListener = WeChatAuthListenerInstance.newInstance(this.context_);
    this.allowedHostListener = AllowedHostListenerInstance.newInstance(this.context_);
    this.weChatPaymentListener = WeChatPaymentListenerInstance.newInstance(this.context_);
    this.alipayPaymentListener = AlipayPaymentListenerInstance.newInstance(this.context_);
    this.refreshUrlListener = RefreshUrlListenerInstance.newInstance(this.context_);
    this.context = this.context_;
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    registerListeners();
  }

}
