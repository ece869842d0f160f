// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an empty banner that
// answers every request, once the looper runs, with "no fill" (error code 3).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is never read here, whereas the SDK's AdView loads an ad for it.
     */
    public void loadAd(AdRequest adRequest) {
        post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(3);
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
