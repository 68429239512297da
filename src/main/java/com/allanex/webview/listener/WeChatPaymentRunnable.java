package com.allanex.webview.listener;

class WeChatPaymentRunnable
  implements Runnable
{
  final String id;
  final String ordersn;
  final String price;
  final WeChatPaymentListener owner;

  WeChatPaymentRunnable(WeChatPaymentListener paramWeChatPaymentListener, String paramString1, String paramString2, String paramString3)
  {
    this.owner = paramWeChatPaymentListener;
    this.id = paramString1;
    this.ordersn = paramString2;
    this.price = paramString3;
  }

  @Override
  public void run() {
    this.owner.startPayment(this.id, this.ordersn, this.price);
  }
}
