/*
 * Uncaught-exception handler that reports the error through zzass and then hands it to the
 * previous handler, if one was given.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzass;
import com.google.android.gms.internal.ads.zzazk;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
  public final zzass                   reporter;
  public final Thread.UncaughtExceptionHandler delegate;

  public ExceptionReporter(zzass __reporter,
                    Thread.UncaughtExceptionHandler __delegate) {
    reporter = __reporter;
    delegate = __delegate;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable error) {
    try {
      reporter.zza(thread, error);
    } catch (Throwable ignore) {
      zzazk.zzev("AdMob exception reporter failed reporting the exception.");
    } finally {
      // Because this runs in finally, chaining happens even when reporting throws; a null delegate
      // ends handling here.
      if (delegate != null) {
        delegate.uncaughtException(thread, error);
      }
    }
  }
}
