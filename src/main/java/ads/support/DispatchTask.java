/*
 * Packs thirty small actions into one Runnable type. Each constructor records a kind number and
 * stores its two arguments in payload and target. run switches on kind, casts both fields back to
 * the types that constructor took, and performs that action. The fields are final and set once, so
 * a built task can be handed to an executor or handler and run later. Most kinds pass one argument
 * to a method reached through the other. The longer ones copy a stream into a file descriptor,
 * deliver a future's outcome, set up measurement components and chain Task continuations.
 */
package ads.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.internal.ads.b7;
import com.google.android.gms.internal.ads.e7;
import com.google.android.gms.internal.ads.zzab;
import com.google.android.gms.internal.ads.zzaba;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzbaa;
import com.google.android.gms.internal.ads.zzdqw;
import com.google.android.gms.internal.ads.zzdrb;
import com.google.android.gms.internal.ads.zzdrv;
import com.google.android.gms.internal.ads.zzdss;
import com.google.android.gms.internal.ads.zzdwb;
import com.google.android.gms.internal.ads.zzdwy;
import com.google.android.gms.internal.ads.zzdzk;
import com.google.android.gms.internal.ads.zzdzl;
import com.google.android.gms.internal.ads.zzean;
import com.google.android.gms.internal.ads.zzeao;
import com.google.android.gms.internal.ads.zzeja;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzik;
import com.google.android.gms.internal.ads.zzka;
import com.google.android.gms.internal.ads.zzm;
import com.google.android.gms.internal.ads.zzqj;
import com.google.android.gms.internal.ads.zzrj;
import com.google.android.gms.internal.ads.zzrp;
import com.google.android.gms.internal.ads.zzwr;
import com.google.android.gms.internal.ads.zzzn;
import com.google.android.gms.internal.consent_sdk.zzbe;
import com.google.android.gms.internal.consent_sdk.zzch;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzek;
import com.google.android.gms.measurement.internal.zzel;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.gms.measurement.internal.zzer;
import com.google.android.gms.measurement.internal.zzfl;
import com.google.android.gms.measurement.internal.zzfw;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzgy;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzif;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzjn;
import com.google.android.gms.measurement.internal.zzke;
import com.google.android.gms.measurement.internal.zzko;
import com.google.android.gms.measurement.internal.zzkp;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.measurement.internal.zzz;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.ump.ConsentInformation;

import consent.ConsentSuccessNotifier;
import dynamite.MeasurementCallback;
import measurement.ComponentHost;
import measurement.DelayedTask;
import measurement.UploadQueue;
import measurement.UploadScheduler;
import measurement.UploadStore;
import measurement.UploadTrigger;
import tasks.ContinuationListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runnable that performs one of several small actions; {@code kind} is set by the constructor used
 * and selects the action.
 */
public final class DispatchTask implements Runnable {
	/**
	 * One object of the pair; which constructor argument lands here differs by kind, and run casts
	 * it back to that argument's type.
	 */
	public final Object payload;
	/**
	 * The other object of the pair; for some kinds it holds the first constructor argument, so it
	 * must be read through run's cast for that kind, not by argument position.
	 */
	public final Object target;

	/**
	 * Selects the branch of run and toString; the constructors set the values 0 to 29, one each,
	 * and run has a case for every one.
	 */
	public final int kind;

