/*
 * Robolectric tests of Browser, the activity that shows the page passed as the "link" extra in a
 * WebView. Each test gets a fresh activity started on a bundled page, then drives the WebView's
 * shadow: it calls the chrome and view clients directly, sets whether history allows going back,
 * and counts reload and goBack calls. Key presses and button clicks go through helpers that mimic
 * user input.
 */
package com.belvitia.cakerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

	private static final String PAGE = "file:///android_asset/www/13-basic/index.html";

	/**
	 * JUnit builds a new instance for each test, so every test starts from its own activity;
	 * setup() runs create, start and resume, so the page is already loaded.
	 */
	private final Browser browser = Robolectric.buildActivity(Browser.class, new Intent().putExtra("link", PAGE)).setup().get();
	private final WebView web = browser.findViewById(R.id.webView1);

	private void press(int keyCode) {
		// Both the down and the up event are sent, so the key counts as a full press.
		browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	private void click(String word) {
		ArrayList<View> found = new ArrayList<View>();
		// The match is a case-insensitive substring of the visible text, and the first view found
		// is clicked, so the word must not appear on an earlier view.
		browser.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	@Test
	public void loadsLinkWithSettingsProgressInsideLinksAndBanner() {
		assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
		WebSettings ws = web.getSettings();
		assertTrue(ws.getBuiltInZoomControls());
		assertTrue(ws.getJavaScriptEnabled());
		assertTrue(ws.getJavaScriptCanOpenWindowsAutomatically());
		assertTrue(ws.getDatabaseEnabled());
		assertTrue(ws.getDomStorageEnabled());
		assertTrue(ws.getSaveFormData());

		ProgressBar bar = browser.getWindow().getDecorView().findViewById(
				browser.getResources().getIdentifier("progress_horizontal", "id", "android"));
		// The window progress bar runs from 0 to 10000, so a WebView progress of 45 out of 100
		// must show as 4500.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 45);
		assertTrue(bar.isShown());
		assertEquals(4500, bar.getProgress());
		// Finishing the page must fill the bar to its maximum, 10000.
		shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
		assertEquals(10000, bar.getProgress());

		// A false return means the WebView loads the link itself rather than handing it off.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/"));
		// The banner gets a background only once an ad is requested, so a non-null background
		// proves loadAd ran.
		assertNotNull(browser.findViewById(R.id.adView2).getBackground());
	}

	@Test
	public void connectionErrorShowsErrorPageAndToast() {
		// -2 is WebViewClient.ERROR_HOST_LOOKUP.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "no network", PAGE);

		// The error page is loaded as data, not from a URL, so the last loaded data is the thing
		// checked.
		assertTrue(shadowOf(web).getLastLoadData().data.contains("Connection Lose!"));
		assertEquals("Please review your network setting", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backKeyGoesBackInHistoryElseCloses() {
		shadowOf(web).setCanGoBack(true);
		press(KeyEvent.KEYCODE_BACK);
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(browser.isFinishing());

		shadowOf(web).setCanGoBack(false);
		press(KeyEvent.KEYCODE_BACK);
		// The count stays at 1 because, with no history left, the key closes the activity instead
		// of going back.
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertTrue(browser.isFinishing());
	}

	@Test
	public void refreshButtonReloadsAndBackButtonCloses() {
		click("Refresh");
		assertEquals(1, shadowOf(web).getReloadInvocations());
		assertFalse(browser.isFinishing());

		click("Back");
		assertTrue(browser.isFinishing());
	}
}
