// Stand-in for the mini equalizer library: three bars that bounce while animated.
package es.claucookie.miniequalizerlibrary;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public class EqualizerView extends LinearLayout {
    private final View[] bars = new View[3];
    private final ObjectAnimator[] animators = new ObjectAnimator[3];

    /**
     * attrs only reaches LinearLayout here, so the colour is always the theme's colorAccent and
     * the timings are fixed, whereas the library reads its own foreground-colour and
     * animation-duration attributes.
     */
    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedValue color = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, color, true);
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < bars.length; i++) {
            bars[i] = new View(context);
            bars[i].setBackgroundColor(color.data);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(gap, 0, gap, 0);
            addView(bars[i], params);
            bars[i].setScaleY(0.2f);
            animators[i] = ObjectAnimator.ofFloat(bars[i], "scaleY", 0.2f, 1f, 0.4f + 0.25f * i);
            animators[i].setDuration(900 + 250 * i);
            animators[i].setRepeatCount(ValueAnimator.INFINITE);
            animators[i].setRepeatMode(ValueAnimator.REVERSE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (View bar : bars) bar.setPivotY(bar.getHeight());
    }

    public void animateBars() {
        for (ObjectAnimator animator : animators) if (!animator.isStarted()) animator.start();
    }

    public void stopBars() {
        for (int i = 0; i < bars.length; i++) {
            animators[i].cancel();
            bars[i].setScaleY(0.2f);
        }
    }
}
