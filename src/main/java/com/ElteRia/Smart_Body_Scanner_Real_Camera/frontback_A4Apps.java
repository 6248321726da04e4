/*
 * A screen whose next button goes straight to portion_A4Apps and whose back key returns to
 * Gender_A4Apps, with a banner ad and an interstitial. Only back can show the interstitial, which
 * onCreate loads up front and each back press reloads.
 */
package com.ElteRia.Smart_Body_Scanner_Real_Camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class frontback_A4Apps extends Activity {
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frontback_a4apps);
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_key));
		requestNewInterstitial();

		AdView mAdView = findViewById(R.id.adView);
		new BannerAdManager_A4Apps(this).loadBannerAd(mAdView);

	}
	/**
	 * Goes to portion_A4Apps without checking the interstitial, and finish drops this screen from
	 * the back stack.
	 */
	public void next(View v)
	{
		Intent i = new Intent(frontback_A4Apps.this, portion_A4Apps.class);
		startActivity(i);
		finish();
	}
	private void requestNewInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		mInterstitialAd.loadAd(adRequest);


	}
	@Override
	public void onBackPressed() {

		// With an ad loaded, back shows it and starts another load. Leaving happens through the
		// else branch or onAdClosed.
		if (mInterstitialAd.isLoaded()) {

			mInterstitialAd.show();

			requestNewInterstitial();


		} else {
			requestNewInterstitial();
			startActivity(new Intent(frontback_A4Apps.this, Gender_A4Apps.class));
			finish();
		}

		// Reattached on each back press; onAdClosed reloads, then makes the same move to
		// Gender_A4Apps as the else branch.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				Intent i2 = new Intent(frontback_A4Apps.this, Gender_A4Apps.class);
				startActivity(i2);

				finish();
			}
		});

	}
}
