/*
 * Sets up the game setup screen. It binds two radio groups, starts a new game and the rate prompt,
 * and shows a four-step tap-target tour until the user finishes or cancels it once. The team count
 * and question time are read only when play is tapped; they are written into SonnannApplication,
 * and then navigation moves on to the ready screen, while the about icon leads to the about screen
 * instead. ButterKnife.bind in onCreateView fills the radio groups, so both click handlers depend
 * on it having run first.
 */
package com.solrinix.sonnan.view.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrinix.ads.BaseAdsFragment;
import com.solrinix.sonnan.Consts;
import com.solrinix.sonnan.R;
import com.solrinix.sonnan.SonnannApplication;
import com.solrinix.taptarget.TapTargetManager;
import com.solrinix.utils.SharedUtil;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.kobakei.ratethisapp.RateThisApp;

public class SettingFragment extends BaseAdsFragment {
    private static final String TAG = SettingFragment.class.getSimpleName();
    /**
     * ButterKnife.bind sets this from the inflated layout and unbind clears it, so it is null
     * outside that window.
     */
    @BindView(R.id.teamRadioGroup)
    RadioGroup teamRadioGroup;
    @BindView(R.id.timesRadioGroup)
    RadioGroup timesRadioGroup;

    public SettingFragment() {
        Log.d(TAG, "SettingFragment: ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.d(TAG, "onCreateView: ");
        View root = inflater.inflate(R.layout.fragment_setting, container, false);
        // Binding has to follow inflation and come before any click, since onClickPlay reads both
        // radio groups through the bound fields.
        ButterKnife.bind(this, root);
        SonnannApplication.newGame();
        rateUs();
        // The tour is keyed by the preference name "SettingFragment". A missing key reads as
        // false, so a first-time user sees the tour, and finishing or cancelling it stores true.
        // Only those two callbacks set the flag, so a sequence that ends any other way shows again
        // next time.
        if (!SharedUtil.getSharedBoolean(getContext(), "SettingFragment")) {
            TapTargetManager.showSequence(getActivity(), new TapTargetSequence.Listener() {
                @Override
                public void onSequenceFinish() {
                    SharedUtil.saveSharedBoolean(getContext(), "SettingFragment", true);
                }

                @Override
                public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {

                }

                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {
                    SharedUtil.saveSharedBoolean(getContext(), "SettingFragment", true);

                }
            },
                    TapTargetManager.getTapTargetSample(root, R.id.teamTextView, "", getString(R.string.taptarget_choose_team)),
                    TapTargetManager.getTapTargetSample(root, R.id.timesTextView, "", getString(R.string.taptarget_choose_time)),
                    TapTargetManager.getTapTargetSample(root, R.id.aboutImageView, "", getString(R.string.taptarget_about)),
                    TapTargetManager.getTapTargetSample(root, R.id.playTextView, "", getString(R.string.taptarget_start)));
        }
        return root;
    }

    private void rateUs() {
        // The two numbers are RateThisApp's install-day and launch-count criteria. onCreate counts
        // a launch each time this view is built, so coming back to the screen also advances the
        // count.
        RateThisApp.Config config = new RateThisApp.Config(1, 2);
        RateThisApp.init(config);
        RateThisApp.onCreate(getContext());
        RateThisApp.showRateDialogIfNeeded(getContext());
    }

    @OnClick(R.id.aboutImageView)
    void onClickAbout(View v) {
        Navigation.findNavController(v).navigate(R.id.action_settingFragment_to_aboutFragment);
    }

    @OnClick(R.id.playTextView)
    void onClickPlay(View v) {
        Log.d(TAG, "onClickPlay: ");
        // As in the time switch below, an unmatched id leaves the earlier player count in place;
        // this includes -1, which means nothing is checked. Otherwise each button maps directly,
        // for example fourTeamRadioButton sets 4.
        switch (teamRadioGroup.getCheckedRadioButtonId()) {
            case R.id.fourTeamRadioButton:
                SonnannApplication.setPlayersCount(4);
                break;
            case R.id.oneTeamRadioButton:
                SonnannApplication.setPlayersCount(1);
                break;
            case R.id.threeTeamRadioButton:
                SonnannApplication.setPlayersCount(3);
                break;
            case R.id.twoTeamRadioButton:
                SonnannApplication.setPlayersCount(2);
                break;
        }
        // Times are in milliseconds. With no match, the earlier time stays.
        switch (timesRadioGroup.getCheckedRadioButtonId()) {
            case R.id.hundredTwentyTimeRadioButton:
                SonnannApplication.setQuestionTime(Consts.SECOND_120);
                break;
            case R.id.nintyTimeRadioButton:
                SonnannApplication.setQuestionTime(Consts.SECOND_90);
                break;
            case R.id.sixtyTimeRadioButton:
                SonnannApplication.setQuestionTime(Consts.SECOND_60);
                break;
            case R.id.thirtyTimeRadioButton:
                SonnannApplication.setQuestionTime(Consts.SECOND_30);
                break;
        }

        // Both values are written before navigating, so they are already set when the next
        // destination is created.
        Navigation.findNavController(v).navigate(R.id.action_settingFragment_to_readyFragment);
    }
}
