/*
 * Wraps the "setting" preferences file for the sleep timer, and reads the two theme colours from
 * resources. The timer is three values written together by setSleepTime. setCheckSleepTime turns
 * the timer off once its stored end time is no later than now, so callers can run it before they
 * read getIsSleepTimeOn.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.bramelix.radioreggaeton.R;

public class SharedPref {

    private final Context context;
    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public int getFirstColor() {
        // The colours come from resources, not from the preferences file.
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public int getSecondColor() {
        return ContextCompat.getColor(context, R.color.colorDarkPrimary);
    }

    // Sleep timer: on/off, end time in milliseconds since the epoch, and the alarm's request code
    public void setSleepTime(boolean isOn, long time, int id) {
        // One edit writes all three keys, so on, time and id change together.
        sharedPreferences.edit().putBoolean("sleep_on", isOn).putLong("sleep_time", time).putInt("sleep_id", id).apply();
    }

    public boolean getIsSleepTimeOn() {
        return sharedPreferences.getBoolean("sleep_on", false);
    }

    public long getSleepTime() {
        return sharedPreferences.getLong("sleep_time", 0);
    }

    public int getSleepID() {
        return sharedPreferences.getInt("sleep_id", 0);
    }

    // A timer whose end time has passed is switched off
    public void setCheckSleepTime() {
        // The comparison uses <=: an end time of 1000 with now at 1000 counts as passed and resets
        // the timer to off, 0, 0. A timer that is already off is left as it is.
        if (getIsSleepTimeOn() && getSleepTime() <= System.currentTimeMillis()) {
            setSleepTime(false, 0, 0);
        }
    }
}
