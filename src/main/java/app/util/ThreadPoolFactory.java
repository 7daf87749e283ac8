/*
 * Implements several executor-factory and callback interfaces in one class. Every executor it
 * builds runs on one thread from the caller's ThreadFactory and is wrapped so its pool settings
 * cannot be changed. The config constructors set mode to 6 or 7 and ignore their arguments. Both
 * ExecutorService branches build the same pool, so mode does not change the result.
 */
package app.util;

import com.google.android.gms.ads.internal.util.zzar;
import com.google.android.gms.ads.internal.util.zzbj;
import com.google.android.gms.internal.ads.zzahm;
import com.google.android.gms.internal.ads.zzakm;
import com.google.android.gms.internal.ads.zzelf;
import com.google.android.gms.internal.ads.zzka;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzlh;
import com.google.android.gms.internal.measurement.zzhw;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.error.EmptyAdsConfig;

public class ThreadPoolFactory implements zzbj<Map<String,?>>, zzar, zzelf, zzkb, com.google.android.gms.internal.cloudmessaging.zzb, com.google.android.gms.internal.firebase_messaging.zzb, zzhw {

    public int mode;

    public ThreadPoolFactory(int mode){
       this.mode = mode;
    }

    @Override
    public ScheduledExecutorService zza(int i, ThreadFactory threadFactory, int i2) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }

    @Override
    public ExecutorService zza(ThreadFactory threadFactory, int i) {
        switch (mode){
            case 6:
                // Core and maximum size 1 with an unbounded queue means tasks run one at a time in
                // submission order. allowCoreThreadTimeOut lets that thread exit after 60 idle
                // seconds, and a new thread starts with the next task.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1,60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                return Executors.unconfigurableExecutorService(threadPoolExecutor);
            default:
                ThreadPoolExecutor threadPoolExecutor2 = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                threadPoolExecutor2.allowCoreThreadTimeOut(true);
                return Executors.unconfigurableExecutorService(threadPoolExecutor2);

        }
    }

    public ThreadPoolFactory(EmptyAdsConfig config, androidx.appcompat.widget.e_2 config1){
        mode = 7;
    }

    public ThreadPoolFactory(EmptyAdsConfig config){
        mode = 6;
    }

    @Override
    public void zzg(Object obj) {
        ((zzakm) obj).zzb("/result", zzahm.zzdhq);
    }

    @Override
    public zzka[] zzgr() {
        return new zzka[]{
                new zzlh()
        };
    }
}
