/*
 * Shared free list of Message objects guarded by the class lock. obtain pops the head or allocates
 * a new Message, and recycle pushes a message back unless it is in use or the size budget is full.
 */
package app.core;

import javax.annotation.Nullable;

public final class MessagePool {
    @Nullable
    public static Message sPool;
    public static long sPoolSize;
    public static final long MAX_POOL_SIZE = 65536;

    public static Message obtain() {
        synchronized (MessagePool.class) {
            if (sPool != null) {
                Message p = sPool;
                sPool = p.next;
                p.next = null;
                sPoolSize -= 8192;
                return p;
            }
            return new Message();
        }
    }

    public static void recycle(Message msg) {
        // The message must already be unlinked and have no target, or this throws. Only what and
        // arg1 are cleared before pooling.
        if (msg.next != null || msg.target != null) {
            throw new IllegalArgumentException();
        }
        if (msg.inUse) {
            return;
        }
        synchronized (MessagePool.class) {
            // Each pooled message counts 8192 toward the 65536 limit, so at most 8 messages are
            // kept and the rest are dropped.
            if (sPoolSize + 8192 > MAX_POOL_SIZE) {
                return;
            }
            sPoolSize += 8192;
            msg.next = sPool;
            msg.what = 0;
            msg.arg1 = 0;
            sPool = msg;
        }
    }
}
