/*
 * A colour sub-screen reached from color_A4Apps through next. next leads to frontback_A4Apps and
 * back leads to subcolor2_A4Apps, each by the same rule: a loaded interstitial is shown and the
 * move waits for onAdClosed, otherwise the move happens at once. onCreate must create and load
 * mInterstitialAd first, because both handlers call isLoaded on it.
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

public class subcolor_A4Apps extends Activity {
	private InterstitialAd mInterstitialAd;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subcolor_a4apps);
		
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_key));
		requestNewInterstitial();

		AdView mAdView = findViewById(R.id.adView);
		new BannerAdManager_A4Apps(this).loadBannerAd(mAdView);

	}
	/**
	 * Same rule and same destination as subcolor2_A4Apps.next.
	 */
	public void next(View v)
	{
		if (mInterstitialAd.isLoaded()) {

			mInterstitialAd.show();

			requestNewInterstitial();

		} else {
			requestNewInterstitial();
			startActivity(new Intent(subcolor_A4Apps.this, frontback_A4Apps.class));
			finish();
		}


		// onAdClosed reloads, then opens frontback_A4Apps and finishes, matching the else branch.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				Intent i2 = new Intent(subcolor_A4Apps.this, frontback_A4Apps.class);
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


	@Override
	public void onBackPressed() {

		// With an ad loaded, back shows it and reloads; onAdClosed then leaves.
		if (mInterstitialAd.isLoaded()) {

			mInterstitialAd.show();

			requestNewInterstitial();

		} else {
			requestNewInterstitial();
			startActivity(new Intent(subcolor_A4Apps.this, subcolor2_A4Apps.class));
			finish();
		}



		// Replaces the listener from next, so a close after back leads to subcolor2_A4Apps.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				Intent i2 = new Intent(subcolor_A4Apps.this, subcolor2_A4Apps.class);
				startActivity(i2);

				finish();
			}
		});
	}
}
