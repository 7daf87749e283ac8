/*
 * Runnable with two jobs picked by kind: kind 0 updates the main activity's seek bar, and kind 1
 * resets the category adapter's clicked flag to false. Each constructor fixes the kind that
 * matches the target it stores.
 */
package app.listeners;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategory;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                try {
                    // Any exception from seekBarUpdate is caught and printed, so it never
                    // propagates out of run.
                    activity.seekBarUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                ((AdapterCategory) this.target).clicked = false;
                return;
        }
    }

    public TaskRunnable(MainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public TaskRunnable(AdapterCategory adapterCategory) {
        this.kind = 1;
        this.target = adapterCategory;
    }
}
