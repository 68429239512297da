/*
 * Runs the Alipay PayTask for one order string on the AsyncTask's background thread. It passes the
 * returned resultStatus, with the stored payUrl, to AlipayBase.onPayResult on the main thread.
 */
package com.allanex.pay;

import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;

class AlipayPayTask extends AsyncTask<String, Void, String> {
    final AlipayBase owner;
    final String payUrl;

    AlipayPayTask(AlipayBase owner, String payUrl) {
        this.owner = owner;
        this.payUrl = payUrl;
    }

    @Override
    protected String doInBackground(String... orderInfo) {
        return new PayTask(owner.activity).payV2(orderInfo[0], true).get("resultStatus");
    }

    @Override
    protected void onPostExecute(String resultStatus) {
        owner.onPayResult(resultStatus, payUrl);
    }
}
