/*
 * Exposes one wrapped object through several callback interfaces, and the constructor used decides
 * which methods fit. Cursor rows are grouped into sets keyed by id. A fixed cue list is served as
 * a subtitle with a single event at time zero. Rewarded-video events are relayed to the adapter's
 * zza listener, and elapsed times are reported through the zzf target's h field. The no-argument
 * zza either builds a ConsentTask or reads a two-column query into a string map, and it is the
 * only method that reads kind; the others cast target without checking it.
 */
package app.ads;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import app.consent.ConsentTask;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.internal.ads.zzbeb;
import com.google.android.gms.internal.ads.zzbfq;
import com.google.android.gms.internal.ads.zzdug;
import com.google.android.gms.internal.consent_sdk.zzag;
import com.google.android.gms.internal.consent_sdk.zzct;
import com.google.android.gms.internal.measurement.zzen;
import com.google.android.gms.internal.measurement.zzeq;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements several unrelated callback interfaces; each instance wraps one object,
 * and only the methods matching that object's type are meant to be called.
 */
public final class MultiAdapter implements RewardedVideoAdListener, SQLiteEventStore.b_2, Subtitle, zzbfq, zzdug, zzct, zzeq {

    /** Which constructor created this instance, and so what {@link #target} holds. */
    public final int kind;

    /**
     * Typed only by the constructor used; each method casts it to the type it needs.
     */
    public final Object target;

    /**
     * Wraps the cue list that getCues returns for nonnegative times.
     */
    public MultiAdapter(final List list) {
        kind = 2;
        this.target = list;
    }

    /**
     * Target of the rewarded-video callbacks.
     */
    public MultiAdapter(final AbstractAdViewAdapter adapter) {
        kind = 0;
        this.target = adapter;
    }

    /**
     * Target of zzal, which notifies this object's b field if it is set.
     */
    public MultiAdapter(final zzc videosC) {
        kind = 3;
        this.target = videosC;
    }

    /**
     * Target of both timing overloads of zza.
     */
    public MultiAdapter(final zzf videosF) {
        kind = 4;
        this.target = videosF;
    }

    /**
     * The no-argument zza wraps this object in a ConsentTask.
     */
    public MultiAdapter(final zzag adImage) {
        kind = 5;
        this.target = adImage;
    }

    /**
     * The no-argument zza queries through this object's a and b fields.
     */
    public MultiAdapter(final zzen contentResolver) {
        kind = 6;
        this.target = contentResolver;
    }

    /**
     * Groups rows by the long id in column 0, adding an entry built from columns 1 and 2 to a set
     * created the first time that id appears; rows (7,a,b) and (7,c,d) give id 7 a set of two
     * entries. The cursor is not closed here, and the result is always null.
     */
    @Override
    public Object apply(Object input) {
        Map metadataById = (Map)this.target;
        Cursor cursor = (Cursor)input;
        Encoding encoding = SQLiteEventStore.e;

        // Reads from the cursor's current position onward; a fresh cursor sits before the first
        // row, so every row is read.
        while(cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set entries = (Set)metadataById.get(id);
            if (entries == null) {
                entries = new HashSet();
                metadataById.put(id, entries);
            }

            entries.add(new SQLiteEventStore.c_2(cursor.getString(1), cursor.getString(2), null));
        }

        return null;
    }

    @Override
    public List<Cue> getCues(final long timeUs) {
        return timeUs >= 0L ? (List<Cue>)this.target : Collections.emptyList();
    }

    /**
     * Index 0 is the only valid event; any other index fails the argument check.
     */
    @Override
    public long getEventTime(final int index) {
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    /**
     * The single event at time 0 is still ahead only for negative times; otherwise -1 means no
     * later event.
     */
    @Override
    public int getNextEventTimeIndex(final long timeUs) {
        return timeUs < 0L ? 0 : -1;
    }

    /**
     * The flag is ignored; zzwb runs only when the b callback is set.
     */
    @Override
    public void zzal(boolean flag) {
        zzbeb callback = ((zzc)this.target).b;
        if (callback != null) {
            callback.zzwb();
        }
    }

    /**
     * Each rewarded-video callback fetches the listener through zza and passes the adapter itself
     * as the source.
     */
    @Override
    public void onRewarded(RewardItem item) {
        AbstractAdViewAdapter.zza((AbstractAdViewAdapter)this.target).onRewarded((AbstractAdViewAdapter)this.target, item);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        AbstractAdViewAdapter.zza((AbstractAdViewAdapter)this.target).onAdClosed((AbstractAdViewAdapter)this.target);
        // Runs only after onAdClosed has been delivered, passing null to the adapter's
        // two-argument zza.
        AbstractAdViewAdapter.zza((AbstractAdViewAdapter)this.target, null);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        AbstractAdViewAdapter.zza((AbstractAdViewAdapter)this.target).onAdFailedToLoad((AbstractAdViewAdapter)this.target, errorCode);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        AbstractAdViewAdapter.zza((AbstractAdViewAdapter)this.target).onAdLeftApplication((AbstractAdViewAdapter)this.target);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        AbstractAdViewAdapter.zza((AbstractAdViewAdapter)this.target).onAdLoaded((AbstractAdViewAdapter)this.target);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        AbstractAdViewAdapter.zza((AbstractAdViewAdapter)this.target).onAdOpened((AbstractAdViewAdapter)this.target);
    }

    @Override
    public void onRewardedVideoCompleted() {
        AbstractAdViewAdapter.zza((AbstractAdViewAdapter)this.target).onVideoCompleted((AbstractAdViewAdapter)this.target);
    }

    @Override
    public void onRewardedVideoStarted() {
        AbstractAdViewAdapter.zza((AbstractAdViewAdapter)this.target).onVideoStarted((AbstractAdViewAdapter)this.target);
    }

    /**
     * Reports the time elapsed since startMillis with the event to h.zzh; started at 1000 with the
     * clock now at 1250 gives 250.
     */
    @Override
    public void zza(int event, long startMillis) {
        ((zzf)this.target).h.zzh(event, System.currentTimeMillis() - startMillis);
    }

    /**
     * Same elapsed-time calculation, passed with the label to h.zzb.
     */
    @Override
    public void zza(int event, long startMillis, String label) {
        ((zzf)this.target).h.zzb(event, System.currentTimeMillis() - startMillis, label);
    }

    /**
     * Kind 5 builds a ConsentTask from the target; every other kind treats the target as the query
     * source.
     */
    @Override
    public Object zza() {
        switch(this.kind) {
            case 5:
                return new ConsentTask((zzag)this.target, null);
            default:
                zzen store = (zzen)this.target;
                // Queries store.b with the zzen.zza projection and the remaining three arguments
                // null.
                Cursor cursor = store.a.query(store.b, zzen.zza, (String)null, (String[])null, (String)null);
                // A null cursor yields an empty immutable map, as does a zero-row result below.
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }

                    Map values;
                    // Up to 256 rows go into an ArrayMap; larger results use a HashMap sized to
                    // the count with load factor 1.0, so it holds them all without resizing.
                    if (count <= 256) {
                        values = new ArrayMap(count);
                    } else {
                        values = new HashMap(count, 1.0F);
                    }

                    while(cursor.moveToNext()) {
                        // Column 0 is the key and column 1 the value; a repeated key keeps the
                        // last row's value.
                        values.put(cursor.getString(0), cursor.getString(1));
                    }

                    return values;
                } finally {
                    // Closes the cursor on every return path, including the empty-result one.
                    cursor.close();
                }
        }
    }
}
