/*
 * Follows a page's share call through to WeChat. The bridge starts ShareActivity_ only once the
 * WebView shows an allowed host, and the intent carries all four values. Each of the three share
 * buttons shows share_failed and finishes its screen, and close finishes the screen without a
 * toast.
 */
package com.allanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.allanex.AppTesting;
import com.allanex.R;
import com.allanex.js.JavascriptObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void pageSharesToEachTargetOrCloses() throws Exception {
        AppTesting.newProcess();
        WebActivity_ web = Robolectric.buildActivity(WebActivity_.class).setup().get();
        // The bridge is the object the activity registered under nyapi, the same one that page
        // scripts call.
        JavascriptObject bridge = (JavascriptObject) shadowOf(web.webView).getJavascriptInterface("nyapi");
        // share checks the host of the URL the WebView shows, not the url argument, so naming an
        // allowed page here changes nothing.
        bridge.share("新品", "好物推荐", "http://www.shop.example/goods/1", "");
        // The test runs on the main thread, so runOnUiThread runs at once and the result can be
        // checked right away.
        assertNull("the home page's host is not allowed", shadowOf(web).getNextStartedActivity());
        // After this load, getUrl returns a URL whose host the test expects the allowed list to
        // hold.
        web.webView.loadUrl("http://www.shop.example/goods/1");
        bridge.share("新品", "好物推荐", "http://www.shop.example/goods/1", "");
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(ShareActivity_.class.getName(), share.getComponent().getClassName());
        assertEquals("新品", share.getStringExtra("title"));
        assertEquals("好物推荐", share.getStringExtra("body"));
        assertEquals("http://www.shop.example/goods/1", share.getStringExtra("url"));
        // An empty image URL makes WechatShareTask skip the thumbnail fetch.
        assertEquals("", share.getStringExtra("img"));

        int[] targets = {R.id.btn_share_wx_friend, R.id.btn_share_wx_timeline, R.id.btn_share_wx_bookmark};
        for (int i = 0; i < targets.length; i++) {
            // Each button gets a fresh screen, because each click finishes the screen it is on.
            ShareActivity_ screen = Robolectric.buildActivity(ShareActivity_.class, share).setup().get();
            screen.findViewById(targets[i]).performClick();
            // The toast count grows by one per button, so i + 1 gives 1, 2 and 3.
            assertEquals(screen.getString(R.string.share_failed), AppTesting.awaitToast(i + 1));
            assertTrue(screen.isFinishing());
        }
        ShareActivity_ screen = Robolectric.buildActivity(ShareActivity_.class, share).setup().get();
        screen.findViewById(R.id.btn_close).performClick();
        assertTrue(screen.isFinishing());
        // The count is still 3, because closing adds no toast.
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
