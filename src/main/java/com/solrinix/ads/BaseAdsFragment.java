/*
 * Subclasses get the banner by calling super.onViewCreated. AdsManager.initialize runs on every
 * view creation, not just once, and always before loadAd is handed the adView from the subclass's
 * layout.
 */
package com.solrinix.ads;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solrinix.sonnan.R;

/**
 * A screen with a banner: once its view exists, the ads SDK is started and the banner is loaded
 * into the layout's adView.
 */
public class BaseAdsFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdsManager.initialize(getContext());
        AdsManager.loadAd(view.findViewById(R.id.adView));
    }
}
