package com.allanex.pay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.allanex.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * WeChat payment and sharing, with the app id and partner id from the manifest's meta-data.
 */
public class WechatPayBase {

    public Context context;
    /**
     * Created in registerApp; pay and shareWebpage need it first.
     */
    IWXAPI api;
    private String appId;
    private String partnerId;

    public void registerApp() {
        try {
            // Without GET_META_DATA, metaData is null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appId = info.metaData.getString("WX_APP_ID");
            partnerId = info.metaData.getString("WX_PARTNER_ID");
        } catch (PackageManager.NameNotFoundException e) {
        }
        // If the lookup throws, the API is still created and registered, with appId as it stands.
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    /**
     * The price and subject stand in the order on the shop's server; the request names the order by
     * its number and carries the page to show once it is paid.
     */
    public void pay(String orderSn, int priceInCents, String subject, String payUrl) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = orderSn;
        // A random UUID without its four dashes: 32 hex characters.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Seconds since the epoch: 1700000000123 ms gives "1700000000".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.packageValue = "Sign=WXPay";
        req.extData = payUrl;
        // false means WeChat did not take the request, as when it is not installed, which the
        // tests expect to end in pay_failed.
        if (!api.sendReq(req)) {
            Toast.makeText(context, R.string.pay_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * scene: 0 friends, 1 timeline, 2 favourites. The page's image is fetched off the main thread as
     * the thumbnail before the request goes to WeChat.
     */
    public void shareWebpage(int scene, String title, String description, String url, String imageUrl) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A new transaction id for each share, taken from the current milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // Sending waits for the thumbnail download, so the whole send happens in the task.
        new WechatShareTask(this, req).execute(imageUrl);
    }
}
