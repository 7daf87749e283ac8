/*
 * Adapts a single wrapped target to many callback interfaces at once: each constructor stores the
 * target with a kind code, and each callback casts target to the type it expects and forwards to
 * it. Only zzo, zza and zzp read kind to choose a branch. Every other method assumes one fixed
 * target type, so calling a method that does not match the constructor used throws
 * ClassCastException. Remote failures in the zzapp callbacks are logged and swallowed.
 */
package ads.support;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.overlay.zzq;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzaly;
import com.google.android.gms.internal.ads.zzapp;
import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzauk;
import com.google.android.gms.internal.ads.zzauu;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzazx;
import com.google.android.gms.internal.ads.zzbaa;
import com.google.android.gms.internal.ads.zzbac;
import com.google.android.gms.internal.ads.zzbad;
import com.google.android.gms.internal.ads.zzbfq;
import com.google.android.gms.internal.ads.zzbqy;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzbwc;
import com.google.android.gms.internal.ads.zzbwh;
import com.google.android.gms.internal.ads.zzcob;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzdkm;
import com.google.android.gms.internal.ads.zzdkp;
import com.google.android.gms.internal.ads.zzdlh;
import com.google.android.gms.internal.ads.zzdmc;
import com.google.android.gms.internal.ads.zzdqw;
import com.google.android.gms.internal.ads.zzdrk;
import com.google.android.gms.internal.ads.zzdrp;
import com.google.android.gms.internal.ads.zzdvu;
import com.google.android.gms.internal.ads.zzdws;
import com.google.android.gms.internal.ads.zzdzl;
import com.google.android.gms.internal.ads.zzdzw;
import com.google.android.gms.internal.ads.zziz;
import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.ads.zztx;
import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzvu;

