/*
 * Packs four values as plain Objects for several callback roles, and each constructor fixes their
 * runtime types. The roles are a JSON request writer (String uri, verb, Map headers, byte[] body),
 * an adapter-initialization listener, a parsed-params handler, a builder update and a JavaScript
 * invocation. Each method casts the fields to the types set by one constructor, so calling a
 * method meant for another role throws ClassCastException.
 */
package ads.support;

import adapters.AdapterInitTask;

import android.net.Uri;
import android.util.JsonWriter;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.internal.ads.j_2;
import com.google.android.gms.internal.ads.zzahm;
import com.google.android.gms.internal.ads.zzakw;
import com.google.android.gms.internal.ads.zzalm;
import com.google.android.gms.internal.ads.zzalx;
import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzaze;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzbaa;
import com.google.android.gms.internal.ads.zzbae;
import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.ads.zzbyn;
import com.google.android.gms.internal.ads.zzcrl;
import com.google.android.gms.internal.ads.zzcvy;
import com.google.android.gms.internal.ads.zzdmw;
import com.google.android.gms.internal.ads.zzdnl;
import com.google.android.gms.internal.ads.zzdzl;
import com.google.android.gms.internal.ads.zztx;
import com.google.android.gms.internal.ads.zzug;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MessageTask implements zzbae,
                                          j_2,
                                          zzdzl,
                                          zztx,
                                          zzbyn {
  public final Object src;
  public final Object arg;
  public final Object reader;
  public final Object params;

  public MessageTask(zzug.zza.zza_2 __src, String __arg, zzug.zzu __reader, String __params) {
    src = __src;
    arg = __arg;
    reader = __reader;
    params = __params;
  }

  public MessageTask(String __src, String __arg, Map __reader, byte[] __params) {
    src = __src;
    arg = __arg;
    reader = __reader;
    params = __params;
  }

  public MessageTask(zzamk __params, zzalm __src, Object __arg, zzbaa __reader) {
    params = __params;
    src = __src;
    arg = __arg;
    reader = __reader;
  }

  public MessageTask(zzbee __params, List __src, String __arg, Uri __reader) {
    params = __params;
    src = __src;
    arg = __arg;
    reader = __reader;
  }

  public MessageTask(zzcvy __params, zzdnl __src, zzdmw __arg, zzcrl __reader) {
    params = __params;
    src = __src;
    arg = __arg;
    reader = __reader;
  }

  @Override
  public final void a(JsonWriter writer) throws IOException {
    final String uri = (String) src;
    final String verb = (String) arg;
    final Map    headers = (Map) reader;
    final byte[] body = (byte[]) params;
    
    // Writes params as a nested firstline object with uri and verb, then the headers through
    // zzaze.a, then the body as Base64 only when present. The writer must already be inside an
    // object for name to be valid.
    writer.name("params").beginObject();
    writer.name("firstline").beginObject();
    writer.name("uri").value(uri);
    writer.name("verb").value(verb);
    writer.endObject();
    zzaze.a(writer, headers);
    if (body != null) {
      writer.name("body").value(Base64Utils.encode(body));
    }
    writer.endObject();
  }

  @Override
  public final void onInitializationSucceeded() {
    ((zzcvy) params).b.execute(
      new AdapterInitTask(this,
                            (zzdnl) src,
                            (zzdmw) arg,
                            (zzcrl)reader));
  } 

  @Override
  public final void onSuccess_2(Object info) {
    ((zzbee) params).c((Map<String, String>) info,
                             (List<String>) src,
                             (String) arg);
  }

  @Override
  public final void  zza(zzug.zzi.zza builder) {
    // Sets the zzoe sub-builder from the zza_2 event and the zzod sub-builder from arg and the
    // reader, then calls zzby with params on the result.
    builder.zza(
      builder.zzoe().zzbij()
                               .zzb((zzug.zza.zza_2) src))
      .zza(builder
             .zzod().zzbij()
                               .zzbw((String) arg)
                               .zzb((zzug.zzu) reader))
           .zzby((String) params);
  }

  @Override
  public final void zzb(Throwable thr) {
    // String.valueOf turns a null Uri into "null", so the message is still built. The 33 pre-sizes
    // the builder for the fixed prefix, which is exactly 33 characters.
    final String uri = String.valueOf((Uri) this.reader);
    zzazk.zzex(new StringBuilder(33 + uri.length())
                    .append("Failed to parse gmsg params for: ")
                    .append(uri).toString());
  }

  @Override
  public final void zzdy(int error) {
    final String className = String.valueOf(((zzcrl) this.reader).zzcio);
    // The error code is not used. The message names the listener's zzcio value and falls back to
    // the bare prefix when that text is empty.
    zzazk.zzex(className.length() != 0 ? "Fail to initialize adapter " .concat( className) : new String("Fail to initialize adapter "));
  }

  @Override
  public final void zzg(Object engine) {
    final zzakw               cast = (zzalx) engine;
    final zzamk               adapter = (zzamk) params;
    final zzalm               source = (zzalm) src;
    final Object               signal = arg;
    final zzbaa future = (zzbaa) reader;

    try {
      zzr.zzkr();
      // The same id is sent in the request and used as the key for the callback registered in
      // zzahm.zzdhq.
      final String id = zzj.zzyy();
      zzahm.zzdhq.zza(id,
        new JavascriptResultCallback(adapter, source, future));
      final JSONObject request = new JSONObject();
      request.put("id", id);
      // The signal is converted by adapter.b.zzi before it is sent as args.
      request.put("args", adapter.b.zzi(signal));
      cast.zzb(adapter.d, request);
    } catch (Exception exc) {
      // On failure the future is failed before logging, and source.release runs in finally even if
      // those steps throw. On success this method does not release the source.
      try {
        future.setException(exc);
        zzazk.zzc("Unable to invokeJavascript", exc);
      } finally {
        source.release();
      }
    }
  }
}
