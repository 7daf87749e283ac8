/*
 * Forwards every Android activity lifecycle callback to taskRunner by wrapping it in a task object
 * and passing that to taskRunner.zzb.execute. Created and save-instance-state use
 * ActivityStateTask. The other five use LifecycleEventTask with an event code that
 * LifecycleEventTask.a switches on: 0 started, 1 resumed, 2 paused, 3 stopped, 4 destroyed.
 * Save-instance-state is the only callback that reads a result back into the system's bundle.
 */
package app.proto;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.internal.measurement.zzm;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks
{

    public final zzbr taskRunner;

    public ActivityLifecycleDispatcher(zzbr taskRunner)
    {
        this.taskRunner = taskRunner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle)
    {
        zzbr runner = taskRunner;
        ActivityStateTask task = new ActivityStateTask(this, bundle, activity);
        runner.zzb.execute(task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity)
    {
        taskRunner.zzb.execute(new LifecycleEventTask(this, activity, 4));
    }

    @Override
    public final void onActivityPaused(Activity activity)
    {
        taskRunner.zzb.execute(new LifecycleEventTask(this, activity, 2));
    }

    @Override
    public final void onActivityResumed(Activity activity)
    {
        taskRunner.zzb.execute(new LifecycleEventTask(this, activity, 1));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
        // The holder goes to the task first and is read only after execute. If zzd(50L) yields
        // null, the outgoing bundle is left untouched.
        zzm resultHolder = new zzm();
        zzbr runner = taskRunner;
        ActivityStateTask task = new ActivityStateTask(this, activity, resultHolder);
        runner.zzb.execute(task);
        Bundle savedState = resultHolder.zzd(50L);
        if (savedState != null)
        {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity)
    {
        taskRunner.zzb.execute(new LifecycleEventTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity)
    {
        taskRunner.zzb.execute(new LifecycleEventTask(this, activity, 3));
    }
}
