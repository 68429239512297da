/*
 * Click handler for the Alipay button; it starts payment of the current order through the Alipay
 * service.
 */
package com.allanex.activity;

import android.view.View;

class PaymentServiceBListener implements View.OnClickListener {
	final PaymentActivity_ activity;

	PaymentServiceBListener(PaymentActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.payWithAlipay();
	}

}
