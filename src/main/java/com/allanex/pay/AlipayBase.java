/*
 * Turns an order into an Alipay order string and hands it to AlipayPayTask. On the task's answer
 * it shows a toast, and for a paid order it opens the web screen. The activity field must be set
 * before pay is called.
 */
package com.allanex.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.allanex.R;
import com.allanex.activity.WebActivity_;

import java.math.BigDecimal;
import java.text.MessageFormat;

/**
 * Alipay payment: the order string goes to Alipay's PayTask off the main thread.
 */
public class AlipayBase {

    public Activity activity;

    public void pay(String orderSn, int priceInCents, String subject, String payUrl) {
        // Cents become a plain decimal string: 1250 moves two places left to 12.50, and 5 becomes
        // 0.05.
        String totalFee = new BigDecimal(priceInCents).movePointLeft(2).toPlainString();
        String orderInfo = MessageFormat.format(
                "out_trade_no=\"{0}\"&subject=\"{1}\"&body=\"{2}\"&total_fee=\"{3}\"&return_url=\"{4}\"",
                orderSn, subject, activity.getString(R.string.pay_body), totalFee, payUrl);
        // payUrl travels with the task so that onPayResult can open it once the answer comes back.
        new AlipayPayTask(this, payUrl).execute(orderInfo);
    }

    /**
     * 9000 is Alipay's answer for a paid order; the web screen then opens payUrl.
     */
    void onPayResult(String resultStatus, String payUrl) {
        if ("9000".equals(resultStatus)) {
            Toast.makeText(activity, R.string.pay_success, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(activity, WebActivity_.class);
            intent.putExtra("openUrl", payUrl);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, R.string.pay_failed, Toast.LENGTH_LONG).show();
        }
    }
}
