/*
 * Payment screen. PaymentActivity_ fills the order fields from the launching intent, buildPayUrl
 * derives the return page from orderSn, and each pay button hands the order and that page to one
 * payment service. Closing the screen or pressing back opens WebActivity_ at the return page.
 */
package com.allanex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.allanex.pay.AlipayBase;
import com.allanex.pay.WechatPayBase;

import java.text.MessageFormat;

public class PaymentActivity extends Activity {
	public WechatPayBase wechatPayService;
	public AlipayBase alipayService;
	public int price;
	public String orderSn;
	public String itemId;
	public String subject;
	private String payUrl = null;

	public void returnToWeb() {
		openWebPage();
	}

	// Page shown in the web view once the payment is done
	public void buildPayUrl() {
		// MessageFormat puts orderSn in place of {0}, so orderSn "A17" gives a query of
		// ordersn=A17, and a null orderSn yields the text null.
		payUrl = MessageFormat.format("http://www.app.example/Wap/Order/aliAfterPay?ordersn={0}", orderSn);
	}

	public void openWebPage() {
		Intent intent = new Intent(this, WebActivity_.class);
		Bundle bundle = new Bundle();
		// WebActivity_ reads this key into its start URL; if buildPayUrl never ran, the value is
		// null and no start URL gets loaded.
		bundle.putString("openUrl", payUrl);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	public void payWithWechat() {
		wechatPayService.pay(orderSn, price, subject, payUrl);
	}

	public void payWithAlipay() {
		alipayService.pay(orderSn, price, subject, payUrl);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back does not finish this activity; it starts the web page instead and reports the key
		// as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			openWebPage();
			handled = true;
		}
		return handled;
	}
}
