/*
 * Drives WebActivity_ under Robolectric: the home page, the user agent and the JavaScript bridge;
 * URLs from new and cold intents; the options menu; page alert and confirm dialogs; the back key;
 * and location fixes passed to the page. Each test first resets static state through newProcess so
 * nothing leaks between tests. Most tests call start to build a resumed activity and keep its
 * WebView shadow.
 */
package com.allanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.allanex.AppTesting;
import com.allanex.R;
import com.allanex.js.JavascriptObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<WebActivity_> controller;
    private WebActivity_ activity;
    private ShadowWebView web;

    @Before
    public void newProcess() throws Exception {
        AppTesting.newProcess();
    }

    private void start() {
        controller = Robolectric.buildActivity(WebActivity_.class).setup();
        activity = controller.get();
        web = shadowOf(activity.webView);
    }

    @Test
    public void startLoadsConfiguredHomeWithUserAgentBridgeAndNewIntentUrl() {
        // commit writes synchronously, so the configured home page is there when the activity
        // reads it on create.
        app.getSharedPreferences("umeng_onlineconfig", 0).edit().putString("HomePage", "http://www.shop.example/home").commit();
        start();
        assertEquals("http://www.shop.example/home", web.getLastLoadedUrl());
        // Only the end of the user agent is checked. The platform's default agent comes first,
        // then the package name, 1.0, 1 and official in parentheses, the same values the about
        // text shows.
        assertTrue(activity.webView.getSettings().getUserAgentString().endsWith(" (com.allanex;1.0;1;official;) ShopClient(WXPay;WXLogin)"));
        assertTrue(web.getJavascriptInterface("nyapi") instanceof JavascriptObject);

        // newIntent delivers the intent to the running activity, so this checks that the openUrl
        // extra loads without recreating the screen.
        controller.newIntent(new Intent(app, WebActivity_.class).putExtra("openUrl", "http://www.shop.example/paid"));
        assertEquals("http://www.shop.example/paid", web.getLastLoadedUrl());

        // On a cold start, the extra is expected to load in place of the home page.
        WebActivity_ cold = Robolectric.buildActivity(WebActivity_.class, new Intent(app, WebActivity_.class).putExtra("openUrl", "http://www.shop.example/paid?cold")).setup().get();
        assertEquals("http://www.shop.example/paid?cold", shadowOf(cold.webView).getLastLoadedUrl());
    }

    @Test
    public void menuRefreshesShowsAboutAndQuits() {
        start();
        // With no configured home page, the default home URL loads.
        assertEquals("http://www.app.example/", web.getLastLoadedUrl());
        // clickMenuItem takes the item id; here 2 is update, 3 refresh, 4 about and 5 quit.
        shadowOf(activity).clickMenuItem(3);
        assertEquals(1, web.getReloadInvocations());

        shadowOf(activity).clickMenuItem(4);
        TextView about = ShadowDialog.getLatestDialog().findViewById(R.id.alert_message);
        // The about text is current_version filled with 1, 1.0 and official.
        assertEquals(app.getString(R.string.current_version, 1, "1.0", "official"), about.getText().toString());

        shadowOf(activity).clickMenuItem(5);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuUpdateAnswersEachStatus() {
        start();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, update is expected to stop at once with the timeout toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(activity).clickMenuItem(2);
        assertEquals("网络超时", ShadowToast.getTextOfLatestToast());

        // A mobile connection is not enough, because update runs only on Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(activity).clickMenuItem(2);
        assertEquals("没有wifi连接， 只在wifi下更新", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The stored record's versionCode 1 equals the app's own code, the 1 in the about text, so
        // the update answers that the app is already up to date.
        app.getSharedPreferences("umeng_update", 0).edit().putInt("versionCode", 1).putString("version", "1.1").putString("updateLog", "新功能").commit();
        shadowOf(activity).clickMenuItem(2);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        // Raising only versionCode to 2 makes the same record newer, so a dialog now shows its
        // updateLog as the message.
        app.getSharedPreferences("umeng_update", 0).edit().putInt("versionCode", 2).commit();
        shadowOf(activity).clickMenuItem(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新功能", shadowOf(dialog).getMessage().toString());
    }

    /**
     * Holds what the last JsResult reported; it is an array so the anonymous receiver can write to
     * it.
     */
    private final boolean[] confirmed = new boolean[1];

    /**
     * Opens a page alert or confirm through the WebView's chrome client and checks the dialog's
     * message. It then presses the given button id, or back for 0, and expects the dialog to
     * close.
     */
    private JsResult answer(boolean confirm, int button) {
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                confirmed[0] = r.getResult();
            }
        });
        // Cleared first, so a true left from an earlier answer cannot pass a later check.
        confirmed[0] = false;
        WebChromeClient chrome = web.getWebChromeClient();
        if (confirm) {
            chrome.onJsConfirm(activity.webView, "http://www.shop.example/", "确定吗？", result);
        } else {
            chrome.onJsAlert(activity.webView, "http://www.shop.example/", "你好", result);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(confirm ? "确定吗？" : "你好", ((TextView) dialog.findViewById(R.id.alert_message)).getText().toString());
        if (button == 0) {
            dialog.onBackPressed();
        } else {
            dialog.findViewById(button).performClick();
        }
        assertFalse(dialog.isShowing());
        return result;
    }

    @Test
    public void pageAlertAndConfirmAnswerThePage() {
        start();
        answer(false, R.id.dialog_ok);
        assertTrue(confirmed[0]);
        answer(true, R.id.dialog_ok);
        assertTrue(confirmed[0]);
        // Cancel cancels the result, so the receiver gets false.
        assertTrue(shadowOf(answer(true, R.id.dialog_cancel)).wasCancelled());
        assertFalse(confirmed[0]);
        // The back key is also expected to cancel the confirm.
        assertTrue(shadowOf(answer(true, 0)).wasCancelled());
    }

    @Test
    public void backKeyGoesBackInPageHistoryElseCloses() {
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        web.setCanGoBack(true);
        // With page history, back goes back one page, is consumed, and leaves the activity open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        // Without history, a full down-and-up back press is expected to finish the activity.
        activity.dispatchKeyEvent(back);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationFixReachesThePageAndProviderChangeReRequests() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are off before start, so no GPS listener is registered at first.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        start();
        assertTrue(shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The providers-changed broadcast is expected to make the activity request updates again;
        // idling the looper delivers it.
        app.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(lm).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        fix.setAccuracy(10);
        fix.setSpeed(1.5f);
        fix.setBearing(90);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // The fix reaches the page as latitude, longitude, accuracy, speed and bearing; the float
        // values print with .0, so accuracy 10 shows as 10.0.
        assertEquals("javascript: refreshLocation(31.5,121.25,10.0,1.5,90.0)", web.getLastLoadedUrl());

        // Pausing is expected to remove every location listener.
        controller.pause();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }
}
