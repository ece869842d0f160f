/*
 * Plays the game's sound effects through SoundUtils with the application-wide context, so callers
 * need no Context of their own; each method maps to one raw audio resource.
 */
package com.solrinix.sonnan;

import com.solrinix.utils.SoundUtils;

public class SonnanSoundUtils {

    public static void playBravo() {
        SoundUtils.play(SonnannApplication.getContext(), R.raw.bravo);
    }

    public static void playTick() {
        SoundUtils.play(SonnannApplication.getContext(), R.raw.tick);
    }

    public static void playCuckoo() {
        SoundUtils.play(SonnannApplication.getContext(), R.raw.cuckoo_clock);
    }

    public static void playButtonTick() {
        SoundUtils.play(SonnannApplication.getContext(), R.raw.button_tick);
    }
}
