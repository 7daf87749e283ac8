package com.bramelix.radioreggaeton.reggaeton_radio_services;

import android.os.Handler;
import android.os.Looper;

import app.listeners.DeferredRunnable;
import saschpe.exoplayer2.ext.icy.IcyHttpDataSource;

/**
 * Receives each ICY metadata block on the loading thread and hands it to the main thread.
 */
public final class IcyMetadataHandler implements IcyHttpDataSource.IcyMetadataListener {
    /**
     * Kept so the posted task can reach the service.
     */
    public final RadioPlayerService service;

    public IcyMetadataHandler(RadioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onIcyMetaData(IcyHttpDataSource.IcyMetadata metadata) {
        // A new main-thread Handler is made for each block, and the blocks are queued in arrival
        // order.
        new Handler(Looper.getMainLooper()).post(new DeferredRunnable(this, metadata));
    }
}
