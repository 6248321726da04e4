package com.ElteRia.Smart_Body_Scanner_Real_Camera;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads the banner of a screen into its AdView, with the request built the way the screens build
 * theirs for the interstitial.
 */
public class BannerAdManager_A4Apps {

    public BannerAdManager_A4Apps(Context context) {
    }

    public void loadBannerAd(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        adView.loadAd(adRequest);
    }
}
