/*
 * Returns a new array holding length bytes of buffer starting at offset. System.arraycopy throws
 * IndexOutOfBoundsException when that range falls outside buffer.
 */
package app.proto;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.internal.measurement.zzhw;

public class ByteRangeCopier implements zzhw<zzef>, ByteArrayCopier {

  public ByteRangeCopier(int index) {
  }

  @Override
  public byte[] zza(byte[] buffer, int offset, int length) {
    byte[] result = new byte[length];
    System.arraycopy(buffer, offset, result, 0, length);
    return result;
  }
}
