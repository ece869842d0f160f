/*
 * Waiting screen shown between question turns. onCreateView shows the end-game option only at the
 * start of a new round, shows the current team label in multiplayer, and runs a one-time guided
 * tour. Tapping start hides the other controls, disables the button and counts down
 * READY_MILLISECONDS on the button itself with a tick sound. When the countdown finishes it
 * navigates to the question screen. Tapping end game cancels any countdown and goes to the results
 * screen instead.
 */
package com.solrinix.sonnan.view.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrinix.sonnan.Consts;
import com.solrinix.sonnan.R;
import com.solrinix.sonnan.SonnanSoundUtils;
import com.solrinix.sonnan.SonnannApplication;
import com.solrinix.taptarget.TapTargetManager;
import com.solrinix.utils.SharedUtil;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

public class ReadyFragment extends Fragment {
    @BindView(R.id.timerTextView)
    TextView timerTextView;

    @BindView(R.id.startTextView)
    TextView startTextView;

    @BindView(R.id.endGameTextView)
    TextView endGameTextView;

    @BindView(R.id.teamTextView)
    TextView teamTextView;

    /**
     * Stays null until start is pressed. onClickEndGame and onDestroy check for that.
     */
    private CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ready, container, false);
        ButterKnife.bind(this, view);

        // Ending the game is offered only at the start of a new round
        if (SonnannApplication.getSelectedTeam() == 1 && SonnannApplication.getSelectedQuestion() > 1)
            endGameTextView.setVisibility(View.VISIBLE);
        else
            endGameTextView.setVisibility(View.GONE);

        if (SonnannApplication.getPlayersCount() > 1) {
            teamTextView.setVisibility(View.VISIBLE);
            teamTextView.setText(getString(R.string.player, SonnannApplication.getSelectedTeam()));
        } else
            teamTextView.setVisibility(View.GONE);

        // The guided tour is shown only until it has been finished or canceled once
        if (!SharedUtil.getSharedBoolean(getContext(), "ReadyFragment")) {
            TapTargetManager.showSequence(getActivity(), new TapTargetSequence.Listener() {
                @Override
                public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                }

                @Override
                public void onSequenceFinish() {
                    SharedUtil.saveSharedBoolean(getContext(), "ReadyFragment", true);
                }

                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {
                    SharedUtil.saveSharedBoolean(getContext(), "ReadyFragment", true);
                }
            },
                    TapTargetManager.getTapTargetSample(view, R.id.teamTextView,
                            "", getString(R.string.taptarget_team_choosed)),
                    TapTargetManager.getTapTargetSample(view, R.id.startTextView,
                            "", getString(R.string.taptarget_ready_start)));
        }
        return view;
    }

    @OnClick(R.id.startTextView)
    void onClickStart(View v) {
        // INVISIBLE keeps the views' layout space, so the screen does not shift during the
        // countdown.
        timerTextView.setVisibility(View.INVISIBLE);
        endGameTextView.setVisibility(View.INVISIBLE);
        // Disabling start keeps a second tap from creating another timer and replacing this
        // reference.
        startTextView.setEnabled(false);
        countDownTimer = new CountDownTimer(Consts.READY_MILLISECONDS, Consts.INTERVAL_SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The start button doubles as the countdown label, for example "3S" with 3000 ms
                // left and a 1000 ms interval.
                startTextView.setText((millisUntilFinished / Consts.INTERVAL_SECOND) + "S");
                SonnanSoundUtils.playButtonTick();
            }

            @Override
            public void onFinish() {
                // The clicked start view is captured and used to find the NavController once the
                // countdown ends.
                goTo(v);
            }
        }.start();
    }

    private void goTo(View view) {
        countDownTimer.cancel();
        Navigation.findNavController(view).navigate(R.id.action_readyFragment_to_questionFragment);
    }

    @OnClick(R.id.endGameTextView)
    void onClickEndGame(View view) {
        // The timer is null if start was never pressed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        Navigation.findNavController(view).navigate(R.id.action_readyFragment_to_resultFragment);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }


}
