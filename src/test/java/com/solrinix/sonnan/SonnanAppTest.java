/*
 * Drives MainActivity end to end under Robolectric by clicking views and advancing the paused main
 * looper's clock. Each test then checks the nav destination, texts, started sounds, saved
 * preferences, toasts and dialogs. setUp gives every MediaPlayer data source 100 ms of media and
 * records each created player's shadow, so played can count sounds. It also marks all tours as
 * seen so their overlays do not block the clicks. The helpers read the activity field, so launch
 * must run first.
 */
package com.solrinix.sonnan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.utils.SharedUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as a user runs it: MainActivity, taps, and the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class SonnanAppTest {

    /**
     * Preference keys that each tour screen sets once its tour is done or cancelled, as
     * eachTourShowsOnFirstVisitUntilCancelled checks.
     */
    private static final String[] TOURS = {"SettingFragment", "ReadyFragment", "QuestionFragment"};
    /**
     * JUnit makes a new instance per test, so this list starts empty in every test; it is filled
     * in creation order.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer needs media info for every data source; this gives 100 ms of
        // audio with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Players released by SoundUtils stay in the list too, so finished sounds are still
        // counted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The tours are taken as seen, except in the test of the tours.
        markTours(true);
    }

    private static void markTours(boolean seen) {
        // Writes into the application's preferences, which Robolectric clears between tests.
        for (String tour : TOURS) SharedUtil.saveSharedBoolean(RuntimeEnvironment.getApplication(), tour, seen);
    }

    private void launch() {
        // Each call builds a new activity through create, start and resume. Idling then runs
        // posted work such as fragment transactions and the ad callbacks, and every call also
        // counts as a launch for the rate dialog.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowMainLooper().idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        view(id).performClick();
        // Runs what the click posted without moving the clock, so navigation has finished before
        // the asserts.
        shadowMainLooper().idle();
    }

    private void pass(int seconds) {
        // Moves the clock 1 s at a time and runs what fell due after each step; pass(3) is three
        // such steps.
        for (int i = 0; i < seconds; i++) shadowMainLooper().idleFor(Duration.ofSeconds(1));
    }

    private int destination() {
        // Id of the current destination in the nav host, to compare with the graph's R.id values.
        return Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId();
    }

    /** Sounds of that raw resource that were started. */
    private int played(int rawId) {
        int count = 0;
        for (ShadowMediaPlayer player : players) {
            // MediaPlayer.create hands back a prepared player, so one still PREPARED was never
            // started. Started, completed and released players all count.
            if (player.getSourceResId() == rawId && player.getState() != ShadowMediaPlayer.State.PREPARED) count++;
        }
        return count;
    }

    /** From settings with the given player count to the first question. */
    private void startGame(int teamRadioButtonId) {
        // With 3 s after start, which readyCountsDownWithTicksIntoTheQuestion shows is the Ready
        // countdown, this ends on the question screen.
        launch();
        click(teamRadioButtonId);
        click(R.id.playTextView);
        click(R.id.startTextView);
        pass(3);
    }

    private void pressBack() {
        // Sends a full down and up back-key pair through the window after 2 s on the clock, then
        // runs what it posted.
        shadowMainLooper().idleFor(Duration.ofSeconds(2));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowMainLooper().idle();
    }

    private int tours() {
        int found = 0;
        // Tour overlays are added as direct children of the decor view and are matched by simple
        // class name.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getClass().getSimpleName().equals("TapTargetView")) found++;
        }
        return found;
    }

    @Test
    public void startShowsSettingsInTheApplication() {
        launch();
        // The manifest's application class is in use, the one whose static methods GameRulesTest
        // calls.
        assertTrue(activity.getApplication() instanceof SonnannApplication);
        assertEquals(R.id.settingFragment, destination());
        assertEquals("Play", text(R.id.playTextView));
    }

    @Test
    public void playStoresTheSettingsAndOpensReady() {
        launch();
        click(R.id.threeTeamRadioButton);
        click(R.id.nintyTimeRadioButton);
        click(R.id.playTextView);
        assertEquals(3, SonnannApplication.getPlayersCount());
        assertEquals(90000, SonnannApplication.getQuestionTime());
        assertEquals(R.id.readyFragment, destination());
    }

    @Test
    public void aboutOpensAndClosesBackToSettings() {
        launch();
        click(R.id.aboutImageView);
        assertEquals(R.id.aboutFragment, destination());
        click(R.id.closeImageView);
        assertEquals(R.id.settingFragment, destination());
    }

    @Test
    public void readyCountsDownWithTicksIntoTheQuestion() {
        launch();
        click(R.id.twoTeamRadioButton);
        click(R.id.playTextView);
        // The first turn is player 1's, and end game stays hidden before any turn is played.
        assertEquals("Player 1", text(R.id.teamTextView));
        assertEquals(View.GONE, view(R.id.endGameTextView).getVisibility());
        click(R.id.startTextView);
        pass(2);
        // After 2 of the 3 seconds the button reads 1S and the screen is still Ready. The third
        // second moves on, with one button_tick per second, 3 in all.
        assertEquals("1S", text(R.id.startTextView));
        assertEquals(R.id.readyFragment, destination());
        pass(1);
        assertEquals(3, played(R.raw.button_tick));
        assertEquals(R.id.questionFragment, destination());
    }

    @Test
    public void aTrueAnswerIsSavedForThePlayerWhoAnswered() {
        startGame(R.id.twoTeamRadioButton);
        assertFalse(text(R.id.sonnaTextView).isEmpty());
        assertFalse(text(R.id.hadethTextView).isEmpty());
        assertEquals("Player 1", text(R.id.teamTextView));
        // The answer plays bravo once and shows Next. The result, the next player and question 2
        // are checked after Next returns to Ready.
        click(R.id.trueImageView);
        assertEquals(1, played(R.raw.bravo));
        assertEquals(View.VISIBLE, view(R.id.nextImageView).getVisibility());
        click(R.id.nextImageView);
        assertEquals(R.id.readyFragment, destination());
        assertEquals(Collections.singletonMap(1, 1), SonnannApplication.getResult());
        assertEquals("Player 2", text(R.id.teamTextView));
        assertEquals(2, SonnannApplication.getSelectedQuestion());
    }

    @Test
    public void runningOutOfTimeTicksInTheLastSecondsAndCountsALoss() {
        startGame(R.id.oneTeamRadioButton);
        // With the default question time, 24 s pass silently, the next 5 s start at least 4 ticks,
        // and second 30 ends the question with cuckoo_clock.
        pass(24);
        assertEquals(0, played(R.raw.tick));
        pass(5);
        assertTrue(played(R.raw.tick) >= 4);
        assertEquals(0, played(R.raw.cuckoo_clock));
        pass(1);
        assertEquals(1, played(R.raw.cuckoo_clock));
        click(R.id.nextImageView);
        // With one player the turn stays with player 1, and a loss still gives a row.
        assertEquals(1, SonnannApplication.getSelectedTeam());
        assertEquals(Collections.singletonMap(1, 0), SonnannApplication.getResult());
    }

    @Test
    public void aWinStopsTheTimer() {
        startGame(R.id.oneTeamRadioButton);
        click(R.id.trueImageView);
        // The whole 30 s of the default question pass without cuckoo_clock, so the win stopped the
        // countdown.
        pass(30);
        assertEquals(0, played(R.raw.cuckoo_clock));
        click(R.id.nextImageView);
        assertEquals(Collections.singletonMap(1, 1), SonnannApplication.getResult());
    }

    @Test
    public void endGameShowsOnlyAtTheStartOfARound() {
        startGame(R.id.twoTeamRadioButton);
        // With 2 players, player 1 leaves the question with Next, unanswered. End game stays
        // hidden with player 2 still to play, then shows once player 2 has answered and the round
        // is complete.
        click(R.id.nextImageView);
        assertEquals(View.GONE, view(R.id.endGameTextView).getVisibility());
        click(R.id.startTextView);
        pass(3);
        click(R.id.trueImageView);
        click(R.id.nextImageView);
        assertEquals(View.VISIBLE, view(R.id.endGameTextView).getVisibility());
    }

    @Test
    public void resultsShowEachPlayersWinsAndPlayAgainStartsANewGame() {
        startGame(R.id.twoTeamRadioButton);
        // Player 1 answers true and player 2 leaves with Next, so the rows read 1/1 and 0/1, wins
        // over turns played.
        click(R.id.trueImageView);
        click(R.id.nextImageView);
        click(R.id.startTextView);
        pass(3);
        click(R.id.nextImageView);
        click(R.id.endGameTextView);
        assertEquals(R.id.resultFragment, destination());
        // Only settings and the result screen log an AdsManager line on the way here, one failed
        // banner each.
        assertEquals(2, ShadowLog.getLogsForTag("AdsManager").size());
        RecyclerView list = (RecyclerView) view(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        TextView player2 = list.getChildAt(1).findViewById(R.id.playerNumberTextView);
        TextView result2 = list.getChildAt(1).findViewById(R.id.resultTextView);
        assertEquals("Player 2", player2.getText().toString());
        assertEquals("0/1", result2.getText().toString());
        assertEquals("1/1", ((TextView) list.getChildAt(0).findViewById(R.id.resultTextView)).getText().toString());
        click(R.id.playAgainTextView);
        assertEquals(R.id.settingFragment, destination());
        assertTrue(SonnannApplication.getResult().isEmpty());
    }

    @Test
    public void eachTourShowsOnFirstVisitUntilCancelled() {
        // Clears the seen flags, so each screen shows its tour on its first visit.
        markTours(false);
        launch();
        assertEquals(1, tours());
        // Back removes the overlay, and the screen records its tour as seen.
        pressBack();
        assertEquals(0, tours());
        assertTrue(SharedUtil.getSharedBoolean(activity, "SettingFragment"));
        // With one player the hidden player label is left out of the Ready and Question tours.
        click(R.id.playTextView);
        pressBack();
        assertTrue(SharedUtil.getSharedBoolean(activity, "ReadyFragment"));
        click(R.id.startTextView);
        pass(3);
        pressBack();
        assertTrue(SharedUtil.getSharedBoolean(activity, "QuestionFragment"));
        // No exit toast appeared, so the back presses went to the tours rather than to the
        // activity's press-again handling.
        assertNull(ShadowToast.getLatestToast());
        launch();
        // A new launch reads the saved flag and shows no tour.
        assertEquals(0, tours());
    }

    @Test
    public void rateDialogShowsOnlyOnceDayAndLaunchesAreReached() {
        launch();
        // Two launches with the install date just set are not enough, whatever the launch
        // threshold.
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)).commit();
        // After the install date moves back a day, the third launch is due. The app's thresholds
        // are therefore at most 1 day and 3 launches, with the first two launches below them.
        launch();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        launch();
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // The second press comes 2.1 s after the first, too late to exit, so it only shows the
        // toast again. The third, 1 s after it, finishes the activity.
        shadowMainLooper().idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowMainLooper().idleFor(Duration.ofMillis(1000));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adScreensLoadTheirBanner() {
        launch();
        // Settings logs one AdsManager line at launch, and About adds a second.
        assertEquals(1, ShadowLog.getLogsForTag("AdsManager").size());
        click(R.id.aboutImageView);
        assertEquals(2, ShadowLog.getLogsForTag("AdsManager").size());
        // The second line is the AdView's posted failure with code 3, handed on by AdsManager's
        // listener.
        assertEquals("onAdFailedToLoad: 3", ShadowLog.getLogsForTag("AdsManager").get(1).msg);
    }
}
