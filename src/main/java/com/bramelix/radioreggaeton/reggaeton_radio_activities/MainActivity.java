/*
 * Runs the radio app's main screen: a navigation drawer that swaps fragments in a container, a
 * sliding player panel with a collapsed bar and an expanded view, banner and exit-dialog native
 * ads for the configured ad type, and sleep-timer dialogs. A fresh onCreate sets the theme, starts
 * the chosen ad SDK, adds FragmentTabLayout and runs initComponent, initAdNetwork,
 * pushNotificationHandler and themeColor; every onResume runs initComponent and themeColor again.
 * Playback state lives in static Constant fields (item_radio, position, radio_type, is_playing,
 * metadata, simpleExoPlayer), which this activity shares with RadioPlayerService. The activity
 * drives the service with action-string intents and mirrors its state through changePlayPause,
 * changeText, setBuffer and seekBarUpdate. Click and dialog handling is handed to listener classes
 * that receive this activity, and several of those classes serve two buttons with different int
 * arguments.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_activities;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.bramelix.radioreggaeton.R;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSearch;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentTabLayout;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AdsPref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.AppBarLayoutBehavior;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.DatabaseHandler;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.GDPR;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.SharedPref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.TemplateView;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.ThemePref;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Tools;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import es.claucookie.miniequalizerlibrary.EqualizerView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import app.listeners.MainActivityDismissListener;
import app.listeners.DialogDismissListener;
import app.listeners.ExpandNextClickListener;
import app.listeners.AdViewListener;
import app.listeners.CollapseNextClickListener;
import app.listeners.BannerAdListener;
import app.listeners.VolumePreviousClickListener;
import app.listeners.PlayTimerClickListener;
import app.listeners.ItemClickListener;
import app.listeners.PlayShareReloadClickListener;
import app.listeners.FavoritePreviousSearchClickListener;
import app.listeners.EmptyClickListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.AdsInitListener;
import app.listeners.DialogClickListener;
import app.listeners.ConsentFailureListener;
import app.listeners.CallbackListener;
import app.listeners.TargetListener;
import app.listeners.TaskRunnable;
import app.listeners.ActionRunnable;
import app.listeners.DeferredRunnable;
import app.listeners.NotificationUrlOpener;
import app.listeners.DialogChoiceListener;
import app.listeners.MinimizeAppListener;
import app.listeners.ExitStopServiceListener;
import app.listeners.ExitStopServiceDialogListener;
import app.listeners.NoOpDialogListener;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Value that onSaveInstanceState stores under "selected_index". onCreate reads it back after
     * recreation to check the drawer menu item at that index, so a restored activity always checks
     * the item at index 0.
     */
    public static final int defaultCode = 0;
    public SharedPref sharedPref;

    public RelativeLayout collapseLayout, expandLayout;

    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;


    public View musicPlayerLayout;
    public ImageView coverLarge;
    public ImageButton playButton, nextButton, previousButton, nextExpandButton, previousExpandButton, favoriteButton, collapseButton, timerButton, volumeButton, shareButton;
    public EqualizerView equalizerView;
    public SlidingUpPanelLayout slidingPanel;
    public TextView radioNameText, metadataText, radioNameExpandText, radioMusicExpandText, metadataExpandText, songDurationText, totalDurationText;
    public ProgressBar progressBar, progressBarCollapse;
    public SeekBar seekBarSong;
    public RoundedImageView coverSmall;
    public ImageView backgroundImage;
    public LinearLayout playerExpandLayout, playCollapseLayout;
    public RelativeLayout songSeekBarLayout;

    /**
     * Written only by the slide listener: false when the offset reaches 0 and true when it reaches
     * 1. Between those offsets it tells the listener which of the two layouts it must make visible
     * again.
     */
    public Boolean isPanelExpanded = false;
    /**
     * Handler() binds to the looper of the thread that builds the activity, the main thread.
     * seekHandler reposts seekBarRunnable once a second while a track plays. timerHandler drives
     * the sleep-countdown label. onDestroy clears both.
     */
    public Handler seekHandler = new Handler();
    public Handler timerHandler = new Handler();

    public FragmentManager fragmentManager;

    public DatabaseHandler databaseHandler;
    public FloatingActionButton fabPlay;

    public AdView admobAdView;
    public com.facebook.ads.AdView fanAdView;
    public Tools tools;
    public AdsPref adsPref;
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;
    public ThemePref themePref;
    public FrameLayout admobBannerContainer;

    /**
     * Set only by the "startapp" branch of exitDialog. nativeAdDetails keeps the first ad received
     * and stays null until one arrives. It is a field, so it outlives each dialog.
     */
    public StartAppNativeAd startAppNativeAd;
    public NativeAdDetails nativeAdDetails = null;
    public Boolean initialFlag = false;

    /**
     * Starts the home screen as a new task. The app moves to the background and this activity is
     * not finished.
     */
    public void minimizeApp() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this); // must be before setContentView
        adsPref = new AdsPref(this);
        // The SDK starts only when ads are "on" and the type is "startapp". Each ad branch in this
        // class repeats the same getAdStatus/getAdType check.
        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("startapp")) {
            StartAppSDK.init(this, adsPref.getStartappAppID(), false);
        }
        setContentView(R.layout.activity_main);
        this.themePref = new ThemePref(this);
        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("startapp")) {
            // GDPR consent for StartApp
            StartAppSDK.setUserConsent(this,
                    "pas",
                    System.currentTimeMillis(),
                    true);
            StartAppAd.disableSplash(); // for hide splash ads
        }

        // For "admob", MobileAds is initialized with a shared listener and
        // GDPR.updateConsentStatus is called right after. Other ad types skip both calls.
        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("admob")) {
            MobileAds.initialize(this, AdsInitListener.INSTANCE);
            GDPR.updateConsentStatus(this);
        }
        AppBarLayout mAppBarLayout = findViewById(R.id.tab_appbar_layout);
        // The cast needs the app bar's parent to be a CoordinatorLayout, or it throws
        // ClassCastException. The custom behavior is then installed on those layout params.
        CoordinatorLayout.LayoutParams layoutParamsAdmob = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        layoutParamsAdmob.setBehavior(new AppBarLayoutBehavior());

        // Set to true here and to false in onDestroy. seekBarUpdate reads it and skips all view
        // updates once it is false.
        Constant.is_app_open = true;
        databaseHandler = new DatabaseHandler(this);
        sharedPref = new SharedPref(this);
        sharedPref.setCheckSleepTime();
        tools = new Tools(this);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        drawerLayout = findViewById(R.id.drawer_layout);

        // After recreation the fragment manager restores its own fragments, so FragmentTabLayout
        // is not added a second time. The early return also skips initAdNetwork,
        // pushNotificationHandler and themeColor for that start. onResume still runs initComponent
        // and themeColor afterwards.
        if (savedInstanceState != null) {
            navigationView.getMenu().getItem(savedInstanceState.getInt("selected_index")).setChecked(true);
            return;
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new FragmentTabLayout(), "").commit();
        }

        initComponent();
        initAdNetwork();
        pushNotificationHandler();
        themeColor();
    }

    /**
     * Copies the notification id and link from the launch intent into fields. When "nid" is
     * absent, the defaults 0 and "" stay. If "nid" is present but "external_link" is not,
     * getStringExtra yields null.
     */
    public void pushNotificationHandler() {

        if (getIntent().hasExtra("nid")) {
            notificationId = getIntent().getLongExtra("nid", 0);
            externalLink = getIntent().getStringExtra("external_link"); // to open from notification

        }
        // The opener is posted 100 ms later whether or not notification extras were found. It
        // receives this activity, so it sees the field values as they are at that moment.
        new Handler().postDelayed(new NotificationUrlOpener(this), 100);
    }

    /**
     * Defaults mean no notification data. pushNotificationHandler fills these fields. Java allows
     * fields to be declared below the methods that use them.
     */
    public long notificationId = 0;
    public String externalLink = "";

    /**
     * Picks at most one banner by ad type. A unit or app ID of "0" turns the banner off for that
     * network. The "admob" path is handed to loadAdMobBannerAd.
     */
    public void initAdNetwork() {
        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("admob")) {
            loadAdMobBannerAd();
        } else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("fan")) {
            if (!adsPref.getFanBannerUnitId().equals("0")) {
                // The "fan" banner view is created in code with the 50-dp banner height and added
                // to its container before loadAd. AdViewListener gets that container so it can act
                // on the load result.
                fanAdView = new com.facebook.ads.AdView(this, adsPref.getFanBannerUnitId(), AdSize.BANNER_HEIGHT_50);

                // Find the Ad Container
                LinearLayout adContainer = findViewById(R.id.fan_banner_view_container);

                // Add the ad view to your activity layout
                adContainer.addView(fanAdView);

                // Request an ad
                AdViewListener adViewListener = new AdViewListener(this, adContainer);
                com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = fanAdView.buildLoadAdConfig().
                        withAdListener(adViewListener).
                        build();
                fanAdView.loadAd(loadAdConfig);
            }
        } else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("startapp")) {
            // For "startapp", a Banner built with BannerAdListener is added to its container. No
            // explicit load call appears here.
            if (!adsPref.getStartappAppID().equals("0")) {
                RelativeLayout adContainer = findViewById(R.id.startapp_banner_view_container);
                Banner banner = new Banner(this, new BannerAdListener(this, adContainer));
                adContainer.addView(banner);
            }
        }
    }

    /**
     * Looks up every player view and wires the player's listeners. It runs on a fresh onCreate and
     * again on every onResume, so views are re-found and click listeners are replaced each time.
     * It finishes with setIfPlaying, which syncs the panel with any running service.
     */
    public void initComponent() {
        // Fragment
        fragmentManager = getSupportFragmentManager();


        // Player Layout
        slidingPanel = findViewById(R.id.sliding_layout);
        musicPlayerLayout = findViewById(R.id.layout_music_player);
        backgroundImage = findViewById(R.id.img_music_background);
        equalizerView = findViewById(R.id.equalizer_view);
        progressBar = findViewById(R.id.progress_bar);
        progressBarCollapse = findViewById(R.id.progress_bar_collapse);
        seekBarSong = findViewById(R.id.seek_bar_song);
        previousButton = findViewById(R.id.img_player_previous);
        shareButton = findViewById(R.id.img_share);
        timerButton = findViewById(R.id.img_timer);
        coverSmall = findViewById(R.id.img_cover_small);
        previousExpandButton = findViewById(R.id.img_previous_expand);
        nextButton = findViewById(R.id.img_player_next);
        nextExpandButton = findViewById(R.id.img_next_expand);
        playButton = findViewById(R.id.img_player_play);
        favoriteButton = findViewById(R.id.img_favorite);
        volumeButton = findViewById(R.id.img_volume);
        collapseButton = findViewById(R.id.img_collapse);
        radioNameText = findViewById(R.id.txt_radio_name);
        metadataText = findViewById(R.id.txt_metadata);
        fabPlay = findViewById(R.id.fab_play);
        coverLarge = findViewById(R.id.img_cover_large);
        radioNameExpandText = findViewById(R.id.txt_radio_name_expand);
        radioMusicExpandText = findViewById(R.id.txt_radio_music_expand);
        metadataExpandText = findViewById(R.id.txt_metadata_expand);
        songDurationText = findViewById(R.id.txt_song_duration);
        totalDurationText = findViewById(R.id.txt_total_duration);
        playerExpandLayout = findViewById(R.id.lyt_player_expand);
        playCollapseLayout = findViewById(R.id.lyt_play_collapse);
        songSeekBarLayout = findViewById(R.id.lyt_song_seek_bar);
        collapseLayout = findViewById(R.id.lyt_collapse);
        expandLayout = findViewById(R.id.ll_expand);
        // The expanded content starts fully transparent. The slide listener fades it in as the
        // panel opens.
        expandLayout.setAlpha(0.0f);
        // Without a network connection, the panel shows the app name and a not-connected message
        // in both layouts, and the song seek bar is hidden.
        if (!tools.isNetworkAvailable()) {
            radioNameText.setText(getResources().getString(R.string.app_name));
            radioNameExpandText.setText(getResources().getString(R.string.app_name));
            metadataText.setText(getResources().getString(R.string.internet_not_connected));
            metadataExpandText.setText(getResources().getString(R.string.internet_not_connected));
            songSeekBarLayout.setVisibility(View.GONE);
        }
        setIfPlaying();

        seekBarSong.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the user lifts their finger, so dragging does not send a stream of
            // seeks to the player. Any failure is caught and logged and the player is left
            // untouched. That covers an empty station list, a position outside it, an unparsable
            // duration or a missing player.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int totalDuration;
                int currentPosition;

                int progress = seekBar.getProgress();
                try {
                    // Tools.calculateTime turns the item's duration string into a number.
                    // getSeekFromPercentage maps the bar's progress onto it to get the position
                    // for seekTo.
                    totalDuration = Tools.calculateTime(Constant.item_radio.get(Constant.position).getDuration());
                    currentPosition = (int) Tools.getSeekFromPercentage(progress, totalDuration);
                    Constant.simpleExoPlayer.seekTo(currentPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Collapse Layout
        collapseLayout.setOnClickListener(new ExpandNextClickListener(MainActivity.this, 0));

        // Expand Layout
        expandLayout.setOnClickListener(EmptyClickListener.instance);

        // Sliding panel
        slidingPanel.setDragView(collapseLayout);
        slidingPanel.setShadowHeight(0);
        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

                // Offset 0 is collapsed and 1 is expanded. In between, the two layouts cross-fade:
                // at 0.3 the expanded layout has alpha 0.3 and the collapsed one 0.7. Each end
                // hides the layout that is fully faded out. The intermediate branches therefore
                // restore the one hidden at the end the panel is leaving.
                if (slideOffset == 0f) {
                    // Collapsed
                    isPanelExpanded = false;
                    expandLayout.setVisibility(View.GONE);
                } else if (slideOffset > 0f && slideOffset < 1f) {
                    // Coming from the expanded state, collapseLayout is still GONE from offset 1
                    // and must be made visible again. Coming from collapsed, the same applies to
                    // expandLayout.
                    if (isPanelExpanded) {
                        collapseLayout.setVisibility(View.VISIBLE);
                        expandLayout.setAlpha(0.0f + slideOffset);
                        collapseLayout.setAlpha(1 - slideOffset);
                    } else {
                        expandLayout.setVisibility(View.VISIBLE);
                        expandLayout.setAlpha(0.0f + slideOffset);
                        collapseLayout.setAlpha(1 - slideOffset);
                    }
                } else {
                    // Expanded
                    isPanelExpanded = true;
                    collapseLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    Log.d("INFO", "Do nothing");
                }
            }
        });

        // On Click
        playButton.setOnClickListener(new PlayTimerClickListener(MainActivity.this, 0));
        fabPlay.setOnClickListener(new PlayShareReloadClickListener(MainActivity.this, 0));
        nextButton.setOnClickListener(new ExpandNextClickListener(MainActivity.this, 1));
        nextExpandButton.setOnClickListener(new CollapseNextClickListener(MainActivity.this, 1));
        previousButton.setOnClickListener(new VolumePreviousClickListener(MainActivity.this, 1));
        previousExpandButton.setOnClickListener(new FavoritePreviousSearchClickListener(MainActivity.this, 1));
        timerButton.setOnClickListener(new PlayTimerClickListener(MainActivity.this, 1));
        shareButton.setOnClickListener(new PlayShareReloadClickListener(MainActivity.this, 1));
        collapseButton.setOnClickListener(new CollapseNextClickListener(MainActivity.this, 0));
        volumeButton.setOnClickListener(new VolumePreviousClickListener(MainActivity.this, 0));
        favoriteButton.setOnClickListener(new FavoritePreviousSearchClickListener(MainActivity.this, 0));

    }

    /**
     * Skipped when the banner ID is "0". ActionRunnable is posted to the container's queue on the
     * UI thread rather than run at once, so it runs after the current pass.
     */
    public void loadAdMobBannerAd() {
        // Admob Ads

        if (!adsPref.getAdMobBannerId().equals("0")) {
            admobBannerContainer = findViewById(R.id.admob_banner_view_container);
            admobBannerContainer.post(new ActionRunnable(MainActivity.this));
        }
    }


    /**
     * Scans the running services, with no limit on their number, for RadioPlayerService's class
     * name. Returns true on the first match and false if none matches.
     */
    public final boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (RadioPlayerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Constant.is_playing is written first because changeText reads it to decide whether the
     * category name overwrites the metadata. When playing, the station comes from the service, and
     * if it returns null only the flag changes. When paused, the current list item is used if the
     * list is non-empty, and the play icons and equalizer update either way.
     */
    public void changePlayPause(Boolean isPlaying) {
        Constant.is_playing = isPlaying;
        if (isPlaying) {
            ItemRadio play = RadioPlayerService.getInstance().getPlayingRadioStation();
            if (play != null) {
                changeText(play);
                changeFav(play);
                playButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause_white));
                fabPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause_white));
                equalizerView.animateBars();
            }
        } else {
            if (Constant.item_radio.size() > 0) {
                changeText(Constant.item_radio.get(Constant.position));
                changeFav(Constant.item_radio.get(Constant.position));
            }
            playButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_arrow_white));
            fabPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_arrow_white));
            equalizerView.stopBars();
        }
    }

    /**
     * Delegates to checkFav with the station's radio id.
     */
    public void changeFav(ItemRadio post) {
        checkFav(post.getRadio_id());
    }

    /**
     * Filled star when the database reports the id as a favorite, outline star otherwise.
     */
    public void checkFav(String id) {
        if (databaseHandler.checkFav(id)) {
            favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_white));
        } else {
            favoriteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_outline));
        }
    }

    /**
     * Records the list position and whether it is a radio, then picks the service action. A
     * different station, or no station yet, makes the service initialize with it and receive PLAY.
     * The station already playing gets TOGGLE_PLAYPAUSE. For example, tapping station "9" while
     * "7" plays restarts on "9", while tapping "7" pauses or resumes it. pos must be a valid index
     * into Constant.item_radio.
     */
    public void clickPlay(int pos,Boolean is_type_radio) {
        Constant.radio_type = is_type_radio;
        Constant.position = pos;
        ItemRadio currentRadioStation = Constant.item_radio.get(Constant.position);
        Intent intent = new Intent(this, RadioPlayerService.class);
        if (RadioPlayerService.getInstance() != null) {
            // Check if this station same as the playing station
            if (RadioPlayerService.getInstance().getPlayingRadioStation() != null) {
                if (!currentRadioStation.getRadio_id().equals(RadioPlayerService.getInstance().getPlayingRadioStation().getRadio_id())) {
                    RadioPlayerService.getInstance().initialize(this, currentRadioStation);
                    intent.setAction("com.example.radioreggaeton.action.PLAY");
                } else {
                    intent.setAction("com.example.radioreggaeton.action.TOGGLE_PLAYPAUSE");
                }
            } else {
                RadioPlayerService.getInstance().initialize(this, currentRadioStation);
                intent.setAction("com.example.radioreggaeton.action.PLAY");
            }
        } else {
            // With no service instance yet, one is created and initialized before the intent is
            // sent. The intent itself carries only the action string, never the station.
            RadioPlayerService.createInstance().initialize(this, currentRadioStation);
            intent.setAction("com.example.radioreggaeton.action.PLAY");
        }
        startService(intent);
    }

    /**
     * Does nothing when the station list is empty. Otherwise it makes sure a service instance
     * exists, initialized with the current station, then sends NEXT or PREVIOUS. The intent
     * carries only the action.
     */
    public final void changeTrack(Boolean isNext) {
        Intent intent;
        if (Constant.item_radio.size() > 0) {
            if (RadioPlayerService.getInstance() == null) {
                RadioPlayerService.createInstance().initialize(this, Constant.item_radio.get(Constant.position));
            }
            intent = new Intent(this, RadioPlayerService.class);
            if (isNext) {
                intent.setAction("com.example.radioreggaeton.action.NEXT");
            } else {
                intent.setAction("com.example.radioreggaeton.action.PREVIOUS");
            }
            startService(intent);
        }
    }

    /**
     * Stores the text in Constant.metadata so later changeText calls can reapply it, then shows it
     * in both layouts.
     */
    public void changeSongName(String songName) {
        Constant.metadata = songName;
        metadataText.setText(songName);
        metadataExpandText.setText(songName);
    }

    /**
     * A radio (radio_type true) reapplies the stored metadata, shows the timer and hides the seek
     * bar. It also refreshes FragmentRadio's adapter when it exists. Any other item shows its
     * duration and seek bar, hides the timer, clears the metadata lines and puts the name in the
     * expanded line, which is made invisible.
     */
    public void changeText(ItemRadio post) {
        if (Constant.radio_type) {
            changeSongName(Constant.metadata);
            metadataExpandText.setVisibility(View.VISIBLE);
            timerButton.setVisibility(View.VISIBLE);
            songSeekBarLayout.setVisibility(View.GONE);
            if (FragmentRadio.adapterRadio != null) {
                FragmentRadio.adapterRadio.notifyDataSetChanged();
            }
        } else {
            totalDurationText.setText(post.getDuration());
            radioMusicExpandText.setText("");
            metadataText.setText("");
            metadataExpandText.setText(post.getRadio_name());
            metadataExpandText.setVisibility(View.INVISIBLE);
            timerButton.setVisibility(View.GONE);
            songSeekBarLayout.setVisibility(View.VISIBLE);
        }


        radioNameText.setText(post.getRadio_name());
        radioNameExpandText.setText(post.getRadio_name());
        // While paused, the category name replaces the metadata text in both layouts. So a stopped
        // station shows its category instead of a stale song title.
        if (!Constant.is_playing) {
            metadataText.setText(post.getCategory_name());
            metadataExpandText.setText(post.getCategory_name());
        }


        // Rounded corners of 8 dp for the large cover; oval(false) keeps it a rectangle.
        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadiusDp(8)
                .oval(false)
                .build();

        // The same remote image, built from getRadio_image(), is loaded three times: blurred into
        // the background (radius 25, sampling 1), rounded into the large cover, and resized to a
        // square of R.dimen.img_row_radio and center-cropped into the small cover. Each load shows
        // ic_artwork as a placeholder while it runs.
        Picasso.with(this).load("http://media.example/radio_reggaeton_v2//upload/" + post.getRadio_image())
                .transform(new BlurTransformation(MainActivity.this, 25, 1))
                .placeholder(R.drawable.ic_artwork)
                .into(backgroundImage);


        Picasso.with(this).
                load("http://media.example/radio_reggaeton_v2//upload/" + post.getRadio_image())
                .placeholder(R.drawable.ic_artwork)
                .transform(transformation)
                .into(coverLarge);


        Picasso.with(this).load("http://media.example/radio_reggaeton_v2//upload/" + post.getRadio_image())
                .placeholder(R.drawable.ic_artwork)
                .resizeDimen(R.dimen.img_row_radio, R.dimen.img_row_radio)
                .centerCrop()
                .into(coverSmall);


    }

    /**
     * Back is handled in order: close an open drawer, then collapse an expanded player, then show
     * the exit dialog when the back stack is empty. Only after that does it pop the back stack.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) { // if player open and button back pressed then close player
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (fragmentManager.getBackStackEntryCount() == 0) {
            exitDialog();
        } else {
            if (getSupportActionBar() != null) {
                // Before popping, the title is set to the tag of the fragment at index count minus
                // one in the manager's list. With one back-stack entry that is index 0. If there
                // is no action bar, the back press is ignored entirely.
                Fragment fr = fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount() - 1);
                getSupportActionBar().setTitle(fr.getTag());
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clearing is_app_open stops seekBarUpdate from touching views. The handlers drop their
        // pending runnables so neither the seek loop nor the countdown runs after destruction.
        Constant.is_app_open = false;
        seekHandler.removeCallbacks(seekBarRunnable);
        timerHandler.removeCallbacksAndMessages(null);

        // Only the banner of the configured ad type is destroyed. It is also skipped when its ID
        // is "0" or the view was never created.
        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("admob")) {
            if (!adsPref.getAdMobBannerId().equals("0")) {
                if (admobAdView != null) {
                    admobAdView.destroy();
                }
            }
        } else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("fan")) {
            if (!adsPref.getFanBannerUnitId().equals("0")) {
                if (fanAdView != null) {
                    fanAdView.destroy();
                }
            }
        }

        super.onDestroy();
    }

    /**
     * Requests both permissions together when either one is missing, using request code 0x01.
     * Before API 23 (M) permissions are granted at install, so nothing is requested.
     */
    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                }, 0x01);
            }
        }
    }

    /**
     * Returns the asset manager of this activity's current Resources object.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * Only request code 102 is examined, and its granted branch is empty, so no result leads to
     * any action.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {

        switch (requestCode) {
            case 102:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
        }
    }

    /**
     * Always stores defaultCode (0), not the item actually checked.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_index", defaultCode);
    }

    /**
     * "Recent" always reloads FragmentTabLayout. Game, settings and social act only when their
     * item is not already checked, so tapping the current entry does not reload it. Every handled
     * entry closes the drawer and hides the keyboard. Unknown ids return false, so the item is not
     * shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.drawer_recent:
                loadFrag(new FragmentTabLayout(), fragmentManager);
                drawerLayout.closeDrawer(GravityCompat.START);
                hideKeyboard();
                return true;
            case R.id.drawer_game:
                if (!menuItem.isChecked()) {
                    menuItem.setChecked(true);
                    startActivity(new Intent(MainActivity.this, Game.class));
                }
                drawerLayout.closeDrawer(GravityCompat.START);
                hideKeyboard();
                return true;
            case R.id.drawer_settings:
                if (!menuItem.isChecked()) {
                    menuItem.setChecked(true);
                    menuItem.setChecked(true);
                    loadFrag(new FragmentSettings(), fragmentManager);
                }
                drawerLayout.closeDrawer(GravityCompat.START);
                hideKeyboard();
                return true;
            case R.id.drawer_social:
                if (!menuItem.isChecked()) {
                    menuItem.setChecked(true);
                    loadFrag(new FragmentSocial(), fragmentManager);
                }
                drawerLayout.closeDrawer(GravityCompat.START);
                hideKeyboard();
                return true;
            case R.id.drawer_about:
                aboutDialog();
                drawerLayout.closeDrawer(GravityCompat.START);
                hideKeyboard();
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets the window's soft input mode to always hidden and hides the keyboard from the focused
     * view's window. Any exception is logged and ignored.
     */
    public void hideKeyboard() {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops once per back-stack entry, then replaces the container's fragment without adding to the
     * back stack. Afterwards the back stack is empty, so the next back press reaches exitDialog.
     */
    public void loadFrag(Fragment f1, FragmentManager fm) {
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.replace(R.id.fragment_container, f1);

        ft.commit();
    }


    /**
     * Pauses the admob banner when it exists, before the superclass pause.
     */
    @Override
    public void onPause() {
        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("admob")) {
            if (!adsPref.getAdMobBannerId().equals("0")) {
                if (admobAdView != null) {
                    admobAdView.pause();
                }
            }
        }
        super.onPause();
    }

    /**
     * Re-runs initComponent and themeColor on every resume, then resumes the admob banner if one
     * was created.
     */
    @Override
    public void onResume() {
        initComponent();
        themeColor();
        if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("admob")) {
            if (!adsPref.getAdMobBannerId().equals("0")) {
                if (admobAdView != null) {
                    admobAdView.resume();
                }
            }
        }

        super.onResume();
    }

    /**
     * Hides the container's current fragment instead of replacing it, and adds the search fragment
     * on top. The transaction goes on the back stack under the search title, so Back pops it and
     * shows the hidden fragment again.
     */
    public void searchAction() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentSearch fragmentSearch = new FragmentSearch();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.hide(fragmentManager.findFragmentById(R.id.fragment_container));
        ft.add(R.id.fragment_container, fragmentSearch, getString(R.string.menu_search));
        ft.addToBackStack(getString(R.string.menu_search));

        ft.commit();
    }

    /**
     * A running service is pointed at this activity through initNewContext, then its play state is
     * mirrored and the seek-bar loop starts. Without a service the panel shows the paused state.
     */
    public void setIfPlaying() {
        if (RadioPlayerService.getInstance() != null) {
            RadioPlayerService.initNewContext(this);
            changePlayPause(RadioPlayerService.getInstance().isPlaying());
            seekBarUpdate();
        } else {
            changePlayPause(false);
        }

    }
    /**
     * Shows a popup with a vertical seek bar anchored to the volume button. Its range is the music
     * stream's maximum volume and it starts at the current volume. Each change sets the volume
     * directly with no flags, so no system volume UI appears: with a maximum of 15, moving to 7
     * sets volume 7.
     */
    public void changeVolume() {
        final RelativePopupWindow popwindow = new RelativePopupWindow(this);
        LayoutInflater mInflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        final View myPopupView = mInflater.inflate(R.layout.lyt_volume, null);
        ImageView imgMax = myPopupView.findViewById(R.id.img_volume_max);
        ImageView imgMin = myPopupView.findViewById(R.id.img_volume_min);
        imgMax.setColorFilter(Color.BLACK);
        imgMin.setColorFilter(Color.BLACK);

        final VerticalSeekBar volumeSeekBar = myPopupView.findViewById(R.id.seek_bar_volume);
        volumeSeekBar.getThumb().setColorFilter(sharedPref.getFirstColor(), PorterDuff.Mode.SRC_IN);
        volumeSeekBar.getProgressDrawable().setColorFilter(sharedPref.getSecondColor(), PorterDuff.Mode.SRC_IN);

        final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }
        });

        // The popup is focusable, has a transparent background and wraps its content in both
        // directions.
        popwindow.setFocusable(true);
        popwindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popwindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popwindow.setContentView(myPopupView);
        // vertical position 1, horizontal position 0
        popwindow.showOnAnchor(volumeButton, 1, 0);

    }

    /**
     * Updates the song bar only for non-radio items while the app is open. Progress is the player
     * position as a percentage of the item's duration, and secondary progress shows the buffered
     * percentage. It reschedules itself after 1000 ms only while the service plays, removing any
     * pending post first so a single chain runs. Any exception, such as a missing service or
     * player, is logged and ends the chain.
     */
    public void seekBarUpdate() {
        try {
            if (!Constant.radio_type) {
                if(Constant.is_app_open == true) {
                    seekBarSong.setProgress(Tools.getProgressPercentage(Constant.simpleExoPlayer.getCurrentPosition(), Tools.calculateTime(Constant.item_radio.get(Constant.position).getDuration())));
                    songDurationText.setText(Tools.milliSecondsToTimer(Constant.simpleExoPlayer.getCurrentPosition()));
                    Log.e("duration", "" + Tools.milliSecondsToTimer(Constant.simpleExoPlayer.getCurrentPosition()));
                    seekBarSong.setSecondaryProgress(Constant.simpleExoPlayer.getBufferedPercentage());
                    if (RadioPlayerService.getInstance().isPlaying()) {
                        seekHandler.removeCallbacks(seekBarRunnable);
                        seekHandler.postDelayed(seekBarRunnable, 1000);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built with this activity when the activity is constructed. seekBarUpdate posts it and
     * onDestroy removes it.
     */
    public Runnable seekBarRunnable = new TaskRunnable(this);
    /**
     * Connects a drawer toggle to the supplied toolbar and drawer. The overridden callbacks only
     * call through to the superclass.
     */
    public void setupNavigationDrawer(Toolbar toolbar) {
        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        // Set color hamburger menu icon nav drawer
        if (themePref.getCurrentTheme() == 0) {
            drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.grey));
        } else if (themePref.getCurrentTheme() == 1) {
            drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorLight));
        } else if (themePref.getCurrentTheme() == 2) {
            drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorLight));
        }

        // The toggle is registered as a drawer listener, then syncState matches the icon to the
        // drawer's current open or closed state.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * Swaps the progress bars and the play controls in both layouts. INVISIBLE keeps the hidden
     * views' space, so the layouts do not shift when buffering starts or ends.
     */
    public void setBuffer(Boolean isBuffring) {
        if (isBuffring) {
            progressBar.setVisibility(View.VISIBLE);
            playerExpandLayout.setVisibility(View.INVISIBLE);
            progressBarCollapse.setVisibility(View.VISIBLE);
            playCollapseLayout.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            playerExpandLayout.setVisibility(View.VISIBLE);
            progressBarCollapse.setVisibility(View.INVISIBLE);
            playCollapseLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the app version in a dialog that cannot be cancelled, so it closes only through its OK
     * button.
     */
    public void aboutDialog() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(MainActivity.this);
        View dialogView = layoutInflaterAndroid.inflate(R.layout.custom_dialog_about, null);
        TextView app_version = dialogView.findViewById(R.id.txt_app_version);
        app_version.setText(getString(R.string.sub_about_app_version) + " 6.2");
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        alertDialogBuilderUserInput.setView(dialogView);
        alertDialogBuilderUserInput.setCancelable(false);
        alertDialogBuilderUserInput.setPositiveButton(R.string.option_ok, DialogDismissListener.dismiss);
        alertDialogBuilderUserInput.show();
    }

    /**
     * Theme 0 gives a light collapsed bar with black controls and theme 1 a dark bar with white
     * controls. Any other theme value leaves the colors unchanged.
     */
    public void themeColor() {
        if(this.themePref.getCurrentTheme() == 0) {
            collapseLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorLight));
            previousButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black), PorterDuff.Mode.SRC_IN);
            nextButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black), PorterDuff.Mode.SRC_IN);
            playButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        } else if (this.themePref.getCurrentTheme() == 1) {
            collapseLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorToolbarDark));
            previousButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            nextButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            playButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * With ads on, shows a custom, non-cancellable dialog with a native ad slot filled by the
     * configured network, plus quit, minimize and cancel buttons. With ads off, shows a plain
     * message dialog with the same three choices.
     */
    public void exitDialog() {
        if (adsPref.getAdStatus().equals("on")) {
            LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
            View dialogView = layoutInflaterAndroid.inflate(R.layout.custom_exit_dialog, null);
            final TemplateView my_template = dialogView.findViewById(R.id.my_template);
            final MediaView mediaView = dialogView.findViewById(R.id.media_view);

            // admob
            if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("admob")) {
                if (!adsPref.getAdMobNativeId().equals("0")) {
                    // AdLoader binds a loaded unified native ad into the template and media view
                    // through NativeAdLoadedListener. A load failure hides the template.
                    AdLoader adLoader = new AdLoader.Builder(this, adsPref.getAdMobNativeId())
                            .forUnifiedNativeAd(new NativeAdLoadedListener(this, my_template, mediaView))
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    my_template.setVisibility(View.GONE);
                                }
                            })
                            .build();
                    adLoader.loadAd(Tools.getAdRequest(this));
                }
            } else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("fan")) {
                if (!adsPref.getFanNativeUnitId().equals("0")) {
                    final RelativeLayout lyt_fan_native = dialogView.findViewById(R.id.lyt_fan_native);
                    final NativeAdLayout adContainer = dialogView.findViewById(R.id.native_ad_container);

                    // Instantiate a NativeAd object.
                    final NativeAd nativeAd = new NativeAd(this, adsPref.getFanNativeUnitId());
                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                        }

                        // The container is shown before the ad is compared with the requested one,
                        // so it becomes visible even for an ignored ad.
                        @Override
                        public void onAdLoaded(Ad ad) {
                            lyt_fan_native.setVisibility(View.VISIBLE);
                            // Ignore an ad that is not the one requested here
                            if (nativeAd != ad) {
                                return;
                            }
                            // Unregister last ad
                            nativeAd.unregisterView();

                            // Add the Ad view into the ad container.

                            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                            // Inflate the Ad view.
                            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.gnt_fan_medium_template, adContainer, false);
                            adContainer.addView(adView);

                            // Create native UI using the ad metadata.
                            LinearLayout adOptionsView = adView.findViewById(R.id.ad_choices_container);

                            // The ad-choices container is emptied, then the options view is placed
                            // at index 0.
                            AdOptionsView adChoicesView = new AdOptionsView(getApplicationContext(), nativeAd, adContainer);
                            adOptionsView.removeAllViews();
                            adOptionsView.addView(adChoicesView, 0);

                            // Create native UI using the ad metadata.
                            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                            LinearLayout adUnit = adView.findViewById(R.id.ad_unit);

                            // Set the Text.
                            if (themePref.getCurrentTheme() == 1) {
                                nativeAdTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                nativeAdSocialContext.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                sponsoredLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColorGrey));
                                nativeAdBody.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textColorGrey));
                            }


                            nativeAdTitle.setText(nativeAd.getAdvertiserName());
                            nativeAdBody.setText(nativeAd.getAdBodyText());
                            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                            // When the ad has no call to action the button is made INVISIBLE,
                            // keeping its space in the layout, and its text is still set.
                            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                            // Create a list of clickable views
                            ArrayList<View> clickableViews = new ArrayList<>();
                            clickableViews.add(nativeAdTitle);
                            clickableViews.add(adUnit);
                            clickableViews.add(nativeAdCallToAction);

                            // Register the Title and CTA button to listen for clicks.
                            nativeAd.registerViewForInteraction(
                                    adView,
                                    nativeAdMedia,
                                    clickableViews);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };

                    // Request an ad
                    nativeAd.loadAd(
                            nativeAd.buildLoadAdConfig()
                                    .withAdListener(nativeAdListener)
                                    .build());
                }
            } else if (adsPref.getAdStatus().equals("on") && adsPref.getAdType().equals("startapp")) {
                if (!adsPref.getStartappAppID().equals("0")) {
                    final View nativeAdLayout = dialogView.findViewById(R.id.startapp_native_template);
                    final ImageView imgIcon = dialogView.findViewById(R.id.startapp_native_image);
                    final ImageView imgPrimary = dialogView.findViewById(R.id.startapp_native_secondary_image);
                    final TextView txtTitle = dialogView.findViewById(R.id.startapp_native_title);
                    final TextView txtDesc = dialogView.findViewById(R.id.startapp_native_description);
                    final Button btnInstall = dialogView.findViewById(R.id.startapp_native_button);
                    // The install button's listener is given the whole native layout view.
                    btnInstall.setOnClickListener(new ItemClickListener(nativeAdLayout));
                    startAppNativeAd = new StartAppNativeAd(this);
                    // Asks for one ad with images downloaded automatically. The primary and
                    // secondary image sizes are 4 and 1.
                    NativeAdPreferences nativePrefs = new NativeAdPreferences()
                            .setAdsNumber(1)
                            .setAutoBitmapDownload(true)
                            .setPrimaryImageSize(4)
                            .setSecondaryImageSize(1);
                    //Set AdEventListener
                    AdEventListener adEventListener = new AdEventListener() {

                        @Override
                        public void onReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
                            // Use the first ad only
                            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();  // get NativeAds list
                            // If the list is empty, nativeAdDetails keeps whatever an earlier
                            // dialog stored, and that ad is shown again. The layout is made
                            // visible in every case, even when no ad details exist.
                            if (ads.size() > 0) {
                                nativeAdDetails = ads.get(0);
                            }
                            if (nativeAdDetails != null) {
                                imgIcon.setImageBitmap(nativeAdDetails.getImageBitmap());
                                imgPrimary.setImageBitmap(nativeAdDetails.getSecondaryImageBitmap());
                                txtTitle.setText(nativeAdDetails.getTitle());
                                txtDesc.setText(nativeAdDetails.getDescription());
                                btnInstall.setText(nativeAdDetails.isApp() ? "Install" : "Open"); // if it is and app show install, else show open
                                nativeAdDetails.registerViewForInteraction(nativeAdLayout);
                            }
                            nativeAdLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
                            // Native Ad failed to receive
                            nativeAdLayout.setVisibility(View.GONE);
                        }
                    };
                    startAppNativeAd.loadAd(nativePrefs, adEventListener);
                }
            }
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setView(dialogView);
            alert.setCancelable(false);
            // Quit uses ExitStopServiceListener, minimize uses DialogClickListener with argument
            // 0, and cancel uses a shared dismiss listener.
            alert.setPositiveButton(getResources().getString(R.string.dialog_option_quit), new ExitStopServiceListener(this));
            alert.setNegativeButton(getResources().getString(R.string.dialog_option_minimize), new DialogClickListener(this, 0));
            alert.setNeutralButton(getResources().getString(R.string.cancel), MainActivityDismissListener.zeroMode);
            alert.show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setIcon(R.mipmap.ic_launcher);
            alertDialog.setTitle(R.string.app_name);
            alertDialog.setMessage(getResources().getString(R.string.message));
            // The plain dialog is left cancellable. It uses separate quit, minimize and ignore
            // listeners from the ad-dialog version.
            alertDialog.setPositiveButton(getResources().getString(R.string.dialog_option_quit), new ExitStopServiceDialogListener(this));
            alertDialog.setNegativeButton(getResources().getString(R.string.dialog_option_minimize), new MinimizeAppListener(this));
            alertDialog.setNeutralButton(getResources().getString(R.string.cancel), DialogDismissListener.ignore);
            alertDialog.show();
        }

    }

    /**
     * Loads the consent form. TargetListener receives the form on success and a shared listener
     * handles load failure.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                MainActivity.this,
                new TargetListener(MainActivity.this),
                ConsentFailureListener.formLoadFailureListener
        );
    }


    /**
     * Requests a consent-info update with default parameters. The ConsentInformation is kept in a
     * field, and CallbackListener runs when the update succeeds.
     */
    public void updateConsentStatus() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new CallbackListener(MainActivity.this),
                ConsentFailureListener.infoUpdateFailureListener
        );
    }

    /**
     * Shows the remaining sleep time from the stored end time. The countdown starts on the
     * inflated label before the dialog is shown. Stop goes to DialogClickListener with argument 1.
     */
    public void openTimeDialog() {
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(this);
        alertDialogBuilderUserInput.setTitle(getString(R.string.sleep_time));
        View dialogView = getLayoutInflater().inflate(R.layout.lyt_dialog_time, null);
        alertDialogBuilderUserInput.setView(dialogView);
        final TextView label = dialogView.findViewById(R.id.txt_time);
        alertDialogBuilderUserInput.setNegativeButton(getString(R.string.cancel), MainActivityDismissListener.oneMode);
        alertDialogBuilderUserInput.setPositiveButton(getString(R.string.stop), new DialogClickListener(this, 1));
        // Start the timer.
        startCountdown(label, sharedPref.getSleepTime());
        alertDialogBuilderUserInput.show();
    }

    /**
     * Remaining time is the stored end minus now. When it is zero or negative, nothing is shown
     * and nothing is rescheduled, which ends the loop. For 3,725,000 ms: hours 1, minutes 62 % 60
     * = 2, seconds 3725 % 60 = 5, giving "01:02:05". Hours are not wrapped.
     */
    public final void startCountdown(final TextView label, long countdownEndMillis) {
        final long interval = 1000;
        final long millisInFuture = countdownEndMillis - System.currentTimeMillis();
        if (millisInFuture > 0) {
            // Build a string from the remaining seconds.
            String countdownText = String.format(
                    "%02d:%02d:%02d", // format pattern.
                    TimeUnit.MILLISECONDS.toHours(millisInFuture), // Hours (2 digits).
                    TimeUnit.MILLISECONDS.toMinutes(millisInFuture) % TimeUnit.HOURS.toMinutes(1), // Minutes (2 digits).
                    TimeUnit.MILLISECONDS.toSeconds(millisInFuture) % TimeUnit.MINUTES.toSeconds(1) // Seconds (2 digits).
            );
            label.setText(countdownText);
            // DeferredRunnable runs on timerHandler, which onDestroy clears, so the countdown
            // stops with the activity.
            timerHandler.postDelayed(new DeferredRunnable(this, label), interval); // Update the label again after "interval" milliseconds.
        }
    }

    /**
     * The seek bar is built in code for 1 to 120 minutes, starting at 1 to match the initial "1
     * min" label, and added to the frame layout. Its label follows the value while seeking. The
     * seek bar itself goes to DialogChoiceListener, which has it when Set is pressed.
     */
    public void openTimeSelectDialog() {
        AlertDialog.Builder alertDialogBuilderUser = new AlertDialog.Builder(this);
        alertDialogBuilderUser.setTitle(getString(R.string.sleep_time));
        View dLayout = getLayoutInflater().inflate(R.layout.lyt_dialog_select_time, null);
        alertDialogBuilderUser.setView(dLayout);
        final TextView txtMinutes = dLayout.findViewById(R.id.txt_minutes);
        txtMinutes.setText("1 " + getString(R.string.min));
        final FrameLayout frameLayout = dLayout.findViewById(R.id.frameLayout);
        final IndicatorSeekBar indicatorSeekBar = IndicatorSeekBar.with(this)
                .min(1)
                .max(120)
                .progress(1)
                .thumbColor(sharedPref.getSecondColor())
                .indicatorColor(sharedPref.getFirstColor())
                .trackProgressColor(sharedPref.getFirstColor())
                .build();
        indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(final SeekParams seekParams) {
                txtMinutes.setText(seekParams.progress + " " + getString(R.string.min));
            }

            @Override
            public void onStartTrackingTouch(final IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final IndicatorSeekBar seekBar) {
            }
        });

        frameLayout.addView(indicatorSeekBar);
        alertDialogBuilderUser.setPositiveButton(getString(R.string.set), new DialogChoiceListener(this, indicatorSeekBar));
        alertDialogBuilderUser.setNegativeButton(getString(R.string.cancel), NoOpDialogListener.INSTANCE);
        AlertDialog alertDialog = alertDialogBuilderUser.create();
        alertDialog.show();
    }

}
