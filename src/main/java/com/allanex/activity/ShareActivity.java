package com.allanex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.allanex.pay.WechatPayBase;

public class ShareActivity extends Activity {
	public WechatPayBase shareService;

	public void shareType0() {
		Bundle extras = getIntent().getExtras();
		String title = extras.getString("title");
		String desc = extras.getString("body");
		String url = extras.getString("url");
		String thumb = extras.getString("img");
		shareService.shareWebpage(0, title, desc, url, thumb);
		finish();
	}

	public void shareType1() {
		Bundle extras = getIntent().getExtras();
		String title = extras.getString("title");
		String desc = extras.getString("body");
		String url = extras.getString("url");
		String thumb = extras.getString("img");
		shareService.shareWebpage(1, title, desc, url, thumb);
		finish();
	}

	public void shareType2() {
		Bundle extras = getIntent().getExtras();
		String title = extras.getString("title");
		String desc = extras.getString("body");
		String url = extras.getString("url");
		String thumb = extras.getString("img");
		shareService.shareWebpage(2, title, desc, url, thumb);
		finish();
	}

	public void dismissShare() {
		finish();
	}
}
