/*
 * Holds player state shared across the process as public static fields: three Handler references,
 * a MediaItem song list, and counters and flags. None of it is synchronized, and any code can read
 * or write it directly.
 */
package com.bralavio.jmplayer.util;

import android.os.Handler;

import java.util.ArrayList;

public class PlayerConstants {
    /**
     * All three default to null until assigned.
     */
    public static Handler SONG_CHANGE_HANDLER, PLAY_PAUSE_HANDLER, PROGRESSBAR_HANDLER;
    public static ArrayList<MediaItem> SONGS_LIST = new ArrayList<MediaItem>();
    public static int  SONG_NUMBER = 0;
    public static int LONG_SONG_NUMBER = 0;
    public static int TIMER_PROGRESS = 1200;
    public static int TIMER_PROGRESS_OUTPUT = 0;
    public static boolean isIt = false;
    public static boolean isIt2 = false;
    /**
     * Starts true, so the initial state is paused.
     */
    public static boolean SONG_PAUSED = true;
    public static boolean SONG_CHANGED = false;
    public static int SEEKBAR_POSITION = 0;
    public static boolean SEEKBAR_CHAKER = false;
    public static boolean isShuffle = false;
    public static boolean isRepeat = false;
    public static boolean SONG_SEEKTO_FORWARD = false;
    public static boolean SONG_SEEKTO_BACKWARD = false;
}
