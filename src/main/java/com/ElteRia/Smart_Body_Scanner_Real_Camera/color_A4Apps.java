/*
 * A colour-choice screen with a banner ad and an interstitial ad. next goes to subcolor_A4Apps,
 * next2 goes straight to subcolor2_A4Apps, and back returns to Gender_A4Apps. next and back share
 * one rule: a loaded interstitial is shown and the move waits for the ad to close; otherwise the
 * move happens at once. Both use mInterstitialAd, which onCreate creates and starts loading.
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

public class color_A4Apps extends Activity {
	private InterstitialAd mInterstitialAd;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_color_a4apps);
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_key));
		requestNewInterstitial();

		AdView mAdView = findViewById(R.id.adView);
		new BannerAdManager_A4Apps(this).loadBannerAd(mAdView);
	}
	/**
	 * Never checks or shows the interstitial, unlike next and back.
	 */
	public void next2(View v)
	{
		Intent i = new Intent(color_A4Apps.this, subcolor2_A4Apps.class);
		startActivity(i);
		finish();
	}
	public void next(View v)
	{
		// A loaded ad is shown and a new load started, and this screen stays open until
		// onAdClosed; without a loaded ad, subcolor_A4Apps opens directly.
		if (mInterstitialAd.isLoaded()) {
			
			mInterstitialAd.show();

			requestNewInterstitial();
		} else {
			requestNewInterstitial();
			startActivity(new Intent(color_A4Apps.this, subcolor_A4Apps.class));
			finish();
		}
		// Registered on every call, so the latest listener decides where closing the ad leads.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				Intent i2 = new Intent(color_A4Apps.this, subcolor_A4Apps.class);
				startActivity(i2);

				finish();
			}
		});

	}
	private void requestNewInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)

				.build();
		mInterstitialAd.loadAd(adRequest);


	}
	/**
	 * Same rule as next, with Gender_A4Apps as the destination.
	 */
	@Override
	public void onBackPressed() {

		if (mInterstitialAd.isLoaded()) {

			mInterstitialAd.show();

			requestNewInterstitial();
		} else {
			requestNewInterstitial();
			startActivity(new Intent(color_A4Apps.this, Gender_A4Apps.class));
			finish();
		}

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				Intent i2 = new Intent(color_A4Apps.this, Gender_A4Apps.class);
				startActivity(i2);

				finish();
			}
		});
	}

}