	/*  0  */ public DispatchTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
		// run copies the whole input stream into the descriptor and closes both itself.
		kind = 0;
		this.payload = inputStream; this.target = parcelFileDescriptor;
	}
	/*  1  */ public DispatchTask(zzdrb zzdrbVar, zzdqw zzdqwVar) {
		kind = 1;
		this.payload = zzdrbVar; this.target = zzdqwVar;
	}
	/*  2  */ public DispatchTask(zzdrv zzdrvVar, String str) {
		kind = 2;
		this.payload = zzdrvVar; this.target = str;
	}
	/*  3  */ public DispatchTask(zzdss zzdssVar, String str) {
		kind = 3;
		this.payload = zzdssVar; this.target = str;
	}
	/*  4  */ public DispatchTask(com.google.android.gms.internal.ads.a2_2 source, zzdwy zzdwyVar) {
		kind = 4;
		// Here the first argument goes to target and the second to payload, the reverse of kinds 0
		// to 3.
		this.target = source; this.payload = zzdwyVar;
	}
	/*  5  */ public DispatchTask(Future<?> future, zzdzl dzl) {
		kind = 5;
		// run reads this future's outcome and reports either a failure or a result to dzl.
		this.payload = future; this.target = dzl;
	}
	/*  6  */ public DispatchTask(zzik zzikVar, zzht zzhtVar) {
		kind = 6;
		this.target = zzikVar; this.payload = zzhtVar;
	}
	/*  9  */ public DispatchTask(zzm zzmVar, zzab zzabVar) {
		// Declared out of numeric order; the kind value, not the constructor's position, picks the
		// branch.
		kind = 9;
		this.target = zzmVar; this.payload = zzabVar;
	}
	/*  7  */ public DispatchTask(b7 b7Var, e7 e7Var) {
		kind = 7;
		this.target = b7Var; this.payload = e7Var;
	}
	/*  8  */ public DispatchTask(b7 b7Var, IOException e) {
		// Shares b7 with kind 7; the IOException argument type alone picks this constructor and
		// its branch.
		kind = 8;
		this.target = b7Var; this.payload = e;
	}
	/* 11  */ public DispatchTask(zzqj zzqjVar, Surface surface) {
		kind = 11;
		this.target = zzqjVar; this.payload = surface;
	}
	/* 10  */ public DispatchTask(zzqj zzqjVar, zzht zzhtVar) {
		kind = 10;
		this.target = zzqjVar; this.payload = zzhtVar;
	}
	/* 12  */ public DispatchTask(zzrp zzrpVar, View view) {
		kind = 12;
		this.target = zzrpVar; this.payload = view;
	}
	/* 13  */ public DispatchTask(zzbaa zzbaaVar, Future<?> future) {
		kind = 13;
		this.payload = zzbaaVar; this.target = future;
	}
	/* 14  */ public DispatchTask(zzzn zzznVar, OnInitializationCompleteListener oic) {
		kind = 14;
		this.payload = zzznVar; this.target = oic;
	}
	/* 15  */ public DispatchTask(zzzn zzznVar, Context context) {
		kind = 15;
		this.payload = zzznVar; this.target = context;
	}
	/* 16  */ public DispatchTask(zzbe zzbeVar, String str) {
		kind = 16;
		this.payload = zzbeVar; this.target = str;
	}
	/* 17  */ public DispatchTask(com.google.android.gms.internal.consent_sdk.c_2 consentClient, ConsentInformation.OnConsentInfoUpdateSuccessListener ocius) {
		kind = 17;
		this.payload = consentClient; this.target = ocius;
	}
	/* 18  */ public DispatchTask(DelayedTask delayedTask, ComponentHost host) {
		kind = 18;
		this.target = delayedTask; this.payload = host;
	}
	/* 19  */ public DispatchTask(zzfw zzfwVar, zzgy zzgyVar) {
		kind = 19;
		this.target = zzfwVar; this.payload = zzgyVar;
	}
	/* 20  */ public DispatchTask(zzgo zzgoVar, zzaa zzaaVar) {
		kind = 20;
		this.target = zzgoVar; this.payload = zzaaVar;
	}
	/* 21  */ public DispatchTask(zzhy zzhyVar, Boolean bool) {
		kind = 21;
		this.target = zzhyVar; this.payload = bool;
	}
	/* 22  */ public DispatchTask(zzjm zzjmVar, zzif zzifVar) {
		kind = 22;
		this.target = zzjmVar; this.payload = zzifVar;
	}
	/* 23  */ public DispatchTask(zzjl zzjlVar, ComponentName componentName) {
		kind = 23;
		this.target = zzjlVar; this.payload = componentName;
	}
	/* 24  */ public DispatchTask(zzko zzkoVar, Runnable runnable) {
		kind = 24;
		// Kind 24 keeps zzko in payload, unlike kind 26, which keeps it in target.
		this.payload = zzkoVar; this.target = runnable;
	}
	/* 25  */ public DispatchTask(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementCallback callback) {
		kind = 25;
		this.target = appMeasurementDynamiteService; this.payload = callback;
	}
	/* 26  */ public DispatchTask(zzko zzkoVar, zzkp zzkpVar) {
		kind = 26;
		this.target = zzkoVar; this.payload = zzkpVar;
	}
	/* 27  */ public DispatchTask(ContinuationListener listener, Task task) {
		kind = 27;
		this.target = listener; this.payload = task;
	}
	/* 28  */ public DispatchTask(ContinuationListener listener, Task task, androidx.appcompat.widget.e_2 marker) {
		kind = 28;
		// The third argument is not stored; it only selects this constructor, giving kind 28
		// instead of 27.
		this.target = listener; this.payload = task;
	}
	/* 29  */ public DispatchTask(com.google.android.gms.tasks.c_2 completeListener, Task task) {
		kind = 29;
		this.target = completeListener; this.payload = task;
	}

	@Override
	public final void run() {
		int k, i;
		ParcelFileDescriptor parcelFileDescriptor;
		switch (kind) {
			case 0:
				InputStream inputStream = (InputStream) payload;
				parcelFileDescriptor = (ParcelFileDescriptor) target;
				// Any IOException from copying or closing ends in the empty handler below, so the
				// task finishes quietly; runtime exceptions and errors still leave run once both
				// streams have been closed.
				try {
					try {
						// Closing this stream also closes the descriptor, and both the success
						// path and the failure path close it once.
						ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
						try {
							IOUtils.copyStream(inputStream, autoCloseOutputStream);
						} catch (Throwable copyError) {
							// On a copy failure the output is closed before rethrowing; an error
							// from that close is passed to zzeja.zza together with the copy error,
							// and the copy error is what propagates.
							try {
								autoCloseOutputStream.close();
							} catch (Throwable closeError) {
								zzeja.zza(copyError, closeError);
							}
							throw copyError;
						}
						autoCloseOutputStream.close();
					} catch (Throwable streamError) {
						// The outer handler closes the input stream the same way when anything
						// above threw, then rethrows; a null input stream is skipped.
						if (inputStream != null) {
							try {
								inputStream.close();
							} catch (Throwable t) {
								zzeja.zza(streamError, t);
							}
						}
						throw streamError;
					}
					// On success the input stream is closed here instead.
					if (inputStream != null)
						inputStream.close();
				} catch (IOException ioExc) {
				}
				break;
			// Kinds 1 to 4, 6, 8, 10, 11, 14 to 16, 21, 23 and 25 each make one call that combines
			// the two stored objects; the task itself keeps no state.
			case 1:
				zzdrb zzdrbVar = (zzdrb) payload;
				zzdqw zzdqwVar = (zzdqw) target;
				zzdrbVar.f.c.zzb(zzdqwVar);
				break;
			case 2:
				zzdrv zzdrv = (zzdrv) payload;
				String str = (String) target;
				zzdrv.b.zzel(str);
				break;
			case 3:
				zzdss zzdssVar = (zzdss) payload;
				String str1 = (String) target;
				zzdssVar.b.zzel(str1);
				break;
			case 4:
				com.google.android.gms.internal.ads.a2_2 source = (com.google.android.gms.internal.ads.a2_2) target;
				zzdwy zzdwyVar = (zzdwy) payload;
				com.google.android.gms.internal.ads.a2_2.q(source, zzdwyVar);
				break;
			case 5:
				Future<?> inputFuture = (Future<?>) payload;
				zzdzl dzl2 = (zzdzl) target;
				// A zzeao future is first asked through zzean.zza; a non-null failure goes to zzb
				// and ends this kind without reading the result.
				if (inputFuture instanceof zzeao) {
					Throwable failure = zzean.zza((zzeao) inputFuture);
					if (failure != null) {
						dzl2.zzb(failure);
						break;
					}
				}
				Object result;
				// Otherwise the outcome comes from zzdzk.zza: an ExecutionException is unwrapped
				// so zzb receives its cause, a RuntimeException or Error is passed unchanged, and
				// only a normal return reaches onSuccess_2.
				try {
					result = zzdzk.zza((Future<?>) payload);
				} catch (ExecutionException e) {
					dzl2.zzb(e.getCause());
					break;
				} catch (RuntimeException | Error error) {
					dzl2.zzb(error);
					break;
				}
				dzl2.onSuccess_2(result);
				break;
			case 6:
				zzik zzikVar = (zzik) target;
				zzht zzhtVar = (zzht) payload;
				zzikVar.b.zzc(zzhtVar);
				break;
			case 7:
				final e7 e7Var = (e7) payload;
				b7 b7Var = (b7) target;
				// Releases the e7's zzka and clears the field, so a later pass through this branch
				// finds null and skips the release.
				zzka zzkaVar = e7Var.c;
				if (zzkaVar != null) {
					zzkaVar.release();
					e7Var.c = null;
				}
				// Then calls disable on every value held in b7Var.o, indexing by position from 0
				// to size minus 1.
				k = b7Var.o.size();
				for (i = 0; i < k; ++i)
					b7Var.o.valueAt(i).disable();
				break;
			case 8:
				b7Var = (b7) target;
				IOException ioe = (IOException) payload;
				b7Var.e.zzb(ioe);
				break;
			case 9:
				zzm zzmVar = (zzm) target;
				zzab zzabVar = (zzab) payload;
				try {
					// put can block and be interrupted; the catch sets the thread's interrupt flag
					// again so code further up the stack still sees the interruption.
					zzmVar.b.put(zzabVar);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				break;
			case 10:
				((zzqj) target).b.zzk((zzht) payload);
				break;
			case 11:
				zzqj zzqjVar = (zzqj) target;
				Surface surface = (Surface) payload;
				zzqjVar.b.zzb(surface);
				break;
			case 12:
				zzrp zzrpVar = (zzrp) target;
				View view = (View) payload;
				try {
					// The zzrj is built from eight of zzrp's fields before any check, so it exists
					// even when the tag check below ends the branch early.
					zzrj zzrjVar = new zzrj(zzrpVar.f, zzrpVar.g, zzrpVar.h, zzrpVar.i, zzrpVar.j, zzrpVar.k, zzrpVar.l, zzrpVar.o);
					Context appContext = zzr.zzku().getContext();
					// The tag check runs only with an application context and a non-empty
					// zzrpVar.m; the tag key is the resource id named by the zzcny flag value, of
					// type id, in the app's package.
					if (appContext != null && !TextUtils.isEmpty(zzrpVar.m)) {
						Resources resources = appContext.getResources();
						zzaba<String> zzcny = zzabp.zzcny;
						String tag = (String) view.getTag(resources.getIdentifier(zzwr.zzqr().zzd(zzcny), "id",
								appContext.getPackageName()));
						// the view already carries this content tag
						if (tag != null && tag.equals(zzrpVar.m)) {
							// Leaving here skips the counting and both calls on d.
							break;
						}
					}
					// zzrpVar.a returns the two counts used below; zzmg runs on zzrjVar whatever
					// the counts are.
					ViewContentCounts counts = zzrpVar.a(view, zzrjVar);
					zzrjVar.zzmg();
					if (counts.primaryCount != 0 || counts.secondaryCount != 0) {
						int secondaryCount = counts.secondaryCount;
						// With secondaryCount nonzero, zzc is called. With it zero, so
						// primaryCount is nonzero, zzc needs zzrjVar.k nonzero and d.zza(zzrjVar)
						// false. Example: primary 3, secondary 0, k 2, zza false calls zzc; the
						// same with k 0 does not.
						if ((secondaryCount != 0 || zzrjVar.k != 0) && (secondaryCount != 0 || !zzrpVar.d.zza(zzrjVar))) {
							zzrpVar.d.zzc(zzrjVar);
						}
					}
				} catch (Exception e) {
					// Any Exception from building, tag lookup or counting is logged and reported
					// under ContentFetchTask.fetchContent instead of leaving run.
					zzazk.zzc("Exception in fetchContentOnUIThread", e);
					zzr.zzkv().zza(e, "ContentFetchTask.fetchContent");
				}
				break;
			case 13:
				zzbaa zzbaaVar = (zzbaa) payload;
				Future<?> future = (Future<?>) target;
				// Passes cancellation on: if zzbaaVar was cancelled, the future is cancelled with
				// interruption allowed; otherwise nothing happens.
				if (zzbaaVar.isCancelled()) {
					future.cancel(true);
				}
				break;
			case 14:
				zzzn zzznVar = (zzzn) payload;
				OnInitializationCompleteListener oic = (OnInitializationCompleteListener) target;
				oic.onInitializationComplete(zzznVar.h);
				break;
			case 15:
				zzzn zzzn1 = (zzzn) payload;
				Context context = (Context) target;
				zzzn1.getRewardedVideoAdInstance(context);
				break;
			case 16:
				zzbe zzbeVar = (zzbe) payload;
				String id = (String) target;
				zzch.zza(zzbeVar, id);
				break;
			case 17:
				com.google.android.gms.internal.consent_sdk.c_2 consentClient = (com.google.android.gms.internal.consent_sdk.c_2) payload;
				ConsentInformation.OnConsentInfoUpdateSuccessListener ocius = (ConsentInformation.OnConsentInfoUpdateSuccessListener) target;
				// The listener is not called on this thread; a ConsentSuccessNotifier wrapping it
				// is posted through consentClient.b.
				consentClient.b.post(new ConsentSuccessNotifier(ocius));
				break;
			case 18:
				ComponentHost host = (ComponentHost) payload;
				host.zzas();
				// When zzz.zza() is true, this same task is passed to host.zzau().zzh rather than
				// acting now.
				if (zzz.zza()) {
					host.zzau().zzh(this);
				} else {
					DelayedTask delayedTask = (DelayedTask) target;
					// scheduledTime is cleared before runTask, and runTask is called only if it
					// was nonzero. Example: a time of 500 becomes 0 and the task runs; a second
					// pass sees 0 and does nothing.
					boolean wasScheduled = delayedTask.scheduledTime != 0L;
					delayedTask.scheduledTime = 0L;
					if (wasScheduled)
						delayedTask.runTask();
				}
				break;

			case 19:
				final zzfw zzfw = (zzfw) target;
				zzgy zzgy = (zzgy) payload;
				// Each component below is created, given its own setup call, then stored on zzfw,
				// in a fixed order: zzam, zzel with zzgy.f, zzen and zzjm.
				zzfw.zzau().zzg();
				zzfw.g.zzx.zzas();
				zzam zzamVar = new zzam(zzfw);
				zzamVar.zzx();
				zzfw.v = zzamVar;
				zzel zzelVar = new zzel(zzfw, zzgy.f);
				zzelVar.zzc();
				zzfw.w = zzelVar;
				zzen zzenVar = new zzen(zzfw);
				zzenVar.zzc();
				zzfw.t = zzenVar;
				zzjm zzjmVar = new zzjm(zzfw);
				zzjmVar.zzc();
				zzfw.u = zzjmVar;
				// Once all four are stored, l and h get zzy, x is created from zzfw and w gets
				// zzd.
				zzfw.l.zzy();
				zzfw.h.zzy();
				zzfw.x = new zzfl(zzfw);
				zzfw.w.zzd();
				zzer zzerVar = zzfw.zzat().zzi();
				zzfw.g.zzf();
				zzerVar.zzb("App measurement initialized, version", 37000L);
				zzfw.zzat().zzi().zza("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
				String appId = zzelVar.a();
				// The debug-mode hints are logged only when zzfw.b is empty; which message appears
				// depends on whether zzl().t accepts the id from zzelVar.a().
				if (TextUtils.isEmpty(zzfw.b)) {
					if (zzfw.zzl().t(appId)) {
						zzfw.zzat().zzi()
								.zza("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
					} else {
						zzer zzerVar2 = zzfw.zzat().zzi();
						// String.valueOf turns a null id into the text null, so the length check
						// never sees null.
						String appIdText = String.valueOf(appId);
						zzerVar2.zza(appIdText.length() != 0
								? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
								.concat(appIdText)
								: new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
					}
				}
				zzfw.zzat().zzj().zza("Debug-level message logging enabled");
				// D is compared with E.get(); a mismatch is logged with both values but does not
				// stop setup.
				if (zzfw.D != zzfw.E.get()) {
					zzfw.zzat().zzb().zzc("Not all components initialized", zzfw.D, zzfw.E.get());
				}
				// y becomes true only after every component above is stored, and only then is
				// zzgy.g passed to zza.
				zzfw.y = true;
				zzfw.zza(zzgy.g);
				break;
			case 20:
				final zzgo zzgo = (zzgo) target;
				zzaa zzaa = (zzaa) payload;
				zzgo.a.i();
				// After zzgo.a.i(), the zzp looked up by zzaa.zza goes to o when zzaa.zzc.zza() is
				// null and to n otherwise; with no zzp found nothing further is done.
				if (zzaa.zzc.zza() == null) {
					zzko zzkoVar = zzgo.a;
					zzp zzpVar = zzkoVar.A(zzaa.zza);
					if (zzpVar != null) {
						zzkoVar.o(zzaa, zzpVar);
					}
				} else {
					zzko zzkoVar = zzgo.a;
					zzp zzpVar = zzkoVar.A(zzaa.zza);
					if (zzpVar != null) {
						zzkoVar.n(zzaa, zzpVar);
					}
				}
				break;
			case 21:
				zzhy zzhyVar = (zzhy) target;
				zzhyVar.e((Boolean) payload, true);
				break;
			case 22:
				zzif zzif = (zzif) payload;
				zzjm zzjmTarget = (zzjm) target;
				zzek zzek = zzjmTarget.c;
				// With zzek null, the failure is logged and nothing is sent.
				if (zzek == null) {
					zzjmTarget.zzx.zzat().zzb().zza("Failed to send current screen to service");
				} else {
					try {
						// A null zzif sends 0 and two nulls in place of its zzc, zza and zzb
						// fields; the package name is sent either way, and g runs only if zzk did
						// not throw.
						if (zzif == null) {
							zzek.zzk(0L, null, null, ((zzjm) target).zzx.zzaw().getPackageName());
						} else {
							zzek.zzk(zzif.zzc, zzif.zza, zzif.zzb, ((zzjm) target).zzx.zzaw().getPackageName());
						}
						zzjmTarget.g();
					} catch (RemoteException e) {
						zzjmTarget.zzx.zzat().zzb().zzb("Failed to send current screen to the service", e);
					}
				}
				break;
			case 23:
				zzjl zzjl = (zzjl) target;
				zzjm.e(zzjl.c, (ComponentName) payload);
				break;
			case 24:
				zzko zzko2 = (zzko) payload;
				// i is called first; the list n is created on first use, the runnable is appended,
				// and f is called only after the list is updated.
				zzko2.i();
				zzko zzko3 = (zzko) payload;
				Runnable runnable = (Runnable) target;
				zzko3.j.zzau().zzg();
				if (zzko3.n == null) {
					zzko3.n = new ArrayList();
				}
				zzko3.n.add(runnable);
				((zzko) payload).f();
				break;
			case 26:
				zzko zzko4 = (zzko) target;
				zzkp zzkp = (zzkp) payload;
				// Same pattern as kind 19: each upload component is created, given zzY, then
				// stored on zzko4, and o is compared with p afterwards.
				zzko4.j.zzau().zzg();
				UploadStore uploadStore = new UploadStore(zzko4);
				uploadStore.zzY();
				zzko4.c = uploadStore;
				zzko4.j.zzc().b = zzko4.a_5;
				zzjn zzjnVar = new zzjn(zzko4);
				zzjnVar.zzY();
				zzko4.i = zzjnVar;
				UploadQueue uploadQueue = new UploadQueue(zzko4);
				uploadQueue.zzY();
				zzko4.f = uploadQueue;
				UploadScheduler uploadScheduler = new UploadScheduler(zzko4);
				uploadScheduler.zzY();
				zzko4.h = uploadScheduler;
				zzke zzkeVar = new zzke(zzko4);
				zzkeVar.zzY();
				zzko4.e = zzkeVar;
				zzko4.d = new UploadTrigger(zzko4);
				if (zzko4.o != zzko4.p) {
					zzko4.j.zzat().zzb().zzc("Not all upload components initialized", Integer.valueOf(zzko4.o), Integer.valueOf(zzko4.p));
				}
				// k becomes true only after every field above is assigned, and only then is zzc
				// called.
				zzko4.k = true;
				((zzko) target).zzc();
				break;
			case 25:
				AppMeasurementDynamiteService measurementService = (AppMeasurementDynamiteService) target;
				MeasurementCallback callback = (MeasurementCallback) payload;
				measurementService.a.zzk().zzI(callback);
				break;
			case 27:
				ContinuationListener listener = (ContinuationListener) target;
				Task<?> sourceTask = (Task<?>) payload;
				// A cancelled source cancels the result without calling the continuation.
				if (sourceTask.isCanceled()) {
					listener.result.setCanceled();
				} else {
					Object continuationResult;
					try {
						continuationResult = ((Continuation) listener.continuation).then(sourceTask);
					} catch (Exception e) {
						// A RuntimeExecutionException wrapping an Exception is unwrapped, so the
						// result fails with that cause; any other exception is stored as thrown.
						if ((e instanceof RuntimeExecutionException) && e.getCause() instanceof Exception) {
							listener.result.setException((Exception) e.getCause());
						} else {
							listener.result.setException(e);
						}
						break;
					}
					listener.result.setResult(continuationResult);
				}
				break;
			case 28:
				ContinuationListener taskListener = (ContinuationListener) target;
				Task<?> parentTask = (Task<?>) payload;
				Task task;
				// Unlike kind 27 there is no cancellation check; the continuation is called and
				// must return a Task.
				try {
					task = (Task) ((Continuation) taskListener.continuation).then(parentTask);
				} catch (Exception e2) {
					if ((e2 instanceof RuntimeExecutionException) && e2.getCause() instanceof Exception) {
						taskListener.result.setException((Exception) e2.getCause());
					} else {
						taskListener.result.setException(e2);
					}
					break;
				}
				// A null Task fails the listener with a NullPointerException; otherwise the
				// listener is registered on TaskExecutors.a for success, failure and cancellation
				// of the returned task, so that task's outcome reaches taskListener.
				if (task == null) {
					taskListener.onFailure(new NullPointerException("Continuation returned null"));
				} else {
					task.addOnSuccessListener(TaskExecutors.a, taskListener);
					task.addOnFailureListener(TaskExecutors.a, taskListener);
					task.addOnCanceledListener(TaskExecutors.a, taskListener);
				}
				break;
			case 29:
				com.google.android.gms.tasks.c_2 completeListener = (com.google.android.gms.tasks.c_2) target;
				Task<?> completedTask = (Task<?>) payload;
				// c is read and called while holding b's monitor, so code that changes c under the
				// same monitor cannot do so mid-call; a null c means nothing is notified.
				synchronized (completeListener.b) {
					if (completeListener.c != null) {
						completeListener.c.onComplete(completedTask);
					}
				}
				break;
		}
	}

	@Override
	public final String toString() {
		switch (kind) {
			case 5:
				// For kind 5 the text comes from zzdwb built on this task with the zzdzl added
				// through zzy; every other kind uses Object's default text.
				return zzdwb.zzw(this).zzy((zzdzl) target).toString();
			default:
				return super.toString();
		}
	}
}
