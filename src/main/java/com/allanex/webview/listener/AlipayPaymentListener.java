/*
 * Intercepts links to the payment API page, reads the order from their query string and opens
 * PaymentActivity_ with it instead of loading the page. The activity is started by an
 * AlipayPaymentRunnable posted to the Handler, which calls startPayment later. The activity field
 * must be set first, as AlipayPaymentListenerInstance does.
 */
package com.allanex.webview.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import com.allanex.R;
import com.allanex.activity.PaymentActivity_;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class AlipayPaymentListener implements WebNavigationListener {

    /**
     * Bound to the looper of the thread that constructs the listener.
     */
    private Handler handler = new Handler();

    public Activity activity;
    public InputMethodManager inputMethodManager;
    @Override
    public boolean onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        return false;
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        if (url.startsWith("http://www.shop.example/alipay/alipayapi.php")) {
            Log.w("AlipayPaymentListener", url);
            try {
                List<NameValuePair> params = URLEncodedUtils.parse(new URI(url), "UTF-8");
                Map<String, String> result = new HashMap<String, String>();
                for (NameValuePair param : params) {
                    result.put(param.getName(), param.getValue());
                }
                String ordersn = result.get("WIDout_trade_no");
                String price = result.get("WIDtotal_fee");
                String from = result.get("from");
                String orderName = result.get("WIDsubject");

                // The order name may be absent. A missing price, order number or source shows a
                // failure toast but still claims the link, so the page is not loaded.
                if (price == null || ordersn == null || from == null) {
                    Toast.makeText(view.getContext(), R.string.pay_failed, Toast.LENGTH_LONG).show();
                    return true;
                }
                if (activity.getCurrentFocus() != null) {
                    activity.getCurrentFocus().clearFocus();
                }

                // Posted rather than run inline, so the activity starts after this callback
                // returns.
                handler.post(new AlipayPaymentRunnable(this, ordersn, price, from, orderName));

                return true;
            } catch (URISyntaxException e) {
            }
        }
        // A URL that does not parse, or any other URL, falls through so later listeners can handle
        // it.
        return false;
    }

    void startPayment(String ordersn, String price, String from, String orderName) {
        // Converts the decimal price to hundredths, e.g. "12.34" becomes 1234; intValue drops any
        // remaining fraction, so "0.015" becomes 1.
        int cent = new BigDecimal(price).multiply(new BigDecimal(100)).intValue();
        Intent intent = new Intent(activity, PaymentActivity_.class);
        Bundle bundle = new Bundle();

        bundle.putString("ordersn", ordersn);
        bundle.putString("orderName", orderName);
        bundle.putString("from", from);
        bundle.putInt("price", cent);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
