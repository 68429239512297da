/*
 * Drives the WebView client of a freshly set up web activity with URLs and checks where each
 * leads: pay links start the payment screen with the order and a price in cents or toast a
 * failure, other hosts open outside, own-host pages stay in the WebView and a refresh link reloads
 * the page that last failed.
 */
package com.allanex.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allanex.AppTesting;
import com.allanex.R;
import com.allanex.activity.PaymentActivity_;
import com.allanex.activity.WebActivity_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    private WebActivity_ activity;
    private WebView webView;
    private WebViewClient client;
    private ShadowActivity screen;

    @Before
    public void start() throws Exception {
        AppTesting.newProcess();
        activity = Robolectric.buildActivity(WebActivity_.class).setup().get();
        webView = activity.webView;
        client = shadowOf(webView).getWebViewClient();
        screen = shadowOf(activity);
    }

    /**
     * Fails unless the client claims the URL; idling the main looper lets posted work start its
     * activity, and the started intent is taken off the queue, so each call sees only its own, or
     * null.
     */
    private Intent follow(String url) {
        assertTrue(client.shouldOverrideUrlLoading(webView, url));
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getNextStartedActivity();
    }

    @Test
    public void payLinksOpenThePaymentScreenWithPriceInCents() {
        // The query price 12.5 must arrive as the int 1250, a hundred times the value.
        Intent wx = follow("http://www.shop.example/Wap/order/pay.html?id=7&ordersn=S100&price=12.5");
        assertEquals(activity.getString(R.string.waiting), ShadowToast.getTextOfLatestToast());
        assertEquals(PaymentActivity_.class.getName(), wx.getComponent().getClassName());
        assertEquals("S100", wx.getStringExtra("ordersn"));
        assertEquals("7", wx.getStringExtra("id"));
        assertEquals(1250, wx.getIntExtra("price", 0));

        // This link uses other field names: WIDout_trade_no becomes ordersn and WIDtotal_fee 0.01
        // becomes price 1.
        Intent ali = follow("http://www.shop.example/alipay/alipayapi.php?WIDout_trade_no=A200&WIDtotal_fee=0.01&from=wap&WIDsubject=Shoes");
        assertEquals(PaymentActivity_.class.getName(), ali.getComponent().getClassName());
        assertEquals("A200", ali.getStringExtra("ordersn"));
        assertEquals(1, ali.getIntExtra("price", 0));
    }

    @Test
    public void payLinksWithoutPriceOrOrderFail() {
        // Without price here, or without WIDout_trade_no below, no screen starts and the
        // pay_failed toast shows instead.
        assertNull(follow("http://www.shop.example/Wap/order/pay.html?id=7&ordersn=S100"));
        assertEquals(activity.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
        assertNull(follow("http://www.shop.example/alipay/alipayapi.php?WIDtotal_fee=1&from=wap"));
        assertEquals(activity.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherHostsOpenOutsideAndLoginIsHeld() {
        Intent outside = follow("http://www.other.example/page");
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://www.other.example/page", outside.getDataString());
        // From here Robolectric throws when no activity resolves a started intent, so the next two
        // links start nothing, yet the client must still claim them.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(follow("tel:10086"));
        assertNull(follow("https://open.weixin.qq.com/connect/oauth2/authorize?appid=x"));
        // Pages on the shop's own host are not overridden and load in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://www.shop.example/goods"));
    }

    @Test
    public void refreshLoadsTheFailedPageAgain() {
        // The refresh link must reload exactly the URL given to this four-argument error callback.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://www.shop.example/goods");
        follow("native://refresh");
        assertEquals("http://www.shop.example/goods", shadowOf(webView).getLastLoadedUrl());
    }
}
