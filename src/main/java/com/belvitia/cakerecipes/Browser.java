/*
 * Displays one page, named by the "link" string extra of the launching intent, in a full-screen
 * WebView with a banner ad. onCreate requests window features before setContentView, then
 * configures the WebView and loads the page. A chrome client feeds load progress to the window's
 * progress bar, and a view client keeps link navigation inside the WebView and swaps a failed load
 * for an inline notice. The back key steps through the WebView's history before leaving.
 */
package com.belvitia.cakerecipes;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Browser extends Activity {

	WebView web;
	String URL;
	final Activity activity = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView or Android throws; this enables
		// the progress indicator driven below.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.browseractivity);

		// The key must match the extra that MainActivity's recipe handlers put.
		URL = getIntent().getStringExtra("link");
		web = findViewById(R.id.webView1);
		
		AdView mAdView = findViewById(R.id.adView2);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		WebSettings ws = web.getSettings();
		ws.setBuiltInZoomControls(true);
		ws.setJavaScriptEnabled(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setLightTouchEnabled(true);
		ws.setDatabaseEnabled(true);
		ws.setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		ws.setDomStorageEnabled(true);
		if(Build.VERSION.SDK_INT>Build.VERSION_CODES.ECLAIR_MR1)
			ws.setPluginState(PluginState.ON);
		ws.setSaveFormData(true);

		web.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// WebView reports 0 to 100 while the window bar spans 0 to PROGRESS_END (10000),
				// so 45 percent becomes 4500.
				activity.setProgress(progress * 100);
			}
		});
		web.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets the WebView load clicked links itself instead of handing
				// them to another app.
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// PROGRESS_END is the bar's maximum, which fills it and lets it fade out once the page
				// is done.
				activity.setProgress(Window.PROGRESS_END);
			}

			

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				String summary = "<html><body></br><p> <h2> Connection Lose! </h2></p> </br> </br> Unable to connect. Please review your network setting.</body></html>";
				web.loadData(summary, "text/html", null);
				Toast.makeText(activity, "Please review your network setting", Toast.LENGTH_SHORT).show();
			}
		});
		web.loadUrl(URL);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks pages visited inside the WebView; only with no history left does
		// default handling close the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
			web.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void back(View w) {
		finish();
	}

	public void refresh(View w) {
		web.reload();
	}

}
