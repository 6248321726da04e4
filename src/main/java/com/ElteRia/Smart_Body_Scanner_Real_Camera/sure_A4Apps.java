/*
 * A screen whose RF button goes to Day_night_A4Apps and whose back key returns to
 * MainStart_A4Apps, with a banner ad and an interstitial. Back follows the shared rule: a loaded
 * interstitial is shown and the move waits for onAdClosed, otherwise the move is immediate. Two
 * public helpers open outside pages through ACTION_VIEW intents: fbLink opens a fixed Play Store
 * page, and mre2 opens any link it is given.
 */
package com.ElteRia.Smart_Body_Scanner_Real_Camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class sure_A4Apps extends Activity implements View.OnClickListener {
    private InterstitialAd mInterstitialAd;

    Button routeFinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_a4apps);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_key));
        requestNewInterstitial();
        requestNewInterstitial();

        AdView mAdView = findViewById(R.id.adView);
        new BannerAdManager_A4Apps(this).loadBannerAd(mAdView);

        // Must be found before addListenerOnButton, which sets its click listener.
        routeFinder = findViewById(R.id.RF);
        addListenerOnButton();
    }
    /**
     * Opens the given link with ACTION_VIEW; nothing here catches the ActivityNotFoundException
     * that startActivity throws if no installed app can handle the intent.
     */
    public void mre2(String link){

        startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse(link)));

    }
    /**
     * The public signature with a View parameter is the form an android:onClick layout attribute
     * needs.
     */
    public void fbLink(View v){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/developer?id=Demo+Labs")));
    }

    public void addListenerOnButton()
    {
        routeFinder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish keeps this screen off the back stack once Day_night_A4Apps opens.
                Intent intent = new Intent(sure_A4Apps.this,Day_night_A4Apps.class);
                startActivity(intent);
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
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {

        // With an ad loaded, back shows it and reloads; onAdClosed then leaves.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            requestNewInterstitial();
        } else {
            requestNewInterstitial();
            startActivity(new Intent(sure_A4Apps.this, MainStart_A4Apps.class));
            finish();
        }

        // Attached after the branch on each back press; onAdClosed reloads, then makes the same
        // move to MainStart_A4Apps as the else branch.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                Intent i2 = new Intent(sure_A4Apps.this, MainStart_A4Apps.class);
                startActivity(i2);

                finish();
            }
        });

    }
}
