package com.solrinix.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Static helpers around the Google Mobile Ads SDK; the class keeps no state besides the log tag.
 */
public class AdsManager {
    static String TAG = AdsManager.class.getSimpleName();

    /**
     * The completion callback is empty, so callers are never told when the SDK is ready, and
     * loadAd does not wait for it.
     */
    public static void initialize(Context context) {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    /**
     * Sends a default request with no extra options; adView must not be null.
     */
    public static void loadAd(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Every callback below only logs. Calling loadAd again on the same view replaces this
        // listener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: ");
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int error) {
                // The SDK's integer error code is logged as is.
                Log.d(TAG, "onAdFailedToLoad: " + error);
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened: ");
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: ");
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication: ");
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed: ");
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }
}
