/*
 * Reports the incoming failure to the reporter's d member under the fixed label
 * AttestationTokenSignal and yields null; the input must be an Exception for the cast to succeed.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdgk;
import com.google.android.gms.internal.ads.zzdvz;

public final class AttestationErrorHandler implements zzdvz {
  public final zzdgk reporter;

  @Override
  public final Object apply(Object input) {
    reporter.d.zza((Exception) input, "AttestationTokenSignal");
    return null;
  }

  public AttestationErrorHandler(zzdgk __reporter) {
    reporter = __reporter;
  }
}
