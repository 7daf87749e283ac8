/*
 * Declares list get, merge and freeze operations addressed by a message object plus a long offset.
 * Two shared implementations are exposed as static fields.
 */
package ads.support;

import java.util.List;

public abstract class FieldListAccessor {
    public static final FieldListAccessor primaryAccessor = new PrimaryFieldListAccessor(null);
    public static final FieldListAccessor fallbackAccessor = new FallbackFieldListAccessor(null);

    public FieldListAccessor(AdContext adContext) {
    }

    public abstract <L> List<L> getList(Object message, long offset);

    public abstract <L> void mergeList(Object target, Object source, long offset);

    public abstract void makeImmutable(Object message, long offset);
}
