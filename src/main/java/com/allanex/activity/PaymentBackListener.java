/*
 * Click handler for the close button; it returns to the web page, just as the back key does.
 */
package com.allanex.activity;

import android.view.View;

class PaymentBackListener implements View.OnClickListener {
	final PaymentActivity_ activity;

	PaymentBackListener(PaymentActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.returnToWeb();
	}

}
