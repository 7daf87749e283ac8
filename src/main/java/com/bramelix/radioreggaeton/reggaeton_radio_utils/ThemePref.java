/*
 * Stores the chosen theme number in its own "theme_pref" preferences file; Tools.getTheme reads it
 * back to pick a style.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import android.content.Context;
import android.content.SharedPreferences;

// The saved theme: 0 light, 1 dark, 2 primary
public class ThemePref {

    private final SharedPreferences sharedPreferences;

    public ThemePref(Context context) {
        sharedPreferences = context.getSharedPreferences("theme_pref", Context.MODE_PRIVATE);
    }

    public int getCurrentTheme() {
        // Returns 0, the light theme, when nothing has been saved yet.
        return sharedPreferences.getInt("theme", 0);
    }

    public void updateTheme(int theme) {
        sharedPreferences.edit().putInt("theme", theme).apply();
    }
}
