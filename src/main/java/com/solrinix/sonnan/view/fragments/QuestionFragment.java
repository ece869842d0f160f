/*
 * Runs one question turn. onCreateView binds the views, bindData draws a random question for the
 * current question number and team from SonnannApplication, and startTimer begins the countdown.
 * The turn ends in one of two ways: tapping the true image calls win, or the timer runs out and
 * calls loss. Both cancel the timer and swap the true image for the next image. next then moves
 * the shared game state on to the next team and question, saves this turn's result, and navigates
 * to the ready screen. The guided tour and the timer start together on the first visit.
 */
package com.solrinix.sonnan.view.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrinix.sonnan.Consts;
import com.solrinix.sonnan.R;
import com.solrinix.sonnan.SonnanSoundUtils;
import com.solrinix.sonnan.SonnannApplication;
import com.solrinix.sonnan.models.QuestionModel;
import com.solrinix.taptarget.TapTargetManager;
import com.solrinix.utils.SharedUtil;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

public class QuestionFragment extends Fragment {

    private static final String TAG = QuestionFragment.class.getSimpleName();

    @BindView(R.id.timerTextView)
    TextView timerTextView;

    @BindView(R.id.trueImageView)
    ImageView trueImageView;

    @BindView(R.id.nextImageView)
    ImageView nextImageView;

    @BindView(R.id.teamTextView)
    TextView teamTextView;

    @BindView(R.id.sonnaTextView)
    TextView sonnaTextView;

    @BindView(R.id.hadethTextView)
    TextView hadethTextView;

    /**
     * Created in bindData. win and loss write its result, and next reads its team and result.
     */
    QuestionModel questionModel;

    @BindView(R.id.constraintlayout)
    ConstraintLayout constraintlayout;

    /**
     * Created in startTimer. Each path that ends the turn, and onDestroy, cancels it so a finished
     * timer cannot call loss later.
     */
    private CountDownTimer countDownTimer;

    /**
     * Cached in bindData, then read again in next to decide whether the team advances.
     */
    private int playersCount;

    public QuestionFragment() {
        Log.d(TAG, "QuestionFragment: ");
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // Must run before bindData, which writes into the bound views.
        ButterKnife.bind(this, view);
        bindData();

        // The guided tour is shown only until it has been finished or canceled once
        if (!SharedUtil.getSharedBoolean(getContext(), "QuestionFragment")) {
            TapTargetManager.showSequence(getActivity(), new TapTargetSequence.Listener() {
                @Override
                public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                }

                @Override
                public void onSequenceFinish() {
                    SharedUtil.saveSharedBoolean(getContext(), "QuestionFragment", true);
                }

                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {
                    SharedUtil.saveSharedBoolean(getContext(), "QuestionFragment", true);
                }
            },
                    TapTargetManager.getTapTargetSample(view, R.id.teamTextView,
                            "", getString(R.string.taptarget_team_choosed)),
                    TapTargetManager.getTapTargetSample(view, R.id.timerTextView,
                            "", getString(R.string.taptarget_question_timer)),
                    TapTargetManager.getTapTargetSample(view, R.id.sonnaTextView,
                            "", getString(R.string.taptarget_question_sonna)),
                    TapTargetManager.getTapTargetSample(view, R.id.hadethTextView,
                            "", getString(R.string.taptarget_question_hadeth)),
                    TapTargetManager.getTapTargetSample(view, R.id.trueImageView,
                            "", getString(R.string.taptarget_question_true)));
        }

        startTimer();

        return view;
    }


    private void bindData() {
        playersCount = SonnannApplication.getPlayersCount();

        // The question is chosen from the currently selected question number and team, so next
        // must update both before this fragment is shown again.
        questionModel = SonnannApplication.getRandomQuestion(SonnannApplication.getSelectedQuestion(),
                SonnannApplication.getSelectedTeam());

        // With a single player there is no team to announce, so the label is removed from the
        // layout.
        if (playersCount > 1)
            teamTextView.setVisibility(View.VISIBLE);
        else
            teamTextView.setVisibility(View.GONE);

        // The text is set even when the label is hidden, which keeps both cases on one path.
        teamTextView.setText(getString(R.string.player, questionModel.getTeam()));
        sonnaTextView.setText(questionModel.getSonna().getSonna());
        hadethTextView.setText(questionModel.getSonna().getHadeth());
    }


    private void startTimer() {
        // Counts down the configured question time and updates the label once per interval.
        countDownTimer = new CountDownTimer(SonnannApplication.getQuestionTime(), Consts.INTERVAL_SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: with a 1000 ms interval, 9500 ms left shows "9S".
                timerTextView.setText((millisUntilFinished / Consts.INTERVAL_SECOND) + "S");
                // The tick sound plays only in the final stretch below SECOND_5, not for the whole
                // countdown.
                if (millisUntilFinished > 0 && millisUntilFinished < Consts.SECOND_5) {
                    SonnanSoundUtils.playTick();
                }
            }

            @Override
            public void onFinish() {
                // Running out of time is scored as a wrong answer.
                loss();
            }
        }.start();
    }

    @OnClick(R.id.trueImageView)
    void onClickTrue() {
        win();
    }

    @OnClick(R.id.nextImageView)
    void onClickFalse() {
        // This does not mark the answer wrong. It only ends the turn and keeps whatever win or
        // loss already set, which is false by default.
        next();
    }

    private void win() {
        SonnanSoundUtils.playBravo();
        questionModel.setResult(true);
        // Cancelling here stops onFinish from later calling loss and overwriting the true result.
        countDownTimer.cancel();
        trueImageView.setVisibility(View.GONE);
        nextImageView.setVisibility(View.VISIBLE);
    }

    private void loss() {
        SonnanSoundUtils.playCuckoo();
        questionModel.setResult(false);
        countDownTimer.cancel();
        trueImageView.setVisibility(View.GONE);
        nextImageView.setVisibility(View.VISIBLE);
    }

    private void next() {
        // Also stops the timer when next is tapped before win or loss ran.
        countDownTimer.cancel();

        // Team numbers only rotate in multiplayer. With one player every question stays with the
        // same team.
        if (playersCount > 1)
            SonnannApplication.nextTeam();

        SonnannApplication.nextQuestion();
        // The team comes from questionModel, which was fixed when the question was drawn, so
        // calling nextTeam first does not change who is credited.
        SonnannApplication.saveResult(questionModel.getTeam(), questionModel.getResult());
        Navigation.findNavController(getView()).navigate(R.id.action_questionFragment_to_readyFragment);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a fragment destroyed before onCreateView created the timer.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}
