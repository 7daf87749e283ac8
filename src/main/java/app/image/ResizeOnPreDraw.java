/*
 * Defers a Picasso load until the image view has been laid out. Registered in the constructor, it
 * checks the view's size on each pre-draw pass and, once both dimensions are positive, unregisters
 * itself and loads the request resized to that size. cancel drops the callback and unregisters
 * early.
 */
package app.image;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import java.lang.ref.WeakReference;

/**
 * Waits until the target view has a size, then resizes the request to it and loads it into the view.
 */
public class ResizeOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Held weakly, so this listener does not keep the view from being collected.
     */
    public final WeakReference<ImageView> viewRef;
    public final RequestCreator request;
    public Callback callback;

    public ResizeOnPreDraw(
            RequestCreator r,
            ImageView v,
            Callback c) {
        this.request = r;
        this.viewRef = new WeakReference<>(v);
        this.callback = c;
        // Registers at once, so v must be non-null.
        v.getViewTreeObserver().addOnPreDrawListener(this);
    }

    public void cancel() {
        callback = null;
        final ViewTreeObserver observer;
        final ImageView v = viewRef.get();
        if (v == null) {
            return;
        } else {
            observer = v.getViewTreeObserver();
            if (!observer.isAlive()) {
                return;
            }
        }
        observer.removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        final ImageView v = viewRef.get();
        if (v == null) {
            // Returning true always lets the frame draw, even when the view is gone or not yet
            // sized.
            return true;
        }
        final ViewTreeObserver observer = v.getViewTreeObserver();
        if (!observer.isAlive()) {
            return true;
        }
        final int width = v.getWidth();
        final int height = v.getHeight();
        if (width > 0 && height > 0) {
            observer.removeOnPreDrawListener(this);
            request.d = false;
            request.resize(width, height).into(v, callback);
        }
        return true;
    }
}
