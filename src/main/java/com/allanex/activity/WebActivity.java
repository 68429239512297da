/*
 * Hosts the app's pages in a WebView and connects them to device services. WebActivity_ supplies
 * webView, webClient, jsBridge, locationHelper and startUrl, then calls setupWebView, which
 * configures the view, loads the remote home page and exposes the bridge, followed by
 * loadStartUrl. While the activity is resumed, WebView timers and the location tracker run, and
 * location broadcasts reach the page through refreshLocation. The options menu and the long-press
 * menu share the same four items.
 */
package com.allanex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.app.location.LocationTracker;
import com.allanex.R;
import com.allanex.pay.WechatPayBase;
import com.allanex.dialog.SingleButtonDialog;
import com.allanex.js.JavascriptObject;
import com.allanex.webview.HybridWebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.update.UmengUpdateAgent;

public class WebActivity extends Activity {
	public WebView webView;
	public String startUrl;
	public HybridWebViewClient webClient;
	public WechatPayBase wechatService;
	public JavascriptObject jsBridge;
	private OnlineConfigAgent onlineConfig = OnlineConfigAgent.getInstance();

	public LocationTracker locationHelper;

	public void onProvidersChanged() {
		// Each provider change shows a long toast and then resumes the tracker.
		Toast.makeText(this, "onProviderChanged", Toast.LENGTH_LONG).show();
		locationHelper.resume();
	}

	// Passes a location update from the broadcast on to the page script
	public void refreshLocation(Intent intent) {
		// Missing extras default to zero, so an intent with none of them reports 0.0 for every
		// value.
		double latitude = intent.getDoubleExtra("latitude", 0.0);
		double longitude = intent.getDoubleExtra("longitude", 0.0);
		float accuracy = intent.getFloatExtra("accuracy", 0.0F);
		float speed = intent.getFloatExtra("speed", 0.0F);
		float bearing = intent.getFloatExtra("bearing", 0.0F);
		Log.e("GPS", latitude + "," + longitude + "," + accuracy + "," + speed + "," + bearing);
		// The page must define a global refreshLocation. For example, latitude 31.2, longitude
		// 121.5, accuracy 10 and zero speed and bearing give javascript:
		// refreshLocation(31.2,121.5,10.0,0.0,0.0).
		webView.loadUrl("javascript: refreshLocation(" + latitude + "," + longitude + "," + accuracy + ","
				+ speed + "," + bearing + ")");
	}

	public void setupWebView() {
		// Each call also starts an update check and enables push, so both happen whenever the
		// layout is set.
		UmengUpdateAgent.update(this);
		PushAgent.getInstance(this).enable();
		PushAgent.getInstance(this).onAppStart();
		webView.setWebViewClient(webClient);
		webView.setWebChromeClient(new WebViewChromeClient(this));
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setGeolocationEnabled(true);
		// The client's user-agent suffix is appended, so the platform's own string stays in front.
		settings.setUserAgentString(settings.getUserAgentString() + webClient.getUserAgent());
		String home = onlineConfig.getConfigParams(this, "HomePage");
		// An empty or missing HomePage parameter falls back to the built-in home address.
		if (TextUtils.isEmpty(home)) {
			webView.loadUrl("http://www.app.example/");
		} else {
			webView.loadUrl(home);
		}
		// A long press on the page opens the same menu as the options menu.
		registerForContextMenu(webView);
		// Exposes the bridge to page scripts as "nyapi"
		webView.addJavascriptInterface(jsBridge, "nyapi");
	}

	// Runs before the views exist on a cold start; onViewChanged runs it again once they do
	public void loadStartUrl() {
		// A null or empty startUrl leaves the current page in place; a set one replaces the home
		// page that setupWebView loaded.
		if (webView != null && !TextUtils.isEmpty(startUrl)) {
			webView.loadUrl(startUrl);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		addMenuItems(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return handleMenuItem(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		addMenuItems(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return handleMenuItem(item);
	}

	// Item ids: 2 update, 3 reload, 4 about, 5 quit
	private void addMenuItems(Menu menu) {
		menu.add(Menu.NONE, 2, 1, R.string.upgrade).setIcon(android.R.drawable.ic_menu_upload);
		menu.add(Menu.NONE, 3, 2, R.string.refresh).setIcon(android.R.drawable.ic_menu_rotate);
		menu.add(Menu.NONE, 4, 3, R.string.version).setIcon(android.R.drawable.ic_menu_help);
		menu.add(Menu.NONE, 5, 4, R.string.close).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
	}

	/**
	 * Dispatches on the ids assigned in addMenuItems; an unknown id does nothing.
	 */
	private boolean handleMenuItem(MenuItem item) {
		boolean status = false;
		switch (item.getItemId()) {
		case 2:
			checkForUpdates();
			break;
		case 3:
			webView.reload();
			break;
		case 4:
			showAboutDialog();
			break;
		case 5:
			WebActivity.this.finish();
			break;
		}
		return status;
	}

	public void checkForUpdates() {
		// Turns off the agent's own pop-up and routes the answer to UpdateResponseListener, which
		// restores both settings once it replies.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this));
		UmengUpdateAgent.update(this);
	}

	private void showAboutDialog() {
		// Looks up this app's own package; if that lookup throws, no dialog is shown.
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			// Reads the CHANNEL_NAME meta-data entry from the application tag and formats it
			// together with the version code and name.
			String channel = appInfo.metaData.getString("CHANNEL_NAME");
			String fmt = getResources().getString(R.string.current_version, info.versionCode, info.versionName, channel);
			new SingleButtonDialog(this, fmt, new NoOpDialogCallback(this)).show();
		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		Log.e("XXXX", UmengRegistrar.getRegistrationId(this));
		// Timers resume and the tracker starts only while the activity is in front; onPause
		// reverses both.
		webView.resumeTimers();
		locationHelper.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		webView.pauseTimers();
		locationHelper.stop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back walks the page history first and resumes the tracker; with no history, the key
		// falls through to Activity's default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			locationHelper.resume();
			handled = true;
		}
		return handled || super.onKeyDown(keyCode, event);
	}
}
