/*
 * Drives the payment screen for order S100 at 1250 cents. WeChat pay shows pay_failed. Alipay
 * shows pay_failed with no screen opened for an unpaid answer, and pay_success plus the after-pay
 * page for 9000. The close button and the back key each return to the web screen on that page.
 */
package com.allanex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.alipay.sdk.app.PayTask;
import com.allanex.AppTesting;
import com.allanex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    private static final String AFTER_PAY = "http://www.app.example/Wap/Order/aliAfterPay?ordersn=S100";
    private PaymentActivity_ activity;

    @Before
    public void start() throws Exception {
        // newProcess sets the Alipay answer to 6001, which is not 9000, so the first Alipay
        // attempt fails.
        AppTesting.newProcess();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity_.class)
                .putExtra("ordersn", "S100").putExtra("id", "7").putExtra("price", 1250);
        // setup runs the screen to resumed, so its buttons can be clicked.
        activity = Robolectric.buildActivity(PaymentActivity_.class, intent).setup().get();
    }

    /**
     * Each call consumes the next started intent, so two calls in a row expect two starts.
     */
    private void assertOpensWeb(String url) {
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity_.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("openUrl"));
    }

    @Test
    public void wechatPayFailsWithoutWechat() throws Exception {
        activity.findViewById(R.id.btn_pay_by_wx).performClick();
        // awaitToast idles the main looper until the toast appears.
        assertEquals(activity.getString(R.string.pay_failed), AppTesting.awaitToast(1));
    }

    @Test
    public void alipayUnpaidFailsAndPaidOpensThePaidPage() throws Exception {
        activity.findViewById(R.id.btn_pay_by_alipay).performClick();
        // The answer comes back from AlipayPayTask's background work, so the toast needs the
        // looper idled before it shows.
        assertEquals(activity.getString(R.string.pay_failed), AppTesting.awaitToast(1));
        // A failed payment opens no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Setting 9000 before the second click makes that attempt take the paid branch of
        // onPayResult.
        PayTask.answer("9000");
        activity.findViewById(R.id.btn_pay_by_alipay).performClick();
        // The count is 2, because the toast from the failed attempt still counts.
        assertEquals(activity.getString(R.string.pay_success), AppTesting.awaitToast(2));
        // The after-pay URL carries ordersn=S100, taken from the intent extra.
        assertOpensWeb(AFTER_PAY);
    }

    @Test
    public void closeAndBackReturnToTheWebScreen() {
        activity.findViewById(R.id.btn_close).performClick();
        assertOpensWeb(AFTER_PAY);
        // The back key is expected to lead to the same page as the close button.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertOpensWeb(AFTER_PAY);
    }
}
