/*
 * Checks the static game state in SonnannApplication directly, without screens. setUp starts a
 * fresh game before each test, and then turn order, per-player results and the order of question
 * ids are checked.
 */
package com.solrinix.sonnan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's rules in SonnannApplication, which the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    @Before
    public void setUp() {
        // The state is static, so without this reset the turns and results of one test would leak
        // into the next.
        SonnannApplication.newGame();
    }

    @Test
    public void nextPlayerWrapsAfterTheLast() {
        SonnannApplication.setPlayersCount(3);
        SonnannApplication.setSelectedTeam(3);
        // With 3 players, the turn goes from 3 back to 1 and then on to 2.
        SonnannApplication.nextTeam();
        assertEquals(1, SonnannApplication.getSelectedTeam());
        SonnannApplication.nextTeam();
        assertEquals(2, SonnannApplication.getSelectedTeam());
    }

    @Test
    public void resultsAddUpPerPlayerAndALossStillGivesARow() {
        SonnannApplication.saveResult(2, true);
        SonnannApplication.saveResult(2, true);
        // A false answer still adds player 1, with 0 wins, next to player 2's 2.
        SonnannApplication.saveResult(1, false);
        Map<Integer, Integer> expected = new HashMap<>();
        expected.put(1, 0);
        expected.put(2, 2);
        assertEquals(expected, SonnannApplication.getResult());
    }

    @Test
    public void theFirstFilesQuestionsComeBeforeTheSeconds() {
        // Questions 1 to 14 must draw ids up to 15, and questions 15 to 29 ids above 15.
        for (int question = 1; question < 30; question++) {
            int id = SonnannApplication.getRandomQuestion(question, 1).getSonna().getId();
            assertTrue("question " + question + " has id " + id, question < 15 ? id <= 15 : id > 15);
        }
    }
}
