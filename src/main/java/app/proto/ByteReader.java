/*
 * Reader state whose constructor starts position at 0, limit at Integer.MAX_VALUE and depth at 0.
 */
package app.proto;

import com.google.android.gms.internal.measurement.zzgw;

public final class ByteReader extends zzgw {
  public int limit;
  public int depth;
  public int position;

  public ByteReader(byte[] source) {
    limit = Integer.MAX_VALUE;
    position = 0;
  }
}
