package com.allanex.webview.listener;

class AlipayPaymentRunnable
  implements Runnable
{
  final String from;
  final AlipayPaymentListener owner;
  final String ordersn;
  final String orderName;
  final String price;

  AlipayPaymentRunnable(AlipayPaymentListener paramAlipayPaymentListener, String paramString1, String paramString2, String paramString3, String paramString4)
  {
    this.owner = paramAlipayPaymentListener;
    this.ordersn = paramString1;
    this.price = paramString2;
    this.from = paramString3;
    this.orderName = paramString4;
  }

  @Override
  public void run() {
    this.owner.startPayment(this.ordersn, this.price, this.from, this.orderName);
  }
}
