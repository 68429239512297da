/*
 * Share sheet that sends the page described by the launching intent to WeChat. Each button reads
 * the title, body, url and img extras, passes them with one scene (chat, timeline or favorites) to
 * shareWebpage, and then closes the sheet.
 */
package com.allanex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.allanex.pay.WechatPayBase;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class ShareActivity extends Activity {
	public WechatPayBase shareService;

	public void shareToFriend() {
		// Requires extras on the intent; an absent key passes null for that field.
		Bundle extras = getIntent().getExtras();
		String title = extras.getString("title");
		String desc = extras.getString("body");
		String url = extras.getString("url");
		String thumb = extras.getString("img");
		shareService.shareWebpage(SendMessageToWX.Req.WXSceneSession, title, desc, url, thumb);
		// The sheet closes as soon as the request is handed over, whatever its outcome.
		finish();
	}

	public void shareToTimeline() {
		Bundle extras = getIntent().getExtras();
		String title = extras.getString("title");
		String desc = extras.getString("body");
		String url = extras.getString("url");
		String thumb = extras.getString("img");
		shareService.shareWebpage(SendMessageToWX.Req.WXSceneTimeline, title, desc, url, thumb);
		finish();
	}

	public void shareToBookmark() {
		Bundle extras = getIntent().getExtras();
		String title = extras.getString("title");
		String desc = extras.getString("body");
		String url = extras.getString("url");
		String thumb = extras.getString("img");
		shareService.shareWebpage(SendMessageToWX.Req.WXSceneFavorite, title, desc, url, thumb);
		finish();
	}

	public void dismissShare() {
		finish();
	}
}
