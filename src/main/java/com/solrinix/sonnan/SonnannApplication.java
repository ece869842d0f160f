/*
 * Keeps one game's state in static fields: settings and turn counters in a Bundle, per-team scores
 * in a map, and a question list parsed with Gson from two raw JSON resources. newGame resets all
 * three. Each Bundle accessor calls newGame first if no game exists, so the questions load on
 * first use. onCreate stores the application context that is used to open the resources, so it
 * must run before any loading.
 */
package com.solrinix.sonnan;

import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.solrinix.sonnan.models.QuestionModel;
import com.solrinix.sonnan.models.SonnaList;
import com.solrinix.sonnan.models.SonnaModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SonnannApplication extends MultiDexApplication {

    private static Context context;
    /**
     * Holds the team, question, player count and question time under Consts keys; newGame replaces
     * it.
     */
    private static Bundle bundle;
    /**
     * Correct-answer count per team number; saveResult and getResult expect newGame to have
     * created it.
     */
    private static Map<Integer, Integer> results;
    private static ArrayList<SonnaModel> sonnaModels;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static void newGame() {
        bundle = new Bundle();
        results = new HashMap<>();
        getShuffleModels();
    }

    private static void getShuffleModels() {
        Gson gson = new Gson();
        SonnaList sonnaModels1 = gson.fromJson(loadJSONFromAsset(R.raw.sonnalist1), SonnaList.class);
        SonnaList sonnaModels2 = gson.fromJson(loadJSONFromAsset(R.raw.sonnalist2), SonnaList.class);
        ArrayList<SonnaModel> list1 = null, list2 = null;
        if (sonnaModels1 != null) {
            list1 = sonnaModels1.getSonnaModels();
            Collections.shuffle(list1);
        }
        if (sonnaModels2 != null) {
            list2 = sonnaModels2.getSonnaModels();
            Collections.shuffle(list2);
        }
        // Both lists must load: the first resource's questions, shuffled, then the second's,
        // shuffled. If either fails, the previous list is kept, so it may be null or left over
        // from an earlier game.
        if (list1 != null && list2 != null) {
            SonnannApplication.sonnaModels = new ArrayList<>();
            SonnannApplication.sonnaModels.addAll(list1);
            SonnannApplication.sonnaModels.addAll(list2);
        }
    }

    private static String loadJSONFromAsset(int key) {
        String json = null;
        try {
            InputStream is = getContext().getResources().openRawResource(key);
            // Takes available() as the full resource length and fills the buffer with one read;
            // decodes the bytes with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returning null on failure makes Gson yield a null SonnaList, which getShuffleModels
            // skips.
            return null;
        }
        return json;
    }

    /**
     * Returns null while no list is loaded; a position outside the list makes ArrayList.get throw.
     */
    private static SonnaModel getSonnaModel(int position) {
        SonnaModel sonnaModel = null;
        if (sonnaModels != null) {
            sonnaModel = sonnaModels.get(position);
        }
        return sonnaModel;
    }


    public static Context getContext() {
        return context;
    }

    public static int getSelectedTeam() {
        if (bundle == null) {
            newGame();
        }
        // The defaults of 1 for team, question and player count mean a fresh game starts at team
        // 1, question 1, with one player.
        return bundle.getInt(Consts.SELECTED_TEAM, 1);
    }

    public static void setSelectedTeam(int selectedTeam) {
        if (bundle == null) {
            newGame();
        }
        bundle.putInt(Consts.SELECTED_TEAM, selectedTeam);
    }

    public static int getSelectedQuestion() {
        if (bundle == null) {
            newGame();
        }
        return bundle.getInt(Consts.SELECTED_QUESTION, 1);
    }

    public static void setSelectedQuestion(int selectedQuestion) {
        if (bundle == null) {
            newGame();
        }
        bundle.putInt(Consts.SELECTED_QUESTION, selectedQuestion);
    }

    public static int getPlayersCount() {
        if (bundle == null) {
            newGame();
        }
        return bundle.getInt(Consts.PLAYERS_COUNT_KEY, 1);
    }

    public static void setPlayersCount(int teamsCount) {
        if (bundle == null) {
            newGame();
        }
        bundle.putInt(Consts.PLAYERS_COUNT_KEY, teamsCount);
    }

    public static int getQuestionTime() {
        if (bundle == null) {
            newGame();
        }
        // The default question time is SECOND_30, which is 30000 ms.
        return bundle.getInt(Consts.QUESTION_TIME_KEY, Consts.SECOND_30);
    }

    public static void setQuestionTime(int questionTime) {
        if (bundle == null) {
            newGame();
        }
        bundle.putInt(Consts.QUESTION_TIME_KEY, questionTime);
    }

    public static void nextQuestion() {
        setSelectedQuestion(getSelectedQuestion() + 1);
    }

    /**
     * Moves through the teams in a cycle: with 3 players, team 2 goes to 3 and team 3 wraps back
     * to 1.
     */
    public static void nextTeam() {
        int playersCount = getPlayersCount();
        int selectedTeam = getSelectedTeam() + 1;
        if (selectedTeam > playersCount) {
            selectedTeam = 1;
        }
        setSelectedTeam(selectedTeam);
    }

    public static void saveResult(int selectedTeam, boolean isTrue) {
        // A wrong answer still stores 0 for a team not yet in the map, so that team gets an entry
        // and a row in ResultAdapter.
        int totalResult = results.get(selectedTeam) != null ? results.get(selectedTeam) : 0;
        totalResult += isTrue ? 1 : 0;
        results.put(selectedTeam, totalResult);
    }

    public static Map<Integer, Integer> getResult() {
        return results;
    }

    /**
     * Pairs the question number with the model at that index of the shuffled list; the model is
     * null while no list is loaded.
     */
    public static QuestionModel getRandomQuestion(int selectedQuestion, int selectedTeam) {
        return new QuestionModel(selectedQuestion, getSonnaModel(selectedQuestion), selectedTeam);
    }
}
