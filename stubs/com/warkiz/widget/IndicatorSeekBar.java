// Stand-in for the IndicatorSeekBar library: a SeekBar whose progress runs from min to max (setMin: API 26+).
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A platform SeekBar here, while the library's class is a custom View, so inherited SeekBar
 * methods exist only in this stub.
 */
public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only progress is set on the params, unlike the library, which also fills fields
                // such as fromUser.
                SeekParams params = new SeekParams();
                params.progress = progress;
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public static final class Builder {
        private final Context context;
        private int min, max = 100, progress;
        private Integer thumbColor, trackProgressColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder min(int min) {
            this.min = min;
            return this;
        }

        public Builder max(int max) {
            this.max = max;
            return this;
        }

        public Builder progress(int progress) {
            this.progress = progress;
            return this;
        }

        public Builder thumbColor(int color) {
            thumbColor = color;
            return this;
        }

        // Kept for the call chain: no indicator bubble is drawn.
        public Builder indicatorColor(int color) {
            return this;
        }

        public Builder trackProgressColor(int color) {
            trackProgressColor = color;
            return this;
        }

        public IndicatorSeekBar build() {
            IndicatorSeekBar seekBar = new IndicatorSeekBar(context);
            seekBar.setMax(max);
            seekBar.setMin(min);
            seekBar.setProgress(progress);
            if (thumbColor != null) seekBar.setThumbTintList(ColorStateList.valueOf(thumbColor));
            if (trackProgressColor != null) seekBar.setProgressTintList(ColorStateList.valueOf(trackProgressColor));
            return seekBar;
        }
    }
}
