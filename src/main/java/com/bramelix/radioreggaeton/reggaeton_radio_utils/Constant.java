package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;

public class Constant {

    // The play queue and the index of the station in it
    public static ArrayList<ItemRadio> item_radio = new ArrayList<>();
    /**
     * position indexes item_radio. Both are statics that outlive an activity, so the tests reset
     * them before each case.
     */
    public static int position = 0;
    // true for a live radio, false for a track with a duration
    public static boolean radio_type = true;
    public static boolean is_playing = false;
    public static boolean is_app_open = false;
    public static String metadata = "";
    public static ExoPlayer simpleExoPlayer;
}
