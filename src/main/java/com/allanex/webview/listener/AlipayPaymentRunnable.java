/*
 * Deferred task posted by AlipayPaymentListener: it holds the parsed order values and passes them
 * to the listener's startPayment when run.
 */
package com.allanex.webview.listener;

class AlipayPaymentRunnable
  implements Runnable
{
  final String from;
  final AlipayPaymentListener owner;
  final String ordersn;
  final String orderName;
  final String price;

  AlipayPaymentRunnable(AlipayPaymentListener owner, String ordersn, String price, String from, String orderName)
  {
    this.owner = owner;
    this.ordersn = ordersn;
    this.price = price;
    this.from = from;
    this.orderName = orderName;
  }

  @Override
  public void run() {
    this.owner.startPayment(this.ordersn, this.price, this.from, this.orderName);
  }
}
