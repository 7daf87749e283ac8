/*
 * Holds a message's default instance, info string and objects, and decodes a flags int from the
 * start of info. getFormat and isMessageSetFormat read bits 0 and 1 of that int.
 */
package app.proto;

import com.google.android.gms.internal.measurement.zziy;

public final class MessageInfo implements MessageSpec {
  public final zziy defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public MessageInfo(zziy defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;

    this.objects = objects;

    // The flags are packed into the leading chars, 13 bits per char at or above 0xD800.
    char c = info.charAt(0);
    if (c < 0xD800) {
      this.flags = c;
    } else {
      int result = c & 0x1FFF;
      int shift = 13;
      int index = 1;
      // The first char below 0xD800 ends the run and supplies the top bits. For example, chars
      // 0xD801 then 0x0005 give 1 | (5 << 13) = 40961, which is format 1 and not message set.
      while (true) {
        c = info.charAt(index++);
        if (c >= 0xD800) {
          result |= (c & 0x1FFF) << shift;
          shift += 13;
        } else {
          this.flags = result | (c << shift);
          return;
        }
      }
    }
  }

  @Override
  public final int getFormat() {
    return (flags & 1) == 1 ? 1 : 2;
  }

  @Override
  public final boolean isMessageSetFormat() {
    return (flags & 2) == 2;
  }

  @Override
  public final zziy getDefaultInstance() {
    return defaultInstance;
  }
}
