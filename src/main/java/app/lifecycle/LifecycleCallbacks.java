package app.lifecycle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observer with one method for each lifecycle event of its owner.
 */
public interface LifecycleCallbacks extends LifecycleObserver{

    /**
     * Each method receives the owner whose lifecycle event it reports.
     */
    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
