/*
 * Finishes a WeChat share. On a background thread it fetches the page image, if there is one, as a
 * 100 by 100 thumbnail, then sends the request through the owner's api. Back on the main thread it
 * shows share_failed when the send returned false.
 */
package com.allanex.pay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.allanex.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class WechatShareTask extends AsyncTask<String, Void, Boolean> {
    final WechatPayBase owner;
    final SendMessageToWX.Req req;

    WechatShareTask(WechatPayBase owner, SendMessageToWX.Req req) {
        this.owner = owner;
        this.req = req;
    }

    @Override
    protected Boolean doInBackground(String... imageUrl) {
        // A null or empty image URL skips the fetch, and the message goes without a thumbnail.
        if (!TextUtils.isEmpty(imageUrl[0])) {
            try {
                InputStream in = new URL(imageUrl[0]).openStream();
                Bitmap image = BitmapFactory.decodeStream(in);
                in.close();
                // decodeStream gives null for data it cannot decode; the share then goes without a
                // thumbnail.
                if (image != null) {
                    req.message.setThumbImage(Bitmap.createScaledBitmap(image, 100, 100, true));
                }
            } catch (IOException e) {
                // A failed fetch is only logged; the request is still sent below.
                Log.w("WechatShareTask", e);
            }
        }
        return owner.api.sendReq(req);
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        if (!sent) {
            Toast.makeText(owner.context, R.string.share_failed, Toast.LENGTH_LONG).show();
        }
    }
}
