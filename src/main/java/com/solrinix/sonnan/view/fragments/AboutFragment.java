/*
 * Shows a static screen inflated from a layout, whose close image navigates back to the settings
 * destination through a navigation graph action.
 */
package com.solrinix.sonnan.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.solrinix.ads.BaseAdsFragment;
import com.solrinix.sonnan.R;

public class AboutFragment extends BaseAdsFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        view.findViewById(R.id.closeImageView).setOnClickListener(
                v -> closeFragment(v)
        );
        return view;
    }

    /**
     * The clicked view is enough to find the NavController, since it sits inside the fragment's
     * hierarchy.
     */
    private void closeFragment(View v) {
        Navigation.findNavController(v).navigate(R.id.action_aboutFragment_to_settingFragment);
    }
}
