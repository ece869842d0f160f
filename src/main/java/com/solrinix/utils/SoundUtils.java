/*
 * Fire-and-forget playback: each call creates, starts and later releases its own MediaPlayer, so
 * callers keep no player.
 */
package com.solrinix.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundUtils {

    /**
     * Plays a raw resource once and releases the player when it ends.
     */
    public static void play(Context context, int rawId) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, rawId);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
    }
}
