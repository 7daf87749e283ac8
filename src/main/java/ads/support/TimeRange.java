/*
 * Holds a zzhz format together with a start and an end value, all set once in the constructor.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzhz;

public final class TimeRange {
   public final zzhz format;
   public final long startUs;
   public final long endUs;
	
	public TimeRange(zzhz format, long startUs, long endUs, MapEntryFactory mapEntryFactory) {
		this.format = format;
		this.startUs = startUs;
		this.endUs = endUs;
	}
}
