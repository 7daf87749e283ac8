/*
 * Passes ExoPlayer events to MainActivity. Each state and play callback casts
 * RadioPlayerService.context to MainActivity, so that context must be a MainActivity while a
 * player with this listener exists. Buffering and ready states drive the buffer indicator, and
 * play-when-ready changes drive the play/pause button.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_services;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;

import app.listeners.ActionRunnable;

/**
 * Shows the player's state in the activity's player bar: buffering, and play or pause. An error
 * stops the service through ActionRunnable.
 */
public final class PlayerEventListener implements Player.Listener {
    public final RadioPlayerService service;

    public PlayerEventListener(RadioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Idle and ended states change nothing. Ready clears the buffer indicator and sets the
        // button from the service's isPlaying, which reads playWhenReady.
        if (state == Player.STATE_BUFFERING) {
            ((MainActivity) RadioPlayerService.context).setBuffer(true);
        } else if (state == Player.STATE_READY) {
            ((MainActivity) RadioPlayerService.context).setBuffer(false);
            ((MainActivity) RadioPlayerService.context).changePlayPause(service.isPlaying());
        }
    }

    /**
     * Fires on any play or pause request, before the state reaches ready.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        ((MainActivity) RadioPlayerService.context).changePlayPause(playWhenReady);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The error is handed to the main thread as an ActionRunnable built with this listener.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this));
    }
}