public final class CallbackAdapter2
					           implements zzdzl, 
                             zzdws,
                             zzbac,
                             SignalCallbacks,
                             zzbfq,
                             zzbwh,
                             zztx, AdRequestProcessor,
                             zzdkc, zzdkp, zziz
{
	// Selects which of the shared callbacks acts on the wrapped target.
	public         int        kind;
  /**
   * Set once by a constructor; its runtime type must match kind, because every method casts it
   * without checking.
   */
  public final   Object     target;

	public CallbackAdapter2(Context __target) {
		kind = 5;
		target = __target;
	}

	public CallbackAdapter2(zzn __target) {
		kind = 11;
		target = __target;
	}

  public CallbackAdapter2(zzabl __target) {
    kind = 1;
    target = __target;
  }

  public CallbackAdapter2(zzauk __target) {
    kind = 12;
    target = __target;
  }

  public CallbackAdapter2(zzazx __target) {
    kind = 4;
    target = __target;
  }

  public CallbackAdapter2(zzbaa __target) {
    kind = 2;
    target = __target;
  }

  public CallbackAdapter2(zzcob __target) {
    kind = 9;
    target = __target;
  }

  public CallbackAdapter2(zzdmc __target) {
    kind = 13;
    target = __target;
  }

  public CallbackAdapter2(zzdqw __target) {
    kind = 14;
    target = __target;
  }

  public CallbackAdapter2(zzug.zzb __target) {
    kind = 7;
    target = __target;
  }

  public CallbackAdapter2(zzug.zzu __target) {
    kind = 10;
    target = __target;
  }

  public CallbackAdapter2(String __target) {
    kind = 8;
    target = __target;
  }

  public CallbackAdapter2(zzapp __target) {
    kind = 3;
    target = __target;
  }

  public CallbackAdapter2(zzbad __target) {
    kind = 0;
    target = __target;
  }

  public CallbackAdapter2(zzdvu __target) {
    kind = 15;
    target = __target;
  }

  /**
   * The second parameter only selects this overload and is not stored.
   */
  public CallbackAdapter2(zzjc __target, androidx.appcompat.widget.h_2 ignore) {
    kind = 16;
    target = __target;
  }

  /**
   * Forwards the same three values first to the target's S member and then to the static zzjc.zzb,
   * so it needs a zzjc target.
   */
  public final void zzc(int index, long reminder, long total) {
    ((zzjc) target).S.zza(index, reminder, total);
    zzjc.zzb(index, reminder, total);
  }

  public final void zzx(int value) {
    ((zzjc) target).S.zzw(value);
    zzjc.zzx(value);
  }

	@Override
	public final zzdzw process(zzatq ignore) {
    // Binder.getCallingUid gives the caller's uid only while an incoming binder call is being
    // handled; outside one it returns this process's own uid.
    return ((zzcob) target)
              .c.get().zzc(ignore, Binder.getCallingUid());
	}

	public final void zzo(Object ignore) {
		// Java jumps to default for any kind other than 5 or 7, even though default is written
		// between those cases. Kind 5 passes the Context to a zzbsh and kind 7 passes the event to
		// a zzbwc.
		switch (kind) {
			case 5:
			((zzbsh) ignore).zzcd((Context) target);
			break;
			default:
				// Reached by every kind except 5 and 7, so it expects the zzdqw target that kind
				// 14 stores.
				final zzdqw adCell = (zzdqw) target;
				((zzdrp) ignore)
					.zza((zzdrk)adCell.zzaxh(), 
						adCell.zzaxi());
			break;
      case 7:
        zzbwc adapter = (zzbwc) ignore;
        zzug.zzb event = (zzug.zzb) target;
        adapter.zzc(event);
        break;
		}
	}

  @Override
  public final void  zza(zzug.zzi.zza builder) {
    // Kind 8 hands the stored string to zzby. Any other kind is treated as the zzug.zzu reader of
    // kind 10 and merged into the builder's zzod sub-builder.
    switch (kind) {
      case 8:
        builder.zzby((String)target);
        break;
      default:
        final zzug.zzu reader = (zzug.zzu) target;
        builder
           .zza(builder.zzod().zzbij()
                                             .zzb(reader));
    }
  }

  /**
   * A RemoteException from zzdn is logged with an empty message and not rethrown, so the caller
   * sees a normal return either way.
   */
  public final void  onSuccess(String nonce) {
    try {
      ((zzapp) target).zzdn(nonce);
    } catch (RemoteException ignore) {
      zzazk.zzc("", ignore);
    }
  }

  /**
   * zzb and onSuccess_2 record the outcome in the target's b, -1 for failure and 1 for success,
   * and they ignore their arguments.
   */
  @Override
  public final void zzb(Throwable exc) {
    ((zzbad) target).b.set(-1);
  }

  @Override
  public final void onFailure(String error) {
    try {
      ((zzapp) target).onFailure(error);
    } catch (RemoteException thr) {
      zzazk.zzc("", thr);
    }
  }

  @Override
  public final zzbqy zzc(zzdkm ignore) {
    return ((zzdmc) target).a(ignore);
  }

  /**
   * Completes the target future exceptionally with a fixed message.
   */
  @Override
  public final void  run() {
    ((zzbaa) target)
      .setException(new zzaly("Cannot get Javascript Engine"));
  }

  @Override
  public final Object get() {
    // Returns the text of an empty JSON object when no flag_configuration entry is stored.
    return ((zzabl) target)
              .e.getString("flag_configuration", "{}");
  }

  @Override
  public final void onSuccess_2(@Nullable Object ignore) {
    ((zzbad) target).b.set(1);
  }

  public final void  onFailure(AdError error) {
    try {
      ((zzapp) target).zzh(error.zzdq());
    } catch (RemoteException thr) {
      zzazk.zzc("", thr);
    }
  }

  public final void zzal(boolean ignore) {
    ((zzazx) target).zzaac();
  }

  @Override
  public final void  zzp(Object ignore) throws RemoteException {
    // Kind 11 hands the zzn target to a zzq. Any kind other than 6 or 11, for example 12, falls to
    // default, which hands the zzauk target to a zzauu.
    switch (kind) {
      case 6:
        final zzvu event = (zzvu) target;
        ((zzdlh) ignore).zzb(event);
      break;
      default:
        final zzauk maybeReward = (zzauk) target;
        ((zzauu) ignore).zza(maybeReward);
      break;
      case 11:
        final zzn validator = (zzn) target;
        ((zzq) ignore).zza(validator);
    }
  }

  @Override
  public final void  zzek() {
    // The static zzgd call runs before the target's Y flag is set to true.
    zzjc.zzgd();
    ((zzjc) target).Y = true;
  }
}
