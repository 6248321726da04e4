/*
 * A start screen that asks for camera, storage and network permissions when it is created, and
 * loads a banner ad and an interstitial ad. It has two exits: the RF button goes straight to
 * MainActivity_A4Apps, and back may first show the interstitial before going to portion_A4Apps.
 * onCreate builds the single InterstitialAd that requestNewInterstitial and onBackPressed share,
 * so onCreate must run before either of them.
 */
package com.ElteRia.Smart_Body_Scanner_Real_Camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StartActivity_A4Apps extends Activity {
    /**
     * Request code sent with the permission request, so a result callback can tell this request
     * apart.
     */
    int PERMISSION_ALL = 1;
    /**
     * hasPermissions checks this array as one set; if any entry is not granted, requestPermissions
     * is given the whole array.
     */
    String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};
    Button routeFinder, button2, button3;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_start_a4apps);
        // The ad unit is set before the first loadAd, which requestNewInterstitial issues at once
        // so an ad may be ready when back is pressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_key));
        requestNewInterstitial();
        // Below API 23 hasPermissions returns true, so no request is made there.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
        AdView mAdView = findViewById(R.id.adView);
        new BannerAdManager_A4Apps(this).loadBannerAd(mAdView);
        // routeFinder must be found before addListenerOnButton, which dereferences it.
        routeFinder = findViewById(R.id.RF);
        addListenerOnButton();
    }
    /**
     * The public signature with a View parameter is the form an android:onClick layout attribute
     * needs; it opens a Play Store developer page through ACTION_VIEW.
     */
    public void fbLink(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/developer?id=Sample+Studio")));
    }
    public void addListenerOnButton()
    {
        routeFinder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity_A4Apps.this,MainActivity_A4Apps.class);
                startActivity(intent);
                // finish keeps this screen off the back stack once MainActivity_A4Apps opens.
                finish();
            }
        });

    }
    /**
     * Starts loading the next interstitial, with the emulator marked as a test device.
     */
    private void requestNewInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);


    }
    /**
     * Returns false at the first permission that is not granted, and true otherwise. The loop runs
     * only on API 23 and up with non-null arguments, so an older API level, a null context, a null
     * array or an empty array all give true. For example, with CAMERA denied and the rest granted,
     * the loop returns false when it reaches CAMERA.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Both branches start a new load. A ready ad is shown, and leaving for portion_A4Apps
        // waits for onAdClosed.
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();

            requestNewInterstitial();


        } else {
            requestNewInterstitial();
            startActivity(new Intent(StartActivity_A4Apps.this, portion_A4Apps.class));
            finish();
        }

        // Set after the branch on every back press and replaces any earlier listener; onAdClosed
        // reloads and then makes the same move to portion_A4Apps as the else branch.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                Intent i2 = new Intent(StartActivity_A4Apps.this, portion_A4Apps.class);
                startActivity(i2);

                finish();
            }
        });
    }
}
