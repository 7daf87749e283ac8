/*
 * Task created by ActivityLifecycleDispatcher for one lifecycle event. When a runs, it wraps the
 * activity with ObjectWrapper.wrap and calls the matching method on callbacks.taskRunner.g,
 * passing the inherited field b.
 */
package app.proto;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.f_2;

public final class LifecycleEventTask extends f_2
{
    public final int event;
    public final Activity activity;
    public final ActivityLifecycleDispatcher callbacks;

    public LifecycleEventTask(ActivityLifecycleDispatcher callbacks, Activity activity, int event)
    {
        // The base class receives the dispatcher's taskRunner, the same runner this task is later
        // submitted to.
        super(callbacks.taskRunner, true);
        this.event = event;
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void a() throws RemoteException {
        switch (this.event) {
            case 0:
                callbacks.taskRunner.g.onActivityStarted(ObjectWrapper.wrap(activity), b);
                return;
            case 1:
                callbacks.taskRunner.g.onActivityResumed(ObjectWrapper.wrap(activity), b);
                return;
            case 2:
                callbacks.taskRunner.g.onActivityPaused(ObjectWrapper.wrap(activity), b);
                return;
            case 3:
                callbacks.taskRunner.g.onActivityStopped(ObjectWrapper.wrap(activity), b);
                return;
            // Code 4 and any value outside 0 to 3 both land on onActivityDestroyed.
            default:
                callbacks.taskRunner.g.onActivityDestroyed(ObjectWrapper.wrap(activity), b);
        }
    }
}
