/*
 * Shows the main layout and gets the Firebase Analytics instance on creation. It also makes the
 * user press back twice within two seconds to leave the activity.
 */
package com.solrinix.sonnan;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.solrinix.utils.ToastUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends FragmentActivity {

    boolean doubleBackToExit;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExit) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExit = true;
        ToastUtil.showToast(this, R.string.press_again_to_exit);
        // Clears the flag after 2000 ms on the current thread's looper, so a second press after
        // that shows the toast again instead of exiting.
        new Handler().postDelayed(() -> doubleBackToExit = false, 2000);
    }
}
