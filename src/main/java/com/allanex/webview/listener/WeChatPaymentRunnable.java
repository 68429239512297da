/*
 * Deferred task posted by WeChatPaymentListener: it carries the parsed id, order number and price
 * and passes them to startPayment when run.
 */
package com.allanex.webview.listener;

class WeChatPaymentRunnable
  implements Runnable
{
  final String id;
  final String ordersn;
  final String price;
  final WeChatPaymentListener owner;

  WeChatPaymentRunnable(WeChatPaymentListener owner, String id, String ordersn, String price)
  {
    this.owner = owner;
    this.id = id;
    this.ordersn = ordersn;
    this.price = price;
  }

  @Override
  public void run() {
    this.owner.startPayment(this.id, this.ordersn, this.price);
  }
}
