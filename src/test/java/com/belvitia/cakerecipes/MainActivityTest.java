/*
 * Robolectric tests of MainActivity, the menu opened by the manifest's launcher intent. Each test
 * launches it through that intent, collects its buttons by walking the view tree depth first, and
 * clicks them by position before checking the intent of the next started activity. Buttons 1 to 43
 * must open Browser on a bundled asset page whose title equals the button label. Buttons 44 and 46
 * open store links that fall back to web pages, and 45 opens Book1. The ads are checked through
 * the dialog and the banner background they leave behind.
 */
package com.belvitia.cakerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the app as Android does: the launcher intent of the manifest. */
	private ActivityController<MainActivity> launch() {
		// Launching through the real launcher intent also checks the manifest: the test fails if
		// another activity is the launcher.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launcher).setup();
	}

	/**
	 * The walk is depth first in child order, so list positions follow layout order; a Button's
	 * own children are never searched.
	 */
	private static List<Button> buttons(View view, List<Button> found) {
		if (view instanceof Button)
			found.add((Button) view);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				buttons(((ViewGroup) view).getChildAt(i), found);
		return found;
	}

	private static List<Button> menuButtons(MainActivity menu) {
		return buttons(menu.findViewById(android.R.id.content), new ArrayList<Button>());
	}

	/** Clicks the menu's button a1 to a46, as its layout wires it. */
	private Intent click(MainActivity menu, int number) {
		// Index number - 1 because the list is zero-based, so button 1 sits at index 0.
		menuButtons(menu).get(number - 1).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launcherStartsMenuWithLabelledButtonsAndBanner() {
		MainActivity menu = launch().get();

		List<Button> buttons = menuButtons(menu);
		// 46 buttons: 43 recipes plus the smoothie, book and publisher buttons.
		assertEquals(46, buttons.size());
		for (Button button : buttons)
			assertFalse(button.getText().toString().trim().isEmpty());
		assertNotNull(menu.findViewById(R.id.adView2).getBackground());
	}

	@Test
	public void interstitialShowsOnceWhenLoadedAndNotAgainOnResume() {
		ActivityController<MainActivity> controller = launch();

		// The ad's load is posted to the main thread, yet one dialog is already up when launch()
		// returns, so the posted load must run during setup.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals("Ad", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		// show() uses the ad up, so a pause and resume must leave the count at one.
		controller.pause().resume();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void recipeButtonsOpenTheirBundledPageInBrowser() throws Exception {
		MainActivity menu = launch().get();
		List<Button> buttons = menuButtons(menu);

		// Only buttons 1 to 43 open pages; 44 to 46 have their own tests.
		for (int number = 1; number <= 43; number++) {
			Intent intent = click(menu, number);
			assertEquals(Browser.class.getName(), intent.getComponent().getClassName());
			String link = intent.getStringExtra("link");
			assertTrue(link, link.startsWith("file:///android_asset/"));
			try (InputStream page = app.getAssets().open(link.substring("file:///android_asset/".length()))) {
				String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
				assertTrue(link, html.contains("<title>" + buttons.get(number - 1).getText() + "</title>"));
			}
			assertEquals("Data Loading...", ShadowToast.getTextOfLatestToast());
		}
		// Every click shows exactly one toast, so 43 clicks give 43 toasts.
		assertEquals(43, ShadowToast.shownToastCount());
	}

	/** With no store app, startActivity throws for market: links; a web browser takes the https page. */
	private void assertStoreElseWeb(int number, String store, String web) {
		MainActivity menu = launch().get();
		// Activity checks are off here, so the market: intent is recorded even though nothing
		// handles it.
		assertEquals(store, click(menu, number).getDataString());

		// With checks on, startActivity throws for any intent that no activity resolves. Only the
		// https view intent gets a resolver, so the second click must fall back to the web link.
		shadowOf(app).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "web.browser";
		browser.activityInfo.name = "web.browser.Main";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		assertEquals(web, click(menu, number).getDataString());
	}

	@Test
	public void smoothieButtonOpensStoreElseWebPage() {
		assertStoreElseWeb(44, "market://details?id=com.belvitia.smoothierecipes",
				"https://play.google.com/store/apps/details?id=com.belvitia.smoothierecipes");
	}

	@Test
	public void bookButtonOpensBookScreen() {
		Intent intent = click(launch().get(), 45);

		assertEquals(Book1.class.getName(), intent.getComponent().getClassName());
		// The shadow only records the intent from the click, so it is replayed here to actually
		// start Book1.
		Book1 book = Robolectric.buildActivity(Book1.class, intent).setup().get();
		assertNotNull(shadowOf(book).getContentView());
	}

	@Test
	public void publisherButtonSearchesStoreElseWeb() {
		assertStoreElseWeb(46, "market://search?q=pub:Example Publisher",
				"https://play.google.com/store/apps/search?q=pub:Example Publisher");
	}
}
