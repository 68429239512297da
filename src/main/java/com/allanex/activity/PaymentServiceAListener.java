/*
 * Click handler for the WeChat pay button; it starts payment of the current order through the
 * WeChat service.
 */
package com.allanex.activity;

import android.view.View;

class PaymentServiceAListener implements View.OnClickListener {
	final PaymentActivity_ activity;

	PaymentServiceAListener(PaymentActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.payWithWechat();
	}

}
