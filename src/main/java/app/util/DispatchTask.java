/*
 * Wraps one of twenty-five callbacks as a Runnable so it can be run later. Each constructor stores
 * its argument in target and fixes action to a code from 0 to 24. run switches on that code, casts
 * target back to that constructor's parameter type and performs that one step, such as notifying a
 * listener, reporting an error result, logging a background change, building app-asset JSON or
 * turning a stored referrer URI into an event. Both fields are final, so a task always performs
 * the same step.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.ads.internal.util.zzad;
import com.google.android.gms.ads.internal.util.zzi;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zace;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.g7;
import com.google.android.gms.internal.ads.zzaac;
import com.google.android.gms.internal.ads.zzabp;
import com.google.android.gms.internal.ads.zzaol;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzbav;
import com.google.android.gms.internal.ads.zzbaw;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbeq;
import com.google.android.gms.internal.ads.zzbkw;
import com.google.android.gms.internal.ads.zzccl;
import com.google.android.gms.internal.ads.zzcip;
import com.google.android.gms.internal.ads.zzckq;
import com.google.android.gms.internal.ads.zzcns;
import com.google.android.gms.internal.ads.zzczg;
import com.google.android.gms.internal.ads.zzdif;
import com.google.android.gms.internal.ads.zzdiz;
import com.google.android.gms.internal.ads.zzdkx;
import com.google.android.gms.internal.ads.zzdmc;
import com.google.android.gms.internal.ads.zzdok;
import com.google.android.gms.internal.ads.zzdom;
import com.google.android.gms.internal.ads.zzfc;
import com.google.android.gms.internal.ads.zzrm;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.firebase.iid.WithinAppServiceConnection;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import ads.support.AdHolder;
import consent.AppInfoHolder;

// Runs one of several deferred callbacks; the constructor used selects which one.
public final class DispatchTask implements Runnable {
    /**
     * Set once by a constructor; its runtime type always matches the parameter type of the
     * constructor that chose action.
     */
    public final Object target;
    /**
     * Selects the case in run; each value from 0 to 24 belongs to exactly one constructor.
     */
    public final int action;

    /**
     * Each constructor must keep its code in step with the matching case in run; a code paired
     * with the wrong type makes the cast there throw ClassCastException.
     */
    public DispatchTask(zzad obj){
        action = 0;
        target = obj;
    }

    public DispatchTask(zzi obj){
        action = 1;
        target = obj;
    }

    public DispatchTask(com.google.android.gms.cloudmessaging.a_2 obj){
        action = 2;
        target = obj;
    }

    public DispatchTask(zace obj){
        action = 3;
        target = obj;
    }

    public DispatchTask(zzaac obj){
        action = 4;
        target = obj;
    }
    public DispatchTask(zzaol obj){
        action = 5;
        target = obj;
    }
    public DispatchTask(zzbav obj){
        action = 6;
        target = obj;
    }
    public DispatchTask(zzbbr obj){
        action = 7;
        target = obj;
    }

    public DispatchTask(IObjectWrapper obj){
        action = 8;
        target = obj;
    }

    public DispatchTask(zzccl obj){
       action = 9;
       target = obj;
   }

    public DispatchTask(zzcip obj){
        action = 10;
        target = obj;
    }

    public DispatchTask(zzckq obj){
        action = 11;
        target = obj;
    }

    public DispatchTask(zzcns obj){
        action = 12;
        target = obj;
    }
    public DispatchTask(AdHolder obj){
        action = 13;
        target = obj;
    }

    public DispatchTask(zzdif obj){
        action = 14;
        target = obj;
    }

    public DispatchTask(zzdiz obj){
        action = 15;
        target = obj;
    }
    public DispatchTask(zzdkx obj){
        action = 16;
        target = obj;
    }
    public DispatchTask(zzdmc obj){
        action = 17;
        target = obj;
    }

    public DispatchTask(zzfc obj){
        action = 18;
        target =  obj;
    }
    public DispatchTask(g7 obj){
        action = 19;
        target = obj;
    }
    public DispatchTask(AppInfoHolder obj){
        action = 20;
        target = obj;
    }

    public DispatchTask(zzhy obj){
        action = 21;
        target = obj;
    }
    public DispatchTask(zzjl obj){
       action = 22;
       target = obj;
    }

    public DispatchTask(com.google.android.gms.tasks.b_2 obj){
        action = 23;
        target = obj;
    }
    public DispatchTask(WithinAppServiceConnection.a_2 obj){
       action = 24;
       target = obj;
    }
    @Override
    public final void run() {
        Object obj;
        switch (action){
            // Forwards four fields of the zzad holder, unchanged and in this order, to
            // zzr.zzlb().zza.
            case 0:{
                zzad holder = (zzad) target;
                zzr.zzlb().zza(holder.a_5, holder.c, holder.d, holder.e);
                return;
            }
            case 1:{
                ((zzi)target).zzyh();
               return;
            }
            case 2:{
                ((com.google.android.gms.cloudmessaging.a_2)target).a(2, "Service disconnected");
               return;
            }
            // Builds a new ConnectionResult with status 4 and passes it to zag on the target's g
            // field.
            case 3:{
                ((zace)target).g.zag(new ConnectionResult(4));
               return;
            }
            // a may be unset, so it is checked first, and nothing is reported when it is null; a
            // RemoteException from the call is logged and swallowed.
            case 4:{
                obj = target;
                if (((zzaac) obj).a != null) {
                    try {
                        ((zzaac) obj).a.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        zzazk.zzd("Could not notify onAdFailedToLoad event.", e);
                    }
                }
               return;
            }
            // Only RemoteException is caught and logged here; any other exception propagates out
            // of run.
            case 5:{
                try {
                    ((zzaol)target).a.onAdOpened();
                } catch (RemoteException e) {
                    zzazk.zze("#007 Could not call remote method.", e);
                }
               return;
            }
            case 6:{
                ((zzbav)target).stop();
               return;
            }
            // d is read once into a local, so the null check and the call use the same value even
            // if the field changes in between.
            case 7:{
                zzbaw d = ((zzbbr)target).d;
                if (d != null)
                    d.zzaal();
                return;
            }
            case 8:{
                int d = zzbeq.d;
                zzr.zzlg().zzac((IObjectWrapper)target);
                return;
            }
            case 9:{
               ((zzccl)target).zzanl();
               return;
          }
           case 10:{
               ((zzcip)target).a();
               return;
           }
           case 11:{
               ((zzckq)target).b.a.zzo(((zzckq)target).a);
               return;
           }
           case 12:{
               ((zzcns)target).zzarp();
               return;
           }
           case 13:{
               ((zzczg) ((AdHolder)target).d).d.zzasq().onAdLoaded();
               return;
           }
           // Cases 14, 16 and 17 each build the same error result from zzdom.INVALID_AD_UNIT_ID
           // with two null arguments and deliver it through zzc on a field of their target.
           case 14:{
               ((zzdif)target).c.zzc(zzdok.zza(zzdom.INVALID_AD_UNIT_ID, null, null));
                return;
           }
           case 15:{
               ((zzdiz)target).a(zzbkw.zzftw);
               return;
           }
           case 16:{
               ((zzdkx)target).d.zzc(zzdok.zza(zzdom.INVALID_AD_UNIT_ID, null, null));
               return;
           }
           case 17:{
               ((zzdmc)target).d.zzc(zzdok.zza(zzdom.INVALID_AD_UNIT_ID, null, null));
               return;
           }
           case 18:{
               zzabp.initialize(((zzfc)target).context);
               return;
           }
           case 19:{
               // The check and the update run under the lock on target.c, so testing d and e and
               // clearing d happen as one step for any code that also synchronizes on c.
               synchronized(((g7)target).c) {
                   obj = target;
                   // Only when both d and e are true is d cleared and each listener given
                   // zzp(false). Because d is cleared, a second run before d is set again logs the
                   // foreground message instead.
                   if (((g7) obj).d && ((g7) obj).e) {
                       ((g7) target).d = false;
                       zzazk.zzdy("App went background");
                       for (zzrm listener : ((g7) target).f) {
                           // Each listener has its own try block, so an exception from one is
                           // logged and the remaining listeners are still called.
                           try {
                               listener.zzp(false);
                           } catch (Exception e) {
                               zzazk.zzc("", e);
                           }
                       }
                   } else {
                       zzazk.zzdy("App is still foreground");
                   }
               }
               return;
           }
           case 20:{
               // Builds a JSON object holding the app's label under app_name and its icon as a PNG
               // data URI under app_icon, then passes it with the event name
               // UMP_configureFormWithAppAssets to zza on target.g.g.
               Context context = ((AppInfoHolder)target).a;
               String str = null;
               JSONObject jSONObject = new JSONObject();
               // A JSONException stops filling the object but is ignored, so the keys already put
               // are still sent below.
               try {
                   jSONObject.put("app_name",context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
                   Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                   if (applicationIcon != null) {
                       // The bitmap takes the drawable's intrinsic size, and the bounds are set to
                       // fill the canvas, so the icon is drawn at its natural size without
                       // scaling.
                       Bitmap createBitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                       Canvas canvas = new Canvas(createBitmap);
                       applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                       applicationIcon.draw(canvas);
                       ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                       createBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                       String value = String.valueOf(Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0));
                       // Both branches yield the prefix followed by the encoded text; an empty
                       // encoding leaves just the bare prefix.
                       if (value.length() != 0) {
                           str = "data:image/png;base64,".concat(value);
                       } else {
                           str = new String("data:image/png;base64,");
                       }
                   }
                   // When the icon is null, str stays null, and putting a null value leaves
                   // app_icon out of the object.
                   jSONObject.put("app_icon", str);
               } catch (JSONException e) {
               }
               ((AppInfoHolder)target).g.g.zza("UMP_configureFormWithAppAssets", jSONObject);
              return;
           }
           case 21:{
               com.google.android.gms.measurement.internal.zzr referrerHandler = ((zzhy) target).l;
               referrerHandler.a.zzau().zzg();
               // Nothing further happens unless c() is true; this early return also skips the
               // reset of z at the end.
               if (!referrerHandler.c()) {
                   return;
               }

               // This branch ignores any stored referrer: y is cleared first and a fixed
               // placeholder event is logged.
               if (referrerHandler.b()) {
                   referrerHandler.a.zzd().y.zzb(null);
                   Bundle bundle = new Bundle();
                   bundle.putString("source", "(not set)");
                   bundle.putString("medium", "(not set)");
                   bundle.putString("_cis", "intent");
                   bundle.putLong("_cc", 1L);
                   referrerHandler.a.zzk().zzs("auto", "_cmpx", bundle);
               } else {
                   String referrer = referrerHandler.a.zzd().y.zza();
                   // TextUtils.isEmpty covers both null and the empty string, so a missing value
                   // only logs a message.
                   if (TextUtils.isEmpty(referrer)) {
                       referrerHandler.a.zzat().zzc().zza("Cache still valid but referrer not found");
                   } else {
                       // Round the stored timestamp down to the previous whole hour.
                       long longValue = ((referrerHandler.a.zzd().z.zza() / 3600000) - 1) * 3600000;
                       // longValue is one hour below the start of the stored time's hour. For a
                       // stored value of 9,000,000: 9,000,000 / 3,600,000 = 2, minus 1 gives 1, so
                       // _cc becomes 3,600,000.
                       Uri parse = Uri.parse(referrer);
                       Bundle bundle2 = new Bundle();
                       String str2 = (String) parse.getPath();
                       Pair pair = new Pair(str2, bundle2);
                       // Each query name is copied once; for a repeated name, getQueryParameter
                       // returns only the first value.
                       for (String str3 : parse.getQueryParameterNames()) {
                           ((Bundle) pair.second).putString(str3, parse.getQueryParameter(str3));
                       }
                       ((Bundle) pair.second).putLong("_cc", longValue);
                       referrerHandler.a.zzk().zzs((String) pair.first, "_cmp", (Bundle) pair.second);
                   }
                   // y is cleared whether or not a referrer was found, so a stored value is used
                   // at most once.
                   referrerHandler.a.zzd().y.zzb(null);
               }
               referrerHandler.a.zzd().z.zzb(0L);
               return;
           }
           case 22:{
               // Builds a component naming AppMeasurementService in the package of the context
               // from zzaw and passes it with the zzjm instance to the static zzjm.e. The result
               // of zzas is not used.
               zzjm serviceClient = ((zzjl) target).c;
               Context context = ((zzjm) serviceClient).zzx.zzaw();
               ((zzjl) target).c.zzx.zzas();
               zzjm.e(serviceClient, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
               return;
           }
           case 23:{
               // Holds the lock on b while reading c, so the null check and onCanceled see the
               // same c for any code that also locks b. Returning inside the block releases the
               // lock.
               synchronized(((com.google.android.gms.tasks.b_2)target).b) {
                   if (((com.google.android.gms.tasks.b_2)target).c != null) {
                       ((com.google.android.gms.tasks.b_2) target).c.onCanceled();
                   }
                   return;
               }
           }
            case 24:{
                String action = ((WithinAppServiceConnection.a_2)target).a.getAction();
                // The capacity is the action's length plus 61: 41 characters of the first fixed
                // text and 20 of the second. String.valueOf turns a null action into "null", so
                // calling length() cannot fail.
                StringBuilder sb = new StringBuilder(String.valueOf(action).length() + 61);
                sb.append("Service took too long to process intent: ");
                sb.append(action);
                sb.append(" App may get closed.");
                Log.w("FirebaseInstanceId", sb.toString());
                ((WithinAppServiceConnection.a_2)target).a();
                return;
            }
            // Unreachable: every constructor sets action to a code from 0 to 24, and each code has
            // its own case.
            default:return;
        }
    }
}
