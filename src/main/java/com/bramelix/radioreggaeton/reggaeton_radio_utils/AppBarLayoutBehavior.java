package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import com.google.android.material.appbar.AppBarLayout;

// The app bar's CoordinatorLayout behaviour
public class AppBarLayoutBehavior extends AppBarLayout.Behavior {
}
