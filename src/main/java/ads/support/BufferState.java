/*
 * Holds a fixed-size array of slots together with a mutable header, cursor and count, where both
 * count and cursor start at zero.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzlr;

public final class BufferState {
  public final zzlr[]    slots;
  public       zzht      header;
  public       int       cursor;
  public       int       count;

  public BufferState(int size) {
    slots = new zzlr[size];
    count = 0;
  }
}
