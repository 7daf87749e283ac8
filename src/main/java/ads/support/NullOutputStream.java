/*
 * Discards every byte written. The array overloads still reject a null array through
 * zzdwl.checkNotNull, while write(int) does nothing at all.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdwl;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    public NullOutputStream() {}

    @Override
    public final void write(byte[] b) {
        zzdwl.checkNotNull(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        zzdwl.checkNotNull(b);
    }

    @Override
    public final void write(int b) {}

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
