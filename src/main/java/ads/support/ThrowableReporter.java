/*
 * Reports a throwable by printing its stack trace to the given writer; onSuppressed does nothing
 * with either throwable.
 */
package ads.support;

import java.io.PrintWriter;

public final class ThrowableReporter extends AbstractThrowableReporter {
	@Override
	public final void onSuppressed(Throwable throwable, Throwable throwable2) {
	}

	@Override
	public final void printStackTraceTo(Throwable throwable, PrintWriter printWriter) {
		throwable.printStackTrace(printWriter);
	}
}
