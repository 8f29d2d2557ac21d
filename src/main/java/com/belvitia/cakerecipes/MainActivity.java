/*
 * Acts as the recipe menu: onCreate requests a banner and an interstitial ad, and the interstitial
 * is shown as soon as it loads and again on resume while a loaded one is held. Forty-three click
 * handlers, a1 to a43, each start Browser with a different bundled HTML page passed in the "link"
 * extra and show a loading toast. Of the other three, a44 opens a store listing, a45 starts Book1
 * and a46 opens a store search, with a44 and a46 falling back to web URLs. Browser reads the same
 * "link" key, so the extra name must match in both classes.
 */
package com.belvitia.cakerecipes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	
	
	
	
	/**
	 * Created in onCreate and read by displayInterstitial and onResume, which rely on onCreate
	 * having run first; before that the field is null.
	 */
	private InterstitialAd interstitial;
	
	
    /**
     * Order matters here: setContentView must come before findViewById, or the banner lookup
     * returns null, and the ad unit id is set before the interstitial's loadAd call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);
        
        // Create the interstitial.
		interstitial = new InterstitialAd(this);
		// The ad unit id has to be set before the first loadAd call on this object.
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		//AdView
		AdView mAdView = findViewById(R.id.adView2);
		// One request object serves both the banner load and the interstitial load below.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Set the adlistener to display once loaded.
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				// Shows the interstitial as soon as loading completes; displayInterstitial
				// rechecks isLoaded before showing.
				displayInterstitial();

			}
		});
		
    }
	
	/**
	 * Shows the interstitial only when a loaded ad is held, so calling it while loading is still
	 * in progress does nothing.
	 */
	public void displayInterstitial() {
		
		if (interstitial.isLoaded()) {

			interstitial.show();
		}

	}
	@Override
	public void onResume() {
		
		// Runs on every return to this screen, including coming back from Browser, so a loaded
		// interstitial can appear then as well as from onAdLoaded.
		super.onResume();
		// Show a pending interstitial when coming back to the list
		if(interstitial.isLoaded())
			interstitial.show();
			
		
	}
    
	
	
	/**
	 * a1 to a43 share this pattern and differ only in the asset path, so adding a recipe means
	 * adding a handler with a new path.
	 */
	public void a1(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/01-Red-Velvet-Cupcakes/index.html");
		startActivity(intent);
		// startActivity only queues the launch, so this toast appears over Browser while its page
		// is loading.
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a2(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/02-Choco-Cupcakes/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a3(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/03-Black-Bottom/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a4(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/04-Crazy-Cake/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a5(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/05-Flourless/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a6(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/06-Dark-Choco/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a7(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/07-Cream-Cup/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a8(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/08-Moist-cake/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a9(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/09-Liquid/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a10(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/10-oil-cake/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a11(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/11-choco-pud-cake/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a12(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/12-nutty/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a13(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/13-basic/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	/**
	 * 14-fudge here and 32-fudge in a32 are separate folders; the number prefix is what tells such
	 * pages apart.
	 */
	public void a14(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/14-fudge/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a15(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/15-peanut/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	
	/**
	 * 16-bowl and 28-bowl-2 (a28) are distinct pages despite the similar names.
	 */
	public void a16(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/16-bowl/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a17(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/17-mayo/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a18(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/18-cherry/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a19(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/19-mocha/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	/**
	 * 20-old and 43-old (a43) share a suffix but point to different folders.
	 */
	public void a20(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/20-old/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a21(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/21-wacky/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a22(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/22-italian/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a23(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/23-decadence/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a24(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/24-mexican/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a25(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/25-swedish/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a26(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/26-surprise/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a27(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/27-cola/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a28(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/28-bowl-2/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	/**
	 * 29-chip and 31-chip (a31) likewise open different pages because their numeric prefixes
	 * differ.
	 */
	public void a29(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/29-chip/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a30(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/30-hot-fudge/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a31(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/31-chip/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a32(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/32-fudge/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a33(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/33-quick/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a34(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/34-dep/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a35(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/35-angel/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a36(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/36-easy/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a37(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/37-french/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a38(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/38-mystery/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a39(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/39-apple/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a40(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/40-sheet/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a41(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/41-marble/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}	
	public void a42(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/42-pound/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a43(View v){
		
		Intent intent = new Intent(MainActivity.this, Browser.class);
		intent.putExtra("link", "file:///android_asset/www/43-old/index.html");
		startActivity(intent);
		Toast.makeText(this, "Data Loading...", Toast.LENGTH_LONG).show();
		
	}
	public void a44(View v){
		
		// ACTION_VIEW with only a URI lets the system choose the handler by the URI's scheme.
		Intent intent = new Intent(Intent.ACTION_VIEW);		
		intent.setData(Uri.parse("market://details?id=com.belvitia.smoothierecipes"));
		
		try
		{
			startActivity(intent);
		} 
		catch(Exception ex)
		{
			// No store app installed: open the store page in a browser instead
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.belvitia.smoothierecipes"));
			// The same intent is reused with only its data changed, so the action stays
			// ACTION_VIEW and the https address goes to a browser instead.
			startActivity(intent);
			
		}
		
	}
	
	/**
	 * Starts Book1 with no extras and no toast, unlike the recipe handlers that pass a "link" to
	 * Browser.
	 */
	public void a45(View v){
		
		Intent intent = new Intent(MainActivity.this, Book1.class);		
		startActivity(intent);
		
		
	}
	/**
	 * Uses the same market-then-web fallback as a44, but with a publisher search query instead of
	 * a single app listing.
	 */
	public void a46(View v){
			
		Intent intent = new Intent(Intent.ACTION_VIEW);			
		intent.setData(Uri.parse("market://search?q=pub:Example Publisher"));
		
		try
		{
			startActivity(intent);
		} 
		catch(Exception ex)
		{
			// No store app installed: open the search page in a browser instead
			intent.setData(Uri.parse("https://play.google.com/store/apps/search?q=pub:Example Publisher"));
			startActivity(intent);
			
		}	
			
	}
	
	
}
