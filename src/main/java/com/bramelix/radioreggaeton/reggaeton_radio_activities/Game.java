/*
 * Screen whose whole content is a Toolbar built in code, set as the action bar and titled Game.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_activities;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;

/**
 * The drawer's Game screen: a bar with its title.
 */
public class Game extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this); // must be before setContentView
        Toolbar toolbar = new Toolbar(this);
        // The width fills the window and the height wraps the bar, so the toolbar is the only
        // view.
        setContentView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The toolbar becomes the action bar before setTitle, so the title appears on it.
        setSupportActionBar(toolbar);
        setTitle("Game");
    }
}
